package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.utils.Constants

import java.util.Locale

/**
 * Search box watcher for the GP selection dialog; every qualifying keystroke rebuilds the dialog's
 * list from data.
 */
class GpTextWatcher(
    private val data: List<GPTable>,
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
                filterGpList(s.toString())
            } else {
                // With nothing to search, this alert shows again on every keystroke past one
                // character.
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

    // Filters the GP list by name or code and shows the matches in the selection dialog.
    private fun filterGpList(searchEditableString: String) {
        val list: ArrayList<GPTable> = java.util.ArrayList()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive substring match; Locale.ROOT keeps lowercasing independent of
                // device language. The else-if adds an item once even when name and code both
                // match.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(searchEditableString.lowercase(Locale.ROOT))) {
                    list.add(item)
                } else if (item.code.lowercase(Locale.ROOT)
                        .contains(searchEditableString.lowercase(Locale.ROOT))) {
                    list.add(item)
                }
            }
            resetAdapter(list)
        }
    }

    // Shows the filtered list in the dialog and handles the selection of an item.
    fun resetAdapter(filteredList: ArrayList<GPTable>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager

        val plansListAdapter = GPListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.setOnItemClick(GPItemClickListener(this, building, dialog))
    }

}
