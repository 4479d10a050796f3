/*
 * Dagger's factory for ViewHoldersInjectors. It keeps a provider of the PDF view holder's member
 * injector and builds a new ViewHoldersInjectors from it on each get.
 */
package com.valneZa.epaper.ui.activities.injectors;

import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewHoldersInjectors_Factory implements Factory<ViewHoldersInjectors> {
  private final Provider<MembersInjector<PDFiumViewHolder>> pdfiumViewHolderInjectorProvider;

  public ViewHoldersInjectors_Factory(
      Provider<MembersInjector<PDFiumViewHolder>> pdfiumViewHolderInjectorProvider) {
    this.pdfiumViewHolderInjectorProvider = pdfiumViewHolderInjectorProvider;
  }

  @Override
  public ViewHoldersInjectors get() {
    // The provider is asked on every call, so whether holders share one injector depends on how
    // the graph scopes it, not on this factory.
    return newInstance(pdfiumViewHolderInjectorProvider.get());
  }

  public static ViewHoldersInjectors_Factory create(
      Provider<MembersInjector<PDFiumViewHolder>> pdfiumViewHolderInjectorProvider) {
    return new ViewHoldersInjectors_Factory(pdfiumViewHolderInjectorProvider);
  }

  /**
   * Builds the object straight from an injector, for callers that already hold one instead of a
   * provider.
   */
  public static ViewHoldersInjectors newInstance(
      MembersInjector<PDFiumViewHolder> pdfiumViewHolderInjector) {
    return new ViewHoldersInjectors(pdfiumViewHolderInjector);
  }
}
