package ch.valneza.unity.piano.model.config

/** Entitlement and flush-cache URLs may hold the placeholders [tenant], [c1uid] and [tamediaId]. */
data class PianoFBConfigInfo(
    val aid: String?,
    val entitlementC1Url: String?,
    val entitlementGhostUrl: String?,
    val flushCacheUrl: String?,
    val hybrisToAnonymous: Boolean?,
    val disableOverlays: Boolean?,
    val tokenAlwaysRefresh: String?,
)
