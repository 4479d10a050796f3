/*
 * Shows one month of editions at a time in a list, with a header item above an editions section.
 * onCreate registers the connectivity receiver, hands the load manager its callback, builds the
 * list and starts loading the current month. Date switcher changes are debounced: the pending run
 * is cleared, and after a delay the header is updated and the new period is loaded. The load
 * manager answers through loadingEditionsCallback, which swaps the progress bar for the list,
 * passes the editions to the container and scrolls to the selected day. archiveDate is the state
 * these steps share: the period last requested.
 */
package com.valneZa.epaper.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.ArchiveDate
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.domain.editions.EditionLoadMangerListener
import com.valneZa.epaper.domain.editions.EditionsLoadManager
import com.valneZa.epaper.misc.broadcastreceivers.NetworkChangeReceiver
import com.valneZa.epaper.misc.utils.ArchiveDateUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.misc.utils.IntentUtils
import com.valneZa.epaper.ui.adapters.MainGroupAdapter
import com.valneZa.epaper.ui.adapters.dividers.DividerItemDecoration
import com.valneZa.epaper.ui.adapters.items.edition.EditionHeaderItem
import com.valneZa.epaper.ui.customElements.editions.EditionsViewContainer
import com.valneZa.h24.epaper.databinding.ActivityArchiveBinding
import com.xwray.groupie.ViewHolder
import java.util.Calendar
import javax.inject.Inject

class ArchiveActivity : ViewBindingBaseActivity<ActivityArchiveBinding>() {

    @Inject
    lateinit var archiveDateUtils: ArchiveDateUtils

    @Inject
    lateinit var editionsViewContainer: EditionsViewContainer

    @Inject
    lateinit var editionsLoadManager: EditionsLoadManager

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var dialogUtils: DialogUtils

    /**
     * Holds the no-connection dialog while it is showing. The dialog's own callback sets it back
     * to null.
     */
    var dialog: AlertDialog? = null
    /**
     * Runs the debounced switcher loads on the main thread. onDestroy clears it so that no queued
     * load runs after the activity is gone.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first load. It is written on every load request, and scrollToSelectedDate
     * reads it with !!.
     */
    private var archiveDate: ArchiveDate? = null

    var groupAdapter = MainGroupAdapter<ViewHolder>()
    private val editionsHeaderItem = EditionHeaderItem()

    private val networkStateChangeListener: (isNetworkAvailable: Boolean) -> Unit = { isNetworkAvailable ->
        // A drop replaces the dialog shown, and a restored connection dismisses it.
        dialog?.dismiss()
        if (isNetworkAvailable.not()) {
            dialog = dialogUtils.showNoConnectionDialog { dialog = null }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityArchiveBinding
        get() = ActivityArchiveBinding::inflate

    public override var screenName: String = "archive"

    /**
     * Always stores the new period. It returns true only when a previous period exists and both
     * lastMonthDate values fall on the same calendar day of the same year. In that case it also
     * scrolls to selectDate, if one is set, because no reload will follow. The first call returns
     * false.
     */
    private fun checkIsTheSamePeriod(archiveDateNew: ArchiveDate): Boolean {
        if (archiveDate == null) {
            archiveDate = archiveDateNew
            return false
        }

        val calendarPrev = Calendar.getInstance()
        val calendarNew = Calendar.getInstance()

        calendarPrev.time = archiveDate!!.lastMonthDate
        calendarNew.time = archiveDateNew.lastMonthDate

        // Comparing year and day-of-year ignores the time of day, so two timestamps on the same
        // day count as the same period.
        val isTheSamePeriod = (calendarPrev.get(Calendar.YEAR) == calendarNew.get(Calendar.YEAR) && calendarPrev.get(
                Calendar.DAY_OF_YEAR) == calendarNew.get(Calendar.DAY_OF_YEAR))

        archiveDate = archiveDateNew

        return if (isTheSamePeriod) {
            if (archiveDateNew.selectDate != null) {
                scrollToSelectedDate()
            }
            true
        } else {
            false
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        groupAdapter.setHasStableIds(true)

        binding?.aaRecyclerView?.apply {
            this.layoutManager = layoutManager
            this.adapter = groupAdapter
            // With no item animator, updates to edition rows are not animated.
            this.itemAnimator = null
            this.addItemDecoration(DividerItemDecoration(this@ArchiveActivity, R.drawable.divider))
        }

        // The header is set to the current month before any editions arrive.
        updateArchiveHeader(archiveDateUtils.currentMonth, archiveDateUtils.currentYear)

        groupAdapter.add(editionsViewContainer.editionsSection)

        loadEditionsForCurrentMonth()
    }

    private fun loadEditionsForCurrentMonth() {
        // The month passed here is currentMonth + 1, while the header call above passes
        // currentMonth as is. Keep the two in step if either one changes.
        val currentArchiveDate = archiveDateUtils.getParamsForArchiveDate(archiveDateUtils.currentMonth + 1, archiveDateUtils.currentYear)
        loadEditionsForDate(currentArchiveDate)
    }


    private fun loadEditionsForDate(archiveDate: ArchiveDate) {
        // The same period is loaded again while the progress bar shows: its load was cancelled.
        if (checkIsTheSamePeriod(archiveDate) && binding?.aaProgressBar?.visibility != View.VISIBLE) return

        // The progress bar stays visible until onEditionsLoaded runs. The early return above
        // relies on that to tell a finished load from a cancelled one.
        binding?.aaProgressBar?.visibility = View.VISIBLE
        binding?.aaRecyclerView?.visibility = View.GONE
        binding?.aaRecyclerView?.scrollToPosition(0)

        // this.archiveDate was just set to the argument by checkIsTheSamePeriod, so the !! here
        // cannot see null.
        editionsLoadManager.loadEditionForCurrentRegion(this.archiveDate!!.lastMonthDate,
                this.archiveDate!!.dayCount, true)
    }

    /**
     * Registered through editionsLoadManager.init in onCreate, before the first load is started.
     */
    private val loadingEditionsCallback = object : EditionLoadMangerListener {
        override fun onEditionsLoaded(latestEditions: List<RefinedLightEdition>?, isCached: Boolean) {
            binding?.apply {
                aaProgressBar.visibility = View.GONE
                aaRecyclerView.visibility = View.VISIBLE
            }
            editionsViewContainer.onEditionsLoaded(latestEditions)
            // The scroll runs after the container has the new editions, so the position is looked
            // up in the new list.
            scrollToSelectedDate()
        }
    }

    /**
     * Does nothing when no day is selected. The returned position is shifted by one, matching the
     * header item at adapter position 0 that comes before the editions section.
     */
    private fun scrollToSelectedDate() {
        if (archiveDate!!.selectDate == null) {
            return
        }
        val position = editionsViewContainer.getSelectedPositionForDate(archiveDate!!.selectDate!!)
        val layoutManager: RecyclerView.LayoutManager? = binding?.aaRecyclerView?.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        linearLayoutManager?.let {
            //TODO: Review headeritems in recyclerview to get rid of this
            linearLayoutManager.scrollToPosition(position + 1)
        }
    }

    /**
     * Every date change cancels the request in flight and any queued run, then schedules one run
     * after REQUEST_DELAY. For example, three changes made within one second produce only one
     * load, for the last date. selectedMonth and selectedYear are read from the switcher when the
     * delayed run executes.
     */
    private fun setupArchiveSwitcher() {
        binding?.aaDataSwicher?.root?.apply {
            setChangeDateCallback { archiveDateNew: ArchiveDate ->
                editionsLoadManager.cancelEditionsRequest()
                this@ArchiveActivity.handler.removeCallbacksAndMessages(null)
                this@ArchiveActivity.handler.postDelayed({
                    updateArchiveHeader(selectedMonth, selectedYear)
                    loadEditionsForDate(archiveDateNew)
                }, REQUEST_DELAY)

            }
        }
    }

    private fun updateArchiveHeader(month: Int, year: Int) {
        val dateToHeader = archiveDateUtils.getArchiveDateString(month, year)

        editionsHeaderItem.updateHeader(dateToHeader)
    }

    override fun onDestroy() {
        super.onDestroy()
        editionsLoadManager.cancelLoading()
        editionsViewContainer.editionsViewContainerDestroyed()
        handler.removeCallbacksAndMessages(null)
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkChangeReceiver)
        networkChangeReceiver.removeNetworkStateListener(networkStateChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the container's editions each time the screen comes to the foreground.
        editionsViewContainer.updateEditions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // The listener is added after registration, and onDestroy removes both.
        registerReceiver(networkChangeReceiver, intentFilter)
        networkChangeReceiver.addNetworkStateListener(networkStateChangeListener)
        editionsLoadManager.init(loadingEditionsCallback)
        // Added before initRecyclerView adds the editions section, so the header is always the
        // first item.
        groupAdapter.add(editionsHeaderItem)
        initRecyclerView()
        setupArchiveSwitcher()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A purchase result that carries the login-bar extra is passed back to the caller and
        // closes this screen. The container still receives the result after finish is called.
        if (requestCode == MainActivity.PURCHASE_ACTIVITY_REQUEST &&
                data?.hasExtra(PurchaseActivity.SHOULD_SHOW_LOGIN_BAR) == true) {
            setResult(RESULT_OK, intentUtils.getShouldShowLoginBarIntent())
            finish()
        }
        editionsViewContainer.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Debounce delay for switcher changes, in milliseconds.
         */
        private const val REQUEST_DELAY = 1000L
    }

}
