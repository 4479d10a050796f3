/*
 * Runs the Piano integration against a local EditionsServer under Robolectric. Each test gets a
 * fresh server on a free port, Piano is initialised before the test with config strings that point
 * at that server, and the server is stopped afterwards. The tests cover OIDC login and logout
 * links, reloading an expired entitlement token, the composer after a config change, a template
 * dialog restored after recreation, and the landscape check. Callbacks append to events and the
 * Piano logger records errors; waitUntil polls both while idling the main looper, because Piano's
 * work finishes asynchronously.
 */
package ch.valneza.unity.piano.api

import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.domain.entitlement.EntitlementLoadHandler
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.isLandscapeOrientation
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment
import com.valneZa.epaper.domain.account.piano.EpaperPianoOverlayEventsListener
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.stub.server.PianoEndpoints
import io.piano.android.composer.Composer
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay

@RunWith(RobolectricTestRunner::class)
class PianoTest {
    /**
     * Port 0 lets the server take any free port, which base reads back. JUnit creates a new test
     * object for each test, so each test builds and starts its own server.
     */
    private val server = EditionsServer(0, Files.createTempDirectory("editions").toFile()).apply { start() }
    private val base = "http://localhost:${server.port}"
    /**
     * Filled by the OIDC state listener: "login" on success, and "logout " followed by the e-mail
     * on logout.
     */
    private val events = mutableListOf<String>()
    /**
     * Holds the config strings Piano reads. piano is mutable so a test can edit it, and onUpdate
     * then tells Piano about the change through the listener Piano registered.
     */
    private val strings = object : PianoConfigStringsProvider {
        var piano = server.piano.pianoConfig(base)
        private var listener: PianoConfigStringsProvider.OnConfigUpdatedListener? = null
        override fun getPianoFBConfigString() = piano
        override fun getPianoOIDCConfigString() = server.piano.oidcConfig(base)
        override fun getPianoTermIdToProductIdMap() = "[]"
        override fun getPaywallServiceId() = "tenant"
        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
            listener = onConfigUpdatedListener
        }
        override fun onUpdate() {
            listener?.onConfigUpdated()
        }
    }

    @After
    fun stopServer() = server.stop()

    @Before
    fun initPiano() {
        // Called again within one test to simulate a new app start, so it has to work on a Piano
        // that is already initialised.
        Piano.init(
            context = RuntimeEnvironment.getApplication(),
            stringsProvider = strings,
            oidcStateListener = object : PianoOIDCStateListener {
                override fun isForceOIDCActivated() = false
                override fun getC1SessionId(): String? = null
                override fun onLogin() {}
                override fun onLogout(isForce: Boolean, email: String?) { events += "logout $email" }
                override fun onUserMigrated() {}
                override fun onLoginSuccess() { events += "login" }
            },
            uiEventsListener = EpaperPianoOverlayEventsListener(),
            appStatusListener = object : PianoAppStatusListener {
                override fun isDarkModeEnabled() = false
            },
            pianoConfigParameter = PianoConfigParameters(PianoApiType.prod, OIDCApiType.prod, PianoTarget.eP, PianoEntitlementEnv.prod),
            okHttpClient = OkHttpClient(),
        )
    }

    @Test
    fun loginLinkWithCodeLogsInAndLogoutLinkLogsOut() {
        val oidc = Piano.provideOIDCController()
        val logger = Piano.providePianoEventsLogger()
        // An unknown code sent with the expected state must leave the user logged out. The logged
        // token refresh error shows that the failure path was reached.
        oidc.onLoginSuccess(Uri.parse("${PianoEndpoints.LOGIN_REDIRECT_URI}?code=unknown&state=${OIDCParametersProvider.loginState}"))
        waitUntil { logger.log.contains("Token Refresh: error") }
        assertFalse(oidc.isUserLoggedIn())

        val user = server.piano.addUser("reader@example.com")
        val loginUrl = Piano.provideOIDCParametersProvider().getOIDCLoginUrl(user.email)!!
        // Redirects are not followed, so the Location header of the server's reply holds the
        // redirect link with a real code. That link is handed to onLoginSuccess as a browser would
        // hand it.
        val link = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(loginUrl).build()).execute().use { it.header("Location")!! }
        oidc.onLoginSuccess(Uri.parse(link))
        waitUntil { "login" in events }
        val data = oidc.oidcUserData!!
        // The logged-in data must match, field by field, what the server issued for that user.
        assertEquals(listOf(user.email, user.tamediaId, user.c1UserId), listOf(data.email, data.tamediaId, data.c1UserId))

        oidc.onLogout()
        // The logout callback receives the e-mail of the user who was logged in.
        waitUntil { "logout ${user.email}" in events }
        assertFalse(oidc.isUserLoggedIn())
    }

    @Test
    fun expiredEntitlementIsReloadedBeforeTokenIsHandedOut() {
        val first = entitlementToken()
        // The token is a JWT, and decoding its payload shows the entitlement the server gave:
        // here, not premium.
        assertTrue(JWTUtils.decoded(first)!!.contains("\"premium\":false"))
        server.piano.setSubscription("device-1", true)
        // The server now reports a subscription, yet the same token comes back, so the loaded
        // entitlement is reused within one start and not fetched again.
        assertEquals(first, entitlementToken())

        // A new start keeps the entitlement, which counts as expired until it is loaded again.
        initPiano()
        // After the restart the token is loaded again and carries premium true.
        assertTrue(JWTUtils.decoded(entitlementToken())!!.contains("\"premium\":true"))
    }

    @Test
    fun composerShowsTemplateWithoutEntitlementUnlessOverlaysAreDisabled() {
        val composer = Piano.providePianoComposeController()
        val shown = mutableListOf<String?>()
        // Each call records the template id of what the composer shows. Without an entitlement,
        // the shown template is Composer.TEMPLATE_ID.
        composer.executeWithTags(listOf("edition", "epaper"), EntitlementLoadingParameters(), { shown += it.eventData.templateId })
        assertEquals(listOf(Composer.TEMPLATE_ID), shown)

        // Inserts a key before "aid" in the config JSON, so {"aid":…} becomes
        // {"disableOverlays":true,"aid":…}. If the string held no "aid", nothing would change and
        // the check below would fail.
        strings.piano = strings.piano.replace("\"aid\"", "\"disableOverlays\":true,\"aid\"")
        // Piano only picks up the edited string once its listener is told about the update.
        strings.onUpdate()
        composer.executeWithTags(listOf("edition", "epaper"), EntitlementLoadingParameters(), { shown += it.eventData.templateId })
        // Still only one entry: with overlays disabled, the second call shows nothing.
        assertEquals(1, shown.size)
    }

    @Test
    fun templateRestoredAfterRecreationLoadsItsUrlAgain() {
        val url = "$base/template"
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added and committed at once with commitNow().
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PianoTemplateDialogFragment.newInstance(url, "tracking", null), "template")
            .commitNow()
        // Recreation destroys the fragment, which is then restored under the same tag.
        activity.recreate()
        val template = activity.get().supportFragmentManager.findFragmentByTag("template")!!
        // The restored fragment's view is its WebView, and it must have loaded the same URL again.
        assertEquals(url, shadowOf(template.requireView() as WebView).lastLoadedUrl)
    }

    @Test
    fun landscapeDisplayAtItsNaturalRotationIsLandscape() {
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        // A display 1280 wide by 800 high at rotation 0 is wider than it is high at its natural
        // rotation, so it must count as landscape.
        display.setWidth(1280)
        display.setHeight(800)
        display.setRotation(Surface.ROTATION_0)
        assertTrue(RuntimeEnvironment.getApplication().isLandscapeOrientation())
    }

    /** Asks for a token as a request would, before the main looper runs again. */
    private fun entitlementToken(): String {
        val controller = Piano.providePianoEntitlementController()
        val tokens = Piano.providePianoEntitlementTokenProvider()
        // The token provider calls this handler to load an entitlement, and it always loads for
        // device-1, the device whose subscription the second test changes.
        tokens.setEntitlementLoadListener(object : EntitlementLoadHandler {
            override fun loadEntitlement() = controller.loadEntitlement(EntitlementLoadingParameters(deviceID = "device-1"))
        })
        // Dispatchers.Unconfined starts the coroutine right away on this thread and runs it up to
        // its first suspension; the rest resumes wherever the load completes.
        val token = GlobalScope.async(Dispatchers.Unconfined) { tokens.getEntitlementToken() }
        // Idling the main looper lets the load finish. runBlocking then returns the token at once,
        // or rethrows its failure.
        waitUntil { token.isCompleted }
        return runBlocking { token.await() }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds in addition to the idle
        // time, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after each idle, so a condition met by queued main-looper
            // work is seen without sleeping.
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
