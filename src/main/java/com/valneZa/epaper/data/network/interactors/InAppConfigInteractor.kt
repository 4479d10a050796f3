/*
 * Picks the product list JSON, trying remote config first and the bundled asset second, and parses
 * it. A missing source or a null parse result ends in an empty list rather than null.
 */
package com.valneZa.epaper.data.network.interactors

import com.google.gson.reflect.TypeToken
import com.valneZa.epaper.data.assets.AssetsManager
import com.valneZa.epaper.data.models.network.AboProduct
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import javax.inject.Inject

/**
 * Gives the in-app products on offer: the JSON list of remote config's Android_ProductsFile, or
 * the one shipped in the assets when remote config has none.
 */
class InAppConfigInteractor @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val assetsManager: AssetsManager,
    private val objectToStringConverter: ObjectToStringConverter
) {

    companion object {
        const val PRODUCTS_ASSET = "products.json"
    }

    /**
     * The TypeToken keeps the List<AboProduct> element type that erasure would drop, so the
     * converter can build AboProduct items.
     */
    private val productsType = object : TypeToken<List<AboProduct>>() {}.type

    fun loadProducts(): List<AboProduct> {
        // takeIf turns a blank remote value, such as plain whitespace, into null so that the asset
        // is used instead.
        val json = firebaseConfigValuesProvider.productsFile?.takeIf { it.isNotBlank() }
            ?: assetsManager.getAssetAsString(PRODUCTS_ASSET)
            ?: return emptyList()
        return objectToStringConverter.formString<List<AboProduct>>(json, productsType) ?: emptyList()
    }
}
