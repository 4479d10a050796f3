/*
 * Binds the DemoActivity itself to the Activity type, so its subcomponent can inject a plain
 * Activity for that screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.DemoActivity

import dagger.Module
import dagger.Provides

@Module
class DemoActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: DemoActivity): Activity = activity
}
