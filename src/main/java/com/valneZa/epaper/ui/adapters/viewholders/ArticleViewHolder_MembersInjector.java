/*
 * Dagger's member injector for ArticleViewHolder. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the matching field of
 * the holder. Each static inject method sets one field and can also be called on its own. Because
 * the fields are assigned directly, they must be visible from this package and cannot be private.
 * The holder's code must not use these fields before injectMembers has run on that instance.
 */
package com.valneZa.epaper.ui.adapters.viewholders;

import com.valneZa.epaper.misc.exectors.AsyncManager;
import com.valneZa.epaper.misc.preferences.CustomPreferences;
import com.valneZa.epaper.misc.utils.ArticleUtils;
import com.valneZa.epaper.misc.utils.BaseHandlerUtils;
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils;
import com.valneZa.epaper.misc.utils.ElementPathsUtils;
import com.valneZa.epaper.misc.utils.StoryHtmlUtils;
import com.valneZa.epaper.ui.navigators.BaseNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleViewHolder_MembersInjector implements MembersInjector<ArticleViewHolder> {
  // Providers are kept instead of values, so each injectMembers call asks them again. Whether the
  // holders then share an instance depends on how each binding is scoped in the graph.
  private final Provider<ElementPathsUtils> elementsPathsUtilsProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  private final Provider<BaseHandlerUtils> baseHandlerUtilsProvider;

  private final Provider<StoryHtmlUtils> storyHtmlUtilsProvider;

  private final Provider<ArticleUtils> articleUtilsProvider;

  private final Provider<CustomPreferences> customPreferencesProvider;

  private final Provider<BaseNavigator> navigatorProvider;

  private final Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider;

  // The parameter order matches the order in which injectMembers sets the fields, and create takes
  // them in the same order.
  public ArticleViewHolder_MembersInjector(Provider<ElementPathsUtils> elementsPathsUtilsProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<StoryHtmlUtils> storyHtmlUtilsProvider,
      Provider<ArticleUtils> articleUtilsProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<BaseNavigator> navigatorProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    this.elementsPathsUtilsProvider = elementsPathsUtilsProvider;
    this.asyncManagerProvider = asyncManagerProvider;
    this.baseHandlerUtilsProvider = baseHandlerUtilsProvider;
    this.storyHtmlUtilsProvider = storyHtmlUtilsProvider;
    this.articleUtilsProvider = articleUtilsProvider;
    this.customPreferencesProvider = customPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.chromeCustomTabsUtilsProvider = chromeCustomTabsUtilsProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type, so callers
  // depend only on that interface.
  public static MembersInjector<ArticleViewHolder> create(Provider<ElementPathsUtils> elementsPathsUtilsProvider,
      Provider<AsyncManager> asyncManagerProvider,
      Provider<BaseHandlerUtils> baseHandlerUtilsProvider,
      Provider<StoryHtmlUtils> storyHtmlUtilsProvider,
      Provider<ArticleUtils> articleUtilsProvider,
      Provider<CustomPreferences> customPreferencesProvider,
      Provider<BaseNavigator> navigatorProvider,
      Provider<ChromeCustomTabsUtils> chromeCustomTabsUtilsProvider) {
    return new ArticleViewHolder_MembersInjector(elementsPathsUtilsProvider, asyncManagerProvider, baseHandlerUtilsProvider, storyHtmlUtilsProvider, articleUtilsProvider, customPreferencesProvider, navigatorProvider, chromeCustomTabsUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleViewHolder instance) {
    // Fields are set one at a time in this fixed order. If a provider throws, the fields before it
    // are already written and the ones after it stay unset.
    injectElementsPathsUtils(instance, elementsPathsUtilsProvider.get());
    injectAsyncManager(instance, asyncManagerProvider.get());
    injectBaseHandlerUtils(instance, baseHandlerUtilsProvider.get());
    injectStoryHtmlUtils(instance, storyHtmlUtilsProvider.get());
    injectArticleUtils(instance, articleUtilsProvider.get());
    injectCustomPreferences(instance, customPreferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectChromeCustomTabsUtils(instance, chromeCustomTabsUtilsProvider.get());
  }

  // Names the field that the method below writes.
  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.elementsPathsUtils")
  public static void injectElementsPathsUtils(ArticleViewHolder instance, ElementPathsUtils elementsPathsUtils) {
    // The field is written directly with no check, so whatever the provider returned is stored as
    // is.
    instance.elementsPathsUtils = elementsPathsUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.asyncManager")
  public static void injectAsyncManager(ArticleViewHolder instance, AsyncManager asyncManager) {
    // Each holder receives the AsyncManager the graph provides at the moment it is injected.
    instance.asyncManager = asyncManager;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.baseHandlerUtils")
  public static void injectBaseHandlerUtils(ArticleViewHolder instance, BaseHandlerUtils baseHandlerUtils) {
    instance.baseHandlerUtils = baseHandlerUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.storyHtmlUtils")
  public static void injectStoryHtmlUtils(ArticleViewHolder instance, StoryHtmlUtils storyHtmlUtils) {
    instance.storyHtmlUtils = storyHtmlUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.articleUtils")
  public static void injectArticleUtils(ArticleViewHolder instance, ArticleUtils articleUtils) {
    instance.articleUtils = articleUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.customPreferences")
  public static void injectCustomPreferences(ArticleViewHolder instance, CustomPreferences customPreferences) {
    instance.customPreferences = customPreferences;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.navigator")
  public static void injectNavigator(ArticleViewHolder instance, BaseNavigator navigator) {
    // Typed as BaseNavigator, so whatever binding the graph has for that type fills the field.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder.chromeCustomTabsUtils")
  public static void injectChromeCustomTabsUtils(ArticleViewHolder instance, ChromeCustomTabsUtils chromeCustomTabsUtils) {
    // The last field set. When this line runs, every other field of the holder is already filled.
    instance.chromeCustomTabsUtils = chromeCustomTabsUtils;
  }
}
