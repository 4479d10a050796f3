// Stand-in for the Piano Composer SDK: its Retrofit service. The stand-in fetches nothing, so the
// service has no calls.
package io.piano.android.composer

internal interface Api
