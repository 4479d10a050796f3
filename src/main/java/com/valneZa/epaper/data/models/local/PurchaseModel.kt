/*
 * The store product, price, PDF URL and date of one edition's purchase.
 */
package com.valneZa.epaper.data.models.local

import java.io.Serializable

class PurchaseModel(
    val editionId: String,
    val storePrice: String?,
    val storeProductId: String,
    val pdfURL: String?,
    val pubDate: String?
) : Serializable
