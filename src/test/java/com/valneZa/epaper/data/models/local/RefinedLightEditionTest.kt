/*
 * Checks that a RefinedLightEdition tells its listeners about progress and supplement changes,
 * with each progress report given as a pair of old and new value.
 */
package com.valneZa.epaper.data.models.local

import com.valneZa.epaper.data.models.interfaces.ValueChangeListener
import com.valneZa.epaper.data.models.network.Supplement
import org.junit.Assert.assertEquals
import org.junit.Test

class RefinedLightEditionTest {

    @Test
    fun progressAndSupplementChangesReachTheListeners() {
        val edition = RefinedLightEdition("42")
        val progress = mutableListOf<Pair<Int, Int>>()
        val supplements = mutableListOf<List<SupplementPair>>()
        edition.progressChangeListener = object : ValueChangeListener<Pair<Int, Int>> {
            override fun onValueChanged(value: Pair<Int, Int>) { progress.add(value) }
        }
        edition.setSupplementsChangeListener(object : ValueChangeListener<List<SupplementPair>> {
            override fun onValueChanged(value: List<SupplementPair>) { supplements.add(value) }
        })

        edition.progress = 35
        // Writing 35 a second time must not add a report.
        edition.progress = 35
        edition.progress = 100
        // The animation runs from the old value to the new one; an unchanged value is not sent.
        assertEquals(listOf(Pair(0, 35), Pair(35, 100)), progress)

        // The supplement wraps a child edition whose parentEditionId names this edition.
        val pairs = listOf(SupplementPair(Supplement("Magazin"), RefinedLightEdition("43", parentEditionId = "42")))
        edition.supplements = pairs
        // The listener receives the very list that was assigned, exactly once.
        assertEquals(listOf(pairs), supplements)
    }
}
