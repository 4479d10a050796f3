package com.valneZa.epaper.data.models.local

/**
 * One file to download: url into directory/fileName. type is a PageMetaTypes value; webPagePath
 * is where a page zip is unpacked.
 */
class DownloadModel(
    val url: String,
    val fileName: String,
    val directory: String,
    val type: String,
    val webPagePath: String
)
