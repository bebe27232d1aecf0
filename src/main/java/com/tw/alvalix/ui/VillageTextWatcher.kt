package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants

import java.util.Locale

/**
 * Search box watcher for the village selection dialog; every qualifying keystroke rebuilds the
 * dialog's list from data.
 */
class VillageTextWatcher(
    private val data: List<VillageTable>,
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
                filterVillageList(s.toString())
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

    // Filters the village list by name or code and shows the matches in the selection dialog.
    private fun filterVillageList(searchEditableString: String) {
        val list: ArrayList<VillageTable> = java.util.ArrayList()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive substring match; Locale.ROOT keeps lowercasing independent of
                // device language. The else-if adds a village once even when name and code both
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

    // Shows the filtered list in the dialog and handles the selection of a village.
    fun resetAdapter(filteredList: ArrayList<VillageTable>) {
        // A new layout manager and adapter are built per keystroke, so the click handler is
        // attached to each new adapter.
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager

        val plansListAdapter = VillageListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.onItemClick = VillageItemClick(this, building, dialog)
    }

}
