/*
 * Local file names for an edition's downloads; PAGE with index 3 gives "page_3", the fourth page.
 */
package com.valneZa.epaper.config

/**
 * Names of an edition's downloaded files; PAGE, PDF and THUMB are followed by the zero-based page
 * index.
 */
object LocalStorageConstants {
    const val COMMON = "common"
    const val PAGE = "page_"
    const val PDF = "pdf_"
    const val THUMB = "thumb_"
}
