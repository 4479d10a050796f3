/*
 * Opens the contact screen and checks that the FAQ row, with no link configured, starts nothing.
 * It then checks that the send button starts a chooser around a mail intent to the configured
 * support address, whose body carries the technical lines.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import com.valneZa.epaper.data.network.interactors.fromAppGraph
import com.valneZa.epaper.misc.device.DeviceInformationHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    @Test
    fun sendButtonWritesTheSupportMailWithTheTechnicalBlock() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val binding = activity.binding!!
        // The expected address comes from the activity's own targetConstants, so the test follows
        // whichever support address the build carries.
        val address = activity.targetConstants.getContactEmailAddress().supportEmail
        assertEquals(address, binding.acEmailTextView.text.toString())

        // No FAQ link is configured: its row opens nothing.
        binding.acFAQTextView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.acSendEmailButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail goes to a bare mailto: URI; the recipient travels in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf(address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // The helper is taken from the same app graph the screen uses, so its version string and
        // device id match those written into the body.
        val device = fromAppGraph<DeviceInformationHelper>("deviceInformationHelperProvider")
        for (line in listOf("App: BZ E-Paper " + device.getAppVersionString(), "Language: de", "System: Android",
                "Device ID: " + device.id(), "Subscriber: No")) {
            // The body is the failure message, so a missing line shows the whole text.
            assertTrue(body, body.contains(line))
        }
    }
}
