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
 * Narrows the relationship choices in the dialog's list as the user types.
 */
class RelationShipTextWatcher internal constructor(private val data: List<EditMember.StaticData>,
                              private val adapter: MemberOnlyExistBuildingAdapter,
                              private val plansListRecycler: RecyclerView,
                              private val dialog: Dialog,
                              private val tvRelationship: TextView) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters; a single character or an empty field keeps whatever list
        // is showing.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Toast.makeText(adapter.activity, "No Relationship List is initialized.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun filterStateList(charSequence: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                val text: String = item.name.lowercase(Locale.ROOT)
                // Matches anywhere in the name, ignoring case under Locale.ROOT, so "bro" keeps
                // "Brother".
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
        // A new adapter built from the filtered copy replaces the old one each time; zero matches
        // leave the list empty.
        val adapter1 = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter1

        // Picking an item fills the relationship field and closes the dialog
        adapter1.onItemClick = RelationShipItemClick(this, dialog, adapter, tvRelationship)
    }

    override fun afterTextChanged(s: Editable) {
    }
}
