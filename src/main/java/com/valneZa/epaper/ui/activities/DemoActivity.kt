/*
 * Shows a list of editions loaded through DemoEditionsManager, with a progress bar while loading
 * and a retry dialog while the network is down. onCreate registers NetworkChangeReceiver with
 * networkStateChangeListener and hands loadingEditionsCallback to the manager before the first
 * loadEditions call. Results come back through that callback, which swaps the progress bar for the
 * list and passes the editions to EditionsViewContainer, whose section fills the list. onDestroy
 * cancels loading and undoes each registration made in onCreate.
 */
package com.valneZa.epaper.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.domain.editions.DemoEditionsManager
import com.valneZa.epaper.domain.editions.EditionLoadMangerListener
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.epaper.ui.adapters.dividers.DividerItemDecoration
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer
import com.valneZa.h24.epaper.databinding.ActivityDemoBinding
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.xwray.groupie.ViewHolder
import javax.inject.Inject

class DemoActivity : ViewBindingBaseActivity<ActivityDemoBinding>(){
    @Inject
    lateinit var demoEditionsManager: DemoEditionsManager

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var editionsViewContainer: EditionsViewContainer

    override var screenName: String = "archive"
    /**
     * Holds the last no-connection dialog shown, so the next network change can dismiss it before
     * deciding whether to show a new one.
     */
    var dialog: AlertDialog? = null
    /**
     * Shows the no-connection dialog when the connection drops, and its retry reloads the
     * editions. A new drop replaces the dialog shown, and a reconnect dismisses it.
     */
    private var networkStateChangeListener: (Boolean) -> Unit = { isConnected: Boolean ->
        dialog?.dismiss()
        if (!isConnected) dialog = dialogUtils.showNoConnectionDialog { loadEditions() }
    }

    private val handler = Handler(Looper.getMainLooper())
    var groupAdapter = MainGroupAdapter<ViewHolder>()

    override val bindingInflater: (LayoutInflater) -> ActivityDemoBinding
        get() = ActivityDemoBinding::inflate

    /**
     * Undoes what loadEditions does to the views. It forwards the list unchanged, even when it is
     * null.
     */
    private val loadingEditionsCallback = object : EditionLoadMangerListener {
        override fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {
            L.d("editions size ${latestEditions?.size}")
            binding?.adProgressBar?.visibility = View.GONE
            binding?.adRecyclerView?.visibility = View.VISIBLE
            editionsViewContainer.onEditionsLoaded(latestEditions)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register receiver that listens for network changes
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkChangeReceiver, filter)
        networkChangeReceiver.addNetworkStateListener(networkStateChangeListener)

        // This runs before loadEditions, so the callback is in place when loadData is first
        // called.
        demoEditionsManager.init(loadingEditionsCallback)

        initRecyclerView()
        loadEditions()
        setupAppCenter()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        // Stable IDs let RecyclerView match items across updates, and with the item animator
        // removed those updates do not animate.
        groupAdapter.setHasStableIds(true)
        binding?.adRecyclerView?.apply {
            setLayoutManager(layoutManager)
            adapter = groupAdapter
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(this@DemoActivity, R.drawable.divider))
        }

        // The editions section is the only group added here. EditionsViewContainer fills it when
        // onEditionsLoaded is called.
        groupAdapter.add(editionsViewContainer.editionsSection)
    }

    /**
     * Shows the progress bar and resets the list to the top, then starts the load, whose result
     * arrives in loadingEditionsCallback. The no-connection dialog's retry also calls this. If
     * binding is null, nothing happens, not even the load.
     */
    private fun loadEditions() = binding?.apply {
        adProgressBar.visibility = View.VISIBLE
        adRecyclerView.visibility = View.GONE
        adRecyclerView.scrollToPosition(0)
        demoEditionsManager.loadData()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the editions each time the screen returns to the foreground, not only after a
        // load.
        editionsViewContainer.updateEditions()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Loading stops before the container is torn down, so the callback should not push
        // editions into a destroyed container.
        demoEditionsManager.cancelLoading()
        editionsViewContainer.editionsViewContainerDestroyed()

        handler.removeCallbacksAndMessages(null)

        // Pairs with registerReceiver in onCreate. The listener is then removed so the receiver
        // keeps no reference to this activity.
        unregisterReceiver(networkChangeReceiver)
        networkChangeReceiver.removeNetworkStateListener(networkStateChangeListener)
    }

    private fun setupAppCenter() {
        AppCenter.start(
            application, getString(R.string.hockeyapp_key),
            Analytics::class.java, Crashes::class.java
        )
    }

}
