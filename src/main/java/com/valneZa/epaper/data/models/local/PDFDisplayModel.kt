package com.valneZa.epaper.data.models.local

import com.valneZa.epaper.data.models.network.Box

/**
 * One page of the viewer; editionDate and department go with its page tracking.
 */
class PDFDisplayModel(
    val pdfPath: String,
    val pdfThumb: String?,
    val pageWidth: Float,
    val boxes: List<Box>?,
    val editionDate: String? = null,
    val department: String? = null
)
