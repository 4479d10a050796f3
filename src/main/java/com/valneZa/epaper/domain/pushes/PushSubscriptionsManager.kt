/*
 * Turns the breaking-news subscription of the registered token into listener callbacks. Each
 * public call first looks up the stored token through registeredToken and stops there when there
 * is none. Otherwise it asks one of the two interactors and maps its answer to a PushSubscription.
 * No subscription state is kept in this class, so every call goes to the network again.
 */
package com.valneZa.epaper.domain.pushes

import com.valneZa.epaper.config.network.PushConstants
import com.valneZa.epaper.data.models.network.PushSubscription
import com.valneZa.epaper.data.network.interactors.PushSubscribeInteractor
import com.valneZa.epaper.data.network.interactors.PushSubscriptionsListInteractor
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.extensions.launchSilent
import com.valneZa.epaper.misc.preferences.PushPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The breaking-news subscription of the registered push token. A listener hears the subscription
 * as it is after the call: named breaking news when on, without a name when off.
 */
@Singleton
class PushSubscriptionsManager @Inject constructor(
    private val pushSubscribeInteractor: PushSubscribeInteractor,
    private val pushSubscriptionsListInteractor: PushSubscriptionsListInteractor,
    private val pushPreferences: PushPreferences,
    private val appExecutors: AppExecutors
) {
    fun getPushSubscriptionStatus(listener: PushSubscriptionListener) {
        val token = registeredToken(listener) ?: return
        // Other subscriptions in the list are ignored; if breaking news is absent, an unnamed
        // PushSubscription reports it as off.
        pushSubscriptionsListInteractor.loadSubscriptions(token, { list ->
            listener.onSuccess(list.firstOrNull { it.name == BREAKING_NEWS } ?: PushSubscription())
        }, { listener.onError() })
    }

    fun subscribe(listener: PushSubscriptionListener) {
        val token = registeredToken(listener) ?: return
        // The reply is built here rather than read from the response: success means the name is
        // now subscribed.
        pushSubscribeInteractor.subscribe(token, BREAKING_NEWS, { listener.onSuccess(PushSubscription(BREAKING_NEWS)) }, { listener.onError() })
    }

    fun unsubscribe(listener: PushSubscriptionListener) {
        val token = registeredToken(listener) ?: return
        pushSubscribeInteractor.unsubscribe(token, BREAKING_NEWS, { listener.onSuccess(PushSubscription()) }, { listener.onError() })
    }

    /** Null while no token is registered; the listener then hears an error on the main thread. */
    private fun registeredToken(listener: PushSubscriptionListener): String? =
        pushPreferences.lastRegisteredPushToken.ifEmpty {
            launchSilent(appExecutors.uiContext) { listener.onError() }
            // An empty stored token counts as none: ifEmpty yields this null, and each caller
            // returns without a request.
            null
        }

    interface PushSubscriptionListener {
        fun onSuccess(pushSubscription: PushSubscription)
        fun onError()
    }

    private companion object {
        const val BREAKING_NEWS = PushConstants.BREAKING_NEWS_SUBSCRIPTION
    }
}
