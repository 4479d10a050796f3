/*
 * Builds two FileCacheManager bindings that differ only in the folder their JSON entries go to.
 * The @Named(EXTERNAL) manager stores under json in the folder from provideExternal, while the
 * @DiskCacheSupport manager stores under json in context.filesDir. Both managers take the same
 * FileCache, FileCacheUtil, Executor and BaseHandlerUtils bindings, so only the
 * FilesDirectoryProvider is chosen by qualifier.
 */
package com.valneZa.epaper.di.modules.app

import android.content.Context
import com.valneZa.epaper.data.cache.FileCache
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.cache.FileCacheUtil
import com.valneZa.epaper.data.cache.FilesDirectoryProvider
import com.valneZa.epaper.di.qualifiers.DiskCacheSupport
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Named

/**
 * Folders of the app's files: the cache folder editions are stored in, and the folders the JSON
 * caches keep their entries in.
 */
@Module
open class FilesModule {

    companion object {
        const val EXTERNAL = "external"
        private const val JSON_CACHE_DIR = "json"
    }

    /**
     * The external cache folder, or the internal one when no external storage is mounted.
     */
    @Provides
    fun provideExternal(context: Context): File = context.externalCacheDir ?: context.cacheDir

    /**
     * For a folder C returned by provideExternal, entries go to C/json, so they live and are
     * cleared with that cache folder.
     */
    @Provides
    @Named(EXTERNAL)
    fun provideFilesDirectoryProvider(context: Context, externalDir: File): FilesDirectoryProvider =
        FilesDirectoryProvider(File(externalDir, JSON_CACHE_DIR))

    /**
     * Under the app's own files folder, which the system does not clear when space runs low.
     */
    @Provides
    fun provideFilesDirectoryProviderLocal(context: Context, externalDir: File): FilesDirectoryProvider =
        FilesDirectoryProvider(File(context.filesDir, JSON_CACHE_DIR))

    @Provides
    @Named(EXTERNAL)
    fun provideFileCache(
        fileCache: FileCache,
        fileCacheUtil: FileCacheUtil,
        @Named(EXTERNAL) filesDirectoryProvider: FilesDirectoryProvider,
        executor: Executor,
        handlerUtils: BaseHandlerUtils
    ): FileCacheManager = FileCacheManager(fileCache, fileCacheUtil, filesDirectoryProvider, executor, handlerUtils)

    /**
     * Takes the unqualified FilesDirectoryProvider, which is provideFilesDirectoryProviderLocal's
     * filesDir/json folder rather than the cache one.
     */
    @Provides
    @DiskCacheSupport
    fun provideFileCacheWithDiskCacheSupport(
        fileCache: FileCache,
        fileCacheUtil: FileCacheUtil,
        filesDirectoryProvider: FilesDirectoryProvider,
        executor: Executor,
        handlerUtils: BaseHandlerUtils
    ): FileCacheManager = FileCacheManager(fileCache, fileCacheUtil, filesDirectoryProvider, executor, handlerUtils)
}
