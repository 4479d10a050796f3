/*
 * Shows an edition's pages in a swipeable pager, with a thumbnail strip, a one-time onboarding
 * overlay and links from articles into WebPageDetailsActivity. onCreate restores the PagesModel
 * and supplement name from saved state or intent extras. It then wires an edition-status listener
 * whose callbacks rebind loaded pages, close loading dialogs and refresh thumbnails, and builds
 * the pager adapter. Each page selection passes through handleItemSelection, which updates the
 * thumbnails, analytics and the adapter's current page. The companion flag isPDFViewActivityOpened
 * is true from onCreate until onDestroy.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.data.models.local.EditionTrackingData
import com.valneZa.epaper.data.models.network.PagesModel
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper
import com.valneZa.epaper.domain.editions.EditionLoadingStatus
import com.valneZa.epaper.domain.editions.details.DetailsOpenController
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver
import com.valneZa.epaper.misc.extensions.model.getDepartmentForPage
import com.valneZa.epaper.misc.extensions.model.getEdition
import com.valneZa.epaper.misc.extensions.model.getEditionId
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsEditionStatusController
import com.valneZa.epaper.ui.activities.controllers.PDFDetailsLoadingDialogController
import com.valneZa.epaper.ui.activities.controllers.PianoContainerController
import com.valneZa.epaper.ui.activities.injectors.ViewHoldersInjectors
import com.valneZa.epaper.ui.adapters.PDFViewPagerAdapter
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFArticleClickListener
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder
import com.valneZa.epaper.ui.view.ThumbsElementsContainer
import com.valneZa.h24.epaper.databinding.ActivityCustomPdfViewerBinding
import dagger.MembersInjector
import javax.inject.Inject

class PDFViewActivity : ViewBindingBaseActivity<ActivityCustomPdfViewerBinding>() {
    @Inject lateinit var targetHardcodedValues: TargetHardcodedValues
    @Inject lateinit var customPreferences: CustomPreferences
    @Inject lateinit var networkReceiver: NetworkChangeReceiver
    @Inject lateinit var dialogUtils: DialogUtils
    @Inject lateinit var tamediaAnalyticsHelper: TamediaAnalyticsHelper
    @Inject lateinit var viewHoldersInjectors: ViewHoldersInjectors
    @Inject lateinit var detailsOpenController: DetailsOpenController
    @Inject lateinit var pdfDetailsLoadingDialogController: PDFDetailsLoadingDialogController
    @Inject lateinit var pianoContainerControllerInjector: MembersInjector<PianoContainerController>
    @Inject lateinit var pdfDetailsEditionController: PDFDetailsEditionStatusController

    /**
     * Built here with its constructor, but its dependencies are injected in onCreate, and that
     * must happen before init is called.
     */
    private var pianoContainerController = PianoContainerController()

    /**
     * Assigned in setBottomBarView, so that method must run before the status callbacks or
     * setPDFItems touch it.
     */
    lateinit var thumbsContainer: ThumbsElementsContainer

    lateinit var pdfAdapter: PDFViewPagerAdapter
    /**
     * Null or empty for a regular edition. Otherwise it selects the supplement tracking type and
     * is passed on to the details screen.
     */
    private var supplementName: String ?= null
    /**
     * Assigned only in getDataFromBundle, which must run before any method that reads it.
     */
    private lateinit var pageModel: PagesModel

    /**
     * Registered with networkReceiver in onCreate and removed in onDestroy. On every network
     * change the Boolean is ignored, and only the current page's holder rechecks story
     * availability, and only when it is a PDFiumViewHolder.
     */
    var listener:(Boolean)->Unit = {
        binding?.let {
            val vh = pdfAdapter.getViewHolderAtPosition(it.pdfViewPager.currentItem)
            if (vh is PDFiumViewHolder) {
                vh.checkStoryAvailability()
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCustomPdfViewerBinding
        get() = ActivityCustomPdfViewerBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The details screen may report the last page it showed. The pager then jumps there;
        // without that extra the position is left alone.
        if (requestCode == WEB_PAGE_DETAILS_REQUEST && data != null && data.hasExtra(WebPageDetailsActivity.LAST_PAGE_NUMBER)) {
            updatedCurrentPage(
                    data.getIntExtra(WebPageDetailsActivity.LAST_PAGE_NUMBER, pdfAdapter.getCurrentPage())
            )
        }
    }

    /**
     * The adapter's page is set first, then the pager moves without animation. If the item
     * actually changes, the pager fires onPageSelected, which runs handleItemSelection.
     */
    private fun updatedCurrentPage(position: Int){
        pdfAdapter.setCurrentPage(position)
        binding?.pdfViewPager?.setCurrentItem(position, false)
    }
    override fun onBackPressed() {
        // The piano controller sees the back press before the default handling finishes or pops
        // the activity.
        pianoContainerController.onBackPressed()
        super.onBackPressed()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the onboarding hint anchored correctly after rotation.
        changeOnBoardingLayout(newConfig)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pianoContainerControllerInjector.injectMembers(pianoContainerController)
        isPDFViewActivityOpened = true
        networkReceiver.addNetworkStateListener(listener)
        // Onboarding and the bottom bar read only the binding, so they can run before the page
        // model exists.
        checkOnBoarding()
        setBottomBarView()
        // A restored state wins over the launch extras. This step must precede every line below
        // that reads pageModel.
        getDataFromBundle(savedInstanceState ?: intent.extras)
        pianoContainerController.init(this,R.id.acpvFragmentsContainer, pageModel.getEditionId())
        
        pdfDetailsEditionController.init(
            pageModel,
            object : EditionLoadingStatus.EditionLoadingStatusListener {
                override fun onPDFPageLoaded(editionId: String, page: Int) {
                    L.d("on pdf page Loaded $page")
                    pdfAdapter.getViewHolderAtPosition(page)?.let {
                        if (it is PDFiumViewHolder) {
                            it.reBind()
                        }
                    }
                }

                override fun onWebLoadingFinished(editionId: String, page: Int) {
                    pdfDetailsLoadingDialogController.onPageLoadingFinished(page)
                }

                override fun onThumbLoaded(editionId: String, page: Int) {
                    thumbsContainer.updateAdapter(page)
                }
            }
        )

        // Seeds the strip with the thumbnail URLs for index 0 and highlights position 0.
        thumbsContainer.setPDFItems(pdfDetailsEditionController.provideThumbUrls(0), 0)

        setViewPager()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun onCurrentPageChanged(currentPageNumber: Int){
        thumbsContainer.onPositionChanged(currentPageNumber)
        sendScreenViewEvent(currentPageNumber)
    }
    private fun checkOnBoarding():ActivityCustomPdfViewerBinding?{
        return binding?.apply {
            // The overlay appears only while onboarding is incomplete and the locale is not
            // FRENCH. A tap hides it and persists completion, so it never shows again.
            if(!customPreferences.isOnBoardingComplete && targetHardcodedValues.getLocale() != TargetHardcodedValues.FRENCH){
                changeOnBoardingLayout(resources.configuration)
                acpvOnBoardingContainer.visibility = View.VISIBLE
                acpvOnBoardingContainer.setOnClickListener {
                    acpvOnBoardingContainer.visibility = View.GONE
                    customPreferences.isOnBoardingComplete = true
                }
            }
        }
    }

    private fun changeOnBoardingLayout(newConfig: Configuration):ActivityCustomPdfViewerBinding?{
        return binding?.apply {
            val params = acpvOnBoardingLayout.onBoardingPressContainer.layoutParams as FrameLayout.LayoutParams
            // Landscape anchors the hint at the bottom right and portrait at the bottom. Any other
            // orientation keeps the current gravity.
            when(newConfig.orientation){
                Configuration.ORIENTATION_LANDSCAPE ->{
                    params.gravity = Gravity.RIGHT or Gravity.BOTTOM
                }
                Configuration.ORIENTATION_PORTRAIT ->{
                    params.gravity = Gravity.BOTTOM
                }
            }
                // Reassigning the params makes the view apply the changed gravity.
                acpvOnBoardingLayout.onBoardingPressContainer.layoutParams = params
        }
    }

    private fun setViewPager():ActivityCustomPdfViewerBinding?{
        return binding?.apply {
            setupAdapter()
            pdfViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Page that was selected before the current selection
                private var lastPosition = 0

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    handleItemSelection(position, lastPosition)
                    lastPosition = position
                }
            })

            // Keeps two pages alive on each side of the visible one.
            pdfViewPager.offscreenPageLimit = 2
            // The pager does not fire onPageSelected for its initial item, so page 0 is reported
            // here.
            onCurrentPageChanged(0)
        }
    }

    private fun setupAdapter(){
        pdfAdapter = PDFViewPagerAdapter(this, pdfDetailsEditionController.providePDFDisplayingModels(), detailsOpenController, object:
                PDFArticleClickListener {
            override fun onArticleClick(pageNumber: Int, selectedArticle: String) {
                // Tapping an article on a page goes through the same guarded path as a deep link.
                openWebDetailsPage(pageNumber, selectedArticle)
            }

        })
        binding?.pdfViewPager?.adapter = pdfAdapter
    }
    private fun setBottomBarView():ActivityCustomPdfViewerBinding?{
        return binding?.apply {
            thumbsContainer = acpvThumbView.tvThumbContainer.root
            // The overview text and image share this handler. It reveals the thumbnail view and
            // syncs its highlight to the pager's current item.
            val clickListener = View.OnClickListener {
                acpvThumbView.thumbView.visibility = View.VISIBLE
                thumbsContainer.onPositionChanged(pdfViewPager.currentItem)
            }
            acpvBottomBar.bbsOverviewTextView.setOnClickListener(clickListener)
            acpvBottomBar.bbsOverviewImageView.setOnClickListener(clickListener)
            thumbsContainer.setOnItemClickListener {
                // Tapping a thumbnail jumps the pager to that index.
                updatedCurrentPage(it)
            }
        }
    }

    private fun sendScreenViewEvent(position: Int){
        val edition = pageModel.getEdition()
        val department = pageModel.getDepartmentForPage(position) ?: ""

        val date =  edition?.publicationDate
        // Pager positions are 0-based and tracking is 1-based, so position 0 is reported as page
        // 1.
        val pageNumber = position + 1
        val type = if(supplementName.isNullOrEmpty()) "edition page" else "supplement page"
        val data = EditionTrackingData(department, date, pageNumber, type, supplementName)

        firebaseStatisticsManager.screenView(data.screenViewName(), data.toTrackingMap())
    }

    /**
     * The page is 1-based, so the department lookup uses page - 1. The default 1 reads the
     * department of index 0.
     */
    private fun trackOpenEditionEvent(page: Int = 1){
        val editionType = if(supplementName == null) "edition" else "supplement"
        tamediaAnalyticsHelper.trackOpenEdition(
            pageModel.getEdition()?.publicationDate,
            pageModel.getDepartmentForPage(page - 1),
            editionType,
            page
        )
    }

    private fun getDataFromBundle(bundle: Bundle?){
        if(bundle == null){
            return
        }
        pageModel = bundle.getSerializable(PAGE_MODEL) as PagesModel
        supplementName = bundle.getString(IS_SUPPLEMENT)

        if(bundle.containsKey(OPEN_PAGE)){
            // Runs 200 ms later on the main looper. Both extras must be present, and the page
            // string is parsed with toInt, so non-numeric text throws.
            Handler(Looper.getMainLooper()).postDelayed({
                val pageNumber = bundle.getString(OPEN_PAGE)
                val articleId = bundle.getString(OPEN_ARTICLE_ID)
                if(pageNumber != null && articleId != null) {
                    trackOpenEditionEvent(pageNumber.toInt())
                    openWebDetailsPage(pageNumber.toInt(), articleId)
                }
            }, 200)
        }else{
            // Also runs on recreation, because OPEN_PAGE is never written to the saved state.
            trackOpenEditionEvent()
        }
        // Skipped when the bundle is null, because of the early return.
        detailsOpenController.setDetailsOpenControllerParams(supplementName, pageModel.getEdition())
    }

    private fun handleItemSelection(position: Int, lastPosition: Int) {
        onCurrentPageChanged(position)
        // The swipe is tracked even when the position is unchanged.
        tamediaAnalyticsHelper.trackSwipePage(pageModel.getEdition()?.publicationDate, pageModel.getDepartmentForPage(position), lastPosition, position)
        if (lastPosition != position) {
            (pdfAdapter.getViewHolderAtPosition(lastPosition) as? PDFiumViewHolder)?.currentPositionChanged()
            pdfAdapter.setCurrentPage(position)
        }
        (pdfAdapter.getViewHolderAtPosition(position) as? PDFiumViewHolder)?.currentPositionSelected()
    }

    fun openWebDetailsPage(pageNumber: Int, selectedArticleId: String) {
        // Three guards run in order: the details controller must allow opening, the page's web
        // content must be loaded, and no details activity may already be open.
        if (!detailsOpenController.isDetailsCouldBeOpened()) {
            return
        }

        if(!pdfDetailsEditionController.isWebPageCouldBeOpened(pageNumber)){
            // While the page is still loading, a dialog is shown. Its callback calls this method
            // again, so every guard is re-checked on retry.
            pdfDetailsLoadingDialogController.showDialog(pageNumber){ openWebDetailsPage(pageNumber, selectedArticleId) }
            return
        }

        if(WebPageDetailsActivity.isDetailsActivityOpened){
            return
        }

        L.d("open story event $pageNumber $supplementName")
        val intent = Intent(this, WebPageDetailsActivity::class.java)
        // The flag is set before launching, so a second tap before the activity starts is ignored
        // by the guard above.
        WebPageDetailsActivity.isDetailsActivityOpened = true
        intent.putExtra(WebPageDetailsActivity.STORY_DETAILS, pdfDetailsEditionController.prepareStoryDetailsModel(selectedArticleId, supplementName))
        startActivityForResult(intent, WEB_PAGE_DETAILS_REQUEST)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's views and the edition controller are torn down here, and the static flag
        // is cleared.
        pdfAdapter.destroyAllViews()
        pdfDetailsEditionController.onDestroy()
        isPDFViewActivityOpened = false
        networkReceiver.removeNetworkStateListener(listener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the model and supplement name survive recreation. The current page and any pending
        // OPEN_PAGE request do not.
        outState.putSerializable(PAGE_MODEL, pageModel)
        outState.putString(IS_SUPPLEMENT, supplementName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home finishes this activity instead of navigating to a parent.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object{
        const val WEB_PAGE_DETAILS_REQUEST = 99
        /**
         * Holds the supplement's name as a String, not a boolean.
         */
        const val IS_SUPPLEMENT = "IS_SUPLEMENT"
        const val OPEN_PAGE = "OPEN_PAGE_DETAIL"
        const val OPEN_ARTICLE_ID = "OPEN_ARTICLE_ID"
        const val PAGE_MODEL = "PAGE_MODEL"
        /**
         * Process-wide state, true only between onCreate and onDestroy of an instance.
         */
        var isPDFViewActivityOpened = false
    }
}
