/*
 * A Dagger Factory for TargetConstants: it stores providers for remote config and for the target's
 * values, and in get it resolves both and passes them to newInstance.
 */
package com.valneZa.epaper.config.targets;

import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TargetConstants_Factory implements Factory<TargetConstants> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  /**
   * The target's values arrive only as the TargetHardcodedValues type, so which target is used
   * depends on what this provider returns.
   */
  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  public TargetConstants_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
  }

  /**
   * A new TargetConstants is built on every call; no instance is cached here.
   */
  @Override
  public TargetConstants get() {
    return newInstance(firebaseConfigValuesProvider.get(), targetHardcodedValuesProvider.get());
  }

  public static TargetConstants_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider) {
    return new TargetConstants_Factory(firebaseConfigValuesProvider, targetHardcodedValuesProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the providers.
   */
  public static TargetConstants newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      TargetHardcodedValues targetHardcodedValues) {
    return new TargetConstants(firebaseConfigValuesProvider, targetHardcodedValues);
  }
}
