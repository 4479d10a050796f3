package com.valneZa.epaper.domain.app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.extensions.android.versionCode
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ForceUpdateManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private fun check(activity: AppCompatActivity, versionNumber: Int) {
        val source = File(tmp.root, "remote$versionNumber.json")
        source.writeText("""{"forceUpdate": {"versionNumber": $versionNumber, "blocking": true, "text": "Please update"}}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        val converter = ObjectToStringConverter(Gson())
        val manager = FirebaseRemoteConfigManager(remoteConfig, ApplicationStateController(BaseHandlerUtils()), converter)
        ForceUpdateManager(activity, DialogUtils(activity), FirebaseConfigValuesProvider(manager, converter))
            .checkIsForceUpdateDialogRequired()
    }

    @Test
    fun higherVersionShowsBlockingDialogAndLowerNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        check(activity, activity.versionCode)
        assertNull(ShadowDialog.getLatestDialog())

        check(activity, activity.versionCode + 1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }
}
