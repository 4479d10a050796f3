/*
 * Builds LanguageManager from a TargetConstants provider, resolving it on each get() and returning
 * a new manager every time.
 */
package com.valneZa.epaper.domain.language;

import com.valneZa.epaper.config.targets.TargetConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguageManager_Factory implements Factory<LanguageManager> {
  private final Provider<TargetConstants> targetConstantsProvider;

  public LanguageManager_Factory(Provider<TargetConstants> targetConstantsProvider) {
    this.targetConstantsProvider = targetConstantsProvider;
  }

  @Override
  public LanguageManager get() {
    return newInstance(targetConstantsProvider.get());
  }

  public static LanguageManager_Factory create(Provider<TargetConstants> targetConstantsProvider) {
    return new LanguageManager_Factory(targetConstantsProvider);
  }

  /**
   * For callers that already hold TargetConstants; the locale is read from it only when
   * setAppLanguage runs, not at construction.
   */
  public static LanguageManager newInstance(TargetConstants targetConstants) {
    return new LanguageManager(targetConstants);
  }
}
