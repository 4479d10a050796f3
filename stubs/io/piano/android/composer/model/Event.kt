// Stand-in for the Piano Composer SDK: an event an experience request answers with.
package io.piano.android.composer.model

import io.piano.android.composer.model.events.EventType

data class Event<T : EventType>(
    val eventModuleParams: EventModuleParams,
    val eventExecutionContext: EventExecutionContext,
    val eventData: T
)

data class EventModuleParams(val moduleName: String)

data class EventExecutionContext(val trackingId: String)
