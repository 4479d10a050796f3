/*
 * Pairs each top-level edition's supplements with edition objects, first from the same list and
 * then, for any still unpaired, from an asynchronous search of the parent's region and day. That
 * search's results replace the whole supplements list. attachSupplements returns before the search
 * answers, so callers can see an edition's supplements change after it returns.
 */
package com.valneZa.epaper.domain.editions

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.SupplementPair
import com.valneZa.epaper.data.models.network.LightEdition
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor
import com.valneZa.epaper.di.qualifiers.DiskCacheSupport
import com.valneZa.epaper.misc.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the top-level editions of a list, each with its supplements paired with their own
 * editions. A supplement whose edition the list lacks is looked up on its parent's day, and the
 * parent's supplements are set again when it is found.
 */
@Singleton
class EditionSupplementsManager @Inject constructor(
    @DiskCacheSupport private val findEditionsInteractor: FindEditionsInteractor,
    private val dateFormatUtils: DateFormatUtils,
    private val refinedEditionsWrapper: RefinedEditionsWrapper
) {

    fun attachSupplements(editions: List<LightEdition>, demoDate: Date? = null): List<RefinedLightEdition> {
        // wrapEditions maps one to one and keeps order, so zip pairs each backend edition with its
        // own wrapped edition.
        val refined = editions.zip(refinedEditionsWrapper.wrapEditions(editions, demoDate))
        return refined.filter { it.first.parentEditionId == null }.map { (light, edition) ->
            edition.supplements = pairs(light, refined)
            val regionId = light.regionId
            val date = light.publicationDate?.let { dateFormatUtils.parseFormatSafe(it.take(10), DateFormatUtils.ORIGINAL_TS_DATE) }
            // There is no lookup when every supplement is paired or the parent has no supplements.
            // There is also none when the region is missing or the first ten characters of
            // publicationDate do not parse.
            if (edition.supplements.any { it.refinedEdition == null } && regionId != null && date != null) {
                // The search asks for one day on page 1. A failed search is ignored, which leaves
                // the first pairing in place.
                findEditionsInteractor.findEditions(regionId, date, 1, 1, FindEditionsInteractor.DEFAULT_PAGE_SIZE, { page, _ ->
                    val found = page.editions.orEmpty()
                    edition.supplements = pairs(light, found.zip(refinedEditionsWrapper.wrapEditions(found, demoDate)))
                }, {})
            }
            edition
        }
    }

    /**
     * Each supplement gets the first edition whose parent id is this parent's and whose name
     * equals the supplement's; when there is no match it gets null.
     */
    private fun pairs(parent: LightEdition, editions: List<Pair<LightEdition, RefinedLightEdition>>) =
        parent.supplements.orEmpty().map { supplement ->
            SupplementPair(supplement, editions.firstOrNull { it.first.parentEditionId == parent.editionId && it.first.name == supplement.name }?.second)
        }
}
