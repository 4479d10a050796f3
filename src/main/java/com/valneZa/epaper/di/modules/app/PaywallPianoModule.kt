/*
 * Exposes the Piano paywall objects as application singletons, each obtained by calling the
 * matching method on PaywallPianoInitializer. The initializer is the single dependency of every
 * binding, so all the parts share whatever state it holds. Because each binding is @Singleton, the
 * component asks the initializer once per type, and later injections reuse that first object.
 */
package com.valneZa.epaper.di.modules.app

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import com.valneZa.epaper.domain.account.piano.PaywallPianoInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PaywallPianoModule {
	/**
	 * Each method here runs only on the first request for its type, so the initializer is asked
	 * for its parts in whatever order the graph first needs them.
	 */
	@Provides
	@Singleton
	fun provideRemoteConfigParametersProvider(initializer: PaywallPianoInitializer): PianoRemoteConfigParametersProvider =
		initializer.provideRemoteConfigParameters()

	@Provides
	@Singleton
	fun provideOIDCParametersProvider(initializer: PaywallPianoInitializer): OIDCParametersProvider =
		initializer.provideOIDCParametersProvider()

	@Provides
	@Singleton
	fun provideOIDCService(initializer: PaywallPianoInitializer): OIDCLoginController =
		initializer.provideOIDCController()

	@Provides
	@Singleton
	fun providePianoEntitlementTokenProvider(initializer: PaywallPianoInitializer): PianoEntitlementTokenProvider =
		initializer.providePianoEntitlementTokenProvider()

	@Provides
	@Singleton
	fun providePianoComposeController(initializer: PaywallPianoInitializer): PianoComposeController =
		initializer.providePianoComposeController()

	@Provides
	@Singleton
	fun providePianoEntitlementController(initializer: PaywallPianoInitializer): PianoEntitlementController =
		initializer.providePianoEntitlementController()

	@Provides
	@Singleton
	fun providePianoEventsLogger(initializer: PaywallPianoInitializer): PianoEventsLogger =
		initializer.providePianoEventsLogger()

	@Provides
	@Singleton
	fun providePianoWebViewUtils(initializer: PaywallPianoInitializer): PianoWebViewUtils =
		initializer.providePianoWebViewUtils()
}
