/*
 * Maps each key to a JSON file in the cache directory through FileCacheUtil, then stores or loads
 * that file through the shared FileCache. saveElement and getCachedElementSync block the caller.
 * getCachedElement moves the read onto the executor and posts the result back through the handler.
 */
package com.valneZa.epaper.data.cache

import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Keeps loaded JSON (page models, edition lists) on disk by key, so it can be given back when the
 * network is off. Disk work runs on the executor; results come back through the handler.
 */
class FileCacheManager @Inject constructor(
    private val fileCache: FileCache,
    private val fileCacheUtil: FileCacheUtil,
    private val filesDirectoryProvider: FilesDirectoryProvider,
    private val executor: Executor,
    private val handlerUtils: BaseHandlerUtils
) {

    /**
     * The directory is requested on each call, so the path follows whatever FilesDirectoryProvider
     * returns at that moment.
     */
    private fun fileFor(key: String) = fileCacheUtil.getFileForKey(filesDirectoryProvider.getCacheDirectory(), key)

    /**
     * Writes at once, so call it off the main thread.
     */
    fun <T> saveElement(key: String, value: T, type: Type) {
        fileCache.write(fileFor(key), value, type)
    }

    /**
     * Reads JSON as the cache stores it; JSON that does not fit the type is an IOException.
     */
    fun <T> parse(json: String, type: Type): T =
        fileCache.fromJson(json, type) ?: throw IOException("Unexpected response: $type")

    /**
     * The callback always runs through handlerUtils.post, with null for a missing or unreadable
     * entry.
     */
    fun <T> getCachedElement(key: String, type: Type, callback: (T?) -> Unit) {
        executor.execute {
            val value = getCachedElementSync<T>(key, type)
            handlerUtils.post { callback(value) }
        }
    }

    /**
     * A missing or unreadable entry gives null.
     */
    fun <T> getCachedElementSync(key: String, type: Type): T? = try {
        // Any Exception is caught, so a parse failure reads as a cache miss.
        fileCache.read(fileFor(key), type)
    } catch (e: Exception) {
        null
    }

    fun deleteCachedElementKey(key: String) {
        // The delete result is dropped, and a key with no file does nothing.
        fileCache.delete(fileFor(key))
    }
}
