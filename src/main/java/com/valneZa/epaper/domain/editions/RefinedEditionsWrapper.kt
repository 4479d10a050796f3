/*
 * Converts backend editions to RefinedLightEdition by copying their fields. It marks demo editions
 * by comparing formatted days and sets each one's status through EditionStatusManager.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.LightEdition
import com.valneZa.epaper.misc.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the editions of the backend into the editions the lists show, with their status.
 */
@Singleton
class RefinedEditionsWrapper @Inject constructor(
    private val editionStatusManager: EditionStatusManager,
    private val dateFormatUtils: DateFormatUtils
) {

    /**
     * Overwrites the status with the manager's current answer; call it again after anything the
     * status depends on changes.
     */
    fun updateEditionStatus(edition: RefinedLightEdition) {
        edition.editionStatus = editionStatusManager.getEditionStatus(edition)
    }

    /** Editions published on [demoDate] are demo editions. */
    fun wrapEditions(editions: List<LightEdition>, demoDate: Date? = null): List<RefinedLightEdition> {
        // A null demoDate gives a null day, so no edition is a demo; otherwise both sides are
        // formatted with ORIGINAL_TS_DATE and compared as strings.
        val demoDay = demoDate?.let { java.text.SimpleDateFormat(DateFormatUtils.ORIGINAL_TS_DATE, java.util.Locale.US).format(it) }
        // The output keeps the input's order and size, which EditionSupplementsManager's zip
        // relies on.
        return editions.map {
            RefinedLightEdition(
                it.editionId, it.parentEditionId,
                isDemoEdition = demoDay != null && dateFormatUtils.formatInputDate(it.publicationDate, DateFormatUtils.ORIGINAL_TS_DATE) == demoDay,
                previewAspectRatio = it.previewAspectRatio, updatedTime = it.updatedTime, pdfURL = it.pdfURL,
                productId = it.productId, publicationDate = it.publicationDate, name = it.name
            ).also(::updateEditionStatus)
        }
    }
}
