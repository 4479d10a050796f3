/*
 * Keeps the edition last passed in and, on each check, compares its parsed publication day with
 * the cutoff read at that moment.
 */
package com.valneZa.epaper.domain.editions.details

import com.valneZa.epaper.data.models.network.Edition
import com.valneZa.epaper.domain.firebase.EditionDateValuesProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.DateFormatUtils
import javax.inject.Inject

/**
 * Whether the article details of the open edition can be shown: not for editions published
 * before remote config's NoDetailViewUntilThisDate.
 */
class DetailsOpenController @Inject constructor(
    private val dateFormatUtils: DateFormatUtils,
    private val editionDateValuesProvider: EditionDateValuesProvider,
    customPreferences: CustomPreferences
) {

    /**
     * Null until set; when a cutoff is present, a null edition blocks details.
     */
    private var edition: Edition? = null

    fun setDetailsOpenControllerParams(supplementName: String?, edition: Edition?) {
        this.edition = edition
    }

    fun isDetailsCouldBeOpened(): Boolean {
        // No cutoff means details are always allowed. A publication on the cutoff day itself
        // passes, because only an earlier day blocks. A missing or unparseable date blocks.
        val until = editionDateValuesProvider.noDetailsViewUntilThisDate ?: return true
        val published = edition?.publicationDate?.let { dateFormatUtils.parseFormatSafe(it.take(10), DateFormatUtils.ORIGINAL_TS_DATE) }
        return published != null && !published.before(until)
    }
}
