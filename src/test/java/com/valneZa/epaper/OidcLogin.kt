/*
 * Follows the app's OIDC login URL for an email by one step and returns the redirect target as a
 * Uri.
 */
package com.valneZa.epaper

import android.net.Uri
import ch.valneza.unity.piano.api.Piano
import okhttp3.OkHttpClient
import okhttp3.Request

/** The deep link the stand-in's sign-in page sends back for this user, after the app's login URL. */
fun oidcLoginLink(email: String): Uri {
    val loginUrl = Piano.provideOIDCParametersProvider().getOIDCLoginUrl(email)!!
    // Redirects stay off, so the Location header is read rather than followed; use closes the
    // response.
    return Uri.parse(OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(loginUrl).build()).execute().use { it.header("Location")!! })
}
