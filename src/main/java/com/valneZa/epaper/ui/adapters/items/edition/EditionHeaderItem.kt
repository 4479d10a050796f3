/*
 * A Groupie row showing a date string in the edition header layout; updateHeader stores the text
 * and calls notifyChanged so a bound row redraws.
 */
package com.valneZa.epaper.ui.adapters.items.edition

import ch.valneza.epaper.bz.R
import com.valneZa.h24.epaper.databinding.ItemEditionHeaderBinding
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EditionHeaderItem : Item() {

    /**
     * Stays empty until updateHeader runs, so a row bound earlier shows blank text.
     */
    private var dateString: String = ""

    override fun getLayout(): Int = R.layout.item_edition_header

    override fun bind(viewHolder: ViewHolder,
                      position: Int) {
        with(ItemEditionHeaderBinding.bind(viewHolder.itemView)) {
            iehTextView.setText(dateString)
        }
    }

    fun updateHeader(value: String) {
        dateString = value
        notifyChanged()
    }
}
