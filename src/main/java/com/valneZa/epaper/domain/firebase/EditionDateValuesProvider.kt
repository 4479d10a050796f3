/*
 * Resolves the demo edition date and a cut-off date from remote config strings parsed as
 * day-month-year. A missing, empty or unparseable demo date falls back to one month before the
 * region's end date. The cut-off date has no fallback and yields null.
 */
package com.valneZa.epaper.domain.firebase

import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.misc.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class EditionDateValuesProvider @Inject constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val dateUtils: DateFormatUtils
) {
    /**
     * The default argument is evaluated on each call that omits it, so the current remote config
     * value is read every time.
     */
    fun getDemoEditionDate(
        regionModel: RegionModel,
        fixDemoDate: String? = firebaseRemoteConfigManager.getParameterByKey(KEY_FIX_DEMO_DATE)
    ): Date {
        return if (fixDemoDate.isNullOrEmpty()) {
            getEditionDateOneMonthBeforeEnd(regionModel)
        } else {
            dateUtils.parseFormatSafe(
                fixDemoDate,
                DateFormatUtils.DD_MM_YYYY
            )
                ?: getEditionDateOneMonthBeforeEnd(regionModel)
        }
    }

    val noDetailsViewUntilThisDate: Date?
        get() {
            val parameterByKey = firebaseRemoteConfigManager.getParameterByKey(
                KEY_NO_DETAILS_VIEW_UNTIL_DATE
            )
            return if (parameterByKey.isNullOrEmpty()) {
                null
            } else dateUtils.parseFormatSafe(
                parameterByKey, DateFormatUtils.DD_MM_YYYY
            )
        }

    private fun getEditionDateOneMonthBeforeEnd(model: RegionModel): Date {
        val dateNow = dateUtils.parseOriginalTS(model.endDate)
        val c = Calendar.getInstance()
        c.time = dateNow
        // Calendar clamps the day, so an end date of 31 March gives 28 or 29 February, in the
        // default time zone.
        c.add(Calendar.MONTH, -1)
        return c.time
    }

    companion object {
        const val KEY_FIX_DEMO_DATE = "FixDemoDate"
        const val KEY_NO_DETAILS_VIEW_UNTIL_DATE = "NoDetailViewUntilThisDate"
    }
}
