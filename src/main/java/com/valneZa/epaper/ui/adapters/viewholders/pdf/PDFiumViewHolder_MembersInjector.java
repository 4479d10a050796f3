/*
 * Dagger's member injector for PDFiumViewHolder, the injector that ViewHoldersInjectors wraps. It
 * keeps one provider per field, and injectMembers writes a DialogUtils, a NetworkUtils and a
 * PDFAnalyticsHelper into the holder's fields in that order. Until injectMembers runs, those
 * fields are unset.
 */
package com.valneZa.epaper.ui.adapters.viewholders.pdf;

import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDFiumViewHolder_MembersInjector implements MembersInjector<PDFiumViewHolder> {
  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // With the factory shown for PDFAnalyticsHelper, each get builds a new helper, so each injected
  // holder gets its own. This matters because the helper keeps the model and position from its
  // last bind.
  private final Provider<PDFAnalyticsHelper> pdfAnalyticsHelperProvider;

  public PDFiumViewHolder_MembersInjector(Provider<DialogUtils> dialogUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PDFAnalyticsHelper> pdfAnalyticsHelperProvider) {
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pdfAnalyticsHelperProvider = pdfAnalyticsHelperProvider;
  }

  public static MembersInjector<PDFiumViewHolder> create(Provider<DialogUtils> dialogUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PDFAnalyticsHelper> pdfAnalyticsHelperProvider) {
    return new PDFiumViewHolder_MembersInjector(dialogUtilsProvider, networkUtilsProvider, pdfAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(PDFiumViewHolder instance) {
    // The order is fixed. A provider that throws leaves the fields after it unset.
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPdfAnalyticsHelper(instance, pdfAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder.dialogUtils")
  public static void injectDialogUtils(PDFiumViewHolder instance, DialogUtils dialogUtils) {
    // The field is written directly, so it must not be private in the holder.
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder.networkUtils")
  public static void injectNetworkUtils(PDFiumViewHolder instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder.pdfAnalyticsHelper")
  public static void injectPdfAnalyticsHelper(PDFiumViewHolder instance, PDFAnalyticsHelper pdfAnalyticsHelper) {
    instance.pdfAnalyticsHelper = pdfAnalyticsHelper;
  }
}
