/*
 * The app supplies the raw remote config strings and takes a listener to tell of updates.
 * pianoAdditionalCss is null unless an implementer overrides it.
 */
package ch.valneza.unity.piano.api

interface PianoConfigStringsProvider {
    val pianoAdditionalCss: String?
        get() = null

    fun getPianoFBConfigString(): String
    fun getPianoOIDCConfigString(): String
    fun getPianoTermIdToProductIdMap(): String
    fun getPaywallServiceId(): String
    fun setOnConfigUpdatedListener(onConfigUpdatedListener: OnConfigUpdatedListener)
    fun onUpdate()

    interface OnConfigUpdatedListener {
        fun onConfigUpdated()
    }
}
