/*
 * Runs the settings screen, which covers the edition cache (size display, clear-all and a
 * max-count stepper), a push toggle and a hidden-settings entry. onCreate builds the views and
 * registers a cache-deletion listener, which onDestroy removes. onResume re-registers pushes and
 * refreshes the push section. Every push request shares pushSubscriptionListener, whose callbacks
 * store currentPushSubscription and restore the switch after the progress bar. Taps and swipes on
 * the header feed a gesture detector that unlocks the hidden-settings view and persists that in
 * customPreferences.
 */
package com.valneZa.epaper.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat

import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.network.PushConstants
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.models.network.PushSubscription
import com.valneZa.epaper.domain.EditionDocDeleteManager
import com.valneZa.epaper.domain.firebase.FirebaseConfigValuesProvider
import com.valneZa.epaper.domain.pushes.PushManager
import com.valneZa.epaper.domain.pushes.PushSubscriptionsManager
import com.valneZa.epaper.domain.pushes.PushTokenManager
import com.valneZa.epaper.misc.extensions.android.convertDpToPixels
import com.valneZa.epaper.misc.extensions.android.isPushAllowedBySystem
import com.valneZa.epaper.misc.extensions.android.showKeyboard
import com.valneZa.epaper.misc.extensions.android.showShortToastMessage
import com.valneZa.epaper.misc.extensions.widget.setFirstPartBoldText
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.epaper.misc.utils.BaseHandlerUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.misc.utils.IntentUtils
import com.valneZa.epaper.ui.navigators.SettingsNavigator
import com.valneZa.h24.epaper.databinding.ActivitySettingsBinding
import com.valneZa.h24.epaper.misc.utils.NetworkUtils

import javax.inject.Inject

import kotlin.math.abs

class SettingsActivity : ViewBindingBaseActivity<ActivitySettingsBinding>() {
    @Inject lateinit var handlerUtils: BaseHandlerUtils
    @Inject lateinit var editionDocDeleteManager: EditionDocDeleteManager
    @Inject lateinit var targetConstants: TargetConstants
    @Inject lateinit var pushManager: PushManager
    @Inject lateinit var pushTokenManager: PushTokenManager
    @Inject lateinit var dialogUtils: DialogUtils
    @Inject lateinit var intentUtils: IntentUtils
    @Inject lateinit var networkUtils: NetworkUtils
    @Inject lateinit var settingsNavigator: SettingsNavigator
    @Inject lateinit var customPreferences: CustomPreferences
    @Inject lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    /**
     * Last subscription returned by a successful push callback. It is null until then, so
     * isPushesEnabled is false and a click subscribes.
     */
    private var currentPushSubscription: PushSubscription? = null
    /**
     * Kept so showPushDisabledDialog can skip opening a second dialog while one is showing. Both
     * button callbacks set it back to null.
     */
    private var pushDialog: AlertDialog? = null
    /**
     * Assigned in setLayoutItems before the header touch listener that uses it is attached.
     */
    private lateinit var detector: GestureDetectorCompat

    override var screenName: String = "settings"

    override val bindingInflater: (LayoutInflater) -> ActivitySettingsBinding
        get() = ActivitySettingsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutItems()
        // Pairs with the removal in onDestroy, so the manager does not call back into a destroyed
        // activity.
        editionDocDeleteManager.addEditionDocsDeleteListener(editionsDeletedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        editionDocDeleteManager.removeEditionDocsDeleteListener(editionsDeletedListener)
    }

    /**
     * Ignores which docs were deleted and just recomputes the displayed cache size.
     */
    private val editionsDeletedListener = { deletedDocs: List<String> -> setupUsedMemorySizeTextView() }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the system notification settings opened by the
        // dialog shows the new permission state.
        pushManager.registerOnPushesIfNeeded()
        setupPushSettingsSection()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setLayoutItems() {
        val binding = binding ?: return
        detector = GestureDetectorCompat(this, menuGestureListener)

        // Tab markers in the description are shown as non-breaking spaces
        binding.asDescTextView.text = getString(R.string.Memory_usage_description).replace("\\t", "\u00a0\u00a0\u00a0\u00a0\u00a0")
        setupUsedMemorySizeTextView()
        // Clears all cached editions, then refreshes the size text in the completion callback.
        binding.asDeleteTextView.setOnClickListener { editionDocDeleteManager.removeAllCachedEditions { setupUsedMemorySizeTextView() } }

        val switcher = binding.asDataSwitcher
        switcher.dsLeftButton.setImageResource(R.drawable.ic_minus)
        switcher.dsRightButton.setImageResource(R.drawable.ic_plus)

        switcher.dsLeftButton.setOnClickListener { updateSwitcherValue { value -> value - 1 } }
        switcher.dsRightButton.setOnClickListener { updateSwitcherValue { value -> value + 1 } }

        // updateSwitcherValue parses this text back with toInt, so it must stay a plain integer.
        switcher.dsValueTextView.text = editionDocDeleteManager.getMaxCachedItemsCount().toString()

        binding.asPushSwitcher.setOnClickListener { proceedPushSubscribeEvent() }
        binding.asPushSettingContainer.setOnClickListener { proceedPushSubscribeEvent() }
        binding.asHiddenSettingsView.setOnClickListener {
            val pin = firebaseConfigValuesProvider.hiddenSettingsPin

            // A null or empty remote PIN opens hidden settings without asking for one.
            if (pin.isNullOrEmpty()) {
                navigateToHiddenSettings()
            } else {
                showPinDialog(pin)
            }
        }
        // Stays hidden until the header gestures have set the preference, on this or an earlier
        // visit.
        binding.asHiddenSettingsView.visibility = if (customPreferences.isHiddenSettingsEnabled) View.VISIBLE else View.GONE
        // Returning true consumes the down event, so the detector also gets the later move and up
        // events it needs for taps and flings.
        binding.asHeaderTextView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    private fun setupPushSettingsSection() {
        val binding = binding ?: return
        if(targetConstants.isAppCanReceivePushes){
            binding.asPushSettingContainer.visibility = View.VISIBLE
            // If the system blocks notifications, the switch is shown off without querying
            // subscription status.
            if (!this.isPushAllowedBySystem()) {
                binding.asPushSwitcher.isChecked = false
            } else {
                // The progress bar replaces the switch until a listener callback calls
                // updatePushSwitcher.
                binding.asPushProgressBar.visibility = View.VISIBLE
                binding.asPushSwitcher.visibility = View.GONE
                pushManager.getPushSubscriptionStatus(pushSubscriptionListener)
            }
        } else{
            binding.asPushSettingContainer.visibility = View.GONE
        }
    }

    private fun proceedPushSubscribeEvent() {
        val binding = binding ?: return
        if (!this.isPushAllowedBySystem()) {
            showPushDisabledDialog()
        } else {
            binding.asPushProgressBar.visibility = View.VISIBLE
            binding.asPushSwitcher.visibility = View.GONE
            // Toggles against the last known state: if enabled it unsubscribes, otherwise it
            // subscribes.
            if (isPushesEnabled()) {
                pushManager.unsubscribeFromPushes(pushSubscriptionListener)
            } else {
                pushManager.subscribeOnPushes(pushSubscriptionListener)
            }
        }
    }

    /**
     * Applies the callback to the shown number, clamps it to at least 1, then shows and saves it.
     * For example, "1" with minus gives 0, which is clamped to 1.
     */
    private fun updateSwitcherValue(updateCallback: (Int) -> Int) {
        binding?.apply {
            val valueTextView = asDataSwitcher?.dsValueTextView ?: return
            val currentMemoryValue = valueTextView.text.toString().toInt()
            val newValue = updateCallback(currentMemoryValue).coerceAtLeast(1)
            valueTextView.text = newValue.toString()
            editionDocDeleteManager.setupMaxCachedItemsCount(newValue)
        }
    }

    /**
     * Pushes count as on only when the system allows them and the last subscription has the
     * breaking-news name.
     */
    private fun isPushesEnabled() = this.isPushAllowedBySystem() && currentPushSubscription?.name == PushConstants.BREAKING_NEWS_SUBSCRIPTION

    private fun updatePushSwitcher(pushSubscription: PushSubscription?) {
        val binding = binding ?: return
        // The binding is captured before posting; the posted block hides the progress bar and
        // shows the switch again.
        handlerUtils.post {
            binding.asPushProgressBar.visibility = View.GONE
            binding.asPushSwitcher.visibility = View.VISIBLE
            // A null subscription or any other name leaves the switch unchecked.
            binding.asPushSwitcher.isChecked = pushSubscription?.name == PushConstants.BREAKING_NEWS_SUBSCRIPTION
        }
    }

    private fun showPushDisabledDialog() {
        if (pushDialog?.isShowing == true) return

        pushDialog = dialogUtils.dialogBuilderTwoButtons(
            targetConstants.currentNewsPaperName,
            getString(R.string.PushNotificationDisabled), false,
            {
                // Opens the app's system notification settings. The next onResume then re-reads
                // the state.
                intentUtils.openAppPushSettingsScreen()
                pushDialog = null
            },
            true, R.string.Yes, R.string.No, {
                pushDialog = null
                // Resets the switch to the last known subscription, undoing the visual toggle from
                // the click that opened the dialog.
                updatePushSwitcher(currentPushSubscription)
            }
        )?.show()
    }

    private val pushSubscriptionListener = object : PushSubscriptionsManager.PushSubscriptionListener {
        override fun onSuccess(pushSubscription: PushSubscription) {
            currentPushSubscription = pushSubscription
            updatePushSwitcher(pushSubscription)
        }

        override fun onError() {
            // When offline, the container is disabled and then re-enabled in a posted task,
            // briefly blocking repeat taps.
            if (!networkUtils.isNetworkAvailable()) {
                binding?.asPushSettingContainer?.isEnabled = false
                handlerUtils.post { binding?.asPushSettingContainer?.isEnabled = true }
            }

            // Restores the switch from the previous subscription, because the failed request
            // changed nothing.
            updatePushSwitcher(currentPushSubscription)
        }
    }

    private fun setupUsedMemorySizeTextView() {
        editionDocDeleteManager.getEditionsCacheFolderSize { text ->
            val textFormat = getString(R.string.Memory)
            // R.string.Memory is formatted with two arguments: the size text and the cached item
            // count.
            binding?.asSpaceValueTextView?.text =
                String.format(textFormat, text, editionDocDeleteManager.currentlyCachedItemsCount)

            binding?.apply {
                asSpaceValueTextView?.apply {
                    // Treats the first text.length characters as the size part and bolds them; the
                    // remainder is passed as the plain part.
                    setFirstPartBoldText(text, this.text.subSequence(text.length, this.text.length).toString())
                }
            }
        }
    }

    private fun navigateToHiddenSettings() {
        settingsNavigator.openHiddenSettings()
    }

    /**
     * Compares the typed text with the remote PIN. A match opens hidden settings, any other input
     * shows a toast, and the dialog closes either way.
     */
    private fun showPinDialog(pin: String?) {
        val input = EditText(this)
        input.hint = "Please Enter PIN"
        // Numeric keyboard with masked digits.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

        val alert = AlertDialog.Builder(this)

        alert.setTitle("PIN")
        input.hint = "Please Enter PIN"

        val inputLayout = FrameLayout(this)
        // 20dp side padding and 4dp top padding, converted to pixels for the input.
        inputLayout.setPadding(convertDpToPixels(20), convertDpToPixels(4), convertDpToPixels(20), 0)
        inputLayout.addView(input)

        alert.setView(inputLayout)

        alert.setNegativeButton(R.string.Cancel) { dialog, whichButton -> }

        alert.setPositiveButton(R.string.OK) { dialog, whichButton ->
            if (input.text.toString() == pin) {
                navigateToHiddenSettings()
            } else {
                showShortToastMessage("Wrong pin")
            }
        }

        alert.show()

        // Opens the keyboard on the PIN field right after the dialog is shown.
        showKeyboard(input, true)
    }

    // Unlocks the hidden settings after enough taps or a left swipe followed by a right swipe on the header
    private val menuGestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Distance in pixels and velocity in pixels per second that a horizontal fling must
            // exceed.
            private val SWIPE_THRESHOLD = 100
            private val SWIPE_VELOCITY_THRESHOLD = 100
            // Set by a left swipe. A later right swipe then unlocks. It is never cleared once set.
            private var action = false
            // Accumulates for the whole activity lifetime, never reset. A single tap adds 1; a
            // double tap adds 1 for its first tap and 2 on onDoubleTap. So five single taps, or a
            // double tap plus two taps, reach the threshold.
            private var tapsCount = 0
            private var TAPS_THRESHOLD = 5

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                var result = false
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // The fling must be mainly horizontal and pass both thresholds. For example,
                    // diffX -150, diffY 20 and velocityX 300 count as a left swipe; diffX 80 is
                    // ignored.
                    if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } catch (exception: Exception) {
                    // The exception is only printed, and the fling is reported as not handled.
                    exception.printStackTrace()
                }
                return result
            }

            private fun checkTaps(){
                // Fires again on every tap past the threshold, each time setting the same
                // preference and visibility.
                if (tapsCount >= TAPS_THRESHOLD) {
                    onConfirmed()
                }
            }

            private fun onConfirmed() {
                // Persisted, so onCreate shows the hidden-settings view on later visits.
                customPreferences.isHiddenSettingsEnabled = true
                binding?.apply {
                    asHiddenSettingsView?.visibility = View.VISIBLE
                }
            }

            fun onSwipeRight() {
                if (action) {
                    onConfirmed()
                } else {
                    action = false
                }
            }

            fun onSwipeLeft() {
                action = true
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                tapsCount++
                checkTaps()
                // Returns the superclass result, so the tap is not reported as consumed.
                return super.onSingleTapUp(e)
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                tapsCount+=2
                checkTaps()
                return super.onDoubleTap(e)
            }
        }
}
