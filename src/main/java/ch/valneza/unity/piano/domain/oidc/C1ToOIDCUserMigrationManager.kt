/*
 * Holds, as private constructor properties, an OIDC login controller, the OIDC preferences, the
 * app's OIDC listener, the remote config, the environment parameters and an entitlement token
 * provider.
 */
package ch.valneza.unity.piano.domain.oidc

import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider

class C1ToOIDCUserMigrationManager(
    private val oidcLoginController: OIDCLoginController,
    private val oidcPreferences: OIDCPreferences,
    private val oidcStateListener: PianoOIDCStateListener,
    private val remoteConfig: PianoRemoteConfigParametersProvider,
    private val parameters: PianoConfigParameters,
    private val tokenProvider: PianoEntitlementTokenProvider,
)
