/*
 * Entry point of the Piano module. init builds a PianoServiceLocator from the app's listeners,
 * config and HTTP client, and every provide function forwards to it. Calling a provide function,
 * or reading serviceLocator, before init throws UninitializedPropertyAccessException.
 */
package ch.valneza.unity.piano.api

import android.app.Application
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.ui.PianoOverlayListener
import okhttp3.OkHttpClient

object Piano {
    /**
     * Internal so that the module's own classes, such as PianoContainerFragment, reach the same
     * locator. Only init can replace it.
     */
    internal lateinit var serviceLocator: PianoServiceLocator
        private set

    /** Each call starts over with a new set of objects built on the arguments. */
    fun init(
        context: Application,
        stringsProvider: PianoConfigStringsProvider,
        oidcStateListener: PianoOIDCStateListener,
        uiEventsListener: PianoOverlayListener,
        appStatusListener: PianoAppStatusListener,
        pianoConfigParameter: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) {
        // apply runs the locator's init before the assignment, so if that init throws, the
        // previous locator stays in place.
        serviceLocator = PianoServiceLocator().apply {
            init(context, stringsProvider, oidcStateListener, uiEventsListener, appStatusListener, pianoConfigParameter, okHttpClient)
        }
    }

    fun provideOIDCController() = serviceLocator.provideOIDCLoginController()

    fun provideOIDCParametersProvider() = serviceLocator.provideOIDCParametersProvider()

    fun providePianoComposeController() = serviceLocator.providePianoComposeController()

    fun providePianoEntitlementController() = serviceLocator.providePianoEntitlementController()

    fun providePianoEntitlementTokenProvider() = serviceLocator.providePianoEntitlementTokenProvider()

    fun providePianoEventsLogger() = serviceLocator.providePianoEventsLogger()

    fun providePianoWebViewUtils() = serviceLocator.providePianoWebViewUtils()

    fun provideRemoteConfigParameters() = serviceLocator.provideRemoteConfigParameters()

    fun providePianoMapper() = serviceLocator.providePianoMapper()
}
