/*
 * Fills RegisterActivity's injected fields. injectMembers first sets the base class's
 * androidInjector, then asks the navigator provider for a value and writes it into baseNavigator.
 * The providers are only stored at construction and are queried on each injectMembers call.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.ui.navigators.BaseNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BaseNavigator> baseNavigatorProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseNavigator> baseNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseNavigator> baseNavigatorProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider, baseNavigatorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base activity's field is set before the subclass field, following the class hierarchy;
    // each get() runs once per activity instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBaseNavigator(instance, baseNavigatorProvider.get());
  }

  // The string names the field this setter writes. The setter is public so that field can be set
  // alone with a ready value.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.RegisterActivity.baseNavigator")
  public static void injectBaseNavigator(RegisterActivity instance, BaseNavigator baseNavigator) {
    instance.baseNavigator = baseNavigator;
  }
}
