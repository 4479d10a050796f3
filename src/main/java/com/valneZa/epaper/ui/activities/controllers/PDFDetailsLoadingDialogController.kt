/*
 * Holds one waiting page and one action at a time: a new showDialog replaces both, and the action
 * runs at most once.
 */
package com.valneZa.epaper.ui.activities.controllers

import com.valneZa.epaper.misc.utils.DialogUtils

/**
 * A progress dialog while a tapped page's stories still load; once that page is there the dialog
 * closes and the waiting action runs. Cancelling the dialog drops the action.
 */
class PDFDetailsLoadingDialogController(private val dialogUtils: DialogUtils) {

    private var pageNumber = -1
    private var onReady: (() -> Unit)? = null

    fun showDialog(pageNumber: Int, onReady: () -> Unit) {
        this.pageNumber = pageNumber
        this.onReady = onReady
        dialogUtils.showProgressDialog(true) { this.onReady = null }
    }

    fun onPageLoadingFinished(page: Int) {
        // Returning here when no action waits means load events that arrive after a cancel, or
        // after the action already ran, are ignored.
        val action = onReady ?: return
        if (page != pageNumber) return
        // Cleared before the action runs, so a repeated event for the same page cannot run it a
        // second time.
        onReady = null
        dialogUtils.hideProgressDialog()
        action()
    }
}
