/*
 * Lets ArchiveActivity instances be injected through dagger.android. The module declares a
 * subcomponent built from ArchiveActivityModule and puts that subcomponent's factory into a
 * multibound map keyed by ArchiveActivity.class. The dispatching injector reads that map when the
 * activity asks to be injected.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.ArchiveActivity;
import com.valneZa.epaper.di.modules.ArchiveActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindArchiveActivity$app_bZRelease.ArchiveActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindArchiveActivity$app_bZRelease {
  private ActivityBuilder_BindArchiveActivity$app_bZRelease() {
  }

  /**
   * Makes the subcomponent Factory the map value for the ArchiveActivity.class key. A second entry
   * with the same key in one component makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ArchiveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArchiveActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ArchiveActivityModule.class)
  @ActivityScope
  public interface ArchiveActivitySubcomponent extends AndroidInjector<ArchiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchiveActivity> {
    }
  }
}
