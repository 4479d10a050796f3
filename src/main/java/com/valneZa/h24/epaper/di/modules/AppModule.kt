/*
 * Supplies app-wide Dagger bindings for JSON, the context, the HTTP client, remote config,
 * executors, the keyboard service and the per-app target values, and pulls in preference and file
 * bindings through the included modules. Bindings marked Singleton are built once per component,
 * while the others run their method on every injection. The disk-cache binding takes the plain
 * FindEditionsInteractor and attaches the qualified file cache to it, so the qualifier decides
 * which variant a caller receives. The target values are chosen by BuildConfig.APP_NAME, and every
 * branch passes in CustomPreferences.
 */
package com.valneZa.h24.epaper.di.modules

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valneZa.epaper.config.targets.TargetHardcodedValues
import com.valneZa.epaper.config.targets.values.ANNTargetValues
import com.valneZa.epaper.config.targets.values.BAZTargetValues
import com.valneZa.epaper.config.targets.values.BILTargetValues
import com.valneZa.epaper.config.targets.values.BZBOTargetValues
import com.valneZa.epaper.config.targets.values.BZLTTargetValues
import com.valneZa.epaper.config.targets.values.BZTTTargetValues
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.config.targets.values.DBTargetValues
import com.valneZa.epaper.config.targets.values.DLTargetValues
import com.valneZa.epaper.config.targets.values.FEMTargetValues
import com.valneZa.epaper.config.targets.values.FuWTargetValues
import com.valneZa.epaper.config.targets.values.H24TargetValues
import com.valneZa.epaper.config.targets.values.LMDTargetValues
import com.valneZa.epaper.config.targets.values.SFTargetValues
import com.valneZa.epaper.config.targets.values.SZTargetValues
import com.valneZa.epaper.config.targets.values.TATargetValues
import com.valneZa.epaper.config.targets.values.TdGTargetValues
import com.valneZa.epaper.config.targets.values.ZUTargetValues
import com.valneZa.epaper.config.targets.values.ZZTargetValues
import com.valneZa.epaper.data.cache.FileCacheManager
import com.valneZa.epaper.data.network.interactors.FindEditionsInteractor
import com.valneZa.epaper.di.modules.app.FilesModule
import com.valneZa.epaper.di.modules.app.PreferenceModule
import com.valneZa.epaper.di.qualifiers.DiskCacheSupport
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.epaper.misc.preferences.CustomPreferences
import com.valneZa.h24.epaper.BuildConfig
import com.valneZa.h24.epaper.R
import com.valneZa.h24.epaper.data.network.HttpClientProvider

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module(includes = [PreferenceModule::class, FilesModule::class])
open class AppModule {

    @Provides
    @Singleton
    fun provideGson() = Gson()

    /**
     * Exposes the Application as a plain Context, so anything injecting Context gets the
     * application context rather than an activity.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    /**
     * This binding is unscoped, so each injection reads okHttpClient from the provider again;
     * whether that is one shared client depends on HttpClientProvider.
     */
    @Provides
    fun provideOkHttpClient(httpClientProvider: HttpClientProvider): OkHttpClient = httpClientProvider.okHttpClient

    @Provides
    @Singleton
    internal fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // setDefaultsAsync returns a Task that is not awaited, so the instance handed back may not
        // yet carry the XML defaults. getInstance returns the same default-app object both times.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * There is no Singleton here, so each injection point gets its own new pool of three threads.
     */
    @Provides
    fun provideIOExecutor(): Executor = Executors.newFixedThreadPool(3)

    @Provides
    @Singleton
    internal fun provideAppExector() = AppExecutors()

    /**
     * Injecting FindEditionsInteractor with the DiskCacheSupport qualifier runs this method. It
     * takes the unqualified interactor and sets the qualified FileCacheManager as its fileCache.
     */
    @DiskCacheSupport
    @Provides
    fun provideDiskCacheInteractor(
        interactor: FindEditionsInteractor,
        @DiskCacheSupport fileCacheManager: FileCacheManager
    ): FindEditionsInteractor {
        // This mutates and returns the received object rather than a copy, so the caller gets that
        // same instance with the cache set.
        interactor.fileCache = fileCacheManager

        return interactor
    }

    /**
     * The service is fetched from the injected Context once and kept. The cast throws
     * ClassCastException if the system returns a different type.
     */
    @Provides
    @Singleton
    internal fun provideInputMethodManager(context: Context): InputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * The when subject is BuildConfig.APP_NAME, "BZ" in this build, which matches none of the
     * listed branches. The else branch therefore always supplies BZTargetValues.
     */
    @Provides
    @Singleton
    internal fun provideTargetsValuesProvider(customPreferences: CustomPreferences): TargetHardcodedValues {
        // This build's target is fixed to "BZ"
        return when (BuildConfig.APP_NAME) {
        "BZBO" -> BZBOTargetValues(customPreferences)
        "BZLT" -> BZLTTargetValues(customPreferences)
        "BZTT" -> BZTTTargetValues(customPreferences)
        "FUW" -> FuWTargetValues(customPreferences)
        "TAGI" -> TATargetValues(customPreferences)
        "SOZ" -> SZTargetValues(customPreferences)
        "BND" -> DBTargetValues(customPreferences)
        "LAB" -> DLTargetValues(customPreferences)
        "ZSZ" -> ZZTargetValues(customPreferences)
        "ZUM" -> ZUTargetValues(customPreferences)
        "ANN" -> ANNTargetValues(customPreferences)
        "BIL" -> BILTargetValues(customPreferences)
        "FEM" -> FEMTargetValues(customPreferences)
        "VQH" -> H24TargetValues(customPreferences)
        "LMD" -> LMDTargetValues(customPreferences)
        "SFA" -> SFTargetValues(customPreferences)
        "TDG" -> TdGTargetValues(customPreferences)
        "BAZ" -> BAZTargetValues(customPreferences)
        else ->
           BZTargetValues(customPreferences)
        }
    }

}
