/*
 * Current wall-clock time in milliseconds since the epoch, read from the system clock.
 */
package ch.valneza.unity.piano.domain.entitlement

object PianoDateUtils {
    val currentTrueTime: Long
        get() = System.currentTimeMillis()
}
