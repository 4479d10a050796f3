/*
 * Supplies one full-screen intro page per drawable resource ID to a ViewPager, tinting each page
 * with the primary color and forwarding taps to pageItemClickListener as IntroActivity action IDs.
 * Each page's root view is also its key: instantiateItem adds it to the container,
 * isViewFromObject compares by equality, and destroyItem removes it. Because getItemPosition
 * returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page.
 */
package com.valneZa.epaper.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.misc.extensions.android.getColorCompat
import com.valneZa.epaper.ui.activities.IntroActivity
import com.valneZa.h24.epaper.databinding.IntroViewBinding

class IntroPagerAdapter(private val context: Context,
                        private val itemResIDs: MutableList<Int>) : PagerAdapter() {

    /**
     * Null means taps do nothing; the lambda is read at tap time, so it can be set after pages
     * exist.
     */
    var pageItemClickListener: ((idx: Int) -> Unit)? = null

    override fun destroyItem(container: ViewGroup,
                             position: Int,
                             `object`: Any) {
        // instantiateItem returns the root view as the key, so only View keys need removing.
        if (`object` is View) {
            container.removeView(`object`)
        }

    }

    /**
     * The list is mutable, so changes to it must be followed by notifyDataSetChanged to keep this
     * count and the pager in step.
     */
    override fun getCount(): Int = itemResIDs.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context
            .LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = IntroViewBinding.inflate(inflater)
        binding.root.setBackgroundColor(context.getColorCompat(R.color.colorPrimary))

        // The binding is inflated without a parent, so the XML root layout params are dropped;
        // these make the page fill the pager.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        // position must lie in 0 until itemResIDs.size, otherwise this throws
        // IndexOutOfBoundsException.
        val drawableResID = itemResIDs[position]

        with(binding) {
            root.layoutParams = lp

            ivIntroImageView.setImageResource(drawableResID)

            // The skip control and the image report different action IDs, so the listener can tell
            // them apart.
            ivSkipButtonView.setOnClickListener { pageItemClickListener?.invoke(IntroActivity.ACTION_ID_SKIP) }
            ivIntroImageView.setOnClickListener { pageItemClickListener?.invoke(IntroActivity.ACTION_ID_NEXT_PAGE) }
        }

        // The PagerAdapter contract requires the page to be added to the container before it is
        // returned.
        container.addView(binding.root)
        return binding.root

    }

    override fun isViewFromObject(view: View,
                                  `object`: Any): Boolean = view == `object`

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
