package com.valneZa.epaper.data.models.local

/**
 * page is the zero-based page, or DownloadModelProvider.CUSTOM_DATA_PAGE for the common zip.
 */
class PageLoadingStatus(val page: Int, var isLoaded: Boolean, val objects: MutableList<PageLoadingObject>)
