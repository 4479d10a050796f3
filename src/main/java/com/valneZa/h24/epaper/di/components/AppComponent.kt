/*
 * Defines the app-wide singleton Dagger graph, put together from the Android injection support,
 * AppModule, the activity builders in ActivityBuilder and the Piano paywall module. Its only
 * outside input is the Application, which is bound through the builder so that bindings needing it
 * can be met from the graph. The inject methods fill the injectable fields of objects the graph
 * does not construct itself. The getters and the customPreferences property let code that is not
 * injected fetch shared objects straight from the component.
 */
package com.valneZa.h24.epaper.di.components

import android.app.Application

import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.di.modules.app.PaywallPianoModule
import com.valneZa.epaper.domain.analytics.BaseStatisticsManager
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.domain.firebase.EPaperFirebaseMessagingService
import com.valneZa.epaper.domain.language.LanguageManager
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.ui.activity.ActivityContextProvider
import com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher
import com.valneZa.epaper.ui.customElements.Toolbar
import com.valneZa.epaper.ui.fragments.ListViewDialogFragment
import com.valneZa.h24.epaper.di.modules.AppModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication

import javax.inject.Singleton

/**
 * The application graph. DaggerAppComponent is its checked-in implementation.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityBuilder::class, PaywallPianoModule::class])
interface AppComponent : AndroidInjector<DaggerApplication> {

    fun injectTo(application: EPApplication)

    override fun inject(application: DaggerApplication)

    fun inject(fragment: ListViewDialogFragment)

    fun inject(service: EPaperFirebaseMessagingService)

    fun inject(toolbar: Toolbar)

    fun inject(switcher: ArchiveDateSwitcher)

    fun getActivityContextProvider(): ActivityContextProvider

    fun getFirebaseStatisticsManager(): FirebaseStatisticsManager

    fun getLanguageManager(): LanguageManager

    fun getBaseStatisticsManager(): BaseStatisticsManager

    val customPreferences: CustomPreferences

    @Component.Builder
    interface Builder {
        /**
         * The Application must be set before build(), because a Dagger builder rejects a missing
         * bound instance when it builds.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
