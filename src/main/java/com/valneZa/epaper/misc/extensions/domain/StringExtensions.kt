package com.valneZa.epaper.misc.extensions.domain

import android.util.Base64

/**
 * Null gives "".
 */
fun String?.checkNullOrEmptyString(): String = if (isNullOrEmpty()) "" else this

/**
 * The UTF-8 bytes in Base64 on one line; null stays null.
 */
fun String?.convertToBase64(): String? =
    this?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
