/*
 * A floating FrameLayout log panel shows joined log lines with the newest entry in bold. The user
 * can drag it vertically, resize it from a handle, toggle a text filter and, when log types are
 * supplied, pick one from a spinner. Touches on the move and resize handles pass through
 * GestureDetector listeners that update posY and overlayHeight and reapply layout params. Each
 * change is also written into overlaySharedState, and assigning a state copies its values back
 * through restoreState. The binding is created in onFinishInflate, so that must run before a state
 * is assigned or setupDropDownIfNeeded is called.
 */
package ch.valneza.loggeroverlay.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import ch.valneza.loggeroverlay.LoggerOverlay
import ch.valneza.loggeroverlay.R
import ch.valneza.loggeroverlay.databinding.LoggerOverlayBinding
import kotlin.math.roundToInt

internal class LoggerOverlayView : FrameLayout {
    private lateinit var binding: LoggerOverlayBinding
    /**
     * Vertical offset in pixels, applied through View.y; 0 means no offset.
     */
    private var posY: Int = 0
    /**
     * Requested height in pixels; 0 makes createLayoutParams fall back to the default dimension.
     */
    private var overlayHeight: Int = 0
    private var filterActive: Boolean = false
    /**
     * Distance between the finger's raw Y and posY at touch-down, so the grabbed point stays under
     * the finger while dragging.
     */
    private var dragOffsetY: Float = 0f
    /**
     * Height and raw Y captured at resize touch-down; onScroll adds the finger's travel since then
     * to startHeight.
     */
    private var startHeight: Int = 0
    private var resizeStartRawY: Int = 0
    /** Drop Down stuff */
    private val choices: MutableList<ILoggerOverlay> = mutableListOf()
    /**
     * Stays null until setupDropDownIfNeeded is first called with a non-empty list.
     */
    private var dropDownSpinner: Spinner? = null
    /**
     * Passed to the email action and updated on every spinner selection.
     */
    var selectedLogType: String = ""
    /**
     * Receives the filter text on every text change, including "" when the filter is toggled,
     * because onFilterClicked clears the field.
     */
    var filterCallback: ((filterValue: String) -> Unit)? = null

    var overlaySharedState: OverlaySharedState? = null
        set(value) {
            field = value

            // Requires the binding from onFinishInflate; a null state leaves the view unchanged
            // because restoreState uses let.
            restoreState()
        }

    /**
     * Height 0 selects the default logger_overlay_height dimension.
     */
    val initialLayoutParams: LayoutParams
        get() = createLayoutParams(height = 0)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Elevation is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_elevation).toFloat()
        }

        binding = LoggerOverlayBinding.bind(this)

        binding.loCloseButton.setOnClickListener { view -> onCloseClicked(view) }
        binding.loEmailButton.setOnClickListener { view -> onEmailClicked(this, view) }

        // These steps use the binding, so they must follow the bind call.
        setupMoveGesture()
        setupResizeGesture()
        setupFilter()
    }

    private fun onCloseClicked(view: View) {
        // Hides the overlay first, then invokes each registered close callback in list order.
        LoggerOverlay.hideLoggerOverlay()
        LoggerOverlay.getCloseButtonCallbacksList().forEach { it.invoke() }
    }

    private fun onEmailClicked(view: LoggerOverlayView, button: View?) {
        Alvi.getInstance().sendLoggerFileViaEmail(
            view.context,
            "Subject",
            "body",
            "Send",
            view.selectedLogType
        )
    }

    private fun createLayoutParams(height: Int): LayoutParams {
        val heightPx = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_height)
        val minHeightPx = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_shrink_height)
        // Example with a minimum of 120: height 0 gives the default, 50 gives 120, and 400 stays
        // 400. A negative height from resizing also becomes the minimum, but exactly 0 gives the
        // default height.
        val finalHeight = if (height == 0) heightPx else maxOf(minHeightPx, height)

        return LayoutParams(LayoutParams.MATCH_PARENT, finalHeight)
    }

    private fun restoreState() {
        overlaySharedState?.let { state ->
            if (state.y != 0) {
                posY = state.y
            }

            if (state.height != 0) {
                startHeight = state.height
                overlayHeight = state.height
            }

            // Runs even when both values are still zero, which gives the default height at y 0.
            applyLayout(overlayHeight, posY)

            filterActive = state.isFilterActive
            updateFilterUi()
            val filterValue = state.filterValue
            // setText fires the TextWatcher, which writes the same value back into the state and
            // invokes filterCallback.
            binding.loFilterEditText.setText(filterValue)
            binding.loFilterEditText.setSelection(filterValue.length)

            val selectedType = state.selectedLogType
            if (selectedType.isNotEmpty()) {
                // Matches only if choices were loaded before the state was assigned; otherwise the
                // stored selection is skipped.
                val index = choices.indexOfFirst { it.type == selectedType }

                if (index != -1) {
                    dropDownSpinner?.setSelection(index)
                }
            }
        }
    }

    private fun applyLayout(height: Int, y: Int) {
        val params = createLayoutParams(height)
        layoutParams = params

        this.y = y.toFloat()
    }

    fun setupDropDownIfNeeded(
        choices: List<ILoggerOverlay>,
        changeLogTypeCallback: (logType: String) -> Unit
    ) {
        // The tag is set in setupDropDown, so a later call finds the existing spinner and only
        // takes the new choices and rebinds its adapter and listener.
        if (binding.loButtonsContainer.findViewWithTag<View>(TAG_DROP_DOWN) != null) {
            // Replaces the old list instead of appending to it, so repeated calls don't pile up
            // duplicate types.
            this.choices.clear()
            this.choices += choices
            setupDropDown(choices, changeLogTypeCallback)
            return
        }

        // An empty first call creates no spinner, so a later call with items can still create one
        // because the tag lookup finds nothing.
        if (choices.isEmpty()) {
            return
        }

        this.choices += choices

        val dropDown = Spinner(context)
        dropDownSpinner = dropDown

        setupDropDown(choices, changeLogTypeCallback)

        // Index 0 places the spinner before the container's other buttons.
        binding.loButtonsContainer.addView(dropDown, 0 /* Always add Spinner on index Zero */)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMoveGesture() {
        val moveGestureDetector = GestureDetector(context, moveGestureListener)

        binding.loMoveView.setOnTouchListener { _, event ->
            onMoveTouch(moveGestureDetector, event)
        }
    }

    private fun onMoveTouch(
        moveGestureDetector: GestureDetector,
        event: MotionEvent
    ): Boolean {
        // onDown returns true, so the detector goes on to receive the scroll events of the same
        // gesture.
        return moveGestureDetector.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupResizeGesture() {
        val resizeGestureDetector = GestureDetector(context, resizeGestureListener)

        binding.loResizeView.setOnTouchListener { _, event ->
            onResizeTouch(resizeGestureDetector, event)
        }
    }

    private fun onResizeTouch(
        resizeGestureDetector: GestureDetector,
        event: MotionEvent
    ): Boolean {
        return resizeGestureDetector.onTouchEvent(event)
    }

    private fun setupDropDown(choices: List<ILoggerOverlay>, changeLogTypeCallback: (logType: String) -> Unit) {
        // Spinner positions index straight into choices, so the item order must match the list
        // order.
        val items = choices.map { it.type }
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)

        dropDownSpinner?.let { dropDown ->
            dropDown.adapter = adapter
            // setupDropDownIfNeeded looks up this tag to find an existing spinner.
            dropDown.tag = TAG_DROP_DOWN

            dropDown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Uses the list captured by this call, which matches this.choices after each
                    // refresh.
                    val type = choices[position].type
                    overlaySharedState?.selectedLogType = type
                    selectedLogType = type
                    changeLogTypeCallback(type)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupFilter() {
        setupFilterTextWatcher()

        binding.loFilterView.setOnClickListener { clickView -> onFilterClicked(binding, clickView) }
    }

    private fun onFilterClicked(binding: LoggerOverlayBinding, clickView: View?) {
        // Clearing first fires the TextWatcher with "", which resets the stored filter and
        // notifies filterCallback before the toggle.
        binding.loFilterEditText.setText("")

        filterActive = !filterActive
        overlaySharedState?.isFilterActive = filterActive
        updateFilterUi()
        // Posted scrolling runs after the relayout caused by the margin changes.
        scrollToBottom(true)

        if (filterActive) {
            binding.loFilterEditText.requestFocus()
        } else {
            hideKeyboard(context, binding.loFilterEditText)
        }
    }

    private fun setupFilterTextWatcher() {
        binding.loFilterEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    overlaySharedState?.filterValue = s.toString()
                    filterCallback?.invoke(s.toString())
                } else {
                    overlaySharedState?.filterValue = ""
                    filterCallback?.invoke("")
                }
            }
        })
    }

    private fun updateFilterUi() {
        val filterResourceId = if (filterActive) R.drawable.logger_overlay_filter_enabled else R.drawable.logger_overlay_filter
        binding.loFilterImageView.setImageResource(filterResourceId)
        binding.loFilterEditText.visibility = if (filterActive) View.VISIBLE else View.GONE

        // The button container height is the margin unit. With 48px, an active filter gives the
        // scroll view a bottom margin of 96 and lifts the container by 48, leaving one row below
        // it; an inactive filter gives 48 and 0.
        val filterMarginBottom = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_buttons_container_height)

        val scrollViewLayoutParams = binding.loScrollView.layoutParams as MarginLayoutParams
        scrollViewLayoutParams.bottomMargin = if (filterActive) filterMarginBottom * 2 else filterMarginBottom
        // Reassigning layoutParams is what applies the changed margins and triggers a relayout.
        binding.loScrollView.layoutParams = scrollViewLayoutParams

        val containerLayoutParams = binding.loButtonsContainer.layoutParams as MarginLayoutParams
        containerLayoutParams.bottomMargin = if (filterActive) filterMarginBottom else 0
        binding.loButtonsContainer.layoutParams = containerLayoutParams
    }

    private fun applyBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }

    fun redraw(
        texts: Collection<String>,
        lastString: String,
        options: AlviOptions
    ) {
        // The background is rebuilt from options on every redraw.
        applyBackground(this, ColorDrawable(options.backgroundColor))

        val logTextView = binding.loLogTextView
        logTextView.textSize = options.textSize
        logTextView.setTextColor(options.textColor)

        val boldSpan = StyleSpan(Typeface.BOLD)
        val string = TextUtils.join("\n", texts)
        val spannableString = SpannableString(string)
        // lastString must be a suffix of the joined text. Example: texts ["a", "bc"] with
        // lastString "bc" join to "a\nbc" of length 4, so start is 2 and end is 4, and "bc" is
        // bolded.
        val start = string.length - lastString.length
        val end = string.length
        spannableString.setSpan(boldSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        logTextView.text = spannableString

        // Scrolls only when the options ask for automatic scrolling.
        scrollToBottom(options.scrollToBottomAutomatically)
    }

    private val moveGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Example: with posY 200 and touch-down at raw Y 260, the offset is 60; moving the
            // finger to 300 then gives newY 240.
            dragOffsetY = e.rawY - posY

            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            val newY = (e2.rawY - dragOffsetY).roundToInt()

            posY = newY
            overlaySharedState?.y = newY
            // The height stays unchanged; only the position moves.
            applyLayout(overlayHeight, newY)

            return true
        }
    }

    private val resizeGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // start from the view's current measured height
            startHeight = height
            // Rounded to an integer so onScroll can subtract it from the raw Y directly.
            resizeStartRawY = e.rawY.roundToInt()

            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Example: startHeight 500 and touch-down at raw Y 800 with the finger at 700 give
            // delta -100 and a new height of 400; dragging down makes the panel taller.
            val deltaY = (e2.rawY - resizeStartRawY).roundToInt()

            val newHeight = startHeight + deltaY
            // Stored unclamped; only createLayoutParams enforces the minimum and maps 0 to the
            // default.
            overlayHeight = newHeight
            overlaySharedState?.height = newHeight
            applyLayout(newHeight, posY)

            return true
        }
    }

    private fun scrollToBottom(scrollToBottom: Boolean) {
        if (scrollToBottom) {
            // Posting waits for pending layout, so the text view's height reflects the new text.
            binding.loScrollView.post { scrollLogToBottom(this) }
        }
    }

    private fun scrollLogToBottom(loggerOverlayView: LoggerOverlayView) {
        // Scrolls to the text view's full height; ScrollView clamps this to its maximum scroll
        // range.
        loggerOverlayView.binding.loScrollView.scrollTo(0, loggerOverlayView.binding.loLogTextView.height)
    }

    private fun withActiveInputMethod(
        context: Context,
        function: (InputMethodManager) -> Unit
    ) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        // Does nothing when there is no InputMethodManager or it isn't active.
        if (inputMethodManager != null && inputMethodManager.isActive) {
            function(inputMethodManager)
        }
    }

    private fun hideKeyboard(context: Context?, editText: View) {
        // A null context returns without hiding the keyboard.
        withActiveInputMethod(context ?: return) {
            it.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    companion object {
        private const val TAG_DROP_DOWN = "TAG_DROP_DOWN"
    }
}
