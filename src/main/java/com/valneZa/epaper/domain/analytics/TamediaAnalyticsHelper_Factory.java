/*
 * Builds TamediaAnalyticsHelper for the dependency graph from five providers: get() resolves each
 * once, in constructor order, and passes the values to newInstance, which calls the constructor.
 * create() stores the providers without resolving them. newInstance() is for callers that already
 * hold a Context, AuthManager, TargetHardcodedValues, DateFormatUtils and AsyncManager.
 */
package com.valneZa.epaper.domain.analytics;

import android.content.Context;
import com.valneZa.epaper.config.targets.TargetHardcodedValues;
import com.valneZa.epaper.domain.account.AuthManager;
import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.utils.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TamediaAnalyticsHelper_Factory implements Factory<TamediaAnalyticsHelper> {
  /**
   * Which Context arrives is decided by the graph's binding; the factory only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  private final Provider<DateFormatUtils> dateUtilsProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  public TamediaAnalyticsHelper_Factory(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider, Provider<TargetHardcodedValues> targetHardcodedValuesProvider, Provider<DateFormatUtils> dateUtilsProvider, Provider<AsyncManager> asyncManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.asyncManagerProvider = asyncManagerProvider;
  }

  @Override
  public TamediaAnalyticsHelper get() {
    // Every call resolves all five providers and builds a new helper.
    return newInstance(contextProvider.get(), authManagerProvider.get(), targetHardcodedValuesProvider.get(), dateUtilsProvider.get(), asyncManagerProvider.get());
  }

  public static TamediaAnalyticsHelper_Factory create(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider, Provider<TargetHardcodedValues> targetHardcodedValuesProvider, Provider<DateFormatUtils> dateUtilsProvider, Provider<AsyncManager> asyncManagerProvider) {
    return new TamediaAnalyticsHelper_Factory(contextProvider, authManagerProvider, targetHardcodedValuesProvider, dateUtilsProvider, asyncManagerProvider);
  }

  /**
   * The parameter named dateUtils is a DateFormatUtils. Arguments are positional and must follow
   * the constructor's order.
   */
  public static TamediaAnalyticsHelper newInstance(Context context, AuthManager authManager, TargetHardcodedValues targetHardcodedValues, DateFormatUtils dateUtils, AsyncManager asyncManager) {
    return new TamediaAnalyticsHelper(context, authManager, targetHardcodedValues, dateUtils, asyncManager);
  }
}
