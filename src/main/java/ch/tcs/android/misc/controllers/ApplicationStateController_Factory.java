/*
 * Builds ApplicationStateController objects for dependency injection from a Provider of
 * BaseHandlerUtils. get() reads the provider again on every call and hands the result to
 * newInstance, which always constructs a new controller. The static create and newInstance let
 * wiring code build the factory or a controller without an instance.
 */
package ch.tcs.android.misc.controllers;

import com.valneZa.epaper.misc.utils.BaseHandlerUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationStateController_Factory implements Factory<ApplicationStateController> {
  private final Provider<BaseHandlerUtils> handlerUtilProvider;

  public ApplicationStateController_Factory(Provider<BaseHandlerUtils> handlerUtilProvider) {
    this.handlerUtilProvider = handlerUtilProvider;
  }

  @Override
  public ApplicationStateController get() {
    return newInstance(handlerUtilProvider.get());
  }

  public static ApplicationStateController_Factory create(Provider<BaseHandlerUtils> handlerUtilProvider) {
    return new ApplicationStateController_Factory(handlerUtilProvider);
  }

  public static ApplicationStateController newInstance(BaseHandlerUtils handlerUtil) {
    return new ApplicationStateController(handlerUtil);
  }
}
