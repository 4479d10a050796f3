package ch.valneza.loggeroverlay

import android.content.Context
import ch.valneza.loggeroverlay.internal.Alvi
import ch.valneza.loggeroverlay.internal.AlviOptions
import ch.valneza.loggeroverlay.internal.ILoggerOverlay

/**
 * This object is the entry point to enable the overlay.
 */
object LoggerOverlay {
    /**
     * Configurable properties.
     */
    class Config(val isEnabled: Boolean, val alviOptions: AlviOptions)

    /**
     * Set once and never cleared, so init runs its body at most once per process.
     */
    private var initialized = false
    private lateinit var alvi: Alvi
    private fun ensureInitialized() {
        if (!initialized) throw IllegalStateException("Please call LoggerOverlay.init() first")
    }

    /**
     * A set, so registering the same function instance twice keeps one entry; removal needs that
     * same instance.
     */
    private val closeButtonCallbacks = mutableSetOf<() -> Unit>()

    /**
     * This method initializes the LoggerOverlay system if it has not been initialized already.
     * @param context any Context; its application context is used.
     * @param config can be used to configure [LoggerOverlay].
     */
    @JvmStatic
    fun init(context: Context, config: Config) {
        // Later calls return here, so a different context or config passed after the first call
        // has no effect.
        if (initialized) return

        alvi = Alvi.getInstance()
        alvi.init(context.applicationContext, config.alviOptions, config.isEnabled)
        // Set only after alvi.init returns, so if it throws, init can be called again.
        initialized = true
    }

    /**
     * Register a type of [ILoggerOverlay]. This is the base for the LoggerOverlay system, without
     * this it is not possible report new information.
     * @param loggerOverlay interface that displays logs with a type.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun addLogger(loggerOverlay: ILoggerOverlay) {
        ensureInitialized()
        alvi.addLoggerOverlay(loggerOverlay)
    }

    /**
     * Adds a callback to be notified when the close button is clicked.
     */
    @JvmStatic
    fun addCloseButtonCallback(function: (() -> Unit)?) {
        // Null callbacks are ignored, both here and in removeCloseButtonCallback.
        if (function != null) {
            closeButtonCallbacks.add(function)
        }
    }

    /**
     * Removes a callback previously registered via [addCloseButtonCallback].
     */
    @JvmStatic
    fun removeCloseButtonCallback(function: (() -> Unit)?) {
        if (function != null) {
            closeButtonCallbacks.remove(function)
        }
    }

    @JvmStatic
    internal fun getCloseButtonCallbacksList(): Set<() -> Unit> {
        // Returns the backing set itself, so later add or remove calls are visible through it.
        return closeButtonCallbacks
    }

    /**
     * Check that overlay is showing.
     * @return true when overlay showing, false otherwise.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun isLoggerOverlayShowing(): Boolean {
        ensureInitialized()
        return alvi.isEnabled
    }

    /**
     * Show the loggers data.
     * @param context current Activity's context.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun showLoggerOverlay(context: Context) {
        ensureInitialized()
        alvi.enable(context)
    }

    /**
     * Hide the overlay containing the logs from the screen.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun hideLoggerOverlay() {
        ensureInitialized()
        alvi.disable()
    }

    /**
     * Send the logs via email.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun sendLoggerFileViaEmail(
        context: Context,
        subject: String,
        body: String,
        dialogText: String,
        type: String
    ) {
        ensureInitialized()
        alvi.sendLoggerFileViaEmail(context, subject, body, dialogText, type)
    }

    /**
     * Enables storing the logs in a file.
     * @throws IllegalStateException if [LoggerOverlay] is not initialized.
     */
    @JvmStatic
    fun enableFileLogger(enabled: Boolean) {
        ensureInitialized()
        alvi.enableFileLogger(enabled)
    }
}
