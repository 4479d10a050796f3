/*
 * Makes PaywallInfoActivity injectable through dagger.android. The module declares a subcomponent
 * using PaywallInfoActivityModule and binds its factory into the injector map under
 * PaywallInfoActivity.class. The dispatching injector looks up that key when a PaywallInfoActivity
 * needs its dependencies.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.PaywallInfoActivity;
import com.valneZa.epaper.di.modules.PaywallInfoActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPaywallInfoActivity$app_bZRelease.PaywallInfoActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindPaywallInfoActivity$app_bZRelease {
  /**
   * Private because Dagger reads the abstract module's declarations and never builds an instance.
   */
  private ActivityBuilder_BindPaywallInfoActivity$app_bZRelease() {
  }

  /**
   * Binds the subcomponent Factory as the map value for PaywallInfoActivity.class; keys must be
   * unique per component.
   */
  @Binds
  @IntoMap
  @ClassKey(PaywallInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallInfoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PaywallInfoActivityModule.class)
  @ActivityScope
  public interface PaywallInfoActivitySubcomponent extends AndroidInjector<PaywallInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaywallInfoActivity> {
    }
  }
}
