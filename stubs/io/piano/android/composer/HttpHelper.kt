// Stand-in for the Piano Composer SDK: the request helper DependenciesProvider hands to Composer.
// The stand-in sends no request.
package io.piano.android.composer

import com.squareup.moshi.Moshi

internal class HttpHelper(
    experienceIdsProvider: ExperienceIdsProvider,
    prefsStorage: PrefsStorage,
    moshi: Moshi,
    userAgent: String
)
