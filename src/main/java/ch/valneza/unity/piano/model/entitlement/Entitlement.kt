/*
 * Gson model of an entitlement payload: tenant, expiry, issued-at time, custom variables and
 * nested premium, ad-free and e-paper flags.
 */
package ch.valneza.unity.piano.model.entitlement

import com.google.gson.annotations.SerializedName

data class Entitlement(
    @field:SerializedName("entitlements")
    val entitlements: Entitlements,

    @field:SerializedName("tenant")
    val tenant: String,

    @field:SerializedName("exp")
    val expiresIn: String,

    @field:SerializedName("customVars")
    val customVars: LinkedHashMap<String, String>,

    @field:SerializedName("iat")
    val iat: String
) {
    val expTimeLong: Long
        get() = try {
            // Parsing through a double accepts text such as "123.0", truncating it to 123, and any
            // parse failure yields 0.
            expiresIn.toDouble().toLong()
        } catch (e: Throwable) {
            0L
        }


    data class Entitlements(
        @SerializedName("premium")
        val premium: Boolean,
        @SerializedName("adfree")
        val adfree: Boolean,
        @SerializedName("epaper")
        val epaper: Boolean
    )
}
