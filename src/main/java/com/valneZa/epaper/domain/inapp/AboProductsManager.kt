/*
 * Picks the offered products by their type field from the list InAppConfigInteractor.loadProducts
 * returns. Nothing is kept, so each property read calls loadProducts again.
 */
package com.valneZa.epaper.domain.inapp

import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.network.AboProduct
import com.valneZa.epaper.data.network.interactors.InAppConfigInteractor
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The products on offer, read from the current products file on each call: the monthly
 * subscription and the single edition.
 */
@Singleton
class AboProductsManager @Inject constructor(
	private val inAppConfigInteractor: InAppConfigInteractor,
	fileCacheManager: FileCacheManager,
	baseHandlerUtils: BaseHandlerUtils
) {
	companion object {
		/**
		 * The products' type strings must equal these exactly, case included.
		 */
		const val TYPE_SUBSCRIPTION = "subscription"
		const val TYPE_SINGLE = "single"
	}

	/**
	 * The first match wins, so of two subscription entries the earlier is returned; with none, or
	 * an empty list, the result is null.
	 */
	val subscriptionProduct: AboProduct?
		get() = inAppConfigInteractor.loadProducts().firstOrNull { it.type == TYPE_SUBSCRIPTION }

	val singleItemProduct: AboProduct?
		get() = inAppConfigInteractor.loadProducts().firstOrNull { it.type == TYPE_SINGLE }
}
