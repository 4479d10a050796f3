/*
 * Tracks which editions are loading and which wait, all under one lock on this instance. add
 * either starts an edition or queues it, and remove frees a slot and hands back the next edition
 * to start.
 */
package com.valneZa.epaper.domain.editions.loading

import com.valneZa.epaper.data.models.local.RefinedLightEdition
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The loading limits: at most MAX_LOADINGS editions load at once, the others wait in order.
 */
@Singleton
class EditionsLoadingController @Inject constructor() {

    companion object {
        const val MAX_LOADINGS = 1
    }

    private val loading = mutableListOf<String>()
    private val queue = mutableListOf<RefinedLightEdition>()

    @Synchronized
    fun isLoading(editionId: String) = loading.contains(editionId)

    @Synchronized
    fun isQueued(editionId: String) = queue.any { it.editionId == editionId }

    /**
     * Counts waiting editions too: with one loading and two queued it returns 3.
     */
    @Synchronized
    fun loadingCount() = loading.size + queue.size

    /** True when the edition may start now; else it waits in the queue. */
    @Synchronized
    fun add(edition: RefinedLightEdition): Boolean {
        if (loading.size < MAX_LOADINGS) {
            loading.add(edition.editionId)
            return true
        }
        queue.add(edition)
        return false
    }

    /** Drops the edition, loading or waiting; returns the next one that may start now. */
    @Synchronized
    fun remove(editionId: String): RefinedLightEdition? {
        queue.removeAll { it.editionId == editionId }
        // Removing an edition that was only queued frees no slot and returns null. For example,
        // with a limit of 1, adding A starts it while B and C queue; removing A promotes B and
        // returns it, and removing C only drops it.
        if (!loading.remove(editionId) || queue.isEmpty()) return null
        return queue.removeAt(0).also { loading.add(it.editionId) }
    }
}
