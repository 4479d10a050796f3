/*
 * Builds the intro with or without its first-start extra and walks its three pages. A tap on a
 * page's image steps to the next page; on the last page the tap ends the intro, as the skip button
 * does. MainActivity is started only on first start; otherwise skipping just finishes the intro.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import ch.valneza.epaper.bz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    /**
     * A null firstStart leaves the extra out entirely rather than passing false.
     */
    private fun intro(firstStart: Boolean?) = Robolectric.buildActivity(IntroActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), IntroActivity::class.java).apply {
            firstStart?.let { putExtra(IntroActivity.IS_FIRST_APP_START, it) }
        }).setup().get()

    private fun IntroActivity.pager() = findViewById<ViewPager>(R.id.aiViewPager)

    /** The page view laid out at the pager's current item. */
    private fun IntroActivity.currentPage() = pager().let { pager ->
        pager.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.currentItem * pager.width }
    }

    @Test
    fun pagesStepOnTapAndTheLastOrSkipOpensMainOnlyOnFirstStart() {
        val intro = intro(true)
        assertEquals(3, intro.pager().adapter!!.count)
        // The first two taps step from page 0 to 1 and from 1 to 2.
        repeat(2) { i ->
            assertEquals(i, intro.pager().currentItem)
            intro.currentPage().findViewById<ImageView>(R.id.ivIntroImageView).performClick()
        }
        assertEquals(2, intro.pager().currentItem)
        // A tap on the last page's image ends the intro like the skip button.
        intro.currentPage().findViewById<ImageView>(R.id.ivIntroImageView).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)

        val skipped = intro(true)
        skipped.currentPage().findViewById<View>(R.id.ivSkipButtonView).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)

        // Shown again later (no first-start extra): skip only closes the intro.
        val again = intro(null)
        again.currentPage().findViewById<View>(R.id.ivSkipButtonView).performClick()
        assertNull(shadowOf(again).nextStartedActivity)
        assertTrue(again.isFinishing)
    }
}
