/*
 * Fills SimpleWebViewActivity's three injected fields after the base class's androidInjector. They
 * cover URL formatting, mailto handling and the request headers that onCreate needs before
 * loading. The providers are kept at construction and asked once each per injectMembers call, in a
 * fixed order.
 */
package com.valneZa.epaper.ui.activities;

import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import com.valneZa.epaper.misc.utils.EmailUtils;
import com.valneZa.epaper.misc.utils.URLUtils;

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
public final class SimpleWebViewActivity_MembersInjector implements MembersInjector<SimpleWebViewActivity> {
  // Source of the DaggerAppCompatActivity base field. It is set through that base class's own
  // injector, not through a setter here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Keeps the field name utilsURLUtils as the activity spells it; the annotation on its setter
  // must match that spelling.
  private final Provider<URLUtils> utilsURLUtilsProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  private final Provider<PianoWebViewUtils> pianoWebViewUtilsProvider;

  // No provider is called or null-checked here; get() happens only in injectMembers.
  public SimpleWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<URLUtils> utilsURLUtilsProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.utilsURLUtilsProvider = utilsURLUtilsProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.pianoWebViewUtilsProvider = pianoWebViewUtilsProvider;
  }

  public static MembersInjector<SimpleWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<URLUtils> utilsURLUtilsProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    // Each call builds a new injector over the same providers.
    return new SimpleWebViewActivity_MembersInjector(androidInjectorProvider, utilsURLUtilsProvider, emailUtilsProvider, pianoWebViewUtilsProvider);
  }

  @Override
  public void injectMembers(SimpleWebViewActivity instance) {
    // These fields are read in onCreate right after super.onCreate, so injection must have run by
    // then. A lateinit field left unset would throw on its first read.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUtilsURLUtils(instance, utilsURLUtilsProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    injectPianoWebViewUtils(instance, pianoWebViewUtilsProvider.get());
  }

  // Each setter writes the Kotlin lateinit field directly. A null argument is not rejected here,
  // but the property then reads as uninitialized, and its first use throws.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SimpleWebViewActivity.utilsURLUtils")
  public static void injectUtilsURLUtils(SimpleWebViewActivity instance, URLUtils utilsURLUtils) {
    instance.utilsURLUtils = utilsURLUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SimpleWebViewActivity.emailUtils")
  public static void injectEmailUtils(SimpleWebViewActivity instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.SimpleWebViewActivity.pianoWebViewUtils")
  public static void injectPianoWebViewUtils(SimpleWebViewActivity instance, PianoWebViewUtils pianoWebViewUtils) {
    instance.pianoWebViewUtils = pianoWebViewUtils;
  }
}
