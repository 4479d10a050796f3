/*
 * A JUnit rule that gives interactor tests a running local EditionsServer over a small editions
 * folder, remote config that points the app at it, and the objects the app's graph would otherwise
 * supply. before builds the folder and starts the server through StandInBackend, then fetches and
 * activates remote config, so the provider reads the file StandInBackend wrote. after undoes those
 * steps in reverse. Tests call wire on interactors they build themselves, and await to wait for
 * their callbacks.
 */
package com.valneZa.epaper.data.network.interactors

import ch.tcs.android.misc.controllers.ApplicationStateController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.config.targets.NetworkTargetConstants
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.data.cache.FileCache
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.cache.FileCacheUtil
import com.valneZa.epaper.data.cache.FilesDirectoryProvider
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.misc.converters.ObjectToStringConverter
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.StandInBackend
import com.valneZa.epaper.awaitMain
import com.valneZa.epaper.stub.server.EditionsServer
import com.valneZa.h24.epaper.data.network.HttpClientProvider
import com.valneZa.h24.epaper.data.network.interactors.BaseInteractor
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.Executors

/**
 * The editions backend stand-in on a free port over a small editions folder, with the app's
 * remote config (BaseUrl) pointing at it, and the app's classes the interactors need. Editions:
 * bern on 2024-02-27, 2024-03-01 (2 pages), 2024-03-02 and 2024-04-01; thun on 2024-03-01.
 */
class EditionsBackendRule : ExternalResource() {
    /**
     * Created and deleted by hand in before and after, since here it is a plain field and not a
     * rule of its own.
     */
    private val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared with the interactors, so they convert JSON the same way.
     */
    val converter = ObjectToStringConverter(Gson())
    lateinit var server: EditionsServer
    private lateinit var configValues: FirebaseConfigValuesProvider
    private lateinit var preferences: CustomPreferences

    override fun before() {
        tmp.create()
        val editions = tmp.newFolder("editions")
        listOf("bern/2024-02-27" to 1, "bern/2024-03-01" to 2, "bern/2024-03-02" to 1, "bern/2024-04-01" to 1, "thun/2024-03-01" to 1)
            .forEach { (path, pages) ->
                val dir = File(editions, path).apply { mkdirs() }
                // Each page file holds only a short PDF header text, not a full document.
                for (n in 1..pages) File(dir, "page$n.pdf").writeText("%PDF-1.4 /MediaBox [0 0 600 800]")
            }
        server = StandInBackend.start(editions)
        // Must follow StandInBackend.start, which sets the system property that names the config
        // file.
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        configValues = FirebaseConfigValuesProvider(
            FirebaseRemoteConfigManager(remoteConfig, ApplicationStateController(BaseHandlerUtils()), converter), converter)
        preferences = CustomPreferences(app.getSharedPreferences("test", 0))
    }

    override fun after() {
        server.stop()
        // Clearing the property keeps later tests from reading a file that is about to be deleted.
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        tmp.delete()
    }

    fun configValues() = configValues

    fun targetConstants() = TargetConstants(configValues, BZTargetValues(preferences))

    /** A disk cache as the app's FilesModule makes it. */
    fun fileCache() = FileCacheManager(FileCache(converter, app), FileCacheUtil(),
        FilesDirectoryProvider(File(app.filesDir, "json")), Executors.newSingleThreadExecutor(), BaseHandlerUtils())

    /** Fills the members the app's graph gives every backend interactor. */
    fun <T : BaseInteractor> wire(interactor: T): T = interactor.apply {
        // Interactors built by hand get none of these members from the graph, so they must be
        // wired before their first call; the NetworkTargetConstants built here send them to the
        // local server.
        networkUtils = NetworkUtils(app)
        httpClientProvider = HttpClientProvider(app)
        baseHandlerUtils = BaseHandlerUtils()
        networkTargetConstants = NetworkTargetConstants(configValues, preferences)
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    fun await(done: () -> Boolean) = awaitMain(done)
}
