/*
 * A Groupie row that shows the progress-bar layout and binds no data; it is open for subclassing.
 */
package com.valneZa.epaper.ui.adapters.items

import ch.valneza.epaper.bz.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

open class LoadingItem : Item() {

    override fun getLayout(): Int = R.layout.item_progress_bar

    override fun bind(viewHolder: ViewHolder, position: Int) {

    }
}
