/*
 * A collapsible login bar that, once inflated, binds its layout, wires its click handlers,
 * measures its full height and then shrinks to a collapsed height of button plus margins. Tapping
 * the bar or its small login button animates between the two heights, unless the paywall uses OIDC
 * login, in which case the login web page opens instead. Dependencies are injected from the
 * hosting MainActivity during construction, before onFinishInflate uses them. While attached to a
 * window, the bar listens for user status changes and snaps shut when the user is logged out.
 */
package com.valneZa.epaper.ui.customElements

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.UserStatus
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.UserStatusChangeListener
import com.valneZa.epaper.domain.account.error.WrongLoginDataError
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.misc.extensions.toVisibility
import com.valneZa.epaper.misc.extensions.widget.updateViewHeight
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.misc.utils.ColorUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.misc.utils.KeyboardUtils
import com.valneZa.epaper.misc.utils.ScreenUtils
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.navigators.MenuNavigator
import com.valneZa.h24.epaper.databinding.LoginbarBinding
import javax.inject.Inject

class LoginBar : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject lateinit var authManager: AuthManager

    @Inject lateinit var chromeCustomTabsUtils: ChromeCustomTabsUtils

    @Inject lateinit var colorUtils: ColorUtils

    @Inject lateinit var dialogUtils: DialogUtils

    /**
     * Stays 0 until updateLoginBarHeight stores the measured full content height at screen width.
     */
    private var expandedHeight = 0

    @Inject lateinit var firebaseStatisticsManager: FirebaseStatisticsManager

    /**
     * Set only by expandView, collapseView and the logout listener; it keeps expand and collapse
     * from repeating their animation.
     */
    private var isExpanded = false

    @Inject lateinit var keyboardUtils: KeyboardUtils

    @Inject lateinit var navigator: MenuNavigator

    @Inject lateinit var paywallSystemManager: PaywallSystemManager

    @Inject lateinit var screenUtils: ScreenUtils

    private val userStatusChangeListener: UserStatusChangeListener

    /**
     * Button height plus a margin above and below, computed in updateLoginBarHeight.
     */
    private var collapsedHeight = 0

    private lateinit var binding: LoginbarBinding

    companion object{
        private const val ANIMATION_DURATION_MS: Long = 200
    }

    fun expandView() {
        // The OIDC check runs before the isExpanded guard, so with OIDC login every call opens the
        // web page, even when the bar is already expanded.
        if (makeOIDCLoginIfRequired()) return

        if (isExpanded) return

        // The screen view is logged only when the bar really expands, not on repeated calls.
        firebaseStatisticsManager.screenView("login")
        updateViewHeight(collapsedHeight, expandedHeight, ANIMATION_DURATION_MS)
        isExpanded = true
        updateViewState()
    }

    /**
     * The context is cast to MainActivity, so inflating this view under any other context throws a
     * ClassCastException.
     */
    private fun init()
    {
        ((context as MainActivity).loginBarInjector).injectMembers(this)
    }

    init
    {
        userStatusChangeListener = object : UserStatusChangeListener
        {
            override fun onUserStateChanged(newStatus: UserStatus)
            {
                // Only a change to logged out is handled; logging in leaves the bar as it is.
                if(!newStatus.isUserLoggedIn)
                {
                    // Collapse immediately, without animation
                    setViewHeight(collapsedHeight)
                    isExpanded = false
                    updateViewState()
                }
            }
        }

        init()
    }

    /**
     * Returns true when the tap was handled by opening the login web page, so callers skip their
     * own expand or collapse.
     */
    private fun makeOIDCLoginIfRequired(): Boolean
    {
        if(paywallSystemManager.isOIDCLogin)
        {
            navigator.openLoginWebPage()
            return true
        }
        return false
    }

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()
        // The listener is added on attach and removed on detach, so it is registered only while
        // the view is on screen.
        authManager.addLoginStateChangeListener(userStatusChangeListener)
    }

    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        authManager.removeLoginStateListeners(userStatusChangeListener)
    }

    private fun collapseView()
    {
        // Collapsing a bar that is already collapsed would run the animation from the wrong start
        // height, so it returns early.
        if (!isExpanded) return

        updateViewHeight(expandedHeight, collapsedHeight, ANIMATION_DURATION_MS)
        isExpanded = false
        updateViewState()
    }

    private fun loginUser(): LoginbarBinding
    {
        // The user name is trimmed but the password is not, so spaces in a password are kept.
        val username = binding.loginbarUserNameEditText.text.toString().trim()
        val password = binding.loginbarUserPasswordEditText.text.toString()

        dialogUtils.showProgressDialog()
        // The progress dialog is hidden for every result, and the fields are cleared only on
        // success. Errors other than WrongLoginDataError show nothing further. The keyboard is
        // hidden right away, without waiting for this callback.
        authManager.loginUser(username, password) { error ->
            dialogUtils.hideProgressDialog()
            when (error) {
                null -> resetTextFields()
                is WrongLoginDataError -> dialogUtils.showWrongLoginDataDialog()
            }
        }
        keyboardUtils.hideKeyboard(binding.loginbarBigLoginButton)
        return binding
    }

    private fun removeArrowFromHyperlink(link: String): String {
        // Removes every U+2197 arrow character from the link label text.
        return link.replace("\u2197", "")
    }

    private fun resetTextFields(): LoginbarBinding
    {
        binding.loginbarUserNameEditText.setText("")
        binding.loginbarUserPasswordEditText.setText("")
        return binding
    }

    private fun setLoginValues(): LoginbarBinding
    {
        binding.loginbarUserNameEditText.setText("")
        binding.loginbarUserPasswordEditText.setText("")
        return binding
    }

    private fun setNotSubscribedLoginBar(): LoginbarBinding
    {
        // The same toggle is used for the whole bar and for the small login button.
        val listener = OnClickListener {
            if(makeOIDCLoginIfRequired())
            {
                return@OnClickListener
            }
            when
            {
                isExpanded -> collapseView()
                else       -> expandView()
            }
        }
        setOnClickListener(listener)
        binding.loginbarLoginButton.setOnClickListener(listener)
        binding.loginbarForgotPasswordTextView.setOnClickListener {
            navigator.openForgotPassword()
        }
        binding.loginbarActivateAccountTextView.setOnClickListener {
            navigator.openActivateAccountWebPage()
        }
        binding.loginbarRegisterTextView.setOnClickListener {
            navigator.openRegisterWebPage()
        }
        binding.loginbarBigLoginButton.setOnClickListener {
            loginUser()
        }
        // Clears both text fields before the bar is measured.
        setLoginValues()
        binding.loginbarActivateAccountTextView.text = removeArrowFromHyperlink(binding.loginbarActivateAccountTextView
                                                                                        .text.toString())
        binding.loginbarRegisterTextView.text = removeArrowFromHyperlink(binding.loginbarRegisterTextView
                                                                                 .text.toString())
        // Link visibility and label text are set before updateLoginBarHeight, because both change
        // the measured expanded height.
        setRegisterLinkVisibility()
        updateLoginBarHeight()
        return binding
    }

    private fun setRegisterLinkVisibility(): LoginbarBinding
    {
        val userStatus = authManager.currentUserStatus
        // The register link's visibility depends on whether the user is subscribed or has any
        // purchased product.
        binding.loginbarRegisterTextView.visibility = (userStatus.isUserSubscribed || userStatus.purchasedProducts.isNotEmpty()).toVisibility()
        return binding
    }

    private fun setViewHeight(height: Int)
    {
        // Assigning layoutParams again is what makes the new height take effect through a
        // relayout.
        layoutParams.let { params ->
            params.height = height
            layoutParams = params
        }
    }

    private fun updateLoginBarHeight()
    {
        // For example, a 16px margin and a 48px button give a collapsed height of 16 * 2 + 48 =
        // 80px. Each dimension is truncated to whole pixels separately.
        collapsedHeight = context.resources.getDimension(R.dimen.loginbar_margin).toInt() * 2 +
                context.resources.getDimension(R.dimen.loginbar_login_button_height).toInt()
        // An exact screen width with an unspecified height makes measuredHeight the content's
        // natural height, which becomes the target for expanding.
        measure(
                MeasureSpec.makeMeasureSpec(screenUtils.screenWidthInPx, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        expandedHeight = measuredHeight
        // The bar starts collapsed after measuring, matching isExpanded being false.
        setViewHeight(collapsedHeight)
    }
    private fun updateViewState(): LoginbarBinding
    {
        when
        {
            isExpanded ->
            {
                // INVISIBLE keeps the space of the small login button, so the layout does not
                // shift while it is hidden.
                binding.loginbarLoginButton.setVisibility(View.INVISIBLE)
                binding.loginbarCollapseImageView.setVisibility(View.VISIBLE)
            }

            else       ->
            {
                binding.loginbarLoginButton.setVisibility(View.VISIBLE)
                binding.loginbarCollapseImageView.setVisibility(View.INVISIBLE)
            }
        }
        // Register link visibility is checked again on every state change, since the user status
        // may have changed.
        setRegisterLinkVisibility()
        return binding
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // binding must be set here before any method that touches it, because it is lateinit and
        // would throw if read earlier.
        binding = LoginbarBinding.bind(this)
        val manufacturer = Build.MANUFACTURER
        // Hide the user name cursor on Xiaomi devices
        if(manufacturer.lowercase().contains("xiaomi"))
        {
            binding.loginbarUserNameEditText.setCursorVisible(false)
        }
        setLoginBarBaseOnUserStatus()
        setBackgroundColor(colorUtils.getLoginBarBackgroundColor())
    }

    fun setLoginBarBaseOnUserStatus()
    {
        // Whatever the status, the bar is set up through setNotSubscribedLoginBar, which rewires
        // the listeners and measures the heights again.
        authManager.currentUserStatus
        setNotSubscribedLoginBar()
    }
}
