/*
 * Stores log texts per logger type, plus a filtered copy, and shows them in a LoggerOverlayView
 * added to each started activity while logging is on. displayText and clearText post their work to
 * the main looper, where the text maps are updated and a redraw of the selected type is scheduled.
 * init registers activity lifecycle callbacks: a start attaches the overlay and a destroy removes
 * it, while disable detaches from every tracked activity and unregisters. The view's drop-down and
 * filter callbacks change selectedType or filterText, rebuild the filtered list and redraw.
 * Nothing is attached until at least one logger exists and the Alvi singleton is initialized and
 * enabled.
 */
package ch.valneza.loggeroverlay.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import ch.valneza.loggeroverlay.R
import java.lang.ref.WeakReference

/**
 * This class is responsible for interaction between [LoggerOverlay] and [ILoggerOverlay].
 */
internal class AlviUI {

    /**
     * Set only by the first init, and read by disable, so disable needs init to have run.
     */
    private lateinit var context: Context
    private var overlayView: WeakReference<LoggerOverlayView>? = null

    private lateinit var options: AlviOptions
    private var currentActivity: WeakReference<Activity>? = null

    private var initialized = false

    /**
     * Entries for a type are created in addLoggerOverlay, and addText dereferences its list with
     * !!, so a type must be registered before text of that type arrives.
     */
    private val textsByType = hashMapOf<String, MutableList<String>>()
    private val filteredTextsByType = hashMapOf<String, MutableList<String>>()
    private val lastTextByType = hashMapOf<String, String>()
    private val lastFilteredTextByType = hashMapOf<String, String>()
    /**
     * Stays empty until the first logger is added; lookups with it then find nothing and redraw
     * shows an empty list.
     */
    private var selectedType = ""
    private var filterText = ""
    /**
     * WeakReference has identity equality, so entries are matched by comparing their referents,
     * not the references.
     */
    private val activities = mutableSetOf<WeakReference<Activity>>()
    /**
     * The same instance is handed to every overlay view, so views in different activities share
     * it.
     */
    private var sharedState = OverlaySharedState()
    private val loggers = mutableSetOf<ILoggerOverlay>()

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) {
            // attach Log Overlay when activity starts
            currentActivity = WeakReference(activity)
            attachOverlay(activity)
        }

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = unregisterActivity(activity)
    }

    private fun scheduleRedraw() {
        Handler(Looper.getMainLooper()).post(this::redraw)
    }

    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) {
        val existingLoggerOfType = loggers.find { logger -> logger.type == loggerOverlay.type }
        if (existingLoggerOfType != null) {
            throw IllegalStateException("logger with title = ${loggerOverlay.type} already registered")
        }
        if (!loggers.contains(loggerOverlay)) {
            loggers.add(loggerOverlay)
            val type = loggerOverlay.type
            textsByType[type] = mutableListOf()
            filteredTextsByType[type] = mutableListOf()
            lastTextByType[type] = ""
            lastFilteredTextByType[type] = ""

            // Only the first registered type is selected automatically; later registrations keep
            // the current selection.
            if (loggers.size == 1) {
                // select the first type
                selectedType = type
            }
            // attachOverlay skips while no logger exists, so this shows the overlay once the first
            // logger is added.
            currentActivity?.get()?.let { activity -> attachOverlay(activity) }
        }
    }

    /**
     * Rebuilds only the selected type's filtered list; an empty filter matches every text.
     * Example: texts a1, b2, a3 with filter a give a1, a3 with last text a3.
     */
    private fun applyFilter() {
        val sourceList = textsByType[selectedType]
        val targetList = filteredTextsByType[selectedType]
        if (sourceList != null && targetList != null) {
            targetList.clear()
            lastFilteredTextByType[selectedType] = ""
            for (text in sourceList) {
                if (text.contains(filterText)) {
                    targetList.add(text)
                }
            }
            if (targetList.isNotEmpty()) {
                lastFilteredTextByType[selectedType] = targetList[targetList.size - 1]
            }
        }
    }

    // must be called from main thread
    private fun clearTexts() {
        // Both the unfiltered and the filtered lists and their last texts are reset here.
        for (list in textsByType.values) list.clear()
        for (key in lastTextByType.keys) lastTextByType[key] = ""
        for (list in filteredTextsByType.values) list.clear()
        for (key in lastFilteredTextByType.keys) lastFilteredTextByType[key] = ""
        scheduleRedraw()
    }

    private fun containsView(viewGroup: ViewGroup, view: View) = viewGroup.indexOfChild(view) != -1

    fun displayText(text: String, type: String) {
        Handler(Looper.getMainLooper()).post { addText(type, text) }
    }

    fun clearText() {
        Handler(Looper.getMainLooper()).post(this::clearTexts)
    }

    // must be called from main thread
    private fun addText(type: String, text: String) {
        // save text
        val textsOfType = textsByType[type]!!
        textsOfType.add(text)
        lastTextByType[type] = text
        // Filtered lists only grow while a filter is set; with no filter, redraw reads the
        // unfiltered lists instead, and applyFilter rebuilds a list on filter or type change.
        if (filterText.isNotEmpty() && text.contains(filterText)) {
            filteredTextsByType[type]?.add(text)
            lastFilteredTextByType[type] = text
        }

        // Texts for a type that is not shown are stored without redrawing.
        if (selectedType == type) {
            scheduleRedraw()
        }
    }

    // must be called from main thread
    private fun redraw() {
        val overlay = overlayView?.get()
        if (filterText.isEmpty()) {
            val list = textsByType[selectedType] ?: listOf()
            val last = lastTextByType[selectedType] ?: ""
            // Draws nothing when no view was attached or it has been collected.
            overlay?.redraw(list, last, options)
        } else {
            val list = filteredTextsByType[selectedType] ?: listOf()
            val last = lastFilteredTextByType[selectedType] ?: ""
            overlay?.redraw(list, last, options)
        }
    }

    /**
     * Checks the Alvi singleton's state, not this class's own initialized flag.
     */
    private fun isLoggingEnabled(): Boolean {
        val instance = Alvi.getInstance()
        return instance.initialized && instance.isEnabled
    }

    private fun attachOverlay(activity: Activity) {
        // only attach if enabled
        if (!isLoggingEnabled()) return

        if (loggers.isNotEmpty()) {
            val activityRef = WeakReference(activity)
            // A screen started again keeps one entry, so its destroy removes it.
            activities.removeAll { activity == it.get() }
            // The fresh reference never equals an existing entry, so this add succeeds and the
            // overlay is updated on every start.
            if (activities.add(activityRef)) {
                updateOverlay(activity)
            }
        }
    }

    /**
     * A view that still has a parent cannot be added to another, so it is removed from its parent
     * first and returned for reuse.
     */
    private fun detachFromParent(view: View): View {
        (view.parent as? ViewGroup)?.let { parent ->
            val containsView = containsView(parent, view)
            val index = parent.indexOfChild(view)
            if (containsView && index >= 0 && index < parent.childCount) {
                parent.removeView(view)
            }
        }
        return view
    }

    private fun removeOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post { removeOverlayOn(activity) }
    }

    private fun removeOverlayOn(activity: Activity) {
        // Clearing the callback stops a detached view from changing filterText.
        val view = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay)?.let { detachFromParent(it) }
        (view as? LoggerOverlayView)?.filterCallback = null
    }

    /**
     * Only activities tracked by attachOverlay have their overlay removed, and only while logging
     * is enabled.
     */
    private fun unregisterActivity(activity: Activity) {
        if (isLoggingEnabled()) {
            val found = activities.find { activity == it.get() }
            if (found != null && activities.remove(found)) {
                removeOverlay(activity)
            }
        }
    }

    private fun updateOverlay(activity: Activity) {
        Handler(Looper.getMainLooper()).post { updateOverlayOn(activity) }
    }

    private fun updateOverlayOn(activity: Activity) {
        // Reuses the overlay already in this activity, else inflates a new one.
        val view = activity.window.decorView.findViewById<View>(R.id.alvi_logger_overlay) ?: run {
            // detach view if it was attached
            val inflatedView = activity.layoutInflater
                .inflate(R.layout.logger_overlay, null)
                .findViewById<View>(R.id.alvi_logger_overlay)
                ?.let { detachFromParent(it) } as LoggerOverlayView
            // Inflating with a null root drops the XML layout params, so the view supplies its
            // own.
            val layoutParams = inflatedView.initialLayoutParams
            activity.addContentView(inflatedView, layoutParams)
            inflatedView
        }
        val overlay = view as? LoggerOverlayView
        val loggersList = loggers.toMutableList()
        // Switching type re-runs the current filter on the newly selected list before redrawing.
        overlay?.setupDropDownIfNeeded(loggersList) { selectedLogger -> selectedType = selectedLogger; applyFilter(); scheduleRedraw() }
        // Posted to the view so the redraw is scheduled again once the view has processed its
        // queue.
        overlay?.post { scheduleRedraw() }
        overlay?.filterCallback = { filter -> filterText = filter; applyFilter(); scheduleRedraw() }
        if (overlay != null) {
            // Redraw only targets this view, so the activity updated last is the one that shows
            // new texts.
            overlayView = WeakReference(overlay)
        }
        overlay?.overlaySharedState = sharedState
        scheduleRedraw()
    }

    fun disable() {
        // detach Log Overlay from all activities
        for (activityRef in activities) {
            activityRef.get()?.let { activity ->
                removeOverlay(activity)
            }
        }
        // Removals are posted, so the views leave the screen after this returns, while tracking is
        // dropped at once.
        activities.clear()

        // unregister activity lifecycle callbacks
        with(context.applicationContext as Application) {
            unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
        overlayView = null
        // Resetting the flag lets a later init register the callbacks again.
        initialized = false
    }

    fun init(context: Context, options: AlviOptions) {
        val application = context.applicationContext as Application
        // Context and options are only taken on the first init; later calls keep the original
        // options.
        if (!initialized) {
            initialized = true
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            this.context = context
            this.options = options
        }
        // Runs even when already initialized, so re-enabling attaches to the caller's activity,
        // else to the last started one (which may be gone when the callbacks were unregistered).
        (context as? Activity)?.let { currentActivity = WeakReference(it) }
        currentActivity?.get()?.let { activity -> attachOverlay(activity) }
    }
}
