/*
 * Orders boxes by area, which is height times width.
 */
package com.valneZa.epaper.ui.activities.controllers

import com.valneZa.epaper.data.models.network.Box
import kotlin.comparisons.compareValues

class BoxAreaComparator : Comparator<Box> {
    override fun compare(o1: Box, o2: Box): Int {
        // A missing width counts as 1, and a missing height gives null, which sorts first.
        val s1 = o1.height?.times(o1.width ?: 1f)
        val s2 = o2.height?.times(o2.width ?: 1f)
        return compareValues(s1, s2)
    }

}
