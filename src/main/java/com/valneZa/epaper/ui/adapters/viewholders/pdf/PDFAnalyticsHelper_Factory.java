/*
 * Dagger's factory for PDFAnalyticsHelper. It holds providers for the context and the analytics
 * helper and builds a new PDFAnalyticsHelper from them on every get. The class shows no scope
 * annotation, so instances are not shared.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf;

import android.content.Context;

import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PDFAnalyticsHelper_Factory implements Factory<PDFAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  public PDFAnalyticsHelper_Factory(Provider<Context> contextProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.tamediaAnalyticsHelperProvider = tamediaAnalyticsHelperProvider;
  }

  @Override
  public PDFAnalyticsHelper get() {
    // Both providers are asked again on each call, so every helper gets whatever values they
    // return at that moment.
    return newInstance(contextProvider.get(), tamediaAnalyticsHelperProvider.get());
  }

  public static PDFAnalyticsHelper_Factory create(Provider<Context> contextProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider) {
    return new PDFAnalyticsHelper_Factory(contextProvider, tamediaAnalyticsHelperProvider);
  }

  /**
   * Builds a helper directly from values, for callers that hold them without providers.
   */
  public static PDFAnalyticsHelper newInstance(Context context,
      TamediaAnalyticsHelper tamediaAnalyticsHelper) {
    return new PDFAnalyticsHelper(context, tamediaAnalyticsHelper);
  }
}
