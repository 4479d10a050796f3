/*
 * Builds ColorUtils objects from a Context provider and a TargetConstants provider: get() asks
 * both, Context first, and passes the pair to newInstance, which calls the two-argument
 * constructor.
 */
package com.valneZa.epaper.misc.utils;

import android.content.Context;
import com.valneZa.epaper.config.targets.TargetConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ColorUtils_Factory implements Factory<ColorUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  /**
   * Only stores the providers; neither is asked until get() runs.
   */
  public ColorUtils_Factory(Provider<Context> contextProvider, Provider<TargetConstants> targetConstantsProvider) {
    this.contextProvider = contextProvider;
    this.targetConstantsProvider = targetConstantsProvider;
  }

  @Override
  public ColorUtils get() {
    return newInstance(contextProvider.get(), targetConstantsProvider.get());
  }

  public static ColorUtils_Factory create(Provider<Context> contextProvider, Provider<TargetConstants> targetConstantsProvider) {
    return new ColorUtils_Factory(contextProvider, targetConstantsProvider);
  }

  /**
   * Lets a caller build a ColorUtils from objects it already has, without providers.
   */
  public static ColorUtils newInstance(Context context, TargetConstants targetConstants) {
    return new ColorUtils(context, targetConstants);
  }
}
