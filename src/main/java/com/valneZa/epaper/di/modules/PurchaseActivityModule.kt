/*
 * Binds the PurchaseActivity itself to the Activity type, so its subcomponent can hand out a plain
 * Activity for the purchase screen.
 */
package com.valneZa.epaper.di.modules

import android.app.Activity

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.ui.activities.PurchaseActivity

import dagger.Module
import dagger.Provides

@Module
class PurchaseActivityModule {

    @Provides
    @ActivityScope
    fun providePurchaseActivity(activity: PurchaseActivity): Activity = activity
}
