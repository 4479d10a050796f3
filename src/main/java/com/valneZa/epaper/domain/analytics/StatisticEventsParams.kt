/*
 * One shared, mutable SparseArray that maps text-size indexes 0 to 3 to labels. An index outside
 * that range gets null from get().
 */
package com.valneZa.epaper.domain.analytics

import android.util.SparseArray

object StatisticEventsParams {
    /** Labels of the article text sizes, by their index in the size chooser. */
    val textSizeSparseArray = SparseArray<String>().apply {
        put(0, "small")
        put(1, "normal")
        put(2, "large")
        put(3, "extra large")
    }
}
