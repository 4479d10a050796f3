/*
 * Android helpers on Context and related types: unit conversion by display density, screen sizes,
 * the keyboard, toasts, activity starts that report failure instead of throwing, drawable tinting
 * and the app's version code.
 */
package com.valneZa.epaper.misc.extensions.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * For example "{a=1, b=x}".
 */
fun bundleTostring(bundle: Bundle): String =
    bundle.keySet().joinToString(", ", "{", "}") { "$it=${bundle.get(it)}" }

/**
 * Multiplies by density and rounds, e.g. 10 dp at density 2.625 gives 26.25, so 26 px.
 */
fun Context.convertDpToPixels(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * The inverse, also rounded, so 26 px at 2.625 gives 9.9, so 10 dp again.
 */
fun Context.convertPxToDP(px: Int): Int = (px / resources.displayMetrics.density).roundToInt()

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The height of an activity's content area, or of the screen before the content is laid out.
 */
fun Context.getScreenContentHeight(): Int {
    // A non-Activity context or a view not yet measured gives 0 here.
    val contentHeight = (this as? Activity)?.findViewById<View>(android.R.id.content)?.height ?: 0
    return if (contentHeight > 0) contentHeight else resources.displayMetrics.heightPixels
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.isPushAllowedBySystem(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * False once the activity is finishing or destroyed.
 */
fun Activity.isValidContextForDisplayingUI(): Boolean = !isFinishing && !isDestroyed

fun Context.showKeyboard(view: View, requestFocus: Boolean) {
    if (requestFocus) {
        view.requestFocus()
    }
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Posted, so the request runs after the focus change and only once the view is attached.
    view.post { inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
}

fun Context.showShortToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * False when no app can handle the intent.
 */
fun Context.startActivitySafe(intent: Intent): Boolean {
    return try {
        // Only ActivityNotFoundException is caught; other failures still throw.
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * Tints the drawable itself; it is mutated first, so other users of the same resource keep their
 * colour.
 */
fun tint(drawable: Drawable, @ColorInt color: Int) {
    drawable.mutate()
    drawable.setTint(color)
}

/**
 * Reads the int versionCode, deprecated from API 28 on, where longVersionCode adds a major part.
 */
@Suppress("DEPRECATION")
val Context.versionCode: Int
    get() = packageManager.getPackageInfo(packageName, 0).versionCode
