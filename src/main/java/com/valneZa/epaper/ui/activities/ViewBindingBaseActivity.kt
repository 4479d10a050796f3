/*
 * Base for screens built on a ViewBinding. onCreate inflates the subclass's binding and sets it as
 * content, getResources serves one cached CustomLokaliseResources wrapper, and onResume reports
 * screenName.
 */
package com.valneZa.epaper.ui.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.misc.ui.lokalise.CustomLokaliseResources
import dagger.android.support.DaggerAppCompatActivity

abstract class ViewBindingBaseActivity<B : ViewBinding> : DaggerAppCompatActivity() {

    /**
     * Non-null only between onCreate and onDestroy; subclasses must null-check it.
     */
    var binding: B? = null
        private set

    abstract val bindingInflater: (LayoutInflater) -> B

    /** Sent as a screen view on every resume; empty sends none. */
    open var screenName: String = ""

    /**
     * Fetched from the app component on first use, not at construction.
     */
    val firebaseStatisticsManager: FirebaseStatisticsManager by lazy {
        EPApplication.get().appComponent.getFirebaseStatisticsManager()
    }

    private var lokaliseResources: Resources? = null

    /** Strings come through Lokalise, which falls back to the app's own. */
    override fun getResources(): Resources =
        lokaliseResources ?: CustomLokaliseResources(this, super.getResources()).also { lokaliseResources = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logins and logouts are reported from the first screen on.
        EPApplication.get().appComponent.getBaseStatisticsManager()
        // Subclasses call super first, so their code after super.onCreate can use binding.
        binding = bindingInflater(layoutInflater).also { setContentView(it.root) }
    }

    override fun onResume() {
        super.onResume()
        if (screenName.isNotEmpty()) firebaseStatisticsManager.screenView(screenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so a subclass that still needs its views must use them
        // before calling super.
        binding = null
    }
}
