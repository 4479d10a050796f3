/*
 * App callbacks for OIDC state. onLoginSuccess calls onLogin unless overridden.
 */
package ch.valneza.unity.piano.api

interface PianoOIDCStateListener {
    fun isForceOIDCActivated(): Boolean
    fun getC1SessionId(): String?
    fun onLogin()
    fun onLogout(isForce: Boolean, email: String?)
    fun onUserMigrated()
    fun onLoginSuccess() = onLogin()
}
