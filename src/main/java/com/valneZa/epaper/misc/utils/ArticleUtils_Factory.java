/*
 * Builds ArticleUtils objects from three providers. The constructor only stores them. Each get()
 * asks all three for a value and hands the results to newInstance, which calls the ArticleUtils
 * constructor. newInstance can also be called directly with objects the caller already holds.
 */
package com.valneZa.epaper.misc.utils;

import com.valneZa.epaper.misc.exectors.AsyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleUtils_Factory implements Factory<ArticleUtils> {
  private final Provider<ElementPathsUtils> elementPathsUtilsProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  private final Provider<BaseHandlerUtils> handlerUtilsProvider;

  public ArticleUtils_Factory(Provider<ElementPathsUtils> elementPathsUtilsProvider, Provider<AsyncManager> asyncManagerProvider, Provider<BaseHandlerUtils> handlerUtilsProvider) {
    this.elementPathsUtilsProvider = elementPathsUtilsProvider;
    this.asyncManagerProvider = asyncManagerProvider;
    this.handlerUtilsProvider = handlerUtilsProvider;
  }

  @Override
  public ArticleUtils get() {
    // Java evaluates arguments left to right, so the path utility is fetched first, then the async
    // manager, then the handler utility. If one provider throws, the later ones are not asked and
    // no ArticleUtils is built.
    return newInstance(elementPathsUtilsProvider.get(), asyncManagerProvider.get(), handlerUtilsProvider.get());
  }

  public static ArticleUtils_Factory create(Provider<ElementPathsUtils> elementPathsUtilsProvider, Provider<AsyncManager> asyncManagerProvider, Provider<BaseHandlerUtils> handlerUtilsProvider) {
    return new ArticleUtils_Factory(elementPathsUtilsProvider, asyncManagerProvider, handlerUtilsProvider);
  }

  public static ArticleUtils newInstance(ElementPathsUtils elementPathsUtils, AsyncManager asyncManager, BaseHandlerUtils handlerUtils) {
    return new ArticleUtils(elementPathsUtils, asyncManager, handlerUtils);
  }
}
