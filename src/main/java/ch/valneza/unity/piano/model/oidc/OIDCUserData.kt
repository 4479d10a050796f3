package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/** The claims of an id token. */
data class OIDCUserData(
    val email: String?,
    val exp: Long,
    val tamediaId: String?,
    val c1UserId: String?,
    @SerializedName("given_name") val firstName: String?,
    @SerializedName("family_name") val lastName: String?,
)
