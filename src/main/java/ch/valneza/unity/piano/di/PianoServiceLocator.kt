/*
 * Builds and hands out the Piano components of the module, wiring each one from the collaborators
 * passed to init. init must run first, because almost every provider reads the lateinit fields it
 * sets, and those throw if unset. Most providers create their object on the first call, store it
 * in a nullable field and return that same object afterwards. The OIDC parameters provider, the
 * web view utils and the migration manager are built fresh on each call. Providers call each
 * other, so asking for one component can build a whole chain of them.
 */
package ch.valneza.unity.piano.di

import android.app.Application

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import ch.valneza.unity.piano.data.network.PianoRetrofitProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.C1ToOIDCUserMigrationManager
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.domain.piano.PianoPurchaseTracker
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener

import com.google.gson.Gson

import io.piano.android.api.PianoClient

import okhttp3.OkHttpClient

import timber.log.Timber

internal class PianoServiceLocator {
    /**
     * Set only by init, and reading any lateinit field before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parameters: PianoConfigParameters
    private lateinit var application: Application
    private lateinit var oidcStateListener: PianoOIDCStateListener
    private lateinit var okHttpClient: OkHttpClient
    private var oidcPreferences: OIDCPreferences? = null
    private var pianoMapper: PianoMapper? = null
    private var remoteConfigParametersProvider: PianoRemoteConfigParametersProvider? = null
    private var pianoObjectToStringConverter: PianoObjectToStringConverter? = null
    private var gson: Gson? = null
    private var oidcLoginController: OIDCLoginController? = null
    private var pianoEntitlementController: PianoEntitlementController? = null
    private var pianoEventsPreferences: PianoEventsPreferences? = null
    private var pianoEventsLogger: PianoEventsLogger? = null
    lateinit var pianoConfigStringsProvider: PianoConfigStringsProvider
    lateinit var pianoOverlayListener: PianoOverlayListener
    private var pianoService: PianoService? = null
    private var pianoComposeController: PianoComposeController? = null
    private var pianoClient: PianoClient? = null
    private lateinit var pianoAppStatusListener: PianoAppStatusListener
    private var pianoEntitlementTokenProvider: PianoEntitlementTokenProvider? = null
    /**
     * Becomes true in init and is never set back to false by this class, so it shows whether the
     * providers can be used.
     */
    var isInitialized = false

    fun init(
        context: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        parameters: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) {
        Timber.d("PSL init $okHttpClient")
        this.application = context
        this.pianoConfigStringsProvider = pianoConfigStringsProvider
        this.parameters = parameters
        this.okHttpClient = okHttpClient
        this.oidcStateListener = pianoOIDCStateListener
        this.pianoOverlayListener = pianoOverlayListener
        this.pianoAppStatusListener = pianoAppStatusListener
        // Drops the cached login controller so that the next provideOIDCLoginController call
        // builds one with the new listener and parameters. Every other cached component keeps what
        // it was built with.
        oidcLoginController = null
        isInitialized = true
    }

    /**
     * Creates the preferences on first use and returns the same object afterwards. The !! cannot
     * fail, because the field was just assigned if it was null.
     */
    private fun getOidcPreferences(): OIDCPreferences {
        if (oidcPreferences == null) oidcPreferences = OIDCPreferences(application)
        return oidcPreferences!!
    }

    /**
     * The first call also builds, through the providers it calls, the preferences, the Retrofit
     * service, the converter, the remote config, a new OIDC parameters provider and the events
     * logger. Later calls return the cached controller.
     */
    fun provideOIDCLoginController(): OIDCLoginController {
        if (oidcLoginController == null) oidcLoginController = OIDCLoginController(
            getOidcPreferences(), provideOIDCService(), provideObjectToStringConverter(),
            provideRemoteConfigParameters(), oidcStateListener, provideOIDCParametersProvider(),
            providePianoEventsLogger(), application
        )
        return oidcLoginController!!
    }

    /**
     * Not cached, so each call makes a new provider, although the remote config it receives is the
     * shared cached one.
     */
    fun provideOIDCParametersProvider() =
        OIDCParametersProvider(
            provideRemoteConfigParameters(), parameters, pianoAppStatusListener
        )

    /**
     * Gets the shared converter, so this component, the mapper and the login controller all use
     * one converter and one Gson.
     */
    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
        if (remoteConfigParametersProvider == null)
            remoteConfigParametersProvider = PianoRemoteConfigParametersProvider(
                pianoConfigStringsProvider, provideObjectToStringConverter(),
                parameters, oidcStateListener
            )
        return remoteConfigParametersProvider!!
    }

    fun providePianoMapper(): PianoMapper {
        if (pianoMapper == null) pianoMapper = PianoMapper(provideObjectToStringConverter())
        return pianoMapper!!
    }

    fun provideObjectToStringConverter(): PianoObjectToStringConverter {
        if (pianoObjectToStringConverter == null)
            pianoObjectToStringConverter = PianoObjectToStringConverter(getGson())
        return pianoObjectToStringConverter!!
    }

    /**
     * One Gson is created lazily and reused, and it is only reached through
     * provideObjectToStringConverter.
     */
    private fun getGson(): Gson {
        if (gson == null) gson = Gson()
        return gson!!
    }

    private fun getPianoEventsPreferences(): PianoEventsPreferences {
        if (pianoEventsPreferences == null) pianoEventsPreferences =
            PianoEventsPreferences(application)
        return pianoEventsPreferences!!
    }

    /**
     * Wraps the lazily built events preferences. The login controller, the compose controller and
     * the purchase tracker all get this one logger.
     */
    fun providePianoEventsLogger(): PianoEventsLogger {
        if (pianoEventsLogger == null) pianoEventsLogger = PianoEventsLogger(
            getPianoEventsPreferences()
        )
        return pianoEventsLogger!!
    }

    /**
     * Kotlin evaluates arguments in order, so a first call here builds the login controller and
     * everything it needs before building the entitlement controller.
     */
    fun providePianoEntitlementController(): PianoEntitlementController {
        if (pianoEntitlementController == null) pianoEntitlementController =
            PianoEntitlementController(
                provideOIDCLoginController(), provideOIDCService(),
                provideRemoteConfigParameters(), provideObjectToStringConverter(),
                getOidcPreferences(), parameters, application
            )
        return pianoEntitlementController!!
    }

    /**
     * A first call builds the entitlement and login controllers if needed, plus a
     * PianoPurchaseTracker that is kept nowhere else. The repeated provider calls in the argument
     * list return the same cached objects, except provideOIDCParametersProvider, which yields a
     * new one each time.
     */
    fun providePianoComposeController(): PianoComposeController {
        if (pianoComposeController == null) pianoComposeController =
            PianoComposeController(
                application, provideRemoteConfigParameters(), parameters,
                providePianoEntitlementController(),
                providePianoEventsLogger(),
                PianoPurchaseTracker(
                    provideRemoteConfigParameters(), getPianoClient(),
                    provideOIDCLoginController(), provideOIDCParametersProvider(),
                    providePianoEventsLogger()
                ), pianoAppStatusListener,
                provideOIDCLoginController(), provideRemoteConfigParameters()
            )
        return pianoComposeController!!
    }

    /**
     * Returns a new utils object on every call, each wrapping the shared entitlement and login
     * controllers.
     */
    fun providePianoWebViewUtils() =
        PianoWebViewUtils(providePianoEntitlementController(), provideOIDCLoginController())

    /**
     * The PianoClient is created once and is only passed to the purchase tracker.
     */
    private fun getPianoClient(): PianoClient {
        if (pianoClient == null) pianoClient = PianoClient()
        return pianoClient!!
    }

    /**
     * Builds the Retrofit service from the client stored by init. Once the service is cached,
     * calling init again with another client does not change the service already returned.
     */
    fun provideOIDCService(): PianoService {
        Timber.d("PSL provideOIDCService $okHttpClient")
        if (pianoService == null) pianoService =
            PianoRetrofitProvider.provideRetrofit(okHttpClient).create(PianoService::class.java)
        return pianoService!!
    }

    /**
     * The token provider and the entitlement controller it wraps are both cached, so every caller
     * gets the same pair.
     */
    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
        if (pianoEntitlementTokenProvider == null)
            pianoEntitlementTokenProvider =
                PianoEntitlementTokenProvider(providePianoEntitlementController())
        return pianoEntitlementTokenProvider!!
    }

    /**
     * Not cached, so each call builds a new migration manager from the shared login controller,
     * preferences, remote config and token provider.
     */
    fun provideC1ToOIDCUserMigrationManager() =
        C1ToOIDCUserMigrationManager(
            provideOIDCLoginController(), getOidcPreferences(), oidcStateListener,
            provideRemoteConfigParameters(), parameters, providePianoEntitlementTokenProvider()
        )
}
