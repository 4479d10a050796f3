package com.valneZa.epaper.data.models.local

import com.valneZa.epaper.data.models.network.Box

class PDFDisplayModel(
    val pdfPath: String,
    val pdfThumb: String?,
    val pageWidth: Float,
    val boxes: List<Box>?
)
