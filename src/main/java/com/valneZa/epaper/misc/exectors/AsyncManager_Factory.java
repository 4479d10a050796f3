/*
 * Builds AsyncManager objects from an Executor provider, which is asked only when get() runs.
 */
package com.valneZa.epaper.misc.exectors;

import java.util.concurrent.Executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AsyncManager_Factory implements Factory<AsyncManager> {
  private final Provider<Executor> executorProvider;

  public AsyncManager_Factory(Provider<Executor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public AsyncManager get() {
    // Each call wraps whatever Executor the provider yields now in a new AsyncManager.
    return newInstance(executorProvider.get());
  }

  public static AsyncManager_Factory create(Provider<Executor> executorProvider) {
    return new AsyncManager_Factory(executorProvider);
  }

  /**
   * For callers that already hold the Executor.
   */
  public static AsyncManager newInstance(Executor executor) {
    return new AsyncManager(executor);
  }
}
