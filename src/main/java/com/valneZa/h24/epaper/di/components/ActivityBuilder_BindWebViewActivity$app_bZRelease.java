/*
 * Connects SimpleWebViewActivity to dagger.android injection. The module declares a subcomponent
 * built from SimpleWebViewActivityModule and binds its factory into the injector map under
 * SimpleWebViewActivity.class. The dispatching injector finds it there whenever a
 * SimpleWebViewActivity requests its dependencies.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.SimpleWebViewActivity;
import com.valneZa.epaper.di.modules.SimpleWebViewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindWebViewActivity$app_bZRelease.SimpleWebViewActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindWebViewActivity$app_bZRelease {
  private ActivityBuilder_BindWebViewActivity$app_bZRelease() {
  }

  /**
   * The map key is SimpleWebViewActivity.class; any duplicate of it within one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimpleWebViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleWebViewActivityModule.class)
  @ActivityScope
  public interface SimpleWebViewActivitySubcomponent extends AndroidInjector<SimpleWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleWebViewActivity> {
    }
  }
}
