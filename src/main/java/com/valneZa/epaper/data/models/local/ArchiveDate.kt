package com.valneZa.epaper.data.models.local

import java.util.Date

/**
 * An archive period: dayCount days ending at lastMonthDate; selectDate is the day picked in the
 * picker, if any.
 */
class ArchiveDate(val lastMonthDate: Date, val dayCount: Int, val selectDate: Date? = null)
