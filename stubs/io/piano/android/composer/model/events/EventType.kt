// Stand-in for the Piano Composer SDK: the kinds of event an experience can give.
package io.piano.android.composer.model.events

interface EventType

data class ShowTemplate(val templateId: String?, val url: String?) : EventType

class NonSite : EventType

class Meter : EventType

class UserSegment : EventType
