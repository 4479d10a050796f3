/*
 * Shows PDF page thumbnails in one horizontal RecyclerView and their section titles in a second,
 * keeping both lists scrolled together. setPDFItems takes a mixed list of ThumbTitleModel and
 * ThumbsModel items, gives each kind its own adapter, and maps each thumb's index to the title
 * before it. onPositionChanged marks the selected page in the models, refreshes both adapters,
 * centres the selected thumb and shifts the title list to line up with it. setPDFItems must run
 * before onPositionChanged, scrollToCurrentPosition or updateAdapter, because they read lateinit
 * fields that only it assigns.
 */
package com.valneZa.epaper.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.epaper.bz.R

import com.valneZa.epaper.data.models.local.ThumbTitleModel
import com.valneZa.epaper.data.models.local.ThumbsModel
import com.valneZa.epaper.ui.adapters.PDFThumbsAdapter
import com.valneZa.epaper.ui.adapters.dividers.VerticalSpaceItemDecoration
import com.valneZa.h24.epaper.databinding.ThumbRvBinding

class ThumbsElementsContainer : LinearLayout {
    private lateinit var pdfThumbsAdapter: PDFThumbsAdapter
    private lateinit var pdfThumbsTitleAdapter: PDFThumbsAdapter
    private lateinit var thumbItems: List<Any>
    private var currentPosition = 0
    private lateinit var thumbTitleModels: MutableList<ThumbTitleModel>
    /**
     * Keys are indexes counted over ThumbsModel items only, with titles skipped; thumbs that come
     * before any title have no entry.
     */
    private lateinit var positionRelatedToTitle: MutableMap<Int, ThumbTitleModel>

    private var onItemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) { onItemClickListener = listener }

    private var binding: ThumbRvBinding? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setRecyclerView(recyclerView: RecyclerView?) {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.itemAnimator = null
        recyclerView?.addItemDecoration(
            VerticalSpaceItemDecoration(
                context.resources.getDimensionPixelSize(
                    R.dimen.thumb_big_spacing
                ), context.resources.getDimensionPixelSize(
                    R.dimen.thumb_small_spacing
                )
            )
        )
    }

    /**
     * Returns binding, or null without doing anything; the scroll is posted so that the
     * RecyclerView width is already measured when it is read.
     */
    private fun setScrollPosition(scrollPosition: Int): ThumbRvBinding? = binding?.also {
        val offset = context.resources.getDimension(R.dimen.thumb_small_spacing) * 2
        it.trRecyclerView.post {
            // Offset that puts the thumb's centre at the list's centre. For example, width 1000,
            // item width 200 and spacing 10 give 500 - 100 - 10 = 390.
            val maxOffsetNumber = (it.trRecyclerView.width / 2 - resources.getDimension(R.dimen.thumb_item_width) / 2 -
                    resources.getDimension(R.dimen.thumb_small_spacing)).toInt()
            (it.trRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                scrollPosition,
                maxOffsetNumber
            )

            // Thumbs with no title skip this step. For the third thumb of a section (index 2),
            // with itemWidth 200 and offset 20, the title goes to 390 - 220 * 2 = -50, partly past
            // the list start.
            positionRelatedToTitle[scrollPosition]?.let { thumbsTitleModel ->
                val indexOfTitle = thumbTitleModels.indexOf(thumbsTitleModel)
                // Shift the title so it stays aligned with the selected thumb inside its section
                val positionOfThumbInTitle: Float = (maxOffsetNumber -
                        ((offset + thumbsTitleModel.itemWidth) *
                                thumbsTitleModel.relatedPositions.indexOf(scrollPosition)))

                (it.trTitleRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    indexOfTitle,
                    positionOfThumbInTitle.toInt()
                )
            }
        }
    }

    /**
     * Every ThumbsModel gets the same currentPageNumber, while a title is selected only when its
     * relatedPositions contains the position; map is used here just for its side effects.
     */
    private fun setSelectedPositionInDataObjects(currentPosition: Int) {
        thumbItems.mapNotNull { it as? ThumbsModel }.map {
            it.currentPageNumber = currentPosition
        }
        thumbTitleModels.map {
            it.isSelected = it.relatedPositions.contains(currentPosition)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ThumbRvBinding.bind(this)
        setRecyclerView(binding?.trRecyclerView)
        setRecyclerView(binding?.trTitleRecyclerView)
        // Each listener mirrors its scroll onto the other list, detaching the other listener meanwhile
        val scrollListeners: Array<RecyclerView.OnScrollListener?> = arrayOfNulls(2)

        scrollListeners[0] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding?.let {
                    // Without detaching, the other list's onScrolled would scroll this list back
                    // and the two would keep triggering each other.
                    it.trTitleRecyclerView.removeOnScrollListener(scrollListeners[1]!!)
                    it.trTitleRecyclerView.scrollBy(dx, dy)
                    it.trTitleRecyclerView.addOnScrollListener(scrollListeners[1]!!)
                }
            }
        }

        scrollListeners[1] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding?.let {
                    it.trRecyclerView.removeOnScrollListener(scrollListeners[0]!!)
                    it.trRecyclerView.scrollBy(dx, dy)
                    it.trRecyclerView.addOnScrollListener(scrollListeners[0]!!)
                }
            }
        }


        binding?.let {
            it.trRecyclerView.addOnScrollListener(scrollListeners[0]!!)
            it.trTitleRecyclerView.addOnScrollListener(scrollListeners[1]!!)
        }
    }

    fun onPositionChanged(currentPosition: Int) {
        setSelectedPositionInDataObjects(currentPosition)
        this.currentPosition = currentPosition

        // When visible, the adapter refresh and the scroll are posted to the thumb list. Otherwise
        // the adapters are not notified and only the scroll is set up, since setScrollPosition
        // posts it itself.
        if (visibility == VISIBLE && binding != null) {
            binding?.let {
                it.trRecyclerView.post {
                    pdfThumbsAdapter.notifyDataSetChanged()
                    pdfThumbsTitleAdapter.notifyDataSetChanged()
                    setScrollPosition(currentPosition)
                }
            }
        } else {
            setScrollPosition(currentPosition)
        }
    }

    fun scrollToCurrentPosition() {
        setScrollPosition(currentPosition)
    }

    /**
     * Adapters are attached only if inflation has already created binding. onItemClickListener is
     * read here, so a listener set later does not reach these adapters.
     */
    fun setPDFItems(pagesModel: List<Any>, currentPosition: Int) {
        thumbItems = pagesModel
        thumbTitleModels = mutableListOf()
        thumbTitleModels.addAll(thumbItems.filterIsInstance<ThumbTitleModel>())
        setSelectedPositionInDataObjects(currentPosition)

        pdfThumbsAdapter = PDFThumbsAdapter(
            context,
            thumbItems.mapNotNull { it as? ThumbsModel },
            onItemClickListener
        )

        pdfThumbsTitleAdapter = PDFThumbsAdapter(
            context,
            thumbTitleModels,
            onItemClickListener
        )

        pdfThumbsAdapter.setHasStableIds(true)
        pdfThumbsTitleAdapter.setHasStableIds(true)
        this.currentPosition = currentPosition

        binding?.let {
            it.trRecyclerView.adapter = pdfThumbsAdapter
            it.trTitleRecyclerView.adapter = pdfThumbsTitleAdapter
        }
        // setScrollPosition reads this map, so it has to be rebuilt whenever thumbItems changes.
        setThumbsPositionsRelatedToCategory()
    }

    /**
     * For [TitleA, thumb, thumb, TitleB, thumb] the map becomes {0 to TitleA, 1 to TitleA, 2 to
     * TitleB}.
     */
    fun setThumbsPositionsRelatedToCategory() {
        positionRelatedToTitle = mutableMapOf()
        var position = 0
        var title: ThumbTitleModel? = null
        thumbItems.forEach {
            when (it) {
                is ThumbTitleModel -> {
                    title = it
                }
                is ThumbsModel -> {
                    title?.let { it1 ->
                        positionRelatedToTitle[position] = it1
                    }
                    position++
                }
            }
        }
    }

    /**
     * page is a thumb index without titles, and only the thumb adapter is notified; the title list
     * is left unchanged.
     */
    fun updateAdapter(page: Int) {
        pdfThumbsAdapter.notifyItemChanged(page)
    }
}
