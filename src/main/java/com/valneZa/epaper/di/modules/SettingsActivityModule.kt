/*
 * Binds the SettingsActivity itself to the Activity type, so its subcomponent can inject a plain
 * Activity for that screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.SettingsActivity

import dagger.Module
import dagger.Provides

@Module
class SettingsActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: SettingsActivity): Activity = activity
}
