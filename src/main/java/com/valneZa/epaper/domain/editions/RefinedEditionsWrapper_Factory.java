/*
 * Dagger factory for RefinedEditionsWrapper, holding providers for its two dependencies and
 * resolving both in every get.
 */
package com.valneZa.epaper.domain.editions;

import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefinedEditionsWrapper_Factory implements Factory<RefinedEditionsWrapper> {
  /**
   * Stored unresolved; taken only when get runs.
   */
  private final Provider<EditionStatusManager> editionStatusManagerProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  public RefinedEditionsWrapper_Factory(Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider) {
    this.editionStatusManagerProvider = editionStatusManagerProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
  }

  @Override
  public RefinedEditionsWrapper get() {
    // Builds a new wrapper on each call from freshly resolved values.
    return newInstance(editionStatusManagerProvider.get(), dateFormatUtilsProvider.get());
  }

  /**
   * create wraps the constructor with the same two providers.
   */
  public static RefinedEditionsWrapper_Factory create(Provider<EditionStatusManager> editionStatusManagerProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider) {
    return new RefinedEditionsWrapper_Factory(editionStatusManagerProvider, dateFormatUtilsProvider);
  }

  /**
   * newInstance skips the providers; its parameters follow the wrapper's constructor order.
   */
  public static RefinedEditionsWrapper newInstance(EditionStatusManager editionStatusManager, DateFormatUtils dateFormatUtils) {
    return new RefinedEditionsWrapper(editionStatusManager, dateFormatUtils);
  }
}
