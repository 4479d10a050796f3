/*
 * Gson in both directions. Reading swallows every exception, and toString(obj) is an overload
 * rather than Any.toString.
 */
package ch.valneza.unity.piano.misc

import com.google.gson.Gson

class PianoObjectToStringConverter(private val gson: Gson) {
    /** Null for a null, empty or malformed string. */
    fun <T> fromString(json: String?, cls: Class<T>): T? = try {
        gson.fromJson(json, cls)
    } catch (e: Exception) {
        null
    }

    fun toString(obj: Any): String = gson.toJson(obj)
}
