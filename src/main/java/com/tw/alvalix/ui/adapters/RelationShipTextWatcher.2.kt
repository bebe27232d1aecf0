package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

class RelationShipTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter3,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvRelationship: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two or more characters; with one character or an empty field the
        // list shown stays unchanged.
        if (s.toString().length > 1) {
            // Boolean compareTo(false) is nonzero only for true, so the alert shows exactly when
            // the list is empty.
            if (data.isNullOrEmpty().compareTo(false) != 0) {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Relationship List is initialized."
                )
            } else {
                filterStateList(s.toString())
            }
        }
    }

    // Case-insensitive substring match on the relationship names
    private fun filterStateList(text: String) {
        val filteredlist = ArrayList<EditMember.StaticData>()
        if (data.isNullOrEmpty().compareTo(false) == 0) {
            for (item in data) {
                // Both sides are lowercased, so typing "FA" or "fa" keeps "Father".
                if (item.name.lowercase()
                        .contains(text.lowercase())
                ) {
                    filteredlist.add(item)
                }
            }
            resetAdapter(filteredlist)
        }
    }

    fun resetAdapter(filteredlist: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(
            adapter.activity
        )
        plansListRecycler.layoutManager = linearLayoutManager
        // Each keystroke builds a new adapter and layout manager and replaces the recycler's
        // previous ones.
        val staticListAdapter = StaticListAdapter(filteredlist)
        plansListRecycler.adapter = staticListAdapter

        staticListAdapter.onItemClick = ResetAdapterItemClick(
                this,
                dialog,
                adapter,
                tvRelationship
            )
    }

    override fun afterTextChanged(s: Editable) {
    }
}
