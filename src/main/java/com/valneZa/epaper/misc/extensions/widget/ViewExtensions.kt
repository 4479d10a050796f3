/*
 * View helpers shared by the screens: Glide image loading from remote URLs and local files, link
 * and bold-text formatting for labels, page labels, child iteration and an animated height change.
 * Each image loader handles a null or empty source itself and never hands it to Glide.
 */
package com.valneZa.epaper.misc.extensions.widget

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.epaper.bz.R
import com.bumptech.glide.Glide
import com.valneZa.epaper.misc.ui.glide.GlideUrlCustomCacheKey
import java.io.File

private const val LINK_ARROW = "\u2197"

/**
 * Loads a remote image. The cache key leaves out the query string, so a newly signed URL of the
 * same image is served from the cache.
 */
fun ImageView.directBitmapLoading(url: String?) {
    // An empty URL clears the view instead of starting a load that could only fail.
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(GlideUrlCustomCacheKey(url)).into(this)
}

/**
 * Stops a load started for this view and clears its image.
 */
fun ImageView.resetDirectBitmapLoading() {
    Glide.with(this).clear(this)
}

fun ImageView.loadImageWithPlaceHolder(url: String?) {
    // A new light-grey drawable on each call; it stands in while loading, on a load error and for
    // an empty URL.
    val placeholder = ColorDrawable(Color.LTGRAY)
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholder)
        return
    }
    Glide.with(this).load(GlideUrlCustomCacheKey(url)).placeholder(placeholder).error(placeholder).into(this)
}

fun ImageView.loadLocalImage(path: String?) {
    if (path.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    // The path names a file on the device; unlike loadImageWithPlaceHolder, no placeholder or
    // error drawable is set.
    Glide.with(this).load(File(path)).into(this)
}

/**
 * Ends the link title with one external-link arrow, kept on the line of the last word.
 */
fun TextView.fixLinkEndArrow() {
    // Trailing spaces, no-break spaces and arrows are stripped first, so a second call still gives
    // one arrow, and the no-break space keeps the arrow from wrapping alone. Any spans in the text
    // are lost by toString. Example: "Read more " with an old arrow becomes "Read more", then gets
    // the no-break space and one arrow.
    text = text.toString().trimEnd(' ', '\u00a0', LINK_ARROW[0]) + "\u00a0" + LINK_ARROW
}

/**
 * The list is built at call time, so children added or removed later are not in it, and removing
 * views while looping over it is allowed.
 */
fun ViewGroup.getSubViews(): Iterable<View> = (0 until childCount).map { getChildAt(it) }

fun TextView.setAboText() {
    setText(R.string.FAQButtonText)
}

/**
 * Only the first part is bold: with "Abo " and "now", characters 0 to 4 are bold. Exclusive bounds
 * keep text inserted at either edge plain.
 */
fun TextView.setFirstPartBoldText(first: String, rest: String) {
    text = SpannableString(first + rest).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The bold span starts right after the first part: with "Total: " and "12", characters 7 to 9 are
 * bold.
 */
fun TextView.setLastPartBoldText(first: String, last: String) {
    text = SpannableString(first + last).apply {
        setSpan(StyleSpan(Typeface.BOLD), first.length, first.length + last.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The page label of a zero-based page number: 4 is shown as "Page 5".
 */
fun TextView.setPageCategoryText(pageNumber: Int) {
    text = context.getString(R.string.PageNumber, pageNumber + 1)
}

/**
 * Animates the view's height from `from` to `to` pixels.
 */
fun View.updateViewHeight(from: Int, to: Int, durationMs: Long) {
    // Each frame writes the new height into the layout params and assigns them back, which
    // requests a new layout; the view must already have layout params.
    ValueAnimator.ofInt(from, to).apply {
        duration = durationMs
        addUpdateListener {
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
        start()
    }
}
