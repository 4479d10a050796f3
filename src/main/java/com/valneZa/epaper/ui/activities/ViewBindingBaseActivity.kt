package com.valneZa.epaper.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import dagger.android.support.DaggerAppCompatActivity

abstract class ViewBindingBaseActivity<B : ViewBinding> : DaggerAppCompatActivity() {

    var binding: B? = null
        private set

    abstract val bindingInflater: (LayoutInflater) -> B

    /** Sent as a screen view on every resume; empty sends none. */
    open var screenName: String = ""

    val firebaseStatisticsManager: FirebaseStatisticsManager by lazy {
        EPApplication.get().appComponent.getFirebaseStatisticsManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater).also { setContentView(it.root) }
    }

    override fun onResume() {
        super.onResume()
        if (screenName.isNotEmpty()) firebaseStatisticsManager.screenView(screenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
