package com.valneZa.epaper.data.models.network

/**
 * A product of the products file; type is AboProductsManager's "subscription" or "single".
 */
class AboProduct(
    val name: String? = null,
    val price: String? = null,
    val productId: String? = null,
    val type: String? = null
)
