/*
 * Binds each row of the menu adapter on its own and checks the header texts, which header hides
 * its action, and which callback each tap reaches.
 */
package com.valneZa.epaper.ui.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ch.valneza.epaper.bz.R
import com.valneZa.epaper.data.models.local.AboMenuItemModel
import com.valneZa.epaper.data.models.local.MenuItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuAdapterTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates a holder of the view type for that position and binds it, as a RecyclerView would,
     * then returns the row view.
     */
    private fun row(adapter: MenuAdapter, position: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun headersFollowTheUserStateAndRowsReportTheirAction() {
        // Eight rows: four headers (signed in, signed out, subscription, and one without an
        // action), two plain rows, a subscription offer and a final row. The third argument of
        // each item is what the action callback reports.
        val items = mutableListOf(
            MenuItemModel(5, "Anna Muster", 2), MenuItemModel(3, "", 1), MenuItemModel(8, "", 1),
            MenuItemModel(4, "", 1), MenuItemModel(1, "Archive", 4), MenuItemModel(2, "FAQ", 9),
            AboMenuItemModel(6, "Monthly", "9.90", 3), MenuItemModel(7, "", 0)
        )
        val adapter = MenuAdapter(app, items)
        val actions = mutableListOf<Int>()
        var closed = 0
        adapter.setActionClickCallback { actions.add(it.actionType) }
        adapter.setCloseClickCallback { closed++ }

        val loggedIn = row(adapter, 0)
        assertEquals("Anna Muster", loggedIn.text(R.id.imhTitleTextView))
        assertEquals("Log out", loggedIn.text(R.id.imhActionTextView))
        loggedIn.findViewById<View>(R.id.imhActionTextView).performClick()
        // The header's action and close buttons go to separate callbacks: the action reports 2 and
        // the close is counted once.
        loggedIn.findViewById<View>(R.id.imhCloseButton).performClick()
        assertEquals("Log in", row(adapter, 1).text(R.id.imhActionTextView))
        assertEquals("Subscription", row(adapter, 2).text(R.id.imhTitleTextView))
        assertEquals(View.GONE, row(adapter, 3).findViewById<View>(R.id.imhActionTextView).visibility)

        row(adapter, 4).performClick()
        row(adapter, 5).performClick()
        val abo = row(adapter, 6)
        assertEquals("Monthly 9.90", abo.text(R.id.imaNameTextView) + " " + abo.text(R.id.imaPriceTextView))
        abo.performClick()
        // The last row's click reaches no callback, so only 2, 4, 9 and 3 are reported, in tap
        // order.
        row(adapter, 7).performClick()

        assertEquals(listOf(2, 4, 9, 3), actions)
        assertEquals(1, closed)
    }
}
