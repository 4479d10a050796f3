/*
 * Turns a cache key into a file name under a given directory.
 */
package com.valneZa.epaper.data.cache

import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Maps cache keys to files. A key may hold any character, so every character other than an ASCII
 * letter or digit is written as "_" and its four-digit hex code, which keeps different keys apart.
 */
class FileCacheUtil @Inject constructor() {

    fun getFileForKey(directory: File, key: String): File {
        val name = StringBuilder()
        key.forEach {
            // For example, "a/b" gives "a_002fb.json" because "/" has code 0x2f. A literal "_"
            // becomes "_005f", and a Char code never needs more than four hex digits.
            if (it.isLetterOrDigit() && it.code < 128) name.append(it) else name.append(String.format(Locale.US, "_%04x", it.code))
        }
        return File(directory, "$name.json")
    }
}
