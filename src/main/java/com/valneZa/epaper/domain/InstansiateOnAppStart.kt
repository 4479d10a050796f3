/*
 * Holds seven injected objects so that creating this one object through Dagger forces all of them
 * to be constructed. None of them is read here, which the unused suppressions acknowledge.
 */
package com.valneZa.epaper.domain

import com.valneZa.epaper.domain.account.paywall.PaywallSDKManager
import com.valneZa.epaper.domain.account.piano.DiscoPianoComposeController
import com.valneZa.epaper.domain.analytics.TamediaAnalyticsHelper
import com.valneZa.epaper.domain.customAlert.CustomAlertsTracker
import com.valneZa.epaper.domain.editions.status.EditionsRefreshManager
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager
import com.valneZa.epaper.domain.pushes.PushManager
import javax.inject.Inject

/**
 * Whatever these objects do when they are created runs when Dagger builds this class. This class
 * adds no calls or ordering of its own.
 */
class InstansiateOnAppStart @Inject constructor(
    @Suppress("unused") var paywallSDKManager: PaywallSDKManager,
    @Suppress("unused") var firebaseRemoteConfig: FirebaseRemoteConfigManager,
    @Suppress("unused") var customAlertsTracker: CustomAlertsTracker,
    @Suppress("unused") var editionsRefreshManager: EditionsRefreshManager,
    @Suppress("unused") var pushManager: PushManager,
    @Suppress("unused") var tamediaAnalyticsHelper: TamediaAnalyticsHelper,
    @Suppress("unused") var discoPianoComposeController: DiscoPianoComposeController,
)
