/*
 * Binds the SimpleWebViewActivity itself to the Activity type, so code in its subcomponent can ask
 * for a plain Activity.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.SimpleWebViewActivity

import dagger.Module
import dagger.Provides

@Module
class SimpleWebViewActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: SimpleWebViewActivity): Activity = activity
}
