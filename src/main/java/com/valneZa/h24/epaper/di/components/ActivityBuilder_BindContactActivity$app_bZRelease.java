/*
 * Wires ContactActivity into dagger.android injection. The module declares a subcomponent using
 * ContactActivityModule and binds that subcomponent's factory into the activity-injector map under
 * ContactActivity.class. The dispatching injector looks up this factory when a ContactActivity
 * requests its dependencies.
 */
package com.valneZa.h24.epaper.di.components;

import ch.tcs.android.di.scope.ActivityScope;

import com.valneZa.epaper.ui.activities.ContactActivity;
import com.valneZa.epaper.di.modules.ContactActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindContactActivity$app_bZRelease.ContactActivitySubcomponent.class)
@DaggerGenerated
public abstract class ActivityBuilder_BindContactActivity$app_bZRelease {
  /**
   * Never instantiated: the only member besides this constructor is an abstract binding.
   */
  private ActivityBuilder_BindContactActivity$app_bZRelease() {
  }

  /**
   * Contributes one map entry; its key must be unique across the component, or the Dagger build
   * fails on the duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ContactActivityModule.class)
  @ActivityScope
  public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactActivity> {
    }
  }
}
