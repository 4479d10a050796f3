/*
 * Stores Piano event state strings in the private preferences file piano_events. Each property is
 * kept under its own name, and reads give the empty string when unset.
 */
package ch.valneza.unity.piano.data.local

import android.app.Application
import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PianoEventsPreferences(application: Application) {
    private val preferences = application.getSharedPreferences("piano_events", Context.MODE_PRIVATE)

    var loginState by stored()
    var refreshToken by stored()
    var logoutState by stored()
    var lastOverlayTracking by stored()
    var lastPurchaseTracking by stored()

    /**
     * Keys come from property.name, so renaming loginState would read a different key and lose its
     * stored value.
     */
    private fun stored() = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getString(property.name, "")!!

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
            preferences.edit().putString(property.name, value).apply()
    }
}
