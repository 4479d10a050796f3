/*
 * Maps the start and stop of the lifecycle it observes onto the application state controller:
 * onStart reports that the app resumed, and onStop reports that it is in the background.
 */
package com.valneZa.epaper.ui.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.tcs.android.misc.controllers.ApplicationStateController

/** Tells the application state of the process coming to the foreground and going to the background. */
class ApplciationLifecycleListener(private val applicationStateController: ApplicationStateController) :
    DefaultLifecycleObserver {

    /**
     * Runs on every start, including the first one, so the controller also sees a resume at
     * launch.
     */
    override fun onStart(owner: LifecycleOwner) = applicationStateController.handleApplicationResumed()

    override fun onStop(owner: LifecycleOwner) = applicationStateController.handleAppInBackground()
}
