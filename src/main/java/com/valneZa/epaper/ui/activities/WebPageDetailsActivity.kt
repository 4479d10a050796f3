/*
 * Pages through an edition's stories. A serialized StoriesModel from the intent feeds both
 * ArticleUtils and the pager adapter. Each story shown updates the activity result and sends a
 * tracking event. The article view holders call back here for previous/next and thumbnail choices,
 * and the text-size dialog calls back so they refresh. Previous and next jump by article id, not
 * by pager index.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.data.models.local.EditionTrackingData
import com.valneZa.epaper.data.models.local.StoriesModel
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper
import com.valneZa.epaper.misc.utils.ArticleUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.misc.utils.ShareUtils
import com.valneZa.epaper.ui.adapters.StoryPagerAdapter
import com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder
import com.valneZa.epaper.ui.fragments.ListViewDialogFragment
import com.valneZa.h24.epaper.databinding.ActivityViewPagerBinding
import dagger.MembersInjector
import javax.inject.Inject

/**
 * The stories of an edition, one page each, opened on the tapped one. The result carries the
 * page of the story last shown (or of a thumbnail chosen), for the PDF viewer to follow.
 */
class WebPageDetailsActivity : ViewBindingBaseActivity<ActivityViewPagerBinding>(),
    ArticleViewHolder.ArticleViewHolderListener, ListViewDialogFragment.TextSizeListener {

    @Inject lateinit var articlesInjector: MembersInjector<ArticleViewHolder>
    @Inject lateinit var articleUtils: ArticleUtils
    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var dialogUtils: DialogUtils
    @Inject lateinit var tamediaAnalyticsHelper: TamediaAnalyticsHelper

    private lateinit var storiesModel: StoriesModel
    private lateinit var storyAdapter: StoryPagerAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityViewPagerBinding
        get() = ActivityViewPagerBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or other-typed extra throws here; there is no fallback.
        storiesModel = intent.getSerializableExtra(STORY_DETAILS) as StoriesModel
        // An empty article list gives ArticleUtils an empty edition id.
        articleUtils.init(storiesModel.articles, storiesModel.articles.firstOrNull()?.editionId ?: "")
        storyAdapter = StoryPagerAdapter(this, storiesModel, this)
        // Without a binding, the pager and buttons stay unwired, though the adapter already
        // exists.
        val binding = binding ?: return
        binding.avpViewPager.adapter = storyAdapter
        // Moves to the tapped story without animation. The listener is added after this, so the
        // start page is reported by the explicit call at the end instead.
        binding.avpViewPager.setCurrentItem(storiesModel.selectedPosition, false)
        binding.avpViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Live holders learn the new position before the result and tracking are updated.
                storyAdapter.liveViewHolders().forEach { (it as ArticleViewHolder).onCurrentPageChanged(position) }
                onStoryShown(position)
            }
        })
        // One listener serves both the icon and the label; the same holds for share below.
        val textSize = View.OnClickListener { ListViewDialogFragment().show(supportFragmentManager, TEXT_SIZE_DIALOG) }
        binding.avpBottomBar.bbsdFontSizeImageView.setOnClickListener(textSize)
        binding.avpBottomBar.bbsdFontSizeTextView.setOnClickListener(textSize)
        val share = View.OnClickListener { currentArticle()?.let { shareUtils.shareArticle(it) } }
        binding.avpBottomBar.bbsdShareImageView.setOnClickListener(share)
        binding.avpBottomBar.bbsdShareTextView.setOnClickListener(share)
        onStoryShown(storiesModel.selectedPosition)
    }

    /**
     * A null binding maps to index -1, which getOrNull turns into null.
     */
    private fun currentArticle(): Article? = storiesModel.articles.getOrNull(binding?.avpViewPager?.currentItem ?: -1)

    private fun onStoryShown(position: Int) {
        val article = storiesModel.articles.getOrNull(position) ?: return
        // The result is overwritten for each story shown, so leaving at any point returns the last
        // one. For example, pageNumber 7 goes back as LAST_PAGE_NUMBER 7.
        setResult(RESULT_OK, Intent().putExtra(LAST_PAGE_NUMBER, article.pageNumber))
        // The callback's value may be null, so the title and description can be sent as null.
        articleUtils.getArticleWithTitleById(article.id) {
            // The tracked page is one-based, so pageNumber 0 is sent as 1. The type depends only
            // on whether a supplement name is set.
            val type = if (storiesModel.supplementName.isNullOrEmpty()) "edition page" else "supplement page"
            tamediaAnalyticsHelper.trackOpenStory(storiesModel.editionDate, EditionTrackingData(
                article.categoryName ?: "", storiesModel.editionDate, article.pageNumber + 1, type, storiesModel.supplementName,
                article.id, it?.title, it?.description, categoryName = article.categoryName
            ))
        }
    }

    private fun showStory(id: String) {
        // An id not in the list gives -1, and the pager stays where it is.
        val index = storiesModel.articles.indexOfFirst { it.id == id }
        if (index >= 0) binding?.avpViewPager?.currentItem = index
    }

    override fun onThumbPageChanged(pageNumber: Int) {
        // A chosen thumbnail replaces the story's page in the result before the screen closes.
        setResult(RESULT_OK, Intent().putExtra(LAST_PAGE_NUMBER, pageNumber))
        finish()
    }

    override fun onPrevPageClick() {
        currentArticle()?.let { showStory(it.prevArticleId) }
    }

    override fun onNextPageClick() {
        currentArticle()?.let { showStory(it.nextArticleId) }
    }

    override fun disableViewPagerScrollEvent() {
        binding?.avpViewPager?.disableScrollEvent()
    }

    override fun onTextSizeChanged(textSize: Int) {
        firebaseStatisticsManager.changeTextSize(textSize)
        // Only the holders the adapter currently keeps alive are refreshed.
        storyAdapter.liveViewHolders().forEach { (it as ArticleViewHolder).refreshPageContent() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers an onCreate that threw before the adapter was assigned, for example at
        // the cast.
        if (::storyAdapter.isInitialized) storyAdapter.destroyAllViews()
        // Cleared on every destroy, so a later open isn't blocked.
        isDetailsActivityOpened = false
    }

    companion object {
        const val STORY_DETAILS = "STORY_DETAILS"
        const val LAST_PAGE_NUMBER = "LAST_PAGE_NUMBER"
        private const val TEXT_SIZE_DIALOG = "TEXT_SIZE_DIALOG"

        /** True while a details screen is open, so the PDF viewer opens no second one. */
        var isDetailsActivityOpened = false
    }
}
