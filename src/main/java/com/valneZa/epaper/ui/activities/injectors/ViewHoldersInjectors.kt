/*
 * Injects the fields of PDF page view holders that are built with a plain constructor, using the
 * MembersInjector that Dagger supplies for that type.
 */
package com.valneZa.epaper.ui.activities.injectors

import ch.tcs.android.di.scope.ActivityScope
import com.valneZa.epaper.ui.adapters.viewholders.pdf.PDFiumViewHolder
import dagger.MembersInjector
import javax.inject.Inject

/** Fills the view holders the PDF viewer builds itself. */
@ActivityScope
class ViewHoldersInjectors @Inject constructor(private val pdfiumViewHolderInjector: MembersInjector<PDFiumViewHolder>) {

    fun inject(holder: PDFiumViewHolder) = pdfiumViewHolderInjector.injectMembers(holder)
}
