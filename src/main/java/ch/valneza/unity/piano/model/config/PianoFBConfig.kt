package ch.valneza.unity.piano.model.config

/** The Piano remote config value. */
data class PianoFBConfig(
    val staging: PianoFBConfigInfo?,
    val prod: PianoFBConfigInfo?,
    val referrer: String?,
)
