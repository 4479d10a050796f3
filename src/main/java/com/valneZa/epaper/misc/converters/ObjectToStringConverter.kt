/*
 * Converts objects to JSON text and back through the injected Gson instance. Each parsing overload
 * catches any exception, hands it to L.printStackTrace and returns null, so callers must handle
 * null, while the serializing overloads let Gson's exceptions propagate.
 */
package com.valneZa.epaper.misc.converters

import com.google.gson.Gson
import com.valneZa.epaper.misc.helpers.L
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObjectToStringConverter @Inject constructor(internal var gson: Gson) {

    fun <T> formString(string: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(string, clazz)
        } catch (e: Exception) {
            L.printStackTrace(e)
            null
        }
    }


    fun <T> toString(`object`: T): String {
        return gson.toJson(`object`)
    }

    fun <T> toString(`object`: T, clazz: Class<T>): String {
        return gson.toJson(`object`, clazz)
    }

    /**
     * Takes a Type rather than a Class so that generic targets, such as a list of some element
     * type, keep their type arguments when parsed.
     */
    fun <T> formString(string: String, type: Type): T? {
        return try {
            gson.fromJson(string, type)
        } catch (e: Exception) {
            L.printStackTrace(e)
            null
        }
    }

    fun <T> toString(`object`: T, clazz: Type): String {
        return gson.toJson(`object`, clazz)
    }

}
