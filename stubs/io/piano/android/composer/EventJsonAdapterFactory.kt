// Stand-in for the Piano Composer SDK: the Moshi factory for the events of its responses. The
// stand-in reads no response, so it supplies no adapter.
package io.piano.android.composer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

internal class EventJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * Returning null passes every type on to Moshi's next factory.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
