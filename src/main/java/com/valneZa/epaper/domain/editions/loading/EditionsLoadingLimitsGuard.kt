/*
 * Compares the download manager's loadingCount with the cache limit from EditionDocDeleteManager.
 * It either starts the download at once or asks through a DialogUtils dialog whose other choice
 * goes to MenuNavigator's settings screen.
 */
package com.valneZa.epaper.domain.editions.loading

import android.app.Activity
import ch.tcs.android.di.scope.ActivityScope
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.RefinedLightEdition
import com.valneZa.epaper.domain.EditionDocDeleteManager
import com.valneZa.epaper.misc.utils.DialogUtils
import com.valneZa.epaper.ui.navigators.MenuNavigator
import javax.inject.Inject

/**
 * Keeps downloads within the number of editions kept on the device: when as many are loading or
 * waiting, the user may open the settings or download anyway.
 */
@ActivityScope
class EditionsLoadingLimitsGuard @Inject constructor(
    private val activity: Activity,
    private val menuNavigator: MenuNavigator,
    private val editionsDownloadManager: EditionsDownloadManager,
    private val editionDocDeleteManager: EditionDocDeleteManager,
    private val dialogUtils: DialogUtils
) {

    fun downloadEdition(edition: RefinedLightEdition) {
        // With a limit of 3, a count of 2 starts the download and a count of 3 shows the dialog;
        // the return ends the method after downloadEdition.
        if (editionsDownloadManager.loadingCount() < editionDocDeleteManager.getMaxCachedItemsCount()) {
            return editionsDownloadManager.downloadEdition(edition)
        }
        // The first lambda opens settings and the last downloads anyway; if the builder returns
        // null, show() is skipped and nothing starts.
        dialogUtils.dialogBuilderTwoButtons(null, activity.getString(R.string.EditionsLimitAlert), true,
            { menuNavigator.openSettingsActivity() }, true, R.string.Settings, R.string.Download,
            { editionsDownloadManager.downloadEdition(edition) })?.show()
    }
}
