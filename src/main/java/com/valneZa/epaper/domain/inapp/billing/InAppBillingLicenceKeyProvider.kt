package com.valneZa.epaper.domain.inapp.billing

import com.valneZa.epaper.config.targets.TargetHardcodedValues
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the target's billing licence values; the targets of this build define none.
 */
@Singleton
class InAppBillingLicenceKeyProvider @Inject constructor(targetHardcodedValues: TargetHardcodedValues)
