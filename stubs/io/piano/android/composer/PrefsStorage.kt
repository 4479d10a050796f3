// Stand-in for the Piano Composer SDK: its storage, built by DependenciesProvider. The stand-in
// stores nothing.
package io.piano.android.composer

import android.content.Context

internal class PrefsStorage(context: Context)
