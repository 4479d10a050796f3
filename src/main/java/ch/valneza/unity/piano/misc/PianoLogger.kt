/*
 * Debug logging through Timber under the tag Piano.
 */
package ch.valneza.unity.piano.misc

import timber.log.Timber

object PianoLogger {
    fun d(msg: String) = Timber.tag("Piano").d(msg)
}
