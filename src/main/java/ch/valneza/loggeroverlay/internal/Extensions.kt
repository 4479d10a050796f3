/*
 * Copies each Bundle key with its value into a map.
 */
package ch.valneza.loggeroverlay.internal

import android.os.Bundle

internal fun Bundle.toMap(): Map<String, Any?> {
    return keySet().associateWith { key -> get(key) }
}
