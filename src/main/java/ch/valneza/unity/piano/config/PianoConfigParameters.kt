/*
 * Environments the app picks. Sandbox Piano and staging OIDC select the staging configs; every
 * other value selects prod.
 */
package ch.valneza.unity.piano.config

data class PianoConfigParameters(
    val pianoApiType: PianoApiType,
    val oidcApiType: OIDCApiType,
    val pianoTarget: PianoTarget,
    val pianoEntitlementEnv: PianoEntitlementEnv,
)

enum class PianoApiType { sandbox, igr, prod }

enum class OIDCApiType { staging, prod }

enum class PianoEntitlementEnv { staging, prod }

enum class PianoTarget { eP, app12 }
