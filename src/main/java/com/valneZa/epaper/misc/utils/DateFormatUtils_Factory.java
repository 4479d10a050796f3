/*
 * Builds DateFormatUtils objects from a TargetConstants provider: each get() asks the provider
 * once and passes the result to newInstance.
 */
package com.valneZa.epaper.misc.utils;

import com.valneZa.epaper.config.targets.TargetConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DateFormatUtils_Factory implements Factory<DateFormatUtils> {
  /**
   * Not called until get(); the TargetConstants it returns supplies the locale the built object
   * formats output in.
   */
  private final Provider<TargetConstants> targetConstantsProvider;

  public DateFormatUtils_Factory(Provider<TargetConstants> targetConstantsProvider) {
    this.targetConstantsProvider = targetConstantsProvider;
  }

  @Override
  public DateFormatUtils get() {
    return newInstance(targetConstantsProvider.get());
  }

  public static DateFormatUtils_Factory create(Provider<TargetConstants> targetConstantsProvider) {
    return new DateFormatUtils_Factory(targetConstantsProvider);
  }

  /**
   * For callers that already hold a TargetConstants.
   */
  public static DateFormatUtils newInstance(TargetConstants targetConstants) {
    return new DateFormatUtils(targetConstants);
  }
}
