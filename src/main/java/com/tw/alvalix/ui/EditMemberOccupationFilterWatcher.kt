/*
 * Filters an occupation list in a dialog's RecyclerView as the user types, and makes each shown
 * row selectable. onTextChanged filters by case-insensitive substring or restores the full list.
 * Both paths go through resetAdapter, which builds a new StaticListAdapter and attaches an
 * EditMemberOccupationPickListener that writes the choice back to member.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants

import java.util.Locale

class EditMemberOccupationFilterWatcher(
    private val data: List<EditMember.StaticData>,
    private val member: EditMember,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Two or more characters trigger filtering, and fewer show the full list again. With no
     * occupations loaded, each qualifying keystroke shows an alert instead.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Over one character filters: "te" filters, while "t" or an empty field shows every row
        // again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOccupationList(s.toString())
            } else {
                Constants.showAlertForValidation(member, "No Occupation List is initialized.")
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterOccupationList(text: String) {
        val list = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                // Lowercasing with Locale.ROOT on both sides makes "TEA" match "Teacher"; no match
                // still resets the adapter, to an empty list.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    list.add(item)
                }
            }
            resetAdapter(list)
        }
    }

    /**
     * Called on each keystroke and replaces the layout manager and adapter, so the click handler
     * is attached anew each time.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(member)
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = EditMemberOccupationPickListener(this, member, dialog)
    }
}
