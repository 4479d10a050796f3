/*
 * Resolves the editions API base address on every read from remote config and the staging switch,
 * so a changed switch shows on the next read.
 */
package com.valneZa.epaper.config.targets

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkTargetConstants @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val customPreferences: CustomPreferences
) {

    /**
     * The editions API address from remote config BaseUrl: the staging one while the hidden
     * setting "use staging API" is on, else prod. Empty when the value has no such URL.
     */
    val baseUrl: String
        get() {
            val config = firebaseConfigValuesProvider.baseUrl
            // There is no fallback between the two: with staging on and no staging entry, the
            // result is empty even if prod has a URL.
            val url = if (customPreferences.isUseStagingApi) config?.staging?.url else config?.prod?.url
            return url ?: ""
        }
}
