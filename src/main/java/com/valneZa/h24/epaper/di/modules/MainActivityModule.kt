/*
 * Lets code in a MainActivity subcomponent ask for a plain Activity and receive that MainActivity,
 * kept once per activity scope.
 */
package com.valneZa.h24.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.MainActivity

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: MainActivity): Activity = activity
}
