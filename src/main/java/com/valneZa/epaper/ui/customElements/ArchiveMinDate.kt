/*
 * Builds the first selectable archive day from the switcher's constants and falls back to the
 * current instant.
 */
package com.valneZa.epaper.ui.customElements

import com.valneZa.epaper.misc.utils.DateFormatUtils
import java.util.Calendar

/** The first archive day: remote config MinimumArchiveDate (yyyy-MM-dd...); today when it is missing or unreadable. */
fun createMinDateCalendar(view: ArchiveDateSwitcher): Calendar = Calendar.getInstance().apply {
    val value = view.targetConstants.minimumArchiveDate ?: return@apply
    // The value is cut to the pattern's length so only its leading date part is parsed; a null
    // parse result keeps the current time.
    view.dateUtils.parseFormatSafe(value.take(DateFormatUtils.ORIGINAL_TS_DATE.length), DateFormatUtils.ORIGINAL_TS_DATE)?.let { time = it }
}
