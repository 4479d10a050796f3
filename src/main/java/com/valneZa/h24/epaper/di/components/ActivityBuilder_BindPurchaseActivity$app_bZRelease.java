/*
 * Enables dagger.android injection for PurchaseActivity. The module declares a subcomponent that
 * installs PurchaseActivityModule and contributes its factory to the class-keyed injector map. The
 * dispatching injector resolves this entry when a PurchaseActivity asks to be injected.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.PurchaseActivity;
import com.valneZa.epaper.di.modules.PurchaseActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPurchaseActivity$app_bZRelease.PurchaseActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindPurchaseActivity$app_bZRelease {
  private ActivityBuilder_BindPurchaseActivity$app_bZRelease() {
  }

  /**
   * Registers the Factory under PurchaseActivity.class; a second entry with that key fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PurchaseActivityModule.class)
  @ActivityScope
  public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseActivity> {
    }
  }
}
