/*
 * A frame layout that wires hide-on-tap to three of its inflated children; nothing in it shows the
 * view again.
 */
package com.valneZa.epaper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valneZa.h24.epaper.databinding.ThumbViewBinding

/** The thumbnail overview over the PDF pages; its close button or a tap beside it hides it. */
class ThumbsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bound here because the children exist only after inflation finishes.
        val binding = ThumbViewBinding.bind(this)
        val hide = OnClickListener { visibility = GONE }
        binding.actionImageView.setOnClickListener(hide)
        binding.actionTextView.setOnClickListener(hide)
        binding.tvTransparentBackground.setOnClickListener(hide)
    }
}
