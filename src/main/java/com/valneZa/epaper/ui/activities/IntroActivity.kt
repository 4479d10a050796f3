/*
 * Pages through the intro images listed in R.array.intro_screen_images. A click on a page item
 * either skips the intro or moves to the next page, and a click on the last page ends the intro.
 * MainActivity is started only when the launching intent carries IS_FIRST_APP_START as true.
 * Otherwise the activity just finishes and returns to its caller.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.ui.adapters.IntroPagerAdapter
import com.valneZa.h24.epaper.databinding.ActivityIntroBinding

class IntroActivity : AppCompatActivity() {
    private var _binding: ActivityIntroBinding? = null
    /**
     * This stays nullable, so any binding?.apply that runs after onDestroy does nothing.
     */
    private val binding get() = _binding

    private var isFirstAppStart = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(requireNotNull(_binding).root)

        // Without the extra, isFirstAppStart stays false and finishing goes back to the caller.
        if (intent.hasExtra(IS_FIRST_APP_START)) {
            isFirstAppStart = intent.getBooleanExtra(IS_FIRST_APP_START, false)
        }
        setupUI()
    }

    private fun setupUI() = binding?.apply {
        val images = mutableListOf<Int>()
        val typedArray = resources.obtainTypedArray(R.array.intro_screen_images)
        // An empty array gives the range 0..-1, so no pages are added. An entry that is not a
        // resource becomes id 0.
        for (i in 0..typedArray.length() - 1) {
            images.add(typedArray.getResourceId(i, 0))
        }
        typedArray.recycle()

        val adapter = IntroPagerAdapter(this@IntroActivity, images)
        aiViewPager.setAdapter(adapter)
        // Any action id other than ACTION_ID_SKIP advances. With three images, a click on item 1
        // moves to item 2, and a click on item 2 ends the intro.
        adapter.pageItemClickListener = { actionId ->
            if (actionId == ACTION_ID_SKIP) {
                openMainActivityByFirstLaunch()
            } else {
                if (aiViewPager.currentItem < images.size - 1) {
                    aiViewPager.currentItem += 1
                } else {
                    openMainActivityByFirstLaunch()
                }
            }
        }
    }

    private fun openMainActivityByFirstLaunch() {
        if (isFirstAppStart) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val ACTION_ID_SKIP = 0
        const val ACTION_ID_NEXT_PAGE = 1

        const val IS_FIRST_APP_START = "is_first_app_start"

    }
}
