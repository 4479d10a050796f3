/*
 * Dagger's member injector for ArchiveDateSwitcher. It writes a DateFormatUtils, an
 * ArchiveDateUtils and a TargetConstants into the switcher's fields by direct assignment. Those
 * fields are unset until injectMembers has run on the instance, so the switcher's code must not
 * use them earlier.
 */
package com.valneZa.epaper.ui.customElements;

import com.valneZa.epaper.config.targets.TargetConstants;
import com.valneZa.epaper.misc.utils.ArchiveDateUtils;
import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArchiveDateSwitcher_MembersInjector implements MembersInjector<ArchiveDateSwitcher> {
  // Fills the field dateUtils, whose name differs from its type DateFormatUtils.
  private final Provider<DateFormatUtils> dateUtilsProvider;

  private final Provider<ArchiveDateUtils> archiveDateUtilsProvider;

  private final Provider<TargetConstants> targetConstantsProvider;

  // The parameter order matches the order in which injectMembers sets the fields.
  public ArchiveDateSwitcher_MembersInjector(
      Provider<DateFormatUtils> dateUtilsProvider,
      Provider<ArchiveDateUtils> archiveDateUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.archiveDateUtilsProvider = archiveDateUtilsProvider;
    this.targetConstantsProvider = targetConstantsProvider;
  }

  public static MembersInjector<ArchiveDateSwitcher> create(
      Provider<DateFormatUtils> dateUtilsProvider,
      Provider<ArchiveDateUtils> archiveDateUtilsProvider,
      Provider<TargetConstants> targetConstantsProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new ArchiveDateSwitcher_MembersInjector(dateUtilsProvider, archiveDateUtilsProvider, targetConstantsProvider);
  }

  @Override
  public void injectMembers(ArchiveDateSwitcher instance) {
    // Fields are set in this fixed order. A provider that throws leaves the later fields unset.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectArchiveDateUtils(instance, archiveDateUtilsProvider.get());
    injectTargetConstants(instance, targetConstantsProvider.get());
  }

  // Each static setter writes one field and can be called on its own without the other two.
  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher.dateUtils")
  public static void injectDateUtils(ArchiveDateSwitcher instance, DateFormatUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher.archiveDateUtils")
  public static void injectArchiveDateUtils(ArchiveDateSwitcher instance, ArchiveDateUtils archiveDateUtils) {
    instance.archiveDateUtils = archiveDateUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.customElements.ArchiveDateSwitcher.targetConstants")
  public static void injectTargetConstants(ArchiveDateSwitcher instance, TargetConstants targetConstants) {
    // The last field set. After this line, every injected field of the switcher is filled.
    instance.targetConstants = targetConstants;
  }
}
