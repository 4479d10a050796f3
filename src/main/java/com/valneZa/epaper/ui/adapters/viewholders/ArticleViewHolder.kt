/*
 * Shows one article page inside a pager: it binds an Article, loads that article's local HTML file
 * into a WebView, and fills in the thumbnails, category, page number and previous/next story
 * buttons. The init block injects dependencies through the hosting activity, then wires the
 * WebView's JavaScript bridges and clients. onBind stores the model and position, switches to the
 * loading state, and has prepareDataForWebView read and prepare the HTML through asyncManager
 * before posting it back through baseHandlerUtils to load. The page script then reports readiness,
 * which ends the loading state, and fullscreen changes, which resize the WebView and later restore
 * its saved height.
 */
package com.valneZa.epaper.ui.adapters.viewholders

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.misc.exectors.AsyncManager
import com.valneZa.epaper.misc.extensions.getSourceAsString
import com.valneZa.epaper.misc.extensions.android.convertPxToDP
import com.valneZa.epaper.misc.extensions.android.getScreenContentHeight
import com.valneZa.epaper.misc.extensions.android.inflater
import com.valneZa.epaper.misc.extensions.widget.setPageCategoryText
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.ui.webviewClients.ArtcileWebViewChrome
import com.valneZa.epaper.misc.ui.webviewClients.ArticleDetailsJSClient
import com.valneZa.epaper.misc.ui.webviewClients.ArticleDetalsJSEventsListener
import com.valneZa.epaper.misc.ui.webviewClients.CustomWebViewClient
import com.valneZa.epaper.misc.ui.webviewClients.JSLibraryJavaScriptInterface
import com.valneZa.epaper.misc.utils.ArticleUtils
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.misc.utils.CustomTabFallback
import com.valneZa.epaper.misc.utils.ElementPathsUtils
import com.valneZa.epaper.misc.utils.StoryHtmlUtils
import com.valneZa.epaper.ui.activities.WebPageDetailsActivity
import com.valneZa.epaper.ui.navigators.BaseNavigator
import com.valneZa.h24.epaper.databinding.ItemWebpageBinding
import java.io.File
import javax.inject.Inject

/**
 * The init block casts context to WebPageDetailsActivity, so any other Context fails at
 * construction; thumbsModel is handed to the thumbnail strip again on every bind.
 */
class ArticleViewHolder(context: Context, private val thumbsModel: List<Any>, listener: ArticleViewHolderListener? = null)
    : BasePagerViewHolder<Article, ItemWebpageBinding>(context, ItemWebpageBinding.inflate(context.inflater())) {

    @Inject
    lateinit var elementsPathsUtils: ElementPathsUtils

    @Inject
    lateinit var navigator: BaseNavigator

    @Inject
    lateinit var asyncManager: AsyncManager

    @Inject
    lateinit var baseHandlerUtils: BaseHandlerUtils

    @Inject
    lateinit var chromeCustomTabsUtils: ChromeCustomTabsUtils

    @Inject
    lateinit var storyHtmlUtils: StoryHtmlUtils

    @Inject
    lateinit var articleUtils: ArticleUtils

    @Inject
    lateinit var customPreferences: CustomPreferences

    /**
     * Set only by onBind, so refreshPageContent and updatedCurrentThumbPosition throw
     * UninitializedPropertyAccessException if they run before the first bind.
     */
    lateinit var currentModel: Article
    private var currentPosition: Int = 0

    var currentlySelectedInAdapterPage = -1    // page currently selected in the adapter

    /**
     * Saved when fullscreen opens and restored when it closes; it stays 0 until fullscreen has
     * opened once.
     */
    var lastKnownWebViewHeight = 0

    /**
     * Every callback reads this property at call time through a safe call, so replacing it
     * redirects events and setting it to null silently drops them.
     */
    var listener = listener

    // must be initialized before setupWebView() runs in init
    private val articleDetailsJSEventsListener = object : ArticleDetalsJSEventsListener {
        // Hides the bottom buttons, page number and department, saves the current height, then
        // sizes the WebView to the screen content height minus the bottom bar. For example, with
        // 1800 px of content and a 150 px bar the WebView becomes 1650 px, and that value
        // converted to dp is passed to the page's setFupMaskedHeight script.
        override fun onFullscreen() {
            L.d("Fullscreen active")
            val webView = binding.vwWebview
            binding.iwBottomButtonsContainer.setVisibility(View.GONE)
            binding.iwArticlePageNumber.setVisibility(View.GONE)
            binding.iwArticleDepartment.setVisibility(View.GONE)
            lastKnownWebViewHeight = webView.height

            val contentHeight = context.getScreenContentHeight() - webView.resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
            L.d("get content height $contentHeight ${webView.resources.getDimensionPixelSize(R.dimen.bottom_bar_height)}")
            webView.updateHeight(contentHeight)
            webView.loadUrl("javascript:setFupMaskedHeight(${context.convertPxToDP(contentHeight)});")
        }

        // Undoes onFullscreen by showing the hidden views again and restoring the height saved
        // before fullscreen opened.
        override fun onFullscreenClosed() {
            L.d("Fullscreen inactive")
            binding.iwBottomButtonsContainer.setVisibility(View.VISIBLE)
            binding.vwWebview.updateHeight(lastKnownWebViewHeight)
            binding.iwArticlePageNumber.setVisibility(View.VISIBLE)
            binding.iwArticleDepartment.setVisibility(View.VISIBLE)
        }

        // Leaving the loading state hides the progress bar, shows the bottom buttons and moves the
        // thumbnail strip to the current page.
        override fun onPageReady() {
            setScreenState(false)
        }
    }

    /**
     * Injection has to run first because the lateinit fields above are used by setupWebView and by
     * every later bind.
     */
    init {
        (context as WebPageDetailsActivity).articlesInjector.injectMembers(this)
        binding.iwThumbs.thumbsContainer.setOnItemClickListener {
            this.listener?.onThumbPageChanged(it)
        }
        setupWebView()
    }

    /**
     * A null article hides the whole container. Otherwise the label gets the article's page number
     * plus one, so pageNumber 4 is shown as 5.
     */
    private fun displayPrevNextButton(paddingContainer: View, button: TextView, messageFormat: String, article: Article?) {
        if (article == null) {
            paddingContainer.visibility = View.GONE
        } else {
            paddingContainer.visibility = View.VISIBLE
            button.text = String.format(messageFormat, article.pageNumber +1)
        }
    }

    /**
     * Exposed to page scripts under the name "Android" and reports fullscreen and readiness events
     * back to articleDetailsJSEventsListener.
     */
    private fun getCustomJSInterface(): ArticleDetailsJSClient {
        return ArticleDetailsJSClient(binding.vwWebview, articleDetailsJSEventsListener, customPreferences)
    }

    /**
     * Exposed as "nativeStore"; when the page reports a gallery touch, it asks the listener to
     * disable the pager's scroll event.
     */
    private fun getJSLibraryInterface(): JSLibraryJavaScriptInterface {
        val callbacks = object : JSLibraryJavaScriptInterface.JSLibraryCallbacks {
            override fun onGalleryTouch() {
                listener?.disableViewPagerScrollEvent()
            }
        }
        return JSLibraryJavaScriptInterface(binding.vwWebview, callbacks)
    }

    /**
     * The file is read and passed with its own path to prepareHtmlContent inside asyncManager, and
     * the callback is invoked only through baseHandlerUtils.post.
     */
    private fun prepareDataForWebView(htmlDataPath: String, listener: (String) -> Unit) {
        asyncManager.execute {
            val file = File(htmlDataPath)
            val htmlText = storyHtmlUtils.prepareHtmlContent(file.getSourceAsString(), htmlDataPath)
            baseHandlerUtils.post { listener(htmlText) }
        }
    }

    /**
     * Titles arrive through callbacks from getArticleWithTitleById, while whether each button is
     * shown depends on the direct getArticleForId lookup.
     */
    private fun setPrevAndNextButtons(model: Article) {
        articleUtils.getArticleWithTitleById(model.prevArticleId) {
            setTitle(binding.iwPsbContainer.psbNextArticleTitle, it)
        }
        articleUtils.getArticleWithTitleById(model.nextArticleId) {
            setTitle(binding.iwNsbContainer.nsbNextArticleTitle, it)
        }
        val prevArticle = articleUtils.getArticleForId(model.prevArticleId)
        val nextArticle = articleUtils.getArticleForId(model.nextArticleId)


        displayPrevNextButton(binding.iwPsbContainer.psbContainer, binding.iwPsbContainer.psbNextArticlePage,
            context.getString(R.string.PreviousStoryPage), prevArticle)
        displayPrevNextButton(binding.iwNsbContainer.nsbContainer, binding.iwNsbContainer.nsbNextArticlePage,
                context.getString(R.string.NextStoryPage), nextArticle)

    }

    /**
     * true means loading (progress shown, bottom buttons hidden); false reverses this and also
     * syncs the thumbnails, which reads currentModel.
     */
    private fun setScreenState(active: Boolean) {
        binding.iwProgressBar.setVisibility(if (active) View.VISIBLE else View.GONE)
        binding.iwBottomButtonsContainer.setVisibility(if (active) View.GONE else View.VISIBLE)
        if (!active) {
            updatedCurrentThumbPosition()
        }
    }

    private fun setThumbsContainer(items: List<Any>, currentPage: Int) {
        binding.iwThumbs.thumbsContainer.setPDFItems(items, currentPage)
        binding.iwThumbs.thumbsContainer.setOnItemClickListener {
            listener?.onThumbPageChanged(it)
        }
    }

    /**
     * A null model clears the text; a null or empty title falls back to categoryName; otherwise
     * the title is rendered as HTML.
     */
    private fun setTitle(textView: TextView, model: Article?) {
        if (model == null) {
            textView.text = ""
            return
        }

        if (model.title.isNullOrEmpty()) {
            textView.text = model.categoryName
        } else {
            textView.text = Html.fromHtml(model.title)
        }
    }

    private fun setupWebView() {
        binding.vwWebview.apply {
            settings.allowFileAccess = true
            addJavascriptInterface(getCustomJSInterface(), "Android")
            addJavascriptInterface(getJSLibraryInterface(), "nativeStore")

            webChromeClient = ArtcileWebViewChrome(object : ArtcileWebViewChrome.ArticleWebViewChromeListener {
                override fun onShouldOverrideUrl(url: String) {
                    handleOpenLinks(url)
                }
            })

            webViewClient = CustomWebViewClient(object : CustomWebViewClient.CustomWebViewClientListener {
                override fun onShouldOverrideUrl(url: String) {
                    handleOpenLinks(url)
                }
            })
        }
    }

    private fun updatedCurrentThumbPosition() {
        binding.iwThumbs.thumbsContainer.onPositionChanged(currentModel.pageNumber)
    }

    /**
     * Tries a Custom Tab first; the fallback ignores the given uri and opens the original url
     * string in the app's own web view activity.
     */
    fun handleOpenLinks(url: String) {
        chromeCustomTabsUtils.openCustomTab(url, object : CustomTabFallback {
            override fun openUri(activity: Activity, uri: Uri) {
                navigator.openWebViewActivity(url)
            }
        })
    }

    /**
     * Scrolls back to the top when the selection moves away from this holder's page. For example,
     * with this holder at position 3 and 3 selected, moving to 4 scrolls up and then stores 4.
     */
    fun onCurrentPageChanged(position: Int) {
        if (currentlySelectedInAdapterPage == currentPosition) {
            binding.iwScrollView.fullScroll(View.FOCUS_UP)
        }
        currentlySelectedInAdapterPage = position
    }


    override fun onDetach() {}

    /**
     * onDetach is empty, so destroying does nothing further here.
     */
    override fun onDestroy() {
        onDetach()
    }

    /**
     * Runs the full bind again with the stored position and model, reloading the HTML and buttons.
     */
    fun refreshPageContent() {
        onBind(currentPosition, currentModel)
    }

    override fun onBind(position: Int, model: Article) {
        currentModel = model
        currentPosition = position
        setThumbsContainer(thumbsModel, currentModel.pageNumber)
        setScreenState(true)
        binding.iwNsbContainer.nsbContainer.setOnClickListener {
            listener?.onNextPageClick()
        }
        binding.iwPsbContainer.psbContainer.setOnClickListener {
            listener?.onPrevPageClick()
        }
        // A null category name stays null after the safe trim.
        binding.iwArticleDepartment.text = model.categoryName?.trim()
        binding.iwArticlePageNumber.setPageCategoryText(model.pageNumber)

        setPrevAndNextButtons(model)
        prepareDataForWebView(elementsPathsUtils.getWebFilePath(model.editionId, model.pageNumber, model.id)) { htmlSource ->
            binding.vwWebview.loadDataWithBaseURL("file:///", htmlSource, "text/html", "UTF-8", null)
        }
    }

    /**
     * Implemented by the pager's owner. Thumbnail taps pass the selected page number, and
     * disableViewPagerScrollEvent is called on gallery touches.
     */
    interface ArticleViewHolderListener {
        fun onThumbPageChanged(pageNumber: Int)
        fun onPrevPageClick()
        fun onNextPageClick()
        fun disableViewPagerScrollEvent()
    }
}
