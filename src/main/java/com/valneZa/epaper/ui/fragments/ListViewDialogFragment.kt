/*
 * The stored index preselects its row in the list. A tap writes the new index to preferences,
 * tells a listening activity and closes the dialog.
 */
package com.valneZa.epaper.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.misc.preferences.CustomPreferences
import javax.inject.Inject

/** The choice of the article text size; the activity hears of a new size if it listens. */
class ListViewDialogFragment : DialogFragment() {

    @Inject
    lateinit var customPreferences: CustomPreferences

    interface TextSizeListener {
        fun onTextSizeChanged(textSize: Int)
    }

    /**
     * onAttach runs before onCreateDialog, so customPreferences is set before the dialog reads it;
     * the application context must be an EPApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EPApplication).appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.TextSize)
            .setSingleChoiceItems(R.array.text_sizes, customPreferences.textSize) { dialog, which ->
                customPreferences.textSize = which
                (activity as? TextSizeListener)?.onTextSizeChanged(which)
                // The dialog closes on the first tap; there is no confirm button.
                dialog.dismiss()
            }
            .create()
}
