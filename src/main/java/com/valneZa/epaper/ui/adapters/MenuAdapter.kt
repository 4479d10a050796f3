/*
 * Builds the side menu from a mutable list of models, choosing a layout by rowType and binding
 * titles, prices and header actions. Clicks go to two callbacks set after construction, and they
 * do nothing until those callbacks are set. Item, link and offer rows are clickable as a whole.
 * Headers react only through their action text and close button, and spacers not at all.
 */
package com.valneZa.epaper.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.AboMenuItemModel
import com.valneZa.epaper.data.models.local.MenuItemModel

/**
 * The side menu's rows by MenuItemModel.rowType: 1 item, 2 link, 3/4/5/8 headers (login,
 * paywall disabled, logged in with the user name, subscribed), 6 subscription offer, 7 spacer.
 */
class MenuAdapter(private val context: Context, private val items: MutableList<MenuItemModel>) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Read when a click happens, not when the row is bound, so setting it after rows are bound
     * still takes effect.
     */
    private var actionClickCallback: ((MenuItemModel) -> Unit)? = null
    private var closeClickCallback: (() -> Unit)? = null

    fun setActionClickCallback(callback: (MenuItemModel) -> Unit) {
        actionClickCallback = callback
    }

    fun setCloseClickCallback(callback: () -> Unit) {
        closeClickCallback = callback
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].rowType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Every type not listed here, including 3, 4, 5 and 8 and any unknown value, uses the
        // header layout.
        val layout = when (viewType) {
            1 -> R.layout.item_menu_item
            2 -> R.layout.item_menu_external_link
            6 -> R.layout.item_menu_abo
            7 -> R.layout.item_menu_spacer
            else -> R.layout.item_menu_header
        }
        return MenuViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val onAction = View.OnClickListener { actionClickCallback?.invoke(item) }
        when (item.rowType) {
            // The item layout's root must itself be a TextView, since it is cast directly.
            1 -> (view as TextView).text = item.title
            2 -> view.findViewById<TextView>(R.id.imelTitleTextView).text = item.title
            6 -> {
                // A plain MenuItemModel with row type 6 shows its title and no price.
                view.findViewById<TextView>(R.id.imaNameTextView).text = (item as? AboMenuItemModel)?.name ?: item.title
                view.findViewById<TextView>(R.id.imaPriceTextView).text = (item as? AboMenuItemModel)?.price
            }
            // Spacers get no text and no click listener.
            7 -> return
            else -> {
                // Type 8 shows a fixed string instead of the item's title.
                view.findViewById<TextView>(R.id.imhTitleTextView).text =
                    if (item.rowType == 8) context.getString(R.string.Subscription) else item.title
                view.findViewById<TextView>(R.id.imhActionTextView).apply {
                    // Type 4 hides the action. Type 5 labels it Logout, every other header type
                    // labels it Login, and all of them pass the item to the same action callback.
                    visibility = if (item.rowType == 4) View.GONE else View.VISIBLE
                    setText(if (item.rowType == 5) R.string.Logout else R.string.Login)
                    setOnClickListener(onAction)
                }
                view.findViewById<View>(R.id.imhCloseButton).setOnClickListener { closeClickCallback?.invoke() }
                // Returns early so the header's root gets no click listener.
                return
            }
        }
        view.setOnClickListener(onAction)
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
