/*
 * Loads a page model through the app's LoadPagesInteractor three times: online, then with the
 * network off from its cache, then with the cache entry removed, when only an error can come back.
 * load turns either callback into a Result and waits for it on the main looper.
 */
package com.valneZa.epaper.data.network.interactors

import android.content.Context
import android.net.ConnectivityManager
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.stub.server.EditionsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadPagesInteractorTest {
    @get:Rule
    val backend = EditionsBackendRule()

    /**
     * Holds either a model with its cached flag or an error.
     */
    private class Result(val model: PagesModel?, val isCached: Boolean, val error: Throwable?)

    private fun load(interactor: LoadPagesInteractor, editionId: String): Result {
        var result: Result? = null
        interactor.loadPages(editionId, { model, cached -> result = Result(model, cached, null) }, { result = Result(null, false, it) })
        backend.await { result != null }
        return result!!
    }

    @Test
    fun pageModelIsCachedAndServedFromTheCacheWithTheNetworkOff() {
        val interactor = fromAppGraph<LoadPagesInteractor>("loadPagesInteractorProvider")
        val editionId = EditionsServer.editionId("bern", "2024-03-01")

        val online = load(interactor, editionId)
        // The first load comes from the server, not from the cache.
        assertFalse(online.isCached)
        assertEquals(listOf(1, 2), online.model!!.editions!!.editions!![0].pageMetas!!.map { it.pageNumber })

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the interactor serves the cached model instead of calling the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = load(interactor, editionId)
        assertTrue(offline.isCached)
        assertEquals(editionId, offline.model!!.getEditionId())
        assertEquals(2, offline.model.pageDocsContainer!!.docs!!.size)

        // Removes the entry under the interactor's own cache key, so the next offline load has
        // nothing to fall back on.
        fromAppGraph<FileCacheManager>("provideFileCacheWithDiskCacheSupportProvider")
            .deleteCachedElementKey(LoadPagesInteractor.getPageModelCacheId(editionId))
        assertTrue(load(interactor, editionId).error != null)
    }
}
