package com.valneZa.epaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.valneZa.epaper.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/**
 * Starts the app as its host does here: the stand-in backend on this machine with the editions
 * folder of -Deditions (none: an empty one), EPApplication from the manifest, the launcher
 * SplashActivity, then the activity it starts; prints which activity shows and writes its screen
 * to -Dscreenshot (target/start.png). Run with `mvn -B test -Dtest=StartApp -Deditions=<folder>`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val editions = System.getProperty("editions")?.let(::File)
            ?: Files.createTempDirectory("editions").toFile()
        val server = StandInBackend.start(editions)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val next = shadowOf(splash).nextStartedActivity
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
                .setup().get()
            // Let the network answers and the config load arrive.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            println("Showing: ${activity.javaClass.name}")
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File(System.getProperty("screenshot") ?: "target/start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
