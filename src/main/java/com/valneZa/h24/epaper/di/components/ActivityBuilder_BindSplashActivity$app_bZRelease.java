/*
 * Makes SplashActivity injectable through dagger.android. The module declares a subcomponent and
 * binds its factory into the injector map under SplashActivity.class. Unlike the other activity
 * builders, it installs no module of its own.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSplashActivity$app_bZRelease.SplashActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindSplashActivity$app_bZRelease {
  /**
   * Private because Dagger only reads the abstract module's declarations.
   */
  private ActivityBuilder_BindSplashActivity$app_bZRelease() {
  }

  /**
   * Registers the Factory under SplashActivity.class; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, only bindings from the parent component and the activity instance
   * itself can be injected.
   */
  @Subcomponent()
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
