/*
 * Checks how prepareHtmlContent rewrites an article page. Right after the title in the head it
 * inserts a base href built from the article file's directory. The head also gains a body
 * font-size rule and a call to Android.onPageReady, while the body stays untouched. The font size
 * follows the textSize preference.
 */
package com.valneZa.epaper.misc.utils

import android.content.Context
import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.data.assets.AssetsManager
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoryHtmlUtilsTest {
    @Test
    fun articleHeadGetsStoryAssetsAndChosenTextSize() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = CustomPreferences(context.getSharedPreferences("custom", Context.MODE_PRIVATE))
        val converter = ObjectToStringConverter(Gson())
        val config = FirebaseConfigValuesProvider(
            FirebaseRemoteConfigManager(FirebaseRemoteConfig.getInstance(), ApplicationStateController(BaseHandlerUtils()), converter), converter
        )
        val utils = StoryHtmlUtils(context, AssetsManager(context), config, preferences)
        val html = "<html><head><title>t</title></head><body><h1>x</h1></body></html>"

        val normal = utils.prepareHtmlContent(html, "/data/editions/e1/webpage/page_0/a1.html")
        // The base href is the file URL of the directory that holds a1.html, with a trailing
        // slash, so relative links resolve next to the article.
        assertTrue(normal.startsWith("<html><head><title>t</title><base href=\"file:///data/editions/e1/webpage/page_0/\">"))
        assertTrue(normal.contains("body{font-size:100%}"))
        assertTrue(normal.contains("Android.onPageReady()"))
        assertTrue(normal.endsWith("</head><body><h1>x</h1></body></html>"))

        preferences.textSize = 3
        // textSize 3 maps to 140%.
        assertTrue(utils.prepareHtmlContent(html, "/a1.html").contains("body{font-size:140%}"))
        preferences.textSize = 9
        // A textSize of 9 falls back to 100%, and the rule still appears exactly once.
        assertEquals(1, Regex("font-size:100%").findAll(utils.prepareHtmlContent(html, "/a1.html")).count())
    }
}
