/*
 * Log lines reach displayText. When file logging is on, it appends each line to a per-type file in
 * the app's files directory. It always passes the line to AlviUI, whether the overlay is enabled
 * or not. init must run first: enable reads options, and file logging and sendLoggerFileViaEmail
 * read context, both lateinit and set only there.
 */
package ch.valneza.loggeroverlay.internal

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * The overlay's state behind [ch.valneza.loggeroverlay.LoggerOverlay]: whether it is initialized
 * and shown, the loggers, and the optional log file. The drawing is done by [AlviUI].
 */
internal class Alvi private constructor() {
    private val ui = AlviUI()
    private lateinit var context: Context
    private lateinit var options: AlviOptions
    /**
     * Off until enableFileLogger(true); while it is off, lines are shown but not written.
     */
    private var fileLoggerEnabled = false

    var initialized = false
        private set
    var isEnabled = false
        private set

    fun init(context: Context, options: AlviOptions, isEnabled: Boolean) {
        this.context = context
        this.options = options
        this.isEnabled = isEnabled
        initialized = true
        // AlviUI follows the started activities from now on and attaches only while enabled.
        ui.init(context, options)
    }

    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) {
        ui.addLoggerOverlay(loggerOverlay)
    }

    fun enable(context: Context) {
        isEnabled = true
        ui.init(context, options)
    }

    fun disable() {
        isEnabled = false
        ui.disable()
    }

    internal fun displayText(text: String, type: String) {
        if (fileLoggerEnabled) {
            // appendText opens, writes and closes the file for each line and creates the file if
            // it is absent. The added newline keeps one line per call.
            logFile(type).appendText(text + "\n")
        }
        ui.displayText(text, type)
    }

    fun enableFileLogger(enabled: Boolean) {
        fileLoggerEnabled = enabled
    }

    /**
     * Offers the log file of [type] to a mail app: [body] followed by the file's lines.
     */
    fun sendLoggerFileViaEmail(context: Context, subject: String, body: String, dialogText: String, type: String) {
        val file = logFile(type)
        // A missing file yields just the body followed by two newlines.
        val logs = if (file.exists()) file.readText() else ""
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body + "\n\n" + logs)
        // NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, dialogText).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Non-word characters become underscores; for example, type "Net/HTTP" gives
     * alvi_log_Net_HTTP.txt.
     */
    private fun logFile(type: String) = File(context.filesDir, "alvi_log_${type.replace(Regex("\\W"), "_")}.txt")

    companion object {
        private val holder = SingletonHolder<Alvi, Unit> { Alvi() }

        fun getInstance(): Alvi = holder.getInstance(Unit)
    }
}
