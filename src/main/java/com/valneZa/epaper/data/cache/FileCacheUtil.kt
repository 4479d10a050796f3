package com.valneZa.epaper.data.cache

import java.io.File
import javax.inject.Inject

/**
 * Maps cache keys to files. A key may hold any character, so the file name is built from its
 * characters' hex codes rather than the key itself.
 */
class FileCacheUtil @Inject constructor() {

    fun getFileForKey(directory: File, key: String): File {
        val name = StringBuilder()
        key.forEach {
            if (it.isLetterOrDigit() && it.code < 128) name.append(it) else name.append('_').append(Integer.toHexString(it.code))
        }
        return File(directory, "$name.json")
    }
}
