/*
 * Callbacks from EditionsDownloadManager, made only for listeners that hold an edition with the
 * given id, after that edition's status has been recomputed.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.PagesModel

/**
 * Hears of the downloads of the editions it is bound to (EditionsDownloadManager).
 */
interface EditionsLoaderListener {
    fun onEditionModelLoadingError(editionId: String)
    fun editionStatusChanged(editionId: String)
    fun onNoDocAvailable(editionId: String)
    fun onEditionLoaded(pageModel: PagesModel?, refinedEdition: RefinedLightEdition)
}
