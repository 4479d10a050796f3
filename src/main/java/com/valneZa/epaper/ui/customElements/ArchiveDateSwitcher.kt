/*
 * Lets the user choose an archive month and year, either by stepping arrow buttons or through a
 * date picker opened by tapping either value text. Construction injects dependencies and seeds the
 * selection from archiveDateUtils; onFinishInflate then binds the views and wires the listeners.
 * Every change goes through updateDate, which refreshes the texts, builds an ArchiveDate, passes
 * it to the registered callback and re-enables or greys out the arrows. The selection is bounded
 * below by minDateCalendar and above by the current month and year, and it is kept across state
 * saving in a Bundle.
 */
package com.valneZa.epaper.ui.customElements

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.models.local.ArchiveDate
import com.valneZa.epaper.misc.utils.ArchiveDateUtils
import com.valneZa.epaper.misc.utils.DateFormatUtils
import com.valneZa.h24.epaper.databinding.ArchiveDataSwicherBinding
import java.util.Calendar
import javax.inject.Inject

class ArchiveDateSwitcher : ConstraintLayout {

    @Inject
    lateinit var dateUtils: DateFormatUtils

    @Inject
    lateinit var archiveDateUtils: ArchiveDateUtils

    @Inject
    lateinit var targetConstants: TargetConstants

    /**
     * Lower bound of the selection; only its YEAR and MONTH fields are read, for the left-arrow
     * guards and the picker's minDate.
     */
    private val minDateCalendar by lazy { createMinDateCalendar(this) }
    private lateinit var binding: ArchiveDataSwicherBinding

    /**
     * Treated as a 0 to 11 month index (FIRST_MONTH..LAST_MONTH); one is added before it is passed
     * to getParamsForArchiveDate. The defaults are overwritten in init.
     */
    var selectedMonth = 1
        private set
    var selectedYear = 2018
        private set

    /**
     * Initial date shown by the picker. After an arrow change it holds the month's lastMonthDate;
     * after a pick it holds the picked day.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Stays null until setChangeDateCallback, so the update done in onFinishInflate reaches no
     * listener unless a callback was already set.
     */
    private var dateChangeCallback: ((ArchiveDate) -> Unit)? = null

    companion object {
        private const val FIRST_MONTH = 0
        private const val LAST_MONTH = 11
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        (((context as AppCompatActivity).application) as EPApplication).appComponent.inject(this)
        selectedMonth = archiveDateUtils.getCurrentMonth()
        selectedYear = archiveDateUtils.getCurrentYear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must exist before updateDate and the listener setup, which all read it.
        binding = ArchiveDataSwicherBinding.bind(this)
        updateDate()
        setupClick()
        setMonthChangeListeners()
        setYearChangeListeners()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Restored values are not re-checked against the bounds. updateDate(false) resets
            // calendar to that month and notifies the callback. The keys must match
            // onSaveInstanceState.
            selectedMonth = state.getInt("selectedMonth")
            selectedYear = state.getInt("selectedYear")
            updateDate(false)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The parent's state is nested under "superState" so that restore can unwrap it.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("selectedMonth", selectedMonth)
        bundle.putInt("selectedYear", selectedYear)
        return bundle
    }

    private fun setupClick() = binding.apply {
        aaYearDataSwitcher.dsValueTextView.setOnClickListener {
            showDatePicker()
        }
        aaMonthDataSwitcher.dsValueTextView.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            selectedMonth = month
            selectedYear = year
            updateDate(isFromPicker = true)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = minDateCalendar.timeInMillis
        // Subtracting 100 ms keeps the latest pickable moment just before now.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 100
        dialog.show()
    }


    private fun updateDate(isFromPicker: Boolean = false) = binding.apply {
        // Only a picker change forwards a concrete day; arrow and restore changes pass null.
        val pickerDate = if (isFromPicker) calendar.time else null
        aaYearDataSwitcher.dsValueTextView.text = "$selectedYear"
        aaMonthDataSwitcher.dsValueTextView.text = archiveDateUtils.getMonthString(selectedMonth)
        val date = archiveDateUtils.getParamsForArchiveDate(selectedMonth + 1, selectedYear, pickerDate)
        if (!isFromPicker)
            // Keeps the picker in step with arrow changes, so it next opens on the selected
            // month's last date.
            calendar.time = date.lastMonthDate
        dateChangeCallback?.invoke(date)
        checkButtonsStatus()
    }

    private fun checkButtonsStatus() = binding.apply {
        changeButtonStatus(!isMonthCanBeIncreased(), aaMonthDataSwitcher.dsRightButton)
        // For example, with minDateCalendar at month 3 of 2019, selecting month 3 of 2019 disables
        // the left month arrow.
        changeButtonStatus(selectedMonth == minDateCalendar[Calendar.MONTH] && selectedYear == minDateCalendar[Calendar.YEAR], aaMonthDataSwitcher.dsLeftButton)
        changeButtonStatus(selectedYear <= minDateCalendar[Calendar.YEAR], aaYearDataSwitcher.dsLeftButton)
        changeButtonStatus(selectedYear >= archiveDateUtils.getCurrentYear(), aaYearDataSwitcher.dsRightButton)
    }

    private fun changeButtonStatus(notActive: Boolean, imageButton: ImageButton) {
        imageButton.isEnabled = !notActive
        if (notActive) {
            imageButton.setColorFilter(ContextCompat.getColor(context, R.color.grey_d2), PorterDuff.Mode.SRC_IN)
        } else {
            imageButton.setColorFilter(ContextCompat.getColor(context, R.color.black_21), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * With current year 2024 and month 5: 2023/any gives true, 2024/4 gives true, 2024/5 gives
     * false.
     */
    private fun isMonthCanBeIncreased(): Boolean {
        val currentYear = archiveDateUtils.getCurrentYear()
        val currentMonth = archiveDateUtils.getCurrentMonth()
        return selectedYear < currentYear || (selectedYear == currentYear && selectedMonth < currentMonth)
    }

    fun setChangeDateCallback(callback: ((ArchiveDate) -> Unit)) {
        dateChangeCallback = callback
    }

    private fun setMonthChangeListeners() = binding.apply {
        aaMonthDataSwitcher.dsLeftButton.setOnClickListener {
            if (selectedMonth == minDateCalendar[Calendar.MONTH] && selectedYear == minDateCalendar[Calendar.YEAR])
                return@setOnClickListener
            // At month 0 it wraps to month 11 of the previous year, but only when that year is not
            // before the minimum year.
            if (selectedMonth > FIRST_MONTH) {
                selectedMonth--
                updateDate()
            } else if (selectedYear > minDateCalendar[Calendar.YEAR]) {
                selectedMonth = LAST_MONTH
                selectedYear--
                updateDate()
            }
        }

        aaMonthDataSwitcher.dsRightButton.setOnClickListener {
            val currentYear = archiveDateUtils.getCurrentYear()
            if (!isMonthCanBeIncreased())
                return@setOnClickListener
            // Passing the guard with month 11 implies selectedYear < currentYear, so the wrap to
            // month 0 of the next year applies.
            if (selectedMonth < LAST_MONTH) {
                selectedMonth++
            } else if (selectedYear < currentYear) {
                selectedMonth = FIRST_MONTH
                selectedYear++
            }
            updateDate()
        }
    }

    private fun setYearChangeListeners() = binding.apply {
        aaYearDataSwitcher.dsLeftButton.setOnClickListener {
            if (selectedYear <= minDateCalendar[Calendar.YEAR])
                return@setOnClickListener
            selectedYear--
            if (selectedYear == minDateCalendar[Calendar.YEAR] && selectedMonth < minDateCalendar[Calendar.MONTH])
                selectedMonth = minDateCalendar[Calendar.MONTH]
            updateDate()
        }

        aaYearDataSwitcher.dsRightButton.setOnClickListener {
            val currentYear = archiveDateUtils.getCurrentYear()
            val currentMonth = archiveDateUtils.getCurrentMonth()
            if (selectedYear >= currentYear)
                return@setOnClickListener
            selectedYear++
            if (selectedYear == currentYear && selectedMonth > currentMonth)
                selectedMonth = currentMonth
            updateDate()
        }
    }
}
