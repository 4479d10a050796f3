/*
 * Checks isExpired on a pages model whose single document holds one preview URL. The decision
 * rests on the Expires query value in epoch seconds, with a five-minute margin, and a URL without
 * that value counts as expired.
 */
package com.valneZa.epaper.misc.extensions.model

import com.valneZa.epaper.config.model.PageMetaTypes
import com.valneZa.epaper.data.models.network.PageDoc
import com.valneZa.epaper.data.models.network.PageDocURL
import com.valneZa.epaper.data.models.network.PageDocsContainer
import com.valneZa.epaper.data.models.network.PagesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PageModelExtensionsTest {
    private fun pages(previewUrl: String) = PagesModel(
        pageDocsContainer = PageDocsContainer(
            mutableListOf(PageDoc("d1", "1", listOf(PageDocURL(PageMetaTypes.PREVIEW, previewUrl))))
        )
    )

    /**
     * Expires is the current time in seconds plus minutes times 60. For 4 minutes that leaves 240
     * seconds, inside the 300-second margin, so the page reads as expired; 60 minutes leaves 3600
     * seconds.
     */
    private fun expiresIn(minutes: Long) =
        pages("https://cdn.example/p1.jpg?Expires=${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + minutes * 60}&Signature=x")

    @Test
    fun signedPreviewUrlCountsAsExpiredFiveMinutesEarly() {
        assertFalse(expiresIn(60).isExpired())
        assertTrue(expiresIn(4).isExpired())
        assertTrue(expiresIn(-1).isExpired())
        assertTrue(pages("https://cdn.example/p1.jpg").isExpired())
        // getUrlForKey returns the stored preview URL unchanged.
        assertEquals("https://cdn.example/p1.jpg", pages("https://cdn.example/p1.jpg").pageDocsContainer!!.docs!![0].getUrlForKey(PageMetaTypes.PREVIEW))
    }
}
