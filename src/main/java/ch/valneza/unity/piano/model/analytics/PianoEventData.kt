/*
 * Declares no properties, so Gson fills nothing from the parsed JSON.
 */
package ch.valneza.unity.piano.model.analytics

class PianoEventData
