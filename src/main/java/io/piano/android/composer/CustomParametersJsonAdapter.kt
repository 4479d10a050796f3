/*
 * Writes CustomParameters to JSON for Moshi as an object with up to three keys, content, user and
 * request, each serialized as a map from string to a list of strings. The factory lets any Moshi
 * built with it use this writer for that exact type.
 */
package io.piano.android.composer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.piano.android.composer.model.CustomParameters

class CustomParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomParameters>() {
 
    /**
     * This adapter is built once per instance from the passed Moshi and encodes each map with
     * Moshi's normal handling of strings and lists.
     */
    private val mapAdapter = moshi.adapter<Map<String, List<String>>>(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java))
    )

    override fun fromJson(reader: JsonReader): CustomParameters {
        TODO("Not yet implemented")
    }
   
 
    override fun toJson(writer: JsonWriter, value: CustomParameters?) {
        // A null value throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value)
        writer.beginObject()
        // Empty maps are left out. A value with only user set to a→[b] writes
        // {"user":{"a":["b"]}}, and input with all three maps empty writes {}.
        value.content.takeIf { it.isNotEmpty() }?.let {
            writer.name("content")
            mapAdapter.toJson(writer, it)
        }
        value.user.takeIf { it.isNotEmpty() }?.let {
            writer.name("user")
            mapAdapter.toJson(writer, it)
        }
        value.request.takeIf { it.isNotEmpty() }?.let {
            writer.name("request")
            mapAdapter.toJson(writer, it)
        }
        writer.endObject()
    }
 
   
    companion object {
        // Supplies this adapter for CustomParameters
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, moshi ->
            if (type == CustomParameters::class.java) CustomParametersJsonAdapter(moshi) else null
        }
    }
   
}
