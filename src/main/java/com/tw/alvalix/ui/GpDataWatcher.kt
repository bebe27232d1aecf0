/*
 * Filters GPTable rows by the text typed into a search field and shows the matches in a
 * RecyclerView inside a dialog. Every text change ends in resetAdapter, with either the matching
 * rows or all rows. resetAdapter builds a new adapter and passes item clicks to
 * NewBuilding4GpItemClick together with this watcher, the screen and the dialog.
 */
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

class GpDataWatcher(
    private val data: List<GPTable>,
    private val building: NewBuilding4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. With zero or one character the list is reset to the
        // full data.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGpList(s.toString())
            } else {
                // When no data was loaded, this alert appears again on every keystroke while two
                // or more characters are typed.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            // The copy is needed because resetAdapter takes an ArrayList while data is declared as
            // a List.
            resetAdapter(ArrayList(data))
        }
    }

    // Keeps the entries whose name or code contains the typed text, ignoring case.
    private fun filterGpList(toString: String) {
        val filteredList = ArrayList<GPTable>()
        if (data.size > 0) {
            for (item in data) {
                if (item.name.lowercase().contains(toString.lowercase())) {
                    filteredList.add(item)
                } else if (item.code.lowercase().contains(toString.lowercase())) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<GPTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(building)

        val adapter1 = GPListAdapter(filteredList)
        plansListRecycler.adapter = adapter1
        adapter1.setOnItemClick(NewBuilding4GpItemClick(this@GpDataWatcher, building, dialog))
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
