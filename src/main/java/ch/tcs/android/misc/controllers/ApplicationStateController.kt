/*
 * Tracks whether the app is in the foreground and passes pause and resume events to registered
 * ActivityStateListener objects. handleAppInBackground marks the app as backgrounded and posts the
 * pause notification through handlerUtil, so listeners run later. handleApplicationResumed
 * notifies at once, and only on a background-to-foreground change. The flag starts as background,
 * so the first resume always notifies.
 */
package ch.tcs.android.misc.controllers

import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.utils.BaseHandlerUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ApplicationStateController @Inject constructor(private val handlerUtil: BaseHandlerUtils) {

    private val listeners = ArrayList<ActivityStateListener>()
    private var isInBackground = true

    open fun addActivityStateListener(activityStateListener: ActivityStateListener) {
        listeners.add(activityStateListener)
    }

    open fun removeActivityStateListener(activityStateListener: ActivityStateListener) {
        listeners.remove(activityStateListener)
    }

    // Notifies listeners in reverse registration order
    private fun notifyListeners(function: ActivityStateListener.() -> Unit) {
        if (listeners.isNotEmpty()) {
            // Copies the listeners into a new list first, so a callback that adds or removes a
            // listener does not change the list being looped over.
            val iteratedListeners = (listeners.size - 1 downTo 0).map { listeners[it] }
            iteratedListeners.forEach {
                it.function()
            }
        }
    }

    private fun notifyPausedAsync() {
        handlerUtil.post {
            notifyListeners(ActivityStateListener::onApplicationPause)
        }
    }

    private fun notifyResumed() {
        notifyListeners(ActivityStateListener::onApplicationResume)
    }

    fun handleAppInBackground() {
        synchronized(this) {
            isInBackground = true
            notifyPausedAsync()
        }
    }

    fun handleApplicationResumed() {
        synchronized(this) {
            // Repeated resume calls without a background call in between are ignored. Without this
            // check, listeners would get duplicate resume events.
            if (isInBackground) {
                isInBackground = false
                notifyResumed()
            }
        }
    }

}
