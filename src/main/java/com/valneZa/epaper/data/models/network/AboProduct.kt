package com.valneZa.epaper.data.models.network

class AboProduct(
    val name: String? = null,
    val price: String? = null
)
