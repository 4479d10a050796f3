/*
 * Implementers supply only type. The default log forwards each line, with that type, to the single
 * Alvi instance.
 */
package ch.valneza.loggeroverlay.internal

/**
 * A source of log lines shown in the overlay under its [type]. Types are unique: the overlay
 * refuses a second logger of a type it already has.
 */
interface ILoggerOverlay {
    val type: String

    /**
     * Shows [text] as a new line of this logger's type (and stores it in the log file when that
     * is enabled). Any thread may call it.
     */
    fun log(text: String) {
        Alvi.getInstance().displayText(text, type)
    }
}
