/*
 * Settings for one OIDC environment. All fields are nullable, and readers treat a null flag as
 * false.
 */
package ch.valneza.unity.piano.model.config

data class OIDCLoginConfig(
    val active: Boolean?,
    val session: OIDCSessionConfig?,
    val sendPurchaseInfo: Boolean?,
)

data class OIDCSessionConfig(
    val login: String?,
    val registrationUrl: String?,
    val tokenRefresh: String?,
    val sessionLogout: String?,
)
