/*
 * Resolves the paywall key, secret, campaign ID and services ID again on every read. Firebase
 * remote config values are preferred, with the target's hardcoded values used when the remote
 * value is null. When the IGR preference is set, the key and secret ignore remote config entirely.
 * The secret is decrypted with AESCrypt from a string resource and the resolved value.
 */
package com.valneZa.epaper.domain.account.paywall

import android.content.Context
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.domain.account.security.AESCrypt
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject

class PaywallCredentialsProvider @Inject constructor(
	private val context: Context,
	private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
	private val targetsHardcodedValues: TargetHardcodedValues,
	private val customPreferences: CustomPreferences,
) {

	/**
	 * The IGR preference forces the hardcoded secret, even when a remote secret exists.
	 */
	private fun getSecretForTarget(): String = if (customPreferences.isPaywallIGR()) {
		targetsHardcodedValues.paywallSecret
	} else {
		firebaseConfigValuesProvider.androidPaywallSecret ?: targetsHardcodedValues.paywallSecret
	}

	val campaignId get() = firebaseConfigValuesProvider.paywallCampaignID ?: targetsHardcodedValues.campaignId

	val key: String get() = if (customPreferences.isPaywallIGR()) {
		targetsHardcodedValues.paywallKey
	} else {
		firebaseConfigValuesProvider.androidPaywallKey
			?: targetsHardcodedValues.paywallKey
	}

	/**
	 * Decryption runs on every access. Any failure, including a bad resource or a bad input, is
	 * swallowed and returns an empty string.
	 */
	val secret: String get() = try {
		AESCrypt.decrypt(context.getString(R.string.tech_details), getSecretForTarget())
	} catch (t : Throwable) {
		""
	}

	val servicesId get() = firebaseConfigValuesProvider.paywallAppID ?: targetsHardcodedValues.servicesId
}
