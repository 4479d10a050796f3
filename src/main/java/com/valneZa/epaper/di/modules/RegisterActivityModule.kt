/*
 * Binds the RegisterActivity itself to the Activity type, so code in its subcomponent can inject a
 * plain Activity for that screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.RegisterActivity

import dagger.Module
import dagger.Provides

@Module
class RegisterActivityModule {

    @Provides
    @ActivityScope
    fun provideRegisterActivity(activity: RegisterActivity): Activity = activity
}
