/*
 * Switches both the process default locale and a given context's resources to the target's locale.
 */
package com.valneZa.epaper.domain.language

import android.content.Context
import android.content.res.Configuration
import com.valneZa.epaper.config.targets.TargetConstants
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app speaks the target's language, whatever the device's language is.
 */
@Singleton
class LanguageManager @Inject constructor(private val targetConstants: TargetConstants) {

    fun setAppLanguage(context: Context) {
        val locale = targetConstants.currentLocale
        // Affects all default-locale formatting, including MonthlyPassChecker's date strings.
        Locale.setDefault(locale)
        val resources = context.resources
        // Copied so that the live configuration changes only through updateConfiguration; other
        // contexts keep their own resources and need their own call.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
