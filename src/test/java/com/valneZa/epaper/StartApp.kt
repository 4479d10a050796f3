/*
 * Runs the whole app by hand: it starts the local backend, launches SplashActivity, shows the
 * activity the splash routes to and saves that screen as a PNG. When the first launch goes to
 * IntroActivity, that activity is shown and torn down, and the splash is launched again. This way
 * the saved screen is the one a later start shows. show gives each activity about five seconds of
 * looper runs and real waiting, so network answers can arrive.
 */
package com.valneZa.epaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.valneZa.epaper.ui.activities.IntroActivity
import com.valneZa.epaper.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/**
 * Starts the app as its host does here: the stand-in backend on this machine with the editions
 * folder of -Deditions (none: an empty one), EPApplication from the manifest, the launcher
 * SplashActivity (again if the first start shows the intro), then the activity it starts; prints
 * which activity shows and writes its screen to -Dscreenshot (target/start.png). Run with
 * `mvn -B test -Dtest=StartApp -Deditions=<folder>`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** The launcher: SplashActivity routes and finishes in onCreate (it never draws). */
    private fun launch(): Intent =
        shadowOf(Robolectric.buildActivity(SplashActivity::class.java).create().get()).nextStartedActivity

    /** Shows the activity the intent names and lets the network answers and the config load arrive. */
    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }

    @Test
    fun start() {
        // Without -Deditions, the server gets a new empty folder.
        val editions = System.getProperty("editions")?.let(::File)
            ?: Files.createTempDirectory("editions").toFile()
        val server = StandInBackend.start(editions)
        try {
            var next = launch()
            if (next.component!!.className == IntroActivity::class.java.name) {
                // The first start shows the intro (the app's first time in the foreground fetches the
                // remote config); the host then starts the app again, as on a later start.
                show(next).pause().stop().destroy()
                println("First start: ${next.component!!.className}")
                next = launch()
            }
            val activity = show(next).get()
            println("Showing: ${activity.javaClass.name}")
            val view = activity.window.decorView
            // Bitmap.createBitmap rejects a width or height of zero, which a view that was never
            // laid out would have.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // With the native graphics mode, drawing produces real pixels.
            view.draw(Canvas(bitmap))
            val png = File(System.getProperty("screenshot") ?: "target/start.png")
            // PNG is lossless, so the quality argument has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${png.absolutePath}")
        } finally {
            // Stops the server even when a step above throws.
            server.stop()
        }
    }
}
