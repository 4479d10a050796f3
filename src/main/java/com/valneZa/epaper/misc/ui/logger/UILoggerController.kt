/*
 * Every public call checks isInitialized, so calls made before init do nothing, and log lines sent
 * earlier are dropped rather than kept. After init, the menu text and the show-or-hide action both
 * follow the overlay's current visibility, and the overlay's close button reaches the screen
 * through the stored callback.
 */
package com.valneZa.epaper.misc.ui.logger

import android.content.Context
import ch.valneza.epaper.bz.R
import ch.valneza.loggeroverlay.LoggerOverlay
import ch.valneza.loggeroverlay.internal.AlviOptions
import ch.valneza.loggeroverlay.internal.ILoggerOverlay
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Joins the logger overlay to the app: the side-menu entry (offered once the hidden settings are
 * unlocked) shows or hides it, and Firebase events are echoed into it as log lines.
 */
@Singleton
class UILoggerController @Inject constructor(private val customPreferences: CustomPreferences) {

    companion object {
        const val FIREBASE_LOG_TYPE = "Firebase"
    }

    /**
     * A logger of this fixed type, through which app events are written into the overlay.
     */
    private val firebaseLogger = object : ILoggerOverlay {
        override val type: String = FIREBASE_LOG_TYPE
    }

    private var isInitialized = false
    private var closeCallback: (() -> Unit)? = null

    /**
     * The overlay starts hidden; its log lines are also kept in a file, so they can be sent by
     * e-mail from the overlay.
     */
    fun init(context: Context) {
        LoggerOverlay.init(context, LoggerOverlay.Config(false, AlviOptions()))
        // The overlay keeps its loggers for the whole process; a logger of this type that is
        // already there stays in use.
        runCatching { LoggerOverlay.addLogger(firebaseLogger) }
        LoggerOverlay.enableFileLogger(true)
        // The callback is looked up when the button is pressed, so one set before or after init
        // applies, and a later set replaces the earlier one.
        LoggerOverlay.addCloseButtonCallback { closeCallback?.invoke() }
        isInitialized = true
    }

    /**
     * Both conditions are read on every call, so the entry appears as soon as the hidden settings
     * are switched on.
     */
    fun isAlviMenuItemAvailable(): Boolean = isInitialized && customPreferences.isHiddenSettingsEnabled

    /**
     * While the overlay shows, the text offers to hide it; otherwise it offers to show it.
     */
    fun getAlviMenuText(context: Context): String =
        context.getString(if (isShowing()) R.string.alvi_hide_logger else R.string.alvi_show_logger)

    fun onAlviMenuSelected(context: Context) {
        if (!isInitialized) return
        if (isShowing()) {
            LoggerOverlay.hideLoggerOverlay()
        } else {
            LoggerOverlay.showLoggerOverlay(context)
        }
    }

    /**
     * Called after the overlay's own close button hid it.
     */
    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    fun logFirebaseMessage(message: String) {
        if (isInitialized) {
            firebaseLogger.log(message)
        }
    }

    private fun isShowing() = isInitialized && LoggerOverlay.isLoggerOverlayShowing()
}
