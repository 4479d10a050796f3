/*
 * Reads firebaseConfigValuesProvider.userAccountConfig and, when it is not null, parses it with
 * ObjectToStringConverter.formString into a UserAccountConfig that exposes two urls. Nothing is
 * cached, so every read of either url parses again and sees the current remote value.
 */
package com.valneZa.epaper.domain.account.paywall

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAccountConfigProvider @Inject constructor(
	private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
	customPreferences: CustomPreferences,
	paywallSystemManager: PaywallSystemManager,
	private val objectToStringConverter: ObjectToStringConverter
) {
	/** The account pages of the remote config value UserAccountConfig; none when it is missing or unreadable. */
	private val config: UserAccountConfig?
		get() = firebaseConfigValuesProvider.userAccountConfig?.let {
			objectToStringConverter.formString(it, UserAccountConfig::class.java)
		}

	/**
	 * Reading both urls parses twice, so a config update between the two reads can give values
	 * from different configs.
	 */
	val activateAccountUrl: String? get() = config?.activateAccountUrl

	val forgotPasswordUrl: String? get() = config?.forgotPasswordUrl

	class UserAccountConfig(val activateAccountUrl: String? = null, val forgotPasswordUrl: String? = null)
}
