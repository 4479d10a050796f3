/*
 * Builds KeyboardUtils objects from an InputMethodManager provider: the constructor only stores
 * it, and get() asks it once and passes the manager to newInstance.
 */
package com.valneZa.epaper.misc.utils;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KeyboardUtils_Factory implements Factory<KeyboardUtils> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public KeyboardUtils_Factory(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public KeyboardUtils get() {
    // Every call gives a new KeyboardUtils; whether the manager inside is shared depends on what
    // the provider returns.
    return newInstance(inputMethodManagerProvider.get());
  }

  public static KeyboardUtils_Factory create(Provider<InputMethodManager> inputMethodManagerProvider) {
    return new KeyboardUtils_Factory(inputMethodManagerProvider);
  }

  public static KeyboardUtils newInstance(InputMethodManager inputMethodManager) {
    return new KeyboardUtils(inputMethodManager);
  }
}
