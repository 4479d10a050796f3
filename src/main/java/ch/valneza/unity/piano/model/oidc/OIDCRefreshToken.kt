/*
 * OIDC token response; keys absent from the JSON stay null.
 */
package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

data class OIDCRefreshToken(
    @SerializedName("id_token") val idToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
)
