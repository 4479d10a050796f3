/*
 * Builds InAppOpenStatus for the dependency graph: get() resolves the AuthManager provider and
 * passes it to newInstance, which calls the constructor. create() wraps a provider, and
 * newInstance() serves callers that already hold an AuthManager.
 */
package com.valneZa.epaper.domain.analytics;

import com.valneZa.epaper.domain.account.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppOpenStatus_Factory implements Factory<InAppOpenStatus> {
  private final Provider<AuthManager> authManagerProvider;

  public InAppOpenStatus_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public InAppOpenStatus get() {
    // AuthManager is resolved on each call, before construction.
    return newInstance(authManagerProvider.get());
  }

  public static InAppOpenStatus_Factory create(Provider<AuthManager> authManagerProvider) {
    return new InAppOpenStatus_Factory(authManagerProvider);
  }

  public static InAppOpenStatus newInstance(AuthManager authManager) {
    return new InAppOpenStatus(authManager);
  }
}
