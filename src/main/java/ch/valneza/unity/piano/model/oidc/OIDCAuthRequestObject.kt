/*
 * Body of the OIDC token request. SerializedName sets the snake_case JSON keys, and optional
 * fields left null are omitted, since Gson skips nulls by default.
 */
package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

data class OIDCAuthRequestObject(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("source_client") val sourceClient: String,
    @SerializedName("c1_user_id") val c1UserID: String? = null,
    @SerializedName("code_verifier") val codeVerifier: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("redirect_uri") val redirectUri: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
)
