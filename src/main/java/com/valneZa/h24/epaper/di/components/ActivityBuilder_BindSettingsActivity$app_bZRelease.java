/*
 * Registers SettingsActivity with dagger.android. The module declares a subcomponent that installs
 * SettingsActivityModule and places its factory in the class-keyed injector map. The dispatching
 * injector then uses it to inject any SettingsActivity that asks.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.SettingsActivity;
import com.valneZa.epaper.di.modules.SettingsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSettingsActivity$app_bZRelease.SettingsActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindSettingsActivity$app_bZRelease {
  private ActivityBuilder_BindSettingsActivity$app_bZRelease() {
  }

  /**
   * Puts the Factory into the injector map under SettingsActivity.class; duplicate keys in one
   * component fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SettingsActivityModule.class)
  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}
