/*
 * Adds a back callback; PianoContainerFragment calls it with false, its template event and its
 * content.
 */
package ch.valneza.unity.piano.ui

import ch.valneza.unity.piano.api.PianoUIEventsListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

interface PianoOverlayListener : PianoUIEventsListener {
    fun <T : Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?)
}
