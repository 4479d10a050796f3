package com.valneZa.epaper.misc.utils

import android.app.Activity
import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.config.targets.TargetConstants
import com.valneZa.epaper.domain.RegionProvider
import com.valneZa.epaper.domain.analytics.FirebaseStatisticsManager
import com.valneZa.epaper.misc.coroutines.AppExecutors
import com.valneZa.h24.epaper.data.network.interactors.ShareDataInteractor
import javax.inject.Inject

/**
 * Sharing of articles from the details screen; no member is called yet.
 */
@ActivityScope
class ShareUtils @Inject constructor(
    private val activity: Activity,
    private val regionProvider: RegionProvider,
    private val appExecutors: AppExecutors,
    private val dialogUtils: DialogUtils,
    private val shareDataInteractor: ShareDataInteractor,
    private val firebaseStatisticsManager: FirebaseStatisticsManager,
    private val targetConstants: TargetConstants
)
