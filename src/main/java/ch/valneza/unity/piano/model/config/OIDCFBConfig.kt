package ch.valneza.unity.piano.model.config

/** The oidc_config remote config value: redirect links and a login config per OIDC environment. */
data class OIDCFBConfig(
    val loginRedirectUri: String?,
    val logoutRedirectUri: String?,
    val staging: OIDCLoginConfig?,
    val prod: OIDCLoginConfig?,
)
