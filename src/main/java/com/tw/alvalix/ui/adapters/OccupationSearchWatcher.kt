/*
 * Filters the occupation picker's list from what is typed into the dialog's search field. Two or
 * more characters keep only the entries whose names contain the text, ignoring case. Less text
 * shows the full list again. Every change rebuilds the RecyclerView's adapter and points its taps
 * at OccupationSelectionHandler, which writes the chosen name into tvOccupation and closes the
 * dialog.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

@Suppress("NAME_SHADOWING")
class OccupationSearchWatcher(
    private val items : List<EditMember.StaticData>,
    private val memberAdapter: AddMemberAdapter3,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvOccupation: TextView
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Text shorter than two characters filters nothing and shows the full list again.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterOccupationList(s.toString())
            } else {
                // This is reached only with two or more characters and no items, and it throws if
                // activity is null.
                Constants.showAlertForValidation(this.memberAdapter.activity!!, "No Occupation List is initialized.")
            }
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOccupationList(text: String) {
        val filteredList:ArrayList<EditMember.StaticData> = ArrayList<EditMember.StaticData>()
        if(items.size>0) {
            for (item in items) {
                // Lower-casing both sides means "far" matches "Farmer" and "FARM LABOUR" alike.
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }

            // When nothing matches, an empty adapter is still installed, so the list clears.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        // Each call makes a new layout manager and adapter, and the old ones are dropped.
        val plansListLayoutManager = LinearLayoutManager(this.memberAdapter.activity)
        plansListRecycler.layoutManager = plansListLayoutManager
        val plansListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.onItemClick = OccupationSelectionHandler(this, dialog, memberAdapter, tvOccupation)
    }
}
