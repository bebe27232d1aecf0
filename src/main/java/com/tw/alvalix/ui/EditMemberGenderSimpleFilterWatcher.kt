/*
 * Filters a gender list in a dialog's RecyclerView as the user types. Picks are handled by
 * EditMemberGenderSimplePickListener, which writes to member's own bindings instead of a passed-in
 * TextView. onTextChanged filters by case-insensitive substring or restores the full list. Either
 * way, resetAdapter rebuilds the adapter and attaches a new listener.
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

class EditMemberGenderSimpleFilterWatcher(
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
     * Filtering needs at least two characters, and one or none shows all rows again. When no
     * genders are loaded, each qualifying keystroke shows an alert.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Two or more characters filter: "ma" filters, while "m" or an empty field restores all
        // rows.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGenderList(s.toString())
            } else {
                Constants.showAlertForValidation(member, "No Gender List is initialized.")
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterGenderList(text: String) {
        val list = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                // The Locale.ROOT lowercasing makes "FEM" match "Female"; an empty result still
                // replaces the adapter.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    list.add(item)
                }
            }
            resetAdapter(list)
        }
    }

    /**
     * A new layout manager, adapter and pick listener are created on every call, so the click
     * handler must be set here.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(member)
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = EditMemberGenderSimplePickListener(this, member, dialog)
    }
}
