// Stand-in for the Piano Composer SDK: built by DependenciesProvider for HttpHelper. The stand-in
// sends no request, so it needs no ids.
package io.piano.android.composer

internal class ExperienceIdsProvider(prefsStorage: PrefsStorage)
