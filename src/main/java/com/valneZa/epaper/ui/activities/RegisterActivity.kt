/*
 * A screenless redirect: super.onCreate injects baseNavigator first, so the navigator call after
 * it can run, and finish() then drops this blank activity.
 */
package com.valneZa.epaper.ui.activities

import android.os.Bundle
import com.valneZa.epaper.ui.navigators.BaseNavigator
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** Opens the registration page and closes. */
class RegisterActivity : DaggerAppCompatActivity() {

    @Inject lateinit var baseNavigator: BaseNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseNavigator.openRegisterWebPage()
        finish()
    }
}
