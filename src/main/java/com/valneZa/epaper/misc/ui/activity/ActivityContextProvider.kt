/*
 * Tracks the resumed activity through lifecycle callbacks registered on the application when this
 * object is built, so only activities resumed after that are seen. A resume stores the activity, a
 * pause of that same activity clears it, and currentActivity reads whatever is stored.
 */
package com.valneZa.epaper.misc.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.valneZa.epaper.EPApplication
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows the activity in the foreground, for dialogs raised outside any screen. It follows the
 * app's activities from its creation on.
 */
@Singleton
class ActivityContextProvider @Inject constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so this long-lived object never keeps a finished activity in memory.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    init {
        EPApplication.get().registerActivityLifecycleCallbacks(this)
    }

    /**
     * Null when no activity is resumed.
     */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Compares identity, so a late pause of an older activity cannot clear a newer one that
        // has already resumed.
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
