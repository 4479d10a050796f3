/*
 * Resolves the login bar's background color as a color int, read through ContextCompat from the
 * app's primary color resource.
 */
package com.valneZa.epaper.misc.utils

import android.content.Context
import androidx.core.content.ContextCompat
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.targets.TargetConstants
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorUtils @Inject constructor(private val context: Context, private val targetConstants: TargetConstants) {

    fun getLoginBarBackgroundColor(): Int = ContextCompat.getColor(context, R.color.colorPrimary)
}
