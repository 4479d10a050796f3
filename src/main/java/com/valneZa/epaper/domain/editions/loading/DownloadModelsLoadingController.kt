/*
 * Downloads each model to cacheDir/directory/fileName in list order and unpacks zip pages, turning
 * any failure into a returned Throwable instead of an exception.
 */
package com.valneZa.epaper.domain.editions.loading

import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.local.DownloadModel
import com.valneZa.epaper.domain.download.DownloadFileHelper
import com.valneZa.epaper.misc.utils.FileUtils
import com.valneZa.epaper.misc.utils.ZipUtils
import java.io.File
import javax.inject.Inject

/**
 * Loads download models one after another into their folders under the cache folder; a page or
 * common zip is unpacked into its webPagePath. Blocks, so call it off the main thread.
 */
class DownloadModelsLoadingController @Inject constructor(
    private val downloadFileHelper: DownloadFileHelper,
    private val fileUtils: FileUtils,
    private val zipUtils: ZipUtils
) {

    /** Stops at the first error and returns it; null when all are loaded. */
    fun loadModels(models: List<DownloadModel>, handle: DownloadFileHelper.DownloadHandle, onModelLoaded: (DownloadModel) -> Unit = {}): Throwable? {
        for (model in models) {
            val file = File(fileUtils.cacheDir, model.directory + "/" + model.fileName)
            // A null from downloadFile means success, and only then is unzipping tried; an
            // exception from unzip is caught and returned like a download error.
            val error = downloadFileHelper.downloadFile(model.url, file, handle) ?: try {
                if (model.type == PageMetaTypes.PAGEZIP || model.type == PageMetaTypes.PAGECOMZIP) {
                    zipUtils.unzip(file, File(fileUtils.cacheDir, model.webPagePath))
                }
                null
            } catch (e: Exception) {
                e
            }
            if (error != null) return error
            // Reached only once a model is fully downloaded and, if it is a zip, unpacked. The
            // failing model gets no callback, and later models are not attempted.
            onModelLoaded(model)
        }
        // An empty list returns null at once.
        return null
    }
}
