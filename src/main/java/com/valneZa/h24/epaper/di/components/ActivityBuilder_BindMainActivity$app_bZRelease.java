/*
 * Hooks MainActivity into dagger.android injection. The module declares a subcomponent that
 * installs MainActivityModule, imported from the com.valneZa.h24 package rather than
 * com.valneZa.epaper. Its factory is bound into the class-keyed injector map so that the
 * dispatching injector can find it.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.MainActivity;
import com.valneZa.h24.epaper.di.modules.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMainActivity$app_bZRelease.MainActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindMainActivity$app_bZRelease {
  /**
   * Private because the module consists only of an abstract binding and is never instantiated.
   */
  private ActivityBuilder_BindMainActivity$app_bZRelease() {
  }

  /**
   * Adds the map entry for MainActivity.class; a duplicate of this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
