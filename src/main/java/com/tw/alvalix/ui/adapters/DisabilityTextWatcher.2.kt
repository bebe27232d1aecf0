package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class DisabilityTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter33,
    private val plans_list_recycler: RecyclerView,
    private val dialog: Dialog,
    private val tvAnyDisability: TextView,
    private val binding: NewMemberView3Binding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. A one-character or cleared field leaves the list as
        // it was.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                filterStateList(s.toString())
            } else {
                // With an empty list, this alert appears again on every edit of two or more
                // characters.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(text: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (data.isNotEmpty()) {
            for (state in data) {
                // Matching is a case-insensitive substring test, so "ye" matches "Yes".
                if (state.name.lowercase()
                        .contains(text.lowercase())
                ) {
                    filteredList.add(state)
                }
            }
            resetAdapter(filteredList)
        }
    }

    // RecyclerView adapter
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(adapter.activity)
        val stateListAdapter =
            StaticListAdapter(filteredList)
        plans_list_recycler.adapter = stateListAdapter
        // Each filter builds a new adapter, so the click handler has to be attached again here.
        // Without it, taps on filtered items do nothing.
        stateListAdapter.setOnItemClick(
            DisabilityItemClickHandler(this, dialog, adapter, tvAnyDisability, binding)
        )
    }
}
