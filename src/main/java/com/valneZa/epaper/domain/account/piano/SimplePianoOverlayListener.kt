/*
 * Gives every PianoUIEventsListener callback declared here an empty default body, so an
 * implementer overrides only the overlay events it handles and ignores the rest.
 */
package com.valneZa.epaper.domain.account.piano

import ch.valneza.unity.piano.api.PianoUIEventsListener
import ch.valneza.unity.piano.model.analytics.PianoEventData

import java.io.Serializable

interface SimplePianoOverlayListener : PianoUIEventsListener {
    override fun closeOverlay() {
        // NO-OP
    }

    override fun closeOverlayWithContentItBlocks(content: Serializable?) {
        // NO-OP
    }

    override fun openInAppOffers() {
        // NO-OP
    }

    override fun openRegistrationScreen() {
        // NO-OP
    }

    override fun openLogin() {
        // NO-OP
    }

    override fun handleJSCustomEvent(eventData: PianoEventData?) {
        // NO-OP
    }

    /**
     * By default a link opened from the overlay does nothing unless an implementer overrides this.
     */
    override fun goToUrl(url: String) {
        // NO-OP
    }
}
