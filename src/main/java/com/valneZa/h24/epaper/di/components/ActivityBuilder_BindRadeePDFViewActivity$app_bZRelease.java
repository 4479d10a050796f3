/*
 * Provides dagger.android injection for PDFViewActivity. The module declares a subcomponent that
 * installs PDFDetailsActivityModule, whose name differs from the activity's, and maps its factory
 * under PDFViewActivity.class. The dispatching injector finds the activity's injector through that
 * map entry.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.PDFViewActivity;
import com.valneZa.epaper.di.modules.PDFDetailsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease.PDFViewActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease {
  /**
   * Private because the abstract module holds only a binding declaration and Dagger never
   * instantiates it.
   */
  private ActivityBuilder_BindRadeePDFViewActivity$app_bZRelease() {
  }

  /**
   * The map key is PDFViewActivity.class; a duplicate of that key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(PDFViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PDFViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PDFDetailsActivityModule.class)
  @ActivityScope
  public interface PDFViewActivitySubcomponent extends AndroidInjector<PDFViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PDFViewActivity> {
    }
  }
}
