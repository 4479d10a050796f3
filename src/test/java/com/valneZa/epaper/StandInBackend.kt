/*
 * Starts the local EditionsServer on a free port and writes a remote-config JSON file that points
 * the app's BaseUrl, Piano and OIDC settings at it. It then names that file in the system property
 * FirebaseRemoteConfig reads. It must run before the config is fetched.
 */
package com.valneZa.epaper

import androidx.startup.InitializationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valneZa.epaper.stub.server.EditionsServer
import org.robolectric.Robolectric
import java.io.File

/**
 * Starts the editions backend stand-in on this machine and writes the remote-config stand-in's
 * values (BaseUrl, Piano, oidc_config, paywallServiceID, MinimumArchiveDate) so that the app reaches it.
 */
object StandInBackend {
    /** The tenant the app sends to the Piano stand-in, which accepts any. */
    const val PAYWALL_SERVICE_ID = "epaper"

    fun start(editions: File): EditionsServer {
        // The platform starts the manifest's androidx.startup provider (ProcessLifecycleOwner), which
        // Robolectric does not do here: the app then sees its foreground and fetches remote config.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valneza.epaper.bz.androidx-startup")
        // Port 0 lets the system pick a free port, which server.port reports.
        val server = EditionsServer(0, editions).also { it.start() }
        val base = "http://localhost:${server.port}"
        val url = JsonObject().apply { addProperty("url", server.baseUrl) }
        val config = JsonObject().apply {
            // Staging and prod share the one URL, so the staging switch makes no difference.
            add("BaseUrl", JsonObject().apply { add("staging", url); add("prod", url) })
            add("Piano", JsonParser.parseString(server.piano.pianoConfig(base)))
            add("oidc_config", JsonParser.parseString(server.piano.oidcConfig(base)))
            addProperty("paywallServiceID", PAYWALL_SERVICE_ID)
            // Left out when oldestDate gives null.
            server.oldestDate()?.let { addProperty("MinimumArchiveDate", it) }
        }
        // The file is removed when the JVM exits.
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        file.writeText(config.toString())
        // Later fetches read the config from this file.
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.path)
        return server
    }
}
