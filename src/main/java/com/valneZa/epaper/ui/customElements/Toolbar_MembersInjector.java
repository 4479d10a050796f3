/*
 * Sets a Toolbar's single AuthManager field from a provider, either through injectMembers or
 * through the public static setter.
 */
package com.valneZa.epaper.ui.customElements;

import com.valneZa.epaper.domain.account.AuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Toolbar_MembersInjector implements MembersInjector<Toolbar> {
  private final Provider<AuthManager> authManagerProvider;

  public Toolbar_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<Toolbar> create(Provider<AuthManager> authManagerProvider) {
    return new Toolbar_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(Toolbar instance) {
    // The provider is asked only here, so each Toolbar gets whatever the provider returns at
    // injection time, not when the injector was created.
    injectAuthManager(instance, authManagerProvider.get());
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.Toolbar.authManager")
  public static void injectAuthManager(Toolbar instance, AuthManager authManager) {
    // Toolbar's lateinit property exposes its backing field, which is why this plain assignment
    // compiles; until it runs, reading authManager throws.
    instance.authManager = authManager;
  }
}
