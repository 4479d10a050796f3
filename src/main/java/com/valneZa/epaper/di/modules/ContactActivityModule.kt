/*
 * Binds the ContactActivity itself to the Activity type, so code in its subcomponent can ask for
 * an Activity without naming the concrete screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.ContactActivity

import dagger.Module
import dagger.Provides

@Module
class ContactActivityModule {

    @Provides
    @ActivityScope
    fun provideContactActivity(activity: ContactActivity): Activity = activity
}
