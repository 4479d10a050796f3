package com.valneZa.epaper.data.models.local

/**
 * One file of a page, told apart by its PageMetaTypes type.
 */
class PageLoadingObject(val type: String)
