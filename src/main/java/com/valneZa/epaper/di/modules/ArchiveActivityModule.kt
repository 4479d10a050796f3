/*
 * Dagger module that hands out the ArchiveActivity it receives as a plain Activity, in activity
 * scope, so dependents can ask for Activity.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.ArchiveActivity

import dagger.Module
import dagger.Provides

@Module
class ArchiveActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: ArchiveActivity): Activity = activity
}
