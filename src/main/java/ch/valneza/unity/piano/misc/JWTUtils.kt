/*
 * Decoding helpers for JWT strings.
 */
package ch.valneza.unity.piano.misc

import android.util.Base64

object JWTUtils {
    /**
     * The payload JSON of a JWT, or null when it is not one. The signature is not checked.
     */
    fun decoded(jwt: String): String? = try {
        // Decodes the text between the first and second dots, for example b in a.b.c. A string
        // with no dot, or bad base64, throws and gives null.
        String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
