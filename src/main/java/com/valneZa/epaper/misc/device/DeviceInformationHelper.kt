/*
 * Builds description strings about the app and the device, and keeps a random identifier for each
 * installation. The identifier is read from private shared preferences on the first call to id().
 * If none is stored, a new UUID is created and saved. The value is then cached in a field for
 * later calls.
 */
package com.valneZa.epaper.misc.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import ch.tamedia.digital.R
import com.valneZa.h24.epaper.BuildConfig
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInformationHelper @Inject constructor(private val context: Context) {

    private val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"

    /**
     * Only the first character is upper-cased, and null or empty input gives "". For example,
     * "samsung" becomes "Samsung".
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }

        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }

    /**
     * If the own package cannot be found, the build's version code is used, so the version string
     * always has a number.
     */
    private fun getAppVersionCode() = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        BuildConfig.VERSION_CODE
    }

    /**
     * For example, version name "2.1" with version code 45 gives "2.1.45".
     */
    fun getAppVersionString() = BuildConfig.VERSION_NAME + "." + getAppVersionCode()

    fun getDeviceModelInfo(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT

        // This avoids repeating the manufacturer when the model already starts with it. For
        // example, manufacturer "Google" and model "Google Pixel" give "Google Pixel <product>".
        // The comparison is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            capitalize(model) + " " + product
        } else capitalize(manufacturer) + " " + model + " " + product
    }

    /**
     * The leading blank lines and separator let this be appended below other text. Only the
     * version name appears here, not the version code.
     */
    fun getShortDeviceInfoString(): String {
        return "\n\n\n" + "\n___________________________" + "\n\n Technical Information:\n\n" +
                "APP VERSION: ${BuildConfig.VERSION_NAME}\n" +
                "APP NAME: ${context.getString(R.string.app_name)}\n" +
                "RELEASE: ${Build.VERSION.RELEASE}\n" +
                "DEVICE: ${Build.DEVICE}\n" +
                "MODEL: ${Build.MODEL}\n" +
                "MANUFACTURER: ${Build.MANUFACTURER} "
    }

    /**
     * In-memory cache of the identifier, touched only inside the synchronized id().
     */
    private var uniqueID: String? = null

    /**
     * Synchronized so that concurrent first calls cannot each generate and store a different UUID.
     */
    @Synchronized
    fun id(): String {

        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID,
                Context.MODE_PRIVATE
            )
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)

            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                // apply() writes asynchronously, but the new value is already held in uniqueID, so
                // this call can return it immediately.
                editor.apply()
            }
        }

        return uniqueID ?: "unknown"
    }
}
