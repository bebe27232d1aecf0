/*
 * Filters a gender list in a dialog's RecyclerView as the user types, and lets a tap on a row put
 * that value into tvGender. onTextChanged either filters by case-insensitive substring or restores
 * the full list. Both paths end in resetAdapter, which builds a new StaticListAdapter and attaches
 * an EditMemberGenderPickListener holding the same dialog, member and TextView.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants

import java.util.Locale

class EditMemberGenderFilterWatcher(
    private val data: List<EditMember.StaticData>,
    private val member: EditMember,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Filtering starts at two typed characters. Shorter input shows the full list again. If the
     * source list is empty, each keystroke of two or more characters shows an alert.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Length over 1 means two or more characters: typing "fe" filters, while "f" or an emptied
        // field restores every row.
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
                // Both sides are lowercased with Locale.ROOT, so "MA" matches "Male"; with no
                // match the adapter is still reset, to an empty list.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    list.add(item)
                }
            }
            resetAdapter(list)
        }
    }

    /**
     * Runs on each keystroke and replaces the layout manager and adapter, so the click handler has
     * to be set again each time.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(member)
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = EditMemberGenderPickListener(this, dialog, member, tvGender)
    }
}
