/*
 * Persists the set of separately bought edition ids in private preferences under one key; every
 * save replaces the whole set.
 */
package com.valneZa.epaper.domain.inapp.billing

import android.content.SharedPreferences
import com.valneZa.epaper.di.qualifiers.PrivateAppPreference
import javax.inject.Inject

/**
 * The store product ids of the editions bought one by one, as the billing service reported them.
 */
class EditionPassChecker @Inject constructor(@PrivateAppPreference private val preferences: SharedPreferences) {

	/**
	 * A missing key reads as an empty set, so a first start reports nothing owned.
	 */
	fun getBoughtProducts(): Collection<String> = preferences.getStringSet(KEY, null) ?: emptySet()

	fun saveBoughtProducts(products: Collection<String>) {
		preferences.edit().putStringSet(KEY, products.toSet()).apply()
	}

	private companion object {
		const val KEY = "bought_editions"
	}
}
