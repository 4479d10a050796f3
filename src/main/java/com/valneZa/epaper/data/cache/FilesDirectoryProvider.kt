/*
 * Hands out a folder, making it and any missing parents when it is absent.
 */
package com.valneZa.epaper.data.cache

import java.io.File

/**
 * The folder a FileCacheManager keeps its entries in. FilesModule gives two of them: one under the
 * external cache folder and one ("Local") under the app's own files folder.
 */
class FilesDirectoryProvider(private val rootDirectory: File) {

    fun getCacheDirectory(): File {
        // Checked on every call, so a folder removed while the app runs is made again.
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs()
        }
        return rootDirectory
    }
}
