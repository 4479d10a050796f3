/*
 * Wires WebPageDetailsActivity into dagger.android injection. The module declares a subcomponent
 * that installs WebActivityModule, imported from the com.valneZa.h24 package. It binds the
 * subcomponent's factory into the class-keyed injector map, which the dispatching injector reads
 * when the activity asks to be injected.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.WebPageDetailsActivity;
import com.valneZa.h24.epaper.di.modules.WebActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease.WebPageDetailsActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease {
  /**
   * Private because the abstract module holds only a binding declaration and is never created.
   */
  private ActivityBuilder_BindWebPageDetailsActivity$app_bZRelease() {
  }

  /**
   * Maps WebPageDetailsActivity.class to this Factory; a second entry with that key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(WebPageDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebPageDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = WebActivityModule.class)
  @ActivityScope
  public interface WebPageDetailsActivitySubcomponent extends AndroidInjector<WebPageDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebPageDetailsActivity> {
    }
  }
}
