/*
 * Small helpers over the edition models: looking up a page asset URL by key, hit-testing a point
 * against an article box, telling supplements apart and giving a supplement a label. Each treats a
 * missing value as empty or false instead of failing.
 */
package com.valneZa.epaper.misc.extensions.model

import android.content.Context
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.network.Box
import com.valneZa.epaper.data.models.network.PageDoc
import com.valneZa.epaper.data.models.network.Supplement

/**
 * The URL of the doc's element with this key (a PageMetaTypes value); "" when there is none.
 */
fun PageDoc.getUrlForKey(key: String): String = pageDocElements?.firstOrNull { it.key == key }?.url ?: ""

/**
 * Whether the point (in page units) lies in the box, edges included; a box without coordinates
 * contains nothing.
 */
fun Box.isPositionInsideOfTheBox(x: Float, y: Float): Boolean {
    // A null value in any of the four coordinates ends the test with false.
    val left = this.x ?: return false
    val top = this.y ?: return false
    val boxWidth = width ?: return false
    val boxHeight = height ?: return false
    // Example: x 10 and width 20 cover x from 10 to 30, so 30 is inside and 30.5 is not.
    return x >= left && x <= left + boxWidth && y >= top && y <= top + boxHeight
}

/**
 * A supplement is an edition that belongs to a parent edition.
 */
fun RefinedLightEdition.isSupplement(): Boolean = !parentEditionId.isNullOrEmpty()

fun Supplement.getName(context: Context): CharSequence = name ?: ""
