/*
 * Connects DemoActivity to dagger.android injection. The module names a subcomponent built from
 * DemoActivityModule and contributes its factory to the injector map, keyed by DemoActivity.class.
 * That entry is how the dispatching injector finds the right injector for a DemoActivity.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.DemoActivity;
import com.valneZa.epaper.di.modules.DemoActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDemoActivity$app_bZRelease.DemoActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindDemoActivity$app_bZRelease {
  /**
   * Private because Dagger uses the abstract module only as a declaration and never creates it.
   */
  private ActivityBuilder_BindDemoActivity$app_bZRelease() {
  }

  /**
   * Exposes the subcomponent Factory as the map value for DemoActivity.class; duplicate keys in
   * one component fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DemoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DemoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DemoActivityModule.class)
  @ActivityScope
  public interface DemoActivitySubcomponent extends AndroidInjector<DemoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DemoActivity> {
    }
  }
}
