package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters the relationship list as the user types and shows the matches in the dialog's list,
 * where a tap records the choice.
 */
class RelationShipTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val member: EditMember,
    private val recycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //after the change calling the method and passing the search input
        if (s.toString().length > 1) {
            // Queries shorter than two characters show the full list again; an empty source list
            // raises an alert instead of filtering.
            if (data.size > 0) {
                filterRelationshipList(s.toString())
            } else Constants.showAlertForValidation(member, "No Gender List is initialized.")
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterRelationshipList(text: String) {
        //new array list that will hold the filtered data
        val filteredName = java.util.ArrayList<EditMember.StaticData>()

        //running a for loop to compare elements.
        if (data.size > 0) {
            // Matching is a case-insensitive substring test, with Locale.ROOT so results don't
            // change with the device language.
            for (relationship in data) {
                //if the existing elements contains the search input
                if (relationship.name.lowercase(Locale.ROOT).contains(
                        text.lowercase(
                            Locale.ROOT
                        )
                    )
                ) {
                    //adding the element to filtered list
                    filteredName.add(relationship)
                }
            }
            // Runs even with no matches, so the list is cleared to empty.
            resetAdapter(filteredName)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Builds a new layout manager and adapter on every call, replacing the previous ones.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        recycler.setHasFixedSize(true)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(member)
        recycler.layoutManager = layoutManager

        val adapter = StaticListAdapter(filteredList)
        recycler.adapter = adapter
        // A tap stores the chosen name, closes the dialog, resets the shown flag and shows the
        // name.
        adapter.onItemClick = { model ->
            Log.e(javaClass.simpleName, " selectedRelationShip  " + model.name)
            member.selectedRelationShip = model.name
            dialog.dismiss()
            member.dialogShownOnce = false
            member.mBinding.tvRelationship.text = model.name
        }
    }

}
