/*
 * Manages a composer overlay fragment placed in an activity's container view. init has to run
 * before anything else: it stores the container id, activity, fragment manager and edition id that
 * the other methods read. It also registers the status and overlay listeners, which the activity's
 * ON_DESTROY removes. Each resume or user status change calls trackPianoOverlay, which hides any
 * overlay and runs the composer for the edition; the composer's result is shown through
 * showOverlay. Overlay callbacks post navigation and hiding to the main thread. isOverlayShown
 * stops showOverlay from adding a second fragment while one is marked shown.
 */
package com.valneZa.epaper.ui.activities.controllers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.piano.ui.PianoContainerFragment
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController
import com.valneZa.epaper.domain.account.piano.EpaperPianoOverlayEventsListener
import com.valneZa.epaper.domain.account.piano.SimplePianoOverlayListener
import com.valneZa.epaper.ui.navigators.MenuNavigator
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import javax.inject.Inject

class PianoContainerController {

    companion object {
        const val PIANO_FRAGMENT_TAG = "PIANO_FRAGMENT"
    }

    private var editionId: String = ""
    /**
     * This is true from when showOverlay adds a fragment until hideOverlay runs, and it is cleared
     * even when the removal itself is skipped.
     */
    private var isOverlayShown = false

    private var resId: Int = 0
    private var activity: Activity? = null
    private var pianoContainerFragment: PianoContainerFragment? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * The overlay callbacks post their work here, so navigation and fragment transactions run on
     * the main looper whichever thread invokes them.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var discoPianoComposeController: DiscoPianoComposeController

    @Inject
    lateinit var epaperPianoOverlayEventsListener: EpaperPianoOverlayEventsListener

    private val userStatusChangeListener = object : UserStatusChangeListener {
        override fun onUserStateChanged(newStatus: UserStatus) {
            trackPianoOverlay()
        }
    }

    private val simplePianoOverlayListener = object : SimplePianoOverlayListener {

        override fun openLogin() {
            handler.post {
                menuNavigator.openLoginWebPage()
            }
        }

        override fun openRegistrationScreen() {
            handler.post {
                menuNavigator.openRegisterWebPage()
            }
        }

        override fun goToUrl(url: String) {
            handler.post {
                menuNavigator.openCustomTabWebPage(url)
            }
        }

        // Hides the overlay, then runs the activity's own back handling.
        override fun closeOverlayWithContentItBlocks(content: Serializable?) {
            handler.post{
                hideOverlay()
                activity?.onBackPressed()
            }
        }

        override fun closeOverlay() {
            handler.post{
                hideOverlay()
            }
        }

    }

    private fun showOverlay(showTemplateEvent: Event<ShowTemplate>) {
        if (!isOverlayShown) {
            isOverlayShown = true
            pianoContainerFragment = PianoContainerFragment.newInstance(showTemplateEvent, null)
            // commitAllowingStateLoss followed by executePendingTransactions adds the fragment
            // right away and does not throw if state was already saved.
            fragmentManager.beginTransaction()
                .add(resId, pianoContainerFragment!!, PIANO_FRAGMENT_TAG)
                .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * Returns true whenever an overlay was marked shown, even if the fragment could not be removed
     * because the manager was destroyed or had saved state; false means nothing was shown.
     */
    fun hideOverlay(): Boolean {
        if (isOverlayShown) {
            isOverlayShown = false
            pianoContainerFragment?.let {
                // The transaction is skipped once the manager is destroyed or has saved state, but
                // the flag above stays cleared.
                if (fragmentManager.isDestroyed) return true
                if (fragmentManager.isStateSaved) return true
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            return true
        }
        return false
    }

    fun init(activity: AppCompatActivity, @IdRes resId: Int, editionId: String) {
        this.resId = resId
        this.activity = activity
        this.fragmentManager = activity.supportFragmentManager
        this.editionId = editionId

        authManager.addLoginStateChangeListener(userStatusChangeListener)
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // activity.isDestroyed turns true only after ON_DESTROY is dispatched (API 29+);
                    // the lifecycle is DESTROYED already.
                    if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        authManager.removeLoginStateListeners(userStatusChangeListener)
                        epaperPianoOverlayEventsListener.removeListener(simplePianoOverlayListener)
                    }
                }

                // Each resume runs the composer again, replacing any overlay shown before.
                if (event == Lifecycle.Event.ON_RESUME) {
                    trackPianoOverlay()
                }
            }

        })
        epaperPianoOverlayEventsListener.addListener(simplePianoOverlayListener)
    }


    /**
     * Forwards back to the overlay fragment and hides it, but always returns false, so callers
     * still run their own back handling.
     */
    fun onBackPressed(): Boolean {
        if (isOverlayShown) {
            pianoContainerFragment?.onBackPressed()
            hideOverlay()
        }
        return false
    }

    /**
     * Hiding first makes the composer result replace an existing overlay rather than be ignored by
     * the showOverlay guard.
     */
    fun trackPianoOverlay() {
        hideOverlay()
        discoPianoComposeController.executeComposerForEdition(editionId) {
            it.run {
                // These checks keep showOverlay from committing into a destroyed manager or one
                // that has saved state.
                if (fragmentManager.isDestroyed) return@run
                if (fragmentManager.isStateSaved) return@run
                showOverlay(this)
            }
        }
    }

}
