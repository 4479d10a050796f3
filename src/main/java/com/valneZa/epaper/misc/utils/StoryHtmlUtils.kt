/*
 * Returns the page HTML with one block inserted before its closing head tag. The block always
 * keeps the same order: base link, story CSS, text-size rule, then script.
 */
package com.valneZa.epaper.misc.utils

import android.content.Context
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.data.assets.AssetsManager
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import java.io.File
import javax.inject.Inject

/**
 * Makes a downloaded article page ready for the WebView: its folder becomes the base for relative
 * links, and the story CSS and JavaScript (remote config, else the shipped assets) and the chosen
 * text size are added to its head.
 */
@ActivityScope
class StoryHtmlUtils @Inject constructor(
    private val context: Context,
    private val assetsManager: AssetsManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val customPreferences: CustomPreferences
) {

    companion object {
        const val CSS_ASSET = "story.css"
        const val JAVASCRIPT_ASSET = "story.js"
        /** Font sizes of the text size choice (CustomPreferences.textSize), in percent. */
        val TEXT_SIZE_PERCENTS = intArrayOf(85, 100, 120, 140)
    }

    fun prepareHtmlContent(html: String, htmlDataPath: String): String {
        // A null or blank remote value falls back to the asset, so an empty remote entry cannot
        // remove the styling.
        val css = firebaseConfigValuesProvider.css?.takeIf { it.isNotBlank() }
            ?: assetsManager.getAssetAsString(CSS_ASSET)
        val javascript = firebaseConfigValuesProvider.javascript?.takeIf { it.isNotBlank() }
            ?: assetsManager.getAssetAsString(JAVASCRIPT_ASSET)

        val head = StringBuilder()
        File(htmlDataPath).parentFile?.let { head.append("<base href=\"file://").append(it.absolutePath).append("/\">") }
        css?.let { head.append("<style>").append(it).append("</style>") }
        // Placed after the story CSS, so at equal specificity this body font-size wins. A textSize
        // of 2 gives 120%, and any value outside 0 to 3 gives 100%.
        head.append("<style>body{font-size:").append(TEXT_SIZE_PERCENTS.getOrElse(customPreferences.textSize) { 100 }).append("%}</style>")
        javascript?.let { head.append("<script>").append(it).append("</script>") }

        // The match is case-sensitive and takes the first "</head>"; without one, the block goes
        // in front of the whole document.
        val headEnd = html.indexOf("</head>")
        return if (headEnd >= 0) {
            html.substring(0, headEnd) + head + html.substring(headEnd)
        } else {
            head.toString() + html
        }
    }
}
