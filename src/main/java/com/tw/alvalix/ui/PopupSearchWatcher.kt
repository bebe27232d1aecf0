/*
 * Narrows a fixed list of options to those whose name contains the typed text and redraws them as
 * tappable rows in a popup's container. Each text change ends in afterTextChanged, which
 * normalises the query, filters, and hands the result to refreshOptions to rebuild every row from
 * scratch. The popup is reached through a shared reference that is read only when a row is tapped,
 * so it may be filled in after this watcher is created.
 */
package com.tw.alvalix.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel

import kotlin.jvm.internal.Ref

class PopupSearchWatcher (
    private val originalOptions: List<TestModel>,
    private val optionContainer: LinearLayout,
    private val context: Context,
    private val anchorView: TextView,
    private val popupWindow: Ref.ObjectRef<PopupWindow>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed during text change
    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming and lowercasing both sides makes the match case-insensitive, e.g. "  Ab "
        // becomes "ab" and matches "Cabin".
        val searchText = s.toString().trim().lowercase()

        // Input of only spaces trims to empty, so it also shows the full list.
        val filteredOptions = if (searchText.isEmpty()) {
            originalOptions // Show all if input is empty
        } else {
            originalOptions.filter {
                it.name.lowercase().contains(searchText)
            }
        }

        refreshOptions(
            optionContainer, context, anchorView, popupWindow, filteredOptions
        )
    }

    /**
     * Rebuilds the option rows as NewBuilding3's popup menu does: a tap shows the name in the
     * anchor and closes the popup held in the reference.
     */
    private fun refreshOptions(
        container: LinearLayout,
        ctx: Context,
        anchor: TextView,
        popupWindow: Ref.ObjectRef<PopupWindow>,
        options: List<TestModel>,
    ) {
        // Clearing first keeps each keystroke from appending a second copy of the rows.
        container.removeAllViews()

        options.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(ctx)
                .inflate(R.layout.item_popup_menu, container, false)

            itemView.findViewById<TextView>(R.id.title).text = item.name
            itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)

            itemView.setBackgroundResource(android.R.drawable.list_selector_background)
            // These padding values are raw pixels, not dp.
            itemView.setPadding(24, 16, 24, 16)
            itemView.setOnClickListener {
                Toast.makeText(ctx, "Selected: ${item.name}", Toast.LENGTH_SHORT).show()
                anchor.text = item.name

                // If the reference holds no popup yet, the tap still sets the anchor text but
                // closes nothing.
                popupWindow.element?.dismiss()
            }

            container.addView(itemView)

            // A divider goes between rows only.
            if (index < options.size - 1) {
                val divider = View(ctx).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    ).apply {
                        leftMargin = 16
                        rightMargin = 16
                    }
                    setBackgroundColor(Color.LTGRAY)
                }
                container.addView(divider)
            }
        }
    }
}
