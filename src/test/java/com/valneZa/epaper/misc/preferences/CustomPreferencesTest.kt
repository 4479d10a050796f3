/*
 * Each call to preferences() builds a new CustomPreferences over the same shared preferences file.
 * A flag set through one instance and read through another therefore shows it is stored, not held
 * in memory.
 */
package com.valneZa.epaper.misc.preferences

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomPreferencesTest {
    private fun preferences() = CustomPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("custom", Context.MODE_PRIVATE)
    )

    @Test
    fun firstStartFlagIsSetOnceAndKeptForLaterStarts() {
        assertTrue(preferences().isFirstAppStart)

        preferences().setFirstAppStarted()

        assertFalse(preferences().isFirstAppStart)
    }
}
