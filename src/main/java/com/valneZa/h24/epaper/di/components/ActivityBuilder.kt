/*
 * Declares to Dagger which activities can be injected and which module each activity's injector
 * uses. For every abstract method, dagger.android generates a subcomponent with ActivityScope, so
 * a binding with that scope in the listed module lives as long as one activity instance. The
 * activity injects itself through that subcomponent at runtime, and nothing calls these methods
 * directly. The return type picks the activity, so the method names play no part in the wiring.
 */
package com.valneZa.h24.epaper.di.components

import ch.tcs.android.di.scope.ActivityScope

import com.valneZa.epaper.di.modules.ArchiveActivityModule
import com.valneZa.epaper.di.modules.ContactActivityModule
import com.valneZa.epaper.di.modules.DemoActivityModule
import com.valneZa.epaper.di.modules.HiddenSettingsActivityModule
import com.valneZa.epaper.di.modules.PDFDetailsActivityModule
import com.valneZa.epaper.di.modules.PaywallInfoActivityModule
import com.valneZa.epaper.di.modules.PurchaseActivityModule
import com.valneZa.epaper.di.modules.RegisterActivityModule
import com.valneZa.epaper.di.modules.SettingsActivityModule
import com.valneZa.epaper.di.modules.SimpleWebViewActivityModule
import com.valneZa.epaper.ui.activities.ArchiveActivity
import com.valneZa.epaper.ui.activities.ContactActivity
import com.valneZa.epaper.ui.activities.DemoActivity
import com.valneZa.epaper.ui.activities.HiddenSettingsActivity
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.activities.PDFViewActivity
import com.valneZa.epaper.ui.activities.PaywallInfoActivity
import com.valneZa.epaper.ui.activities.PurchaseActivity
import com.valneZa.epaper.ui.activities.RegisterActivity
import com.valneZa.epaper.ui.activities.SettingsActivity
import com.valneZa.epaper.ui.activities.SimpleWebViewActivity
import com.valneZa.epaper.ui.activities.SplashActivity
import com.valneZa.epaper.ui.activities.WebPageDetailsActivity
import com.valneZa.h24.epaper.di.modules.MainActivityModule
import com.valneZa.h24.epaper.di.modules.WebActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Being abstract and holding only declarations, the class is never instantiated. Its generated
 * injectors are reachable only from a component that lists this module.
 */
@Module
internal abstract class ActivityBuilder {

    /**
     * An empty modules list means the splash injector sees only bindings inherited from its parent
     * component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [])
    internal abstract fun bindSplashActivity(): SplashActivity

    /**
     * MainActivityModule and WebActivityModule are imported from the h24 package, while every
     * other module here comes from the shared epaper package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(MainActivityModule::class)])
    internal abstract fun bindMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ArchiveActivityModule::class)])
    internal abstract fun bindArchiveActivity(): ArchiveActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(PurchaseActivityModule::class)])
    internal abstract fun bindPurchaseActivity(): PurchaseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(SettingsActivityModule::class)])
    internal abstract fun bindSettingsActivity(): SettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(RegisterActivityModule::class)])
    internal abstract fun bindRegisterActivity(): RegisterActivity

    /**
     * This binds PDFViewActivity despite the method name. Dagger keys on the return type, so
     * renaming the method changes nothing, but a second method returning PDFViewActivity would be
     * a duplicate binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(PDFDetailsActivityModule::class)])
    internal abstract fun bindRadeePDFViewActivity(): PDFViewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(DemoActivityModule::class)])
    internal abstract fun bindDemoActivity(): DemoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(HiddenSettingsActivityModule::class)])
    internal abstract fun bindHiddenSettingsActivity(): HiddenSettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(SimpleWebViewActivityModule::class)])
    internal abstract fun bindWebViewActivity(): SimpleWebViewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ContactActivityModule::class)])
    internal abstract fun bindContactActivity(): ContactActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(PaywallInfoActivityModule::class)])
    internal abstract fun bindPaywallInfoActivity(): PaywallInfoActivity

    /**
     * WebPageDetailsActivity uses WebActivityModule rather than a module named after it, while
     * SimpleWebViewActivity above has its own module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(WebActivityModule::class)])
    internal abstract fun bindWebPageDetailsActivity(): WebPageDetailsActivity


}
