/*
 * Rebuilds the dialog's list on each text change. Two or more characters keep only the names that
 * contain the text, ignoring case, and fewer characters restore the full list. Each rebuild
 * installs a fresh StaticListAdapter and layout manager on the RecyclerView. It also hooks a new
 * EducationItemClick bound to the same row position and Q1 layout.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

/**
 * Filters the education levels of a member row's dialog as the user types; a pick from the
 * filtered list is handled by EducationItemClick.
 */
class EducationSearchWatcher(
    private val origDataList: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter5,
    private val listView: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val pos: Int,
    private val tilLayout: TextInputLayout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (origDataList.isNotEmpty()) {
                filterEducationList(s.toString())
            } else {
                Constants.showAlertForValidation(adapter.activity!!, "No Education List is initialized.")
            }
        } else if (origDataList.isNotEmpty()) {
            // Short input with an empty list does nothing; otherwise the adapter gets a copy
            // rather than origDataList itself.
            resetAdapter(ArrayList(origDataList))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterEducationList(text: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        for (item in origDataList) {
            if (item.name.lowercase().contains(text.lowercase())) {
                filteredList.add(item)
            }
        }
        resetAdapter(filteredList)
    }

    /**
     * Public, and replaces the layout manager as well as the adapter on every call.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(adapter.activity)
        val listAdapter = StaticListAdapter(filteredList)
        listView.adapter = listAdapter
        listAdapter.onItemClick = EducationItemClick(adapter, dialog, tvGender, pos, tilLayout)
    }
}
