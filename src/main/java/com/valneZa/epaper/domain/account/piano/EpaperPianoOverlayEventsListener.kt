/*
 * Relays every Piano overlay callback except onBackPressed to each registered
 * SimplePianoOverlayListener, in the order they were added. Each dispatch loops over a toList
 * snapshot, so a listener may add or remove listeners while being notified. Those changes take
 * effect from the next event onward.
 */
package com.valneZa.epaper.domain.account.piano

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpaperPianoOverlayEventsListener @Inject constructor(
): PianoOverlayListener {

    /**
     * Duplicates are allowed. A listener added twice is called twice per event, and each
     * removeListener call drops only one occurrence.
     */
    private val listeners: MutableList<SimplePianoOverlayListener> = mutableListOf()

    fun addListener(simplePianoOverlayListener: SimplePianoOverlayListener) {
        listeners.add(simplePianoOverlayListener)
    }

    fun removeListener(simplePianoOverlayListener: SimplePianoOverlayListener) {
        listeners.remove(simplePianoOverlayListener)
    }

    override fun closeOverlay() {
        // The copy prevents ConcurrentModificationException when a listener removes itself inside
        // its callback.
        listeners.toList().forEach{
            it.closeOverlay()
        }
    }

    override fun closeOverlayWithContentItBlocks(content: Serializable?) {
        listeners.toList().forEach{
            it.closeOverlayWithContentItBlocks(content)
        }
    }

    override fun goToUrl(url: String) {
        listeners.toList().forEach{
            it.goToUrl(url)
        }
    }

    override fun handleJSCustomEvent(eventData: PianoEventData?) {
        listeners.toList().forEach{
            it.handleJSCustomEvent(eventData)
        }
    }

    override fun openInAppOffers() {
        listeners.toList().forEach{
            it.openInAppOffers()
        }
    }

    override fun openLogin() {
        listeners.toList().forEach{
            it.openLogin()
        }
    }

    override fun openRegistrationScreen() {
        listeners.toList().forEach{
            it.openRegistrationScreen()
        }
    }

    /**
     * Back presses are not forwarded. The body is empty, so the event stops here.
     */
    override fun <T : Serializable> onBackPressed(
        isFromBusinessLogic: Boolean,
        showTemplateEvent: ShowTemplate?,
        content: T?
    ) {
    }

}
