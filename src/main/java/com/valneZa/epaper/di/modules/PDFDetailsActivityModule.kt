/*
 * Binds the PDFViewActivity itself to the Activity type, so anything in its subcomponent that
 * needs an Activity receives that screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.PDFViewActivity

import dagger.Module
import dagger.Provides

@Module
class PDFDetailsActivityModule {

    @Provides
    @ActivityScope
    fun provideActivity(activity: PDFViewActivity): Activity = activity
}
