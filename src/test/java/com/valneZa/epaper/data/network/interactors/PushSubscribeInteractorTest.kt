/*
 * Runs push token registration, subscribe, list and unsubscribe against the local server, using
 * interactors wired by EditionsBackendRule. It checks the server's list of subscriptions after
 * each change. call turns a call's two callbacks into its error, or null on success, waiting on
 * the main looper.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.config.network.PushConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSubscribeInteractorTest {
    @get:Rule
    val backend = EditionsBackendRule()

    /** Runs one call and gives its error, or null on success. */
    private fun call(block: (onDone: () -> Unit, onError: (Throwable) -> Unit) -> Unit): Throwable? {
        var done = false
        var error: Throwable? = null
        block({ done = true }, { error = it; done = true })
        backend.await { done }
        return error
    }

    private fun subscriptions(token: String): List<String?> {
        var names: List<String?>? = null
        backend.wire(PushSubscriptionsListInteractor(backend.configValues(), backend.converter))
            .loadSubscriptions(token, { list -> names = list.map { it.name } }, { throw it })
        backend.await { names != null }
        return names!!
    }

    @Test
    fun subscriptionCallsRoundTrip() {
        val subscribe = backend.wire(PushSubscribeInteractor(backend.configValues(), backend.converter))
        // Registration also needs the target constants, unlike the other interactors.
        val register = backend.wire(PushTokenRegisterInteractor(backend.configValues(), backend.converter, backend.targetConstants()))
        val name = PushConstants.BREAKING_NEWS_SUBSCRIPTION

        // Subscribing fails while the token is not yet registered.
        assertTrue(call { ok, err -> subscribe.subscribe("token-1", name, ok, err) } != null)

        assertEquals(null, call { ok, err -> register.registerToken("token-1", ok, err) })
        assertEquals(null, call { ok, err -> subscribe.subscribe("token-1", name, ok, err) })
        // Once the token is registered, the subscription shows up by name.
        assertEquals(listOf(name), subscriptions("token-1"))

        assertEquals(null, call { ok, err -> subscribe.unsubscribe("token-1", name, ok, err) })
        // Unsubscribing leaves the token with no subscriptions.
        assertEquals(emptyList<String>(), subscriptions("token-1"))
    }
}
