// Stand-in for the Piano Composer SDK: the listeners an experience request answers through.
package io.piano.android.composer.listeners

import io.piano.android.composer.ComposerException
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.NonSite
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.model.events.UserSegment

interface EventTypeListener<T : EventType> {
    fun onExecuted(event: Event<T>)
}

fun interface NonSiteListener : EventTypeListener<NonSite>

fun interface MeterListener : EventTypeListener<Meter>

fun interface ShowTemplateListener : EventTypeListener<ShowTemplate>

fun interface UserSegmentListener : EventTypeListener<UserSegment>

fun interface ExceptionListener {
    fun onException(exception: ComposerException)
}
