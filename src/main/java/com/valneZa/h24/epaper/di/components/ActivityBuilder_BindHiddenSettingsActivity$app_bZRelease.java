/*
 * Registers HiddenSettingsActivity for dagger.android injection. The module declares a
 * subcomponent that installs HiddenSettingsActivityModule and places its factory in the
 * class-keyed injector map. The dispatching injector uses that entry to build an injector whenever
 * a HiddenSettingsActivity asks to be injected.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.HiddenSettingsActivity;
import com.valneZa.epaper.di.modules.HiddenSettingsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease.HiddenSettingsActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease {
  private ActivityBuilder_BindHiddenSettingsActivity$app_bZRelease() {
  }

  /**
   * Maps HiddenSettingsActivity.class to this subcomponent's Factory. Another binding with the
   * same key in one component breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(HiddenSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HiddenSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HiddenSettingsActivityModule.class)
  @ActivityScope
  public interface HiddenSettingsActivitySubcomponent extends AndroidInjector<HiddenSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HiddenSettingsActivity> {
    }
  }
}
