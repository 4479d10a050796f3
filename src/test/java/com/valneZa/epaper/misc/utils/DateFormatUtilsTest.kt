/*
 * Builds DateFormatUtils over target constants taken from the default remote config and the BZ
 * target values, then checks how edition dates are parsed and formatted. The timestamp parser
 * throws ParseException on any other layout. parseFormatSafe returns null on impossible or empty
 * input. The formatters render a timestamp in the requested pattern, or return an empty string
 * when the input is null or cannot be parsed.
 */
package com.valneZa.epaper.misc.utils

import android.content.Context
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.ParseException
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DateFormatUtilsTest {
    private val utils: DateFormatUtils = run {
        val app = RuntimeEnvironment.getApplication()
        val converter = ObjectToStringConverter(Gson())
        val remoteConfig = FirebaseRemoteConfigManager(FirebaseRemoteConfig.getInstance(), ApplicationStateController(BaseHandlerUtils()), converter)
        val preferences = CustomPreferences(app.getSharedPreferences("custom", Context.MODE_PRIVATE))
        DateFormatUtils(TargetConstants(FirebaseConfigValuesProvider(remoteConfig, converter), BZTargetValues(preferences)))
    }

    /**
     * Reduces a parsed date to year, one-based month, day, hour and minute in the default time
     * zone, so checks ignore seconds and milliseconds.
     */
    private fun fields(value: String, parse: (String) -> java.util.Date) = Calendar.getInstance().apply { time = parse(value) }.let {
        listOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE])
    }

    @Test
    fun editionDatesAreReadAndFormatted() {
        assertEquals(listOf(2024, 1, 15, 5, 30), fields("2024-01-15T05:30:00", utils::parseOriginalTS))
        // A link date, or the day of a timestamp.
        assertEquals(listOf(2024, 1, 15, 0, 0), fields("2024-01-15", utils::parseOriginalTSDate))
        // parseOriginalTSDate also accepts a full timestamp and drops its time, giving midnight.
        assertEquals(listOf(2024, 1, 15, 0, 0), fields("2024-01-15T05:30:00", utils::parseOriginalTSDate))
        // Reaching the throw means the dotted date parsed when it must not; the catch swallows
        // only the expected ParseException.
        try {
            utils.parseOriginalTS("15.01.2024")
            throw AssertionError("parsed")
        } catch (expected: ParseException) {
        }

        assertEquals(listOf(2024, 3, 1, 0, 0), fields("01.03.2024") { utils.parseFormatSafe(it, DateFormatUtils.DD_MM_YYYY)!! })
        // 31 February gives null rather than rolling over into early March, so the parse is
        // strict.
        assertNull(utils.parseFormatSafe("31.02.2024", DateFormatUtils.DD_MM_YYYY))
        assertNull(utils.parseFormatSafe("", DateFormatUtils.DD_MM_YYYY))

        assertEquals("2024/01/15", utils.formatInputDate("2024-01-15T05:30:00", "yyyy/MM/dd"))
        // The purchase screen shows day.month.year.
        assertEquals("15.01.2024", utils.formatPurchaseScreenDate("2024-01-15T05:30:00"))
        assertEquals("", utils.formatInputDate(null, "yyyy/MM/dd"))
        // Text that is not a date gives an empty string, not an exception.
        assertEquals("", utils.formatPurchaseScreenDate("soon"))
    }
}
