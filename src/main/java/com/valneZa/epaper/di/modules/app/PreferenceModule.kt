/*
 * Maps each preference qualifier to a SharedPreferences instance, so a class that injects
 * SharedPreferences chooses its store by annotation. The private qualifier gets a
 * SecurePreferences wrapper built from the context. Every other qualifier gets a plain file opened
 * with getSharedPreferences, under a name taken from EPConstants.
 */
package com.valneZa.epaper.di.modules.app

import android.content.Context
import android.content.SharedPreferences
import com.valneZa.epaper.config.EPConstants
import com.valneZa.epaper.di.qualifiers.CustomAppPreference
import com.valneZa.epaper.di.qualifiers.FirebaseAlertAppPreference
import com.valneZa.epaper.di.qualifiers.FuWAppPreference
import com.valneZa.epaper.di.qualifiers.PaywallAppPreference
import com.valneZa.epaper.di.qualifiers.PrivateAppPreference
import com.valneZa.epaper.di.qualifiers.PurchasePreference
import com.valneZa.epaper.di.qualifiers.PushTokenPreference
import com.valneZa.epaper.domain.inapp.preferences.SecurePreferences
import dagger.Module
import dagger.Provides

@Module
open class PreferenceModule {

	/**
	 * No scope annotation is present, so every injection calls this again and creates a new
	 * SecurePreferences object.
	 */
	@PrivateAppPreference
	@Provides
	internal fun providePrivateAppPreference(context: Context)
			: SharedPreferences {
		return SecurePreferences(context)
	}

	@CustomAppPreference
	@Provides
	internal fun provideCustomAppSharedPreference(context: Context)
			: SharedPreferences {
		// Android caches preferences per file name within the process, so repeated calls to
		// unscoped providers like this one still return the same shared instance.
		return context.getSharedPreferences(EPConstants.CUSTOM_PREFERENCES_NAME,
				Context.MODE_PRIVATE)
	}

	@PurchasePreference
	@Provides
	internal fun providePurchasePreference(context: Context)
			: SharedPreferences {
		// MODE_PRIVATE limits the file to this app. The remaining providers follow the same
		// pattern with other file names.
		return context.getSharedPreferences(EPConstants.PURCHASE_STATUS_PREFERENCE,
				Context.MODE_PRIVATE)
	}

	@PushTokenPreference
	@Provides
	internal fun providePushTokenPreference(context: Context)
			: SharedPreferences {
		return context.getSharedPreferences(EPConstants.PUSH_TONE_PREFERENCE,
				Context.MODE_PRIVATE)
	}

	@FuWAppPreference
	@Provides
	internal fun provideFuWPreference(context: Context)
			: SharedPreferences
	{
		return context.getSharedPreferences(EPConstants.FUW_PREFERENCE, Context.MODE_PRIVATE)
	}


	@FirebaseAlertAppPreference
	@Provides
	internal fun provideFirebaseAlertAppPreference(context: Context)
            : SharedPreferences {
		return context.getSharedPreferences(EPConstants.FIREBASE_CUSTOM_ALERT_PREFERENCE,
				Context.MODE_PRIVATE)
	}

	@PaywallAppPreference
	@Provides
	internal fun providePaywallAppPreference(context: Context)
			: SharedPreferences {
		return context.getSharedPreferences(EPConstants.PAYWALL_PREFERENCES,
				Context.MODE_PRIVATE)
	}
}
