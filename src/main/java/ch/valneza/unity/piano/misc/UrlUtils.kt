/*
 * Host part of a URL, through Uri.parse; null when the URL has none.
 */
package ch.valneza.unity.piano.misc

import android.net.Uri

object UrlUtils {
    fun getHostFromUrl(url: String): String? = Uri.parse(url).host
}
