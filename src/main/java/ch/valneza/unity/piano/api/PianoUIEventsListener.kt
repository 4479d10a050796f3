/*
 * Requests from the Piano UI to the app: closing the overlay, opening screens or a URL, and
 * handling custom events.
 */
package ch.valneza.unity.piano.api

import ch.valneza.unity.piano.model.analytics.PianoEventData
import java.io.Serializable

interface PianoUIEventsListener {
    fun closeOverlay()
    fun closeOverlayWithContentItBlocks(content: Serializable?)
    fun openInAppOffers()
    fun openRegistrationScreen()
    fun openLogin()
    fun handleJSCustomEvent(eventData: PianoEventData?)
    fun goToUrl(url: String)
}
