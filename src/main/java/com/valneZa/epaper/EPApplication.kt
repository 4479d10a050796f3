/*
 * Application entry point that builds the Dagger graph, then sets up UI logging, app language, the
 * WebView, state listeners, Lokalise translations, edition status and Timber logging. In a process
 * whose name ends with "phoenix", no component is built and none of that setup runs. Each resume
 * reported by ApplicationStateController refreshes translations and records an app-open statistic
 * through the component's Firebase statistics manager. The injected fields are usable only after
 * createAppComponent has run.
 */
package com.valneZa.epaper

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import ch.tcs.android.misc.controllers.ApplicationStateController

import co.lokalise.android.sdk.LokaliseSDK

import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.InstansiateOnAppStart
import com.valneZa.epaper.domain.account.piano.PaywallPianoAppInitializer
import com.valneZa.epaper.domain.analytics.AppStartStatistics
import com.valneZa.epaper.domain.editions.EditionStatusManager
import com.valneZa.epaper.domain.inapp.InAppProductsTrackingManager
import com.valneZa.epaper.domain.language.LanguageManager
import com.valneZa.epaper.misc.appcenter.AppCenterTree
import com.valneZa.epaper.misc.controllers.ActivityStateListener
import com.valneZa.epaper.misc.helpers.L
import com.valneZa.epaper.misc.ui.logger.UILoggerController
import com.valneZa.epaper.ui.app.ApplciationLifecycleListener
import com.valneZa.h24.epaper.di.components.AppComponent
import com.valneZa.h24.epaper.di.components.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import java.lang.reflect.InvocationTargetException

import javax.inject.Inject

import timber.log.Timber

class EPApplication : DaggerApplication() {
    /**
     * Assigned only in createAppComponent, so it stays uninitialized in the phoenix process;
     * reading it there throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    @Inject lateinit var lifecycleListener: ApplciationLifecycleListener

    @Inject lateinit var applicationStateController: ApplicationStateController

    @Inject lateinit var languageManager: LanguageManager
    @Inject lateinit var paywallPianoAppInitializer: PaywallPianoAppInitializer
    @Inject lateinit var targetConstants: TargetConstants
    @Inject lateinit var inAppProductsTrackingManager: InAppProductsTrackingManager
    @Inject lateinit var uiLoggerController: UILoggerController
    @Inject lateinit var editionStatusManager: EditionStatusManager
    @Inject lateinit var initOnAppStart: InstansiateOnAppStart


    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance : EPApplication

        /**
         * Returns the instance stored at the start of onCreate; calling it before onCreate throws
         * because the lateinit field is still unset.
         */
        @JvmStatic
        fun get() = instance
    }

    override fun onCreate() {
        instance = this
        // The component must exist before super.onCreate, because DaggerApplication calls
        // applicationInjector from its onCreate, and that method reads appComponent.
        if (!isPhoenixProcess()) {
            createAppComponent()
        }
        // Any Throwable from the parent setup is only printed, so onCreate goes on. This includes
        // the uninitialized appComponent reached in the phoenix process.
        try {
            super.onCreate()
        } catch (e: Throwable){
            e.printStackTrace()
        }

        // The phoenix process only restarts the app, so no further setup is done there
        if (isPhoenixProcess()) {
            return
        }
        uiLoggerController.init(this)
        languageManager.setAppLanguage(this)

        // Creates a WebView and destroys it at once. Any exception is only printed, so startup is
        // not stopped.
        destroyWebView()

        registerAppStateListener()
        setupLokalise()
        editionStatusManager.initialize()

        initLogger()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The phoenix process is not injected (see onCreate).
        if (!isPhoenixProcess()) languageManager.setAppLanguage(this)
    }

    private fun destroyWebView(){
        try{
            WebView(this).destroy()
        } catch (exception : Exception){
            exception.printStackTrace()
        }
    }

    /**
     * On API 28 and newer it uses Application.getProcessName. On older versions it calls a static
     * ActivityThread method by reflection: currentProcessName from API 18, otherwise
     * currentPackageName. Any reflection failure is rethrown as a RuntimeException, which crashes
     * startup.
     */
    private fun getCurrentProcessName() : String? {
        var processName: String? = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = getProcessName()
        } else {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val methodName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) "currentProcessName" else "currentPackageName"
                val getProcessName = activityThreadClass.getDeclaredMethod(methodName)
                processName = getProcessName.invoke(null).toString()
            } catch (ex: ClassNotFoundException) {
                throw RuntimeException(ex)
            } catch (ex: NoSuchMethodException) {
                throw RuntimeException(ex)
            } catch (ex: IllegalAccessException) {
                throw RuntimeException(ex)
            } catch (ex: InvocationTargetException) {
                throw RuntimeException(ex)
            }
        }
        return processName
    }

    /**
     * A process name ending in ":phoenix" gives true. The main process, named after the package,
     * gives false.
     */
    private fun isPhoenixProcess(): Boolean{
        var isPhoenixProcess = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isPhoenixProcess = getProcessName().endsWith("phoenix")
        } else {
            isPhoenixProcess = getCurrentProcessName()?.endsWith("phoenix") == true
        }
        return isPhoenixProcess
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, because MultiDex needs the base context to be
        // attached.
        MultiDex.install(this)
    }

    protected fun createAppComponent() {
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.injectTo(this)
    }

    private fun registerAppStateListener() {
        // Registers lifecycleListener on the process-wide lifecycle. The anonymous listener below
        // is what ApplicationStateController calls on resume.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        applicationStateController.addActivityStateListener(
            object : ActivityStateListener {
                // Belongs to this one listener instance. The first resume marks the statistic with
                // appOpenStatus "app_start_normal"; later resumes keep the value built from
                // "app_resume_background".
                var isInitialized = false
                override fun onApplicationPause() {
                }

                override fun onApplicationResume() {
                    L.d("update translation")
                    LokaliseSDK.updateTranslations()

                    val appStartStatistics = AppStartStatistics("app_resume_background")
                    if (!isInitialized) {
                        isInitialized = true
                        appStartStatistics.appOpenStatus = "app_start_normal"
                    }
                    appComponent.getFirebaseStatisticsManager().appOpen(appStartStatistics)
                }

            }
        )
    }

    fun setupLokalise(){
        LokaliseSDK.init("YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID", this)
        LokaliseSDK.setPreRelease(true)
        // The Lokalise locale follows targetConstants.currentLocale, not the device locale.
        LokaliseSDK.setLocale(targetConstants.currentLocale.language, targetConstants.currentLocale.country)
        LokaliseSDK.updateTranslations()
    }

    fun initLogger(){
        // Each call plants another AppCenterTree, so this is called only once, from onCreate.
        Timber.plant(AppCenterTree())
    }

    /**
     * Injects the application and returns the already-built component. Because it does not create
     * the component, createAppComponent must have run first.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent.inject(this)
        return appComponent
    }
}
