/*
 * Sets up dagger.android injection for RegisterActivity. The module declares a subcomponent built
 * from RegisterActivityModule and binds its factory into the injector map keyed by
 * RegisterActivity.class. The dispatching injector consults that entry when a RegisterActivity
 * requests injection.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.RegisterActivity;
import com.valneZa.epaper.di.modules.RegisterActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindRegisterActivity$app_bZRelease.RegisterActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindRegisterActivity$app_bZRelease {
  /**
   * Private because the abstract module only declares a binding and is never created.
   */
  private ActivityBuilder_BindRegisterActivity$app_bZRelease() {
  }

  /**
   * Supplies the map value for RegisterActivity.class; the build fails if another binding claims
   * the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterActivityModule.class)
  @ActivityScope
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {
    }
  }
}
