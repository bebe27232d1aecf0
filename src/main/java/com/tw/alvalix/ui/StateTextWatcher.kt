package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants

import java.util.Locale

/**
 * Search box watcher for the state selection dialog; every qualifying keystroke rebuilds the
 * dialog's list from data.
 */
class StateTextWatcher(
    private val data: List<StateTable>,
    private val building: NewBuilding2,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // yet there is no thing to do here
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters: shorter text shows the full list, "ab" filters.
        if (s.toString().isNotEmpty() && s.toString().length > 1) {
            if (data.isNotEmpty()) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    building, building.resources.getString(
                        R.string.no_building_downloaded
                    )
                )
            }
        } else if (data.isNotEmpty()) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {
        // yet there is no thing to do here
    }

    // Filters the state list by name or code and shows the matches in the state selection dialog.
    private fun filterStateList(searchEditableString: String) {
        val list: ArrayList<StateTable> = java.util.ArrayList()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive substring match; Locale.ROOT keeps lowercasing independent of
                // device language. The else-if adds a state once even when name and code both
                // match.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(searchEditableString.lowercase(Locale.ROOT))) {
                    list.add(item)
                } else if (item.code.lowercase(Locale.ROOT)
                        .contains(searchEditableString.lowercase(Locale.ROOT))) {
                    list.add(item)
                }
            }
            // An empty result is still passed on, so the dialog shows an empty list.
            resetAdapter(list)
        }
    }

    // Shows the filtered list in the dialog and handles the selection of a state.
    fun resetAdapter(filteredList: ArrayList<StateTable>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager

        val plansListAdapter = StatesListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.onItemClick = StateItemClick(this, building, dialog)
    }

}
