/*
 * Fills WebPageDetailsActivity's five injected fields after the base class's androidInjector.
 * Construction only stores the providers. injectMembers asks each provider once and writes the
 * result straight into the activity's field through a public static setter, in declaration order.
 */
package com.valneZa.epaper.ui.activities;

import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper;
import com.valneZa.epaper.misc.utils.ArticleUtils;
import com.valneZa.epaper.misc.utils.DialogUtils;
import com.valneZa.epaper.misc.utils.ShareUtils;
import com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder;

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
public final class WebPageDetailsActivity_MembersInjector implements MembersInjector<WebPageDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider yields an injector rather than a plain object: a
  // MembersInjector<ArticleViewHolder> that can fill a holder's own fields, handed to the activity
  // as a value.
  private final Provider<MembersInjector<ArticleViewHolder>> articlesInjectorProvider;

  private final Provider<ArticleUtils> articleUtilsProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider;

  // The parameter order matches the fields and the setter calls. All types differ, so swapped
  // arguments would not compile.
  public WebPageDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MembersInjector<ArticleViewHolder>> articlesInjectorProvider,
      Provider<ArticleUtils> articleUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.articlesInjectorProvider = articlesInjectorProvider;
    this.articleUtilsProvider = articleUtilsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.tamediaAnalyticsHelperProvider = tamediaAnalyticsHelperProvider;
  }

  // Returns the interface type, and each call builds a new injector.
  public static MembersInjector<WebPageDetailsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MembersInjector<ArticleViewHolder>> articlesInjectorProvider,
      Provider<ArticleUtils> articleUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<TamediaAnalyticsHelper> tamediaAnalyticsHelperProvider) {
    return new WebPageDetailsActivity_MembersInjector(androidInjectorProvider, articlesInjectorProvider, articleUtilsProvider, shareUtilsProvider, dialogUtilsProvider, tamediaAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(WebPageDetailsActivity instance) {
    // These fields feed the activity's onCreate, which calls articleUtils.init right after
    // super.onCreate. If injection hadn't run by then, the lateinit read would throw.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() here returns the ArticleViewHolder injector itself; nothing is injected into any
    // holder at this step.
    injectArticlesInjector(instance, articlesInjectorProvider.get());
    injectArticleUtils(instance, articleUtilsProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    // If any get() above throws, the earlier fields stay set and the later ones stay
    // uninitialized.
    injectTamediaAnalyticsHelper(instance, tamediaAnalyticsHelperProvider.get());
  }

  // The annotation string names the exact field written, so it must follow any rename of that
  // field.
  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.WebPageDetailsActivity.articlesInjector")
  public static void injectArticlesInjector(WebPageDetailsActivity instance, MembersInjector<ArticleViewHolder> articlesInjector) {
    instance.articlesInjector = articlesInjector;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.WebPageDetailsActivity.articleUtils")
  public static void injectArticleUtils(WebPageDetailsActivity instance, ArticleUtils articleUtils) {
    instance.articleUtils = articleUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.WebPageDetailsActivity.shareUtils")
  public static void injectShareUtils(WebPageDetailsActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.WebPageDetailsActivity.dialogUtils")
  public static void injectDialogUtils(WebPageDetailsActivity instance, DialogUtils dialogUtils) {
    // A null argument is stored as is. Reading the lateinit property then throws, as if it had
    // never been set.
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.valneZa.epaper.ui.activities.WebPageDetailsActivity.tamediaAnalyticsHelper")
  public static void injectTamediaAnalyticsHelper(WebPageDetailsActivity instance, TamediaAnalyticsHelper tamediaAnalyticsHelper) {
    instance.tamediaAnalyticsHelper = tamediaAnalyticsHelper;
  }
}
