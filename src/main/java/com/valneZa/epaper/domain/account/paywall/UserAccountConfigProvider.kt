package com.valneZa.epaper.domain.account.paywall

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAccountConfigProvider @Inject constructor(
	firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
	customPreferences: CustomPreferences,
	paywallSystemManager: PaywallSystemManager,
	objectToStringConverter: ObjectToStringConverter
)
