// Stand-in for the Piano API client (io.piano.android.api): only the conversion call the app
// makes. Nothing is sent to the vendor.
package io.piano.android.api

class PianoClient {
    val conversionExternalApi = ConversionExternalApi()
}
