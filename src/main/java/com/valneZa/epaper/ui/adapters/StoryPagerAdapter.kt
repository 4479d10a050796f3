/*
 * Shows one article from storiesModel per page. BasePagerAdapter creates each page, and the
 * returned ArticleViewHolder is then given the model's selected position and bound with the
 * article at that position. All positions share view type 0, and every holder gets
 * storiesModel.thumbs and the same listener.
 */
package com.valneZa.epaper.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.Article
import com.valneZa.epaper.data.models.local.StoriesModel
import com.valneZa.epaper.ui.adapters.viewholders.ArticleViewHolder
import com.valneZa.epaper.ui.adapters.viewholders.BasePagerViewHolder
import com.valneZa.h24.epaper.databinding.ItemWebpageBinding

class StoryPagerAdapter(private val context: Context,
                        private val storiesModel: StoriesModel,
                        private val listener: ArticleViewHolder.ArticleViewHolderListener)
    : BasePagerAdapter<Article, ItemWebpageBinding>() {

    /**
     * Read once at construction, so the adapter keeps the list reference it saw then.
     */
    private val articles = storiesModel.articles

    override fun getCount() = articles.size

    override fun getPageTitle(position: Int): CharSequence {
        // Positions are zero-based, so the first page's title ends in " 0".
        return context.getString(R.string.Page) + " $position"
    }


    override fun instantiateItem(container: ViewGroup,
                                 position: Int): Any {
        val view = super.instantiateItem(container, position) as View
        (getViewHolderByView(view) as ArticleViewHolder).let {
            // Set before onBind so the selection is already in place while the article binds.
            it.currentlySelectedInAdapterPage = storiesModel.selectedPosition
            it.onBind(position, articles[position])
        }

        return view
    }

    override fun provideViewHolderForPosition(position: Int): BasePagerViewHolder<Article, ItemWebpageBinding> =
        ArticleViewHolder(context, storiesModel.thumbs, listener)

    override fun getTypeForPosition(position: Int) = 0

    /**
     * Keys are compared by identity, not equals.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
