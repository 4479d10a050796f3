/*
 * Builds the side menu as a vertical list whose rows depend on the user's account state. Each
 * constructor injects dependencies from the hosting MainActivity. onFinishInflate then picks a
 * menu type, fills the shared menuItems list, hands that list to MenuAdapter and wires the tap
 * callbacks. Taps arrive as action codes, which handleClick routes to navigation, login, logout or
 * subscription calls. updateMenu works out the type again and refills the same list, so the
 * adapter shows the new rows after it is notified.
 */
package com.valneZa.epaper.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.data.models.local.AboMenuItemModel
import com.valneZa.epaper.data.models.local.MenuItemModel
import com.valneZa.epaper.domain.account.AuthManager
import com.valneZa.epaper.domain.account.paywall.PaywallSystemManager
import com.valneZa.epaper.domain.analytics.InAppOpenStatus
import com.valneZa.epaper.domain.subscriptions.SubscriptionsManager
import com.valneZa.epaper.misc.extensions.domain.getUserName
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.ui.logger.UILoggerController
import com.valneZa.epaper.misc.utils.ChromeCustomTabsUtils
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.activities.MainActivity
import com.valneZa.epaper.ui.adapters.MenuAdapter
import com.valneZa.epaper.ui.navigators.MenuNavigator
import com.valneZa.h24.epaper.misc.utils.NetworkUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject

class MenuView : RecyclerView {

	/**
	 * MenuAdapter is built with this list, and the divider provider reads it by position. Every
	 * rebuild clears and refills this one instance rather than replacing it.
	 */
	private val menuItems: MutableList<MenuItemModel> = mutableListOf()
	@Inject
	lateinit var uiLoggerController: UILoggerController
	@Inject
	lateinit var targetConstants: TargetConstants
	@Inject
	lateinit var inAppOpenStatus: InAppOpenStatus
	@Inject
	lateinit var networkUtils: NetworkUtils
	@Inject
	lateinit var menuNavigator: MenuNavigator
	@Inject
	lateinit var paywallSystemManager: PaywallSystemManager
	@Inject
	lateinit var chromeCustomTabsUtils: ChromeCustomTabsUtils
	@Inject
	lateinit var subscriptionsManager: SubscriptionsManager
	@Inject
	lateinit var authManager: AuthManager
	@Inject
	lateinit var dialogUtils: DialogUtils

	/**
	 * Invoked when the adapter reports a close tap; if it is left null, the tap does nothing.
	 */
	var closeMenuListener: (() -> Unit)? = null
	/**
	 * Invoked for ACTION_LOGIN, which is the header's action for every menu type except logged-in.
	 */
	var loginMenuListener: (() -> Unit)? = null


	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init()
	}

	/**
	 * The view's context must be a MainActivity, or the cast throws. This runs from every
	 * constructor, so the injected fields are set before onFinishInflate uses them.
	 */
	private fun init() {
		(context as MainActivity).menuInjector.injectMembers(this)
	}

	/**
	 * Menu types choose the header row and the link set. The action codes are the values
	 * handleClick switches on, so each must stay distinct.
	 */
	companion object {
		const val TYPE_MENU_LOGGED_IN = 1
		const val TYPE_MENU_LOGIN = 2
		const val TYPE_MENU_SUBSCRIBED = 3
		const val TYPE_MENU_PAYWALL_DISABLED = 4
		private const val ACTION_LOGIN = 1
		private const val ACTION_LOGOUT = 2
		private const val ACTION_ABO = 3
		private const val ACTION_ARCHIVE = 4
		private const val ACTION_SETTINGS = 6
		private const val ACTION_CONTACTS = 5
		private const val ACTION_RESTORE_SUBSCRIPTION = 7
		private const val ACTION_NEWS_APPS = 8
		private const val ACTION_FAQ = 9
		private const val ACTION_TERMS_AND_CONDITION = 10
		private const val ACTION_REGISTER = 11
		private const val ACTION_ACTIVATE_ACCOUNT = 12
		private const val ACTION_MY_ACCOUNT = 13
		private const val ACTION_PRIVACY_POLICY = 15
		private const val ACTION_ALVI = 14
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		layoutManager = LinearLayoutManager(context)
		// The type is read once here, so the first list matches the account state at inflation
		// time.
		val menuType = getMenuType()
		updateMenuItemList(menuType)
		adapter = MenuAdapter(context, menuItems)

		// dividers are drawn only below text rows (row type 1)
		val drawable = HorizontalDividerItemDecoration.Builder(context)
			.sizeResId(R.dimen.divider_size)
			.colorResId(R.color.grey_f0)
			.visibilityProvider { position, _ -> position >= menuItems.size || menuItems[position].rowType != 1 }
			.showLastDivider()
			.build()
		addItemDecoration(drawable)

		// Rebuilds when the logger UI closes, so isAlviMenuItemAvailable and getAlviMenuText are
		// checked again.
		uiLoggerController.setCloseCallback {
			updateMenu()
		}

		(adapter as MenuAdapter).setActionClickCallback {
			handleClick(it.actionType)
		}
		(adapter as MenuAdapter).setCloseClickCallback {
			closeMenuListener?.invoke()
		}
		(adapter as MenuAdapter).setActionClickCallback {
			handleClick(it.actionType)
		}
	}

	/**
	 * A code with no branch, such as the separator row's 0, falls through the when and does
	 * nothing. For an OIDC logout, nothing happens if no logout URL is returned.
	 */
	private fun handleClick(actionType: Int) {
		L.e("handleClick = $actionType")
		when (actionType) {
			ACTION_LOGOUT -> {
				if (paywallSystemManager.isOIDCLogin()) {
					paywallSystemManager.getOIDCLogoutUrl()?.let { logoutUrl ->
						chromeCustomTabsUtils.openWithCustomTabWithChromeAsFallback(logoutUrl)
					}
				} else {
					authManager.logout()
				}
			}
			ACTION_LOGIN -> loginMenuListener?.invoke()
			ACTION_NEWS_APPS -> menuNavigator.openLinkedNewsAppGooglePlayPage()
			ACTION_CONTACTS -> menuNavigator.openContactsActivity()
			ACTION_REGISTER -> menuNavigator.openRegisterWebPage()
			ACTION_ACTIVATE_ACCOUNT -> menuNavigator.openActivateAccountWebPage()
			ACTION_ARCHIVE -> openArchiveScreen()
			ACTION_ABO -> {
				// The menu context is recorded before the purchase flow starts, so InAppOpenStatus
				// already holds it when initiateSubscription runs.
				inAppOpenStatus.setContext(InAppOpenStatus.CONTEXT_MENU)
				subscriptionsManager.initiateSubscription()
			}
			ACTION_SETTINGS -> menuNavigator.openSettingsActivity()
			ACTION_FAQ -> menuNavigator.openFAQWebPage()
			ACTION_TERMS_AND_CONDITION -> menuNavigator.openTermsAndConditionsWebPage()
			ACTION_MY_ACCOUNT -> menuNavigator.openMyAccountWebPage()
			ACTION_ALVI -> {
				uiLoggerController.onAlviMenuSelected(context)
				// Rebuilds right after the selection so the ALVI row reflects the new state.
				updateMenu()
			}
			ACTION_PRIVACY_POLICY -> menuNavigator.openPrivacyPolicyUrl()
		}
	}

	/**
	 * Checks connectivity first; when offline, a no-connection dialog is shown instead of the
	 * archive.
	 */
	fun openArchiveScreen() {
		if (networkUtils.isNetworkAvailable()) {
			menuNavigator.openArchiveActivity()
		} else {
			dialogUtils.showNoConnectionDialog()
		}
	}

	/**
	 * Rows are added in a fixed order: header, the fixed items, the optional abo row, then links.
	 * For example, a login menu with a product, no ALVI row, OIDC off and every URL non-empty
	 * yields 11 rows: header, 3 items, abo, activate, register, news, FAQ, terms and privacy.
	 */
	private fun updateMenuItemList(menuType: Int): MutableList<MenuItemModel> {
		menuItems.clear()
		addHeaderMenuItem(menuType)
		addItems()
		// The abo row appears only for the login menu and only when a product exists; a null name
		// or price becomes an empty string.
		if (menuType == TYPE_MENU_LOGIN && subscriptionsManager.getSubscriptionAboProduct() != null) {
			menuItems.add(AboMenuItemModel(6,
				subscriptionsManager.getSubscriptionAboProduct()?.name ?: "",
				subscriptionsManager.getSubscriptionAboProduct()?.price ?: "",
				ACTION_ABO))
		}
		addLinks(menuType)
		return menuItems
	}

	fun updateMenu() {
		updateMenuItemList(getMenuType())
		// Before inflation the adapter is null, so only the list is refilled.
		adapter?.notifyDataSetChanged()
	}

	/**
	 * A disabled paywall wins over any user status. Logged-in is checked before subscribed, so a
	 * user who is both gets TYPE_MENU_LOGGED_IN.
	 */
	private fun getMenuType(): Int {
		if(authManager.isPaywallDisabled())
			return TYPE_MENU_PAYWALL_DISABLED
		val status = authManager.currentUserStatus
		return when {
			status.isUserLoggedIn() -> TYPE_MENU_LOGGED_IN
			status.isUserSubscribed() -> TYPE_MENU_SUBSCRIBED
			else -> TYPE_MENU_LOGIN
		}
	}

	private fun addHeaderMenuItem(type: Int) {
		// Header row codes are 5 for logged-in, 8 for subscribed, 4 for paywall-disabled and 3 for
		// login.
		val headerTypeRowType = when (type) {
			TYPE_MENU_LOGGED_IN -> {
				5
			}
			TYPE_MENU_SUBSCRIBED -> 8
			TYPE_MENU_PAYWALL_DISABLED -> 4
			else -> {
				3
			}
		}
		// Only the logged-in header carries logout and the user name; every other header uses
		// login with an empty title.
		val actionType = if (type == TYPE_MENU_LOGGED_IN) {
			ACTION_LOGOUT
		} else {
			ACTION_LOGIN
		}
		val title = if (type == TYPE_MENU_LOGGED_IN) {
			authManager.getUserName()
		} else {
			""
		}

		menuItems.add(MenuItemModel(headerTypeRowType, title, actionType))
	}

	private fun addItems() {
		menuItems.add(MenuItemModel(1,
			context.getString(R.string.Archive),
			ACTION_ARCHIVE))
		menuItems.add(MenuItemModel(1,
			context.getString(R.string.Contacts),
			ACTION_CONTACTS))
		menuItems.add(MenuItemModel(1,
			context.getString(R.string.Settings),
			ACTION_SETTINGS))
		// The ALVI row is added only when the logger controller reports it available, with text
		// taken from the controller.
		if(uiLoggerController.isAlviMenuItemAvailable()) {
			menuItems.add(MenuItemModel(1,
				uiLoggerController.getAlviMenuText(context),
				ACTION_ALVI))
		}
	}

	private fun addLinks(type: Int) {
		// Every type except login gets a type-7 separator row with action 0.
		if (type != TYPE_MENU_LOGIN) {
			menuItems.add(MenuItemModel(7,
				"",
				0))
		}
		when (type) {
			TYPE_MENU_SUBSCRIBED, TYPE_MENU_LOGIN -> {
				// Without braces, the OIDC check guards only the activate row. The register row is
				// added for both the subscribed and login menus either way.
				if (!paywallSystemManager.isOIDCLogin())
				menuItems.add(MenuItemModel(2,
					context.getString(R.string.Activate_the_account),
					ACTION_ACTIVATE_ACCOUNT))
				menuItems.add(MenuItemModel(2,
					context.getString(R.string.Register_the_account),
					ACTION_REGISTER))
			}
			TYPE_MENU_PAYWALL_DISABLED -> {
				//do nothing
			}
			else -> {
				// Since getMenuType returns only four types, this branch serves the logged-in
				// menu. The row is added only when a my-account URL is configured.
				if (0 < targetConstants.myAccountURL.length) {
					menuItems.add(MenuItemModel(2,
						context.getString(R.string.MyAccount),
						ACTION_MY_ACCOUNT))
				}
			}
		}

		// Each remaining link needs a non-empty URL. This one inserts the app name into the
		// NewsApp text with String.format.
		if (0 < targetConstants.newsAppGooglePlayURL.length) {
			val title = context.getString(ch.tamedia.digital.R.string.app_name)
			val text = context.getString(R.string.NewsApp)
			menuItems.add(MenuItemModel(2, String.format(text, title), ACTION_NEWS_APPS))

		}
		if (0 < targetConstants.FAQURL.length) {
			menuItems.add(MenuItemModel(2, context.getString(R.string.FAQButtonText), ACTION_FAQ))
		}
		if (0 < targetConstants.termsConditionsUrl.length) {
			menuItems.add(MenuItemModel(2, context.getString(R.string.TermsConditions), ACTION_TERMS_AND_CONDITION))
		}
		if (0 < targetConstants.privacyPolicyUrl.length) {
			menuItems.add(MenuItemModel(2, context.getString(R.string.PrivacyPolicy), ACTION_PRIVACY_POLICY))
		}
	}
}
