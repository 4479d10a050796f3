/*
 * Builds absolute paths under FileUtils.cacheDir. Each path fills the edition id into a FileUtils
 * directory pattern and appends a LocalStorageConstants prefix with the index. The methods only
 * build strings and never touch the disk.
 */
package com.valneZa.epaper.misc.utils

import com.valneZa.epaper.config.LocalStorageConstants
import java.io.File
import javax.inject.Inject

/**
 * Where an edition's downloaded files lie, as DownloadModelProvider writes them: PDFs in
 * editions/<id>/pdfs, thumbnails in editions/<id>/thumbs, and each page zip unpacked into
 * editions/<id>/webpage/<page file name>.
 */
class ElementPathsUtils @Inject constructor(private val fileUtils: FileUtils) {

    /**
     * The index is appended as plain decimal digits without padding, so index 3 and index 30 give
     * names ending in "3" and "30".
     */
    fun getThumbFilePath(editionId: String, index: Int): String =
        File(fileUtils.cacheDir, String.format(FileUtils.THUMBS_PAGE_DIRECTORY, editionId) + "/" + LocalStorageConstants.THUMB + index).path

    fun getPDFFilePath(editionId: String, index: Int): String =
        File(fileUtils.cacheDir, String.format(FileUtils.PDF_DOWNLOAD_DIR, editionId) + "/" + LocalStorageConstants.PDF + index).path

    /**
     * The article's HTML file in the unpacked zip of its page (pageNumber is zero-based).
     */
    fun getWebFilePath(editionId: String, pageNumber: Int, articleId: String): String =
        File(
            fileUtils.cacheDir,
            String.format(FileUtils.WEB_PAGE_DIRECTORY, editionId) + "/" + LocalStorageConstants.PAGE + pageNumber + "/" + articleId + ".html"
        ).path
}
