/*
 * Closes the soft keyboard for the window a given view belongs to, using the injected
 * InputMethodManager.
 */
package com.valneZa.epaper.misc.utils

import android.view.View
import android.view.inputmethod.InputMethodManager
import ch.tcs.android.di.scope.ActivityScope
import javax.inject.Inject

@ActivityScope
class KeyboardUtils @Inject constructor(private val inputMethodManager: InputMethodManager) {

    fun hideKeyboard(view: View) {
        // The view's window token picks the window; flag 0 adds no hiding restriction.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
