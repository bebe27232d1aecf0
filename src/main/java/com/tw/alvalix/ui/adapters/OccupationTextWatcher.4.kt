package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember

import java.util.ArrayList
import java.util.Locale

/**
 * Narrows the occupation choices in the dialog's list as the user types.
 */
class OccupationTextWatcher internal constructor(private val data: List<EditMember.StaticData>,
                            private val adapter: MemberOnlyExistBuildingAdapter,
                            private val plansListRecycler: RecyclerView,
                            private val dialog: Dialog,
                            private val tvOccupation: TextView) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter input, including a cleared field, leaves the
        // list as last shown.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Toast.makeText(adapter.activity, "No Occupation List is initialized.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun filterStateList(charSequence: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                val text: String = item.name.lowercase(Locale.ROOT)
                // Case-insensitive substring match under Locale.ROOT, so "eng" matches "Engineer"
                // whatever the device locale.
                if (text.contains(charSequence.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = layoutManager
        // Every keystroke replaces the layout manager and adapter; no match shows an empty list.
        val adapter1 = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter1

        // Picking an item fills the occupation field and closes the dialog
        adapter1.onItemClick = OccupationItemClick(this, dialog, adapter, tvOccupation)
    }

    override fun afterTextChanged(s: Editable) {
    }
}
