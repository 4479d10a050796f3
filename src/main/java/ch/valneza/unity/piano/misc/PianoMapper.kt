/*
 * Parses a template's custom-event JSON into PianoEventData. Null, empty or malformed input gives
 * null.
 */
package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.model.analytics.PianoEventData

class PianoMapper(private val converter: PianoObjectToStringConverter) {
    fun parseJSCustomEventString(data: String?): PianoEventData? =
        converter.fromString(data, PianoEventData::class.java)
}
