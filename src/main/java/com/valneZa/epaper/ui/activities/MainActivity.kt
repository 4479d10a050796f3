/*
 * Hosts the home screen, where a scrolling list shows a region header and a paged list of
 * editions, with a slide-in menu and a login bar over it. onCreate wires the list, the menu and
 * the footer, then registers a status listener on the editions loader before starting the load.
 * The loader reports back through that listener, which adds or removes the paging spinner, passes
 * editions to the container and shows or hides the footer. Choosing a region resets the list and
 * asks the loader to start again. onDestroy releases the receiver and the helpers that onCreate
 * started.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.data.models.local.RegionModel
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.domain.account.piano.C1ReLoginManager
import com.valneZa.epaper.domain.app.ForceUpdateManager
import com.valneZa.epaper.domain.dynamiclinks.DynamicLinksHandler
import com.valneZa.epaper.domain.inapp.SubscriptionSuccessHandler
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.ui.logger.UILoggerController
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.epaper.ui.adapters.dividers.DividerItemDecoration
import com.valneZa.epaper.ui.adapters.items.LoadingItem
import com.valneZa.epaper.ui.adapters.items.edition.OverviewFooterItem
import com.valneZa.epaper.ui.adapters.items.region.RegionItem
import com.valneZa.epaper.ui.customElements.ExpandableHeader
import com.valneZa.epaper.ui.customElements.LoginBar
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer
import com.valneZa.epaper.ui.fragments.ReLoginPromptDialogFragment
import com.valneZa.epaper.ui.navigators.MenuNavigator
import com.valneZa.epaper.ui.processing.MainActivityAuthProcessing
import com.valneZa.epaper.ui.processing.MainScreenEditionsLoader
import com.valneZa.epaper.ui.view.MenuView
import com.valneZa.h24.epaper.databinding.ActivityMainBinding
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.xwray.groupie.ViewHolder
import dagger.MembersInjector
import javax.inject.Inject

class MainActivity : ViewBindingBaseActivity<ActivityMainBinding>() {
    override var screenName = "home"

    @Inject
    lateinit var loginBarInjector: MembersInjector<LoginBar>

    @Inject
    lateinit var handlerUtils: BaseHandlerUtils

    /**
     * Built lazily so that it reads groupAdapter only on first use in initFooter; groupAdapter is
     * declared further down and would not yet be set during construction.
     */
    private val footer by lazy {
        OverviewFooterItem(groupAdapter)
    }

    @Inject
    lateinit var regionProvider: RegionProvider

    @Inject
    lateinit var mainScreenEditionsLoader: MainScreenEditionsLoader

    @Inject
    lateinit var menuInjector: MembersInjector<MenuView>

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var mainActivityAuthProcessing: MainActivityAuthProcessing

    @Inject
    lateinit var forceUpdateManager: ForceUpdateManager

    @Inject
    lateinit var uiLoggerController: UILoggerController

    @Inject
    lateinit var navigator: MenuNavigator

    @Inject
    lateinit var dynamicLinksHandler: DynamicLinksHandler

    @Inject
    lateinit var subscriptionSuccessHandler: SubscriptionSuccessHandler

    @Inject
    lateinit var editionsViewContainer: EditionsViewContainer

    @Inject
    lateinit var reloginPromptFragmentInjector: MembersInjector<ReLoginPromptDialogFragment>

    @Inject
    lateinit var c1ReLoginManager: C1ReLoginManager

    var groupAdapter = MainGroupAdapter<ViewHolder>()

    /**
     * Spinner row shown at the list's end while a page after the first loads; null whenever no
     * such row is in the adapter.
     */
    var loadingItem: LoadingItem? = null
    lateinit var expandableHeader: ExpandableHeader
    private lateinit var menuViewGroup: MenuView

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    private fun expandLoginBar() {
        expandLoginBarWithDuration(0L)
    }

    /**
     * Even with a delay of 0 the expansion is posted through handlerUtils rather than run inline,
     * so it runs after the current work, such as hiding the menu, has finished.
     */
    private fun expandLoginBarWithDuration(delay: Long) {
        handlerUtils.postDelayed(
            {
                binding?.loginbar?.root?.expandView()
            },
            delay
        )
    }

    /**
     * Links that arrive while the activity already exists come here rather than to onCreate, so
     * both paths pass the intent to the same handler.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dynamicLinksHandler.handleFirebaseDynamicLinks(intent)
    }

    /**
     * The order matters: the list and header must exist before region callbacks arrive,
     * menuViewGroup must be set before the footer's archive click can use it, and the listener is
     * registered before loadContent so that no early status is lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
        initRecyclerView()
        setLayoutElements()
        initFooter()
        mainActivityAuthProcessing.onContentAvailable()
        mainScreenEditionsLoader.setLoadingStatusListener(loadingEditionsCallback)
        mainScreenEditionsLoader.loadContent()
        subscriptionSuccessHandler.attach()
        dynamicLinksHandler.handleFirebaseDynamicLinks(intent)
        setupAppCenter()
    }

    private fun initFooter() {
        footer.contactClickListener = {
            navigator.openContactsActivity()
        }
        footer.archiveClickListener = {
            menuViewGroup.openArchiveScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is swallowed so the teardown below still runs.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (ignored: IllegalArgumentException) {
        }

        mainScreenEditionsLoader.onDestroy()
        editionsViewContainer.editionsViewContainerDestroyed()
        mainActivityAuthProcessing.onDestroy()
        dynamicLinksHandler.onDestroy()
        subscriptionSuccessHandler.detach()
    }

    private fun initRecyclerView() {
        // Created here because the region callback and the item click listener both use it.
        expandableHeader = ExpandableHeader(regionProvider, groupAdapter)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding?.amRecyclerView?.layoutManager = layoutManager
        binding?.amRecyclerView?.adapter = groupAdapter
        binding?.amRecyclerView?.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        // No item animator, so rows change in place without animation when editions or regions are
        // swapped.
        binding?.amRecyclerView?.itemAnimator = null
        groupAdapter.add(editionsViewContainer.editionsSection)
        binding?.amRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on each scroll event while the list cannot move further down, so the
                // loader may be asked for the next page several times in a row.
                if (!recyclerView.canScrollVertically(1)) mainScreenEditionsLoader.loadNextPage()
            }
        })
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is RegionItem) {
                loadingItem?.let { groupAdapter.remove(it) }
                loadingItem = null
                editionsViewContainer.reset()
                regionProvider.updateDefaultRegion(item.region.regionId)
                expandableHeader.updateExpandableHeader()
                mainScreenEditionsLoader.onRegionChanged(item.region)
                footer.hideFooter()
            }
        }
    }

    /**
     * Returns null and sets no listeners when binding is null.
     */
    private fun setLayoutElements(): ActivityMainBinding? {
        return binding?.apply {
            // Opening the menu hides the main content rather than overlaying it, and refreshes the
            // menu each time it is shown.
            val openMenuClickListener = View.OnClickListener {
                mainContentView.visibility = View.GONE
                menuView.root.updateMenu()
                menuView.root.visibility = View.VISIBLE
            }
            toolbar.toolbarRightButton.setOnClickListener(openMenuClickListener)
            toolbar.toolbarMenuText.setOnClickListener(openMenuClickListener)
            menuViewGroup = menuView.root
            menuViewGroup.closeMenuListener = {
                hideMenuView()
            }
            // Login from the menu closes the menu first, then expands the login bar.
            menuViewGroup.loginMenuListener = {
                hideMenuView()
                expandLoginBar()
            }
        }
    }

    private fun hideMenuView() {
        binding?.apply {
            mainContentView.visibility = View.VISIBLE
            menuView.root.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.d("onActivityResult $requestCode $resultCode ${data.toString()}")
        // Only results from the purchase or archive screens that carry the SHOULD_SHOW_LOGIN_BAR
        // extra close the menu and open the login bar after OPEN_LOGIN_BAR_DELAY (200 ms); every
        // result is still passed to the editions container.
        if (requestCode in listOf(
                PURCHASE_ACTIVITY_REQUEST,
                ARCHIVE_ACTIVITY_REQUEST
            ) && data != null && data.hasExtra(PurchaseActivity.SHOULD_SHOW_LOGIN_BAR)
        ) {
            hideMenuView()
            expandLoginBarWithDuration(OPEN_LOGIN_BAR_DELAY)
        }
        editionsViewContainer.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * GONE when the user is logged in, VISIBLE otherwise.
     */
    fun updateLoginBarVisibility(isUserLoggedIn: Boolean) {
        binding?.loginbar?.root?.apply {
            visibility = if (isUserLoggedIn) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the editions each time the screen comes to the front.
        editionsViewContainer.updateEditions()
        forceUpdateManager.checkIsForceUpdateDialogRequired()
    }

    override fun onBackPressed() {
        // Back closes the menu when it is visible instead of leaving the screen.
        val slideMenuVisible = binding?.menuView?.root?.visibility == View.VISIBLE
        if (slideMenuVisible) {
            hideMenuView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every callback runs its work through runOnUiThread because it touches views and the adapter.
     */
    private val loadingEditionsCallback = object : MainScreenEditionsLoader.LoadingStatusListener {
        override fun onLoadingStarted(loadedPage: Int) {
            runOnUiThread {
                // Page 0 shows no spinner row, since the full-screen progress bar covers the first
                // load; later pages add one row at most, as an existing loadingItem is reused.
                if (loadedPage != 0) {
                    if (loadingItem == null) {
                        val item = LoadingItem()
                        loadingItem = item
                        groupAdapter.add(item)
                    }
                }
                footer.hideFooter()
            }
        }

        // Ends any loading state: the progress bar hides, the list shows and the spinner row goes.
        // An empty result hides the footer; for example, a page with three editions shows them and
        // calls footer.onEditionsLoaded.
        override fun onLoadingFinished(loadedPage: Int, refinedEditionsList: List<RefinedLightEdition>) {
            runOnUiThread {
                L.d("DDD1 fixes 1 ${Thread.currentThread().name}")
                binding?.progressBar?.visibility = View.GONE
                binding?.amRecyclerView?.visibility = View.VISIBLE
                loadingItem?.let { groupAdapter.remove(it) }
                loadingItem = null
                editionsViewContainer.onEditionsLoaded(refinedEditionsList)
                if (refinedEditionsList.isEmpty()) {
                    footer.hideFooter()
                } else {
                    footer.onEditionsLoaded()
                }
            }
        }

        override fun onRegionsLoaded(regionsList: List<RegionModel>) {
            runOnUiThread {
                expandableHeader.addOrUpdateRegionElements(regionsList)
            }
        }
    }

    /**
     * Starts AppCenter analytics and crash reporting with the key from the string resource.
     */
    private fun setupAppCenter() {
        AppCenter.start(
            application,
            getString(R.string.hockeyapp_key),
            Analytics::class.java,
            Crashes::class.java
        )
    }

    companion object {
        /**
         * Request codes checked in onActivityResult to decide whether to open the login bar.
         */
        const val PURCHASE_ACTIVITY_REQUEST = 100
        const val ARCHIVE_ACTIVITY_REQUEST = 200
        const val INTRO_SCREEN_LAST_POSITION = "INTRO_SCREEN_LAST_POSITION"
        private const val OPEN_LOGIN_BAR_DELAY = 200L
    }
}
