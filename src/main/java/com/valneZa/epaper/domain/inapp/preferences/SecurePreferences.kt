package com.valneZa.epaper.domain.inapp.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's private purchase store; every instance works on the same private file.
 */
class SecurePreferences(context: Context) :
	SharedPreferences by context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
