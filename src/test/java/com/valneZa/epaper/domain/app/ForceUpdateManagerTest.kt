/*
 * Rewrites the remote config file between steps to announce a required version, then checks the
 * update dialog MainActivity shows when it resumes. The installed versionCode is the reference:
 * the same number shows nothing, and a higher one shows the dialog. The dismiss button is offered
 * only when blocking is false. Confirming a blocking update starts the store page for the app's
 * package and finishes the activity.
 */
package com.valneZa.epaper.domain.app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valneZa.epaper.StandInBackend
import com.valneZa.epaper.misc.extensions.android.versionCode
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.epaper.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ForceUpdateManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: EditionsServer

    @After
    fun stop() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    @Test
    fun newerVersionInRemoteConfigAsksForTheUpdateAndBlockingOffersNoDismiss() {
        server = StandInBackend.start(tmp.newFolder("editions"))
        val config = File(System.getProperty(FirebaseRemoteConfig.SOURCE_PROPERTY))
        // The backend's config file is kept with its closing brace dropped, so forceUpdate can
        // append its key, close the object again and keep all the backend values.
        val backend = config.readText().trim().removeSuffix("}")
        fun forceUpdate(version: Int, blocking: Boolean) {
            config.writeText("""$backend, "forceUpdate": {"versionNumber": $version, "blocking": $blocking, "text": "Please update"}}""")
            // fetch(0) followed by activate makes the rewritten file the active config at once.
            FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        }
        // Only a showing AlertDialog whose message is the configured text counts, so other dialogs
        // and an already dismissed one read as null.
        fun updateDialog() = (ShadowDialog.getShownDialogs().lastOrNull() as? AlertDialog)
            ?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Please update" }
        val installed = RuntimeEnvironment.getApplication().versionCode

        // The installed version itself asks for nothing.
        forceUpdate(installed, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertEquals(null, updateDialog())

        forceUpdate(installed + 1, false)
        // Pausing and resuming makes the activity check the changed config again.
        controller.pause().resume()
        val dismissible = updateDialog()!!
        assertEquals(View.VISIBLE, dismissible.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dismissible.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dismissible.isShowing)
        // Dismissing a non-blocking update leaves the activity running.
        assertFalse(main.isFinishing)

        forceUpdate(installed + 1, true)
        controller.pause().resume()
        val blocking = updateDialog()!!
        assertNotEquals(View.VISIBLE, blocking.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        blocking.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button opens the store details page for this package and closes the
        // activity, so a blocking update leaves no way back into the app.
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
        assertTrue(main.isFinishing)
    }
}
