/*
 * Filters TestModel options by the typed text and shows them through a MultiAdapter3 bound to the
 * host activity. Queries of two or more characters are filtered. Shorter ones bring back a copy of
 * the full list. If there is no data, a longer query shows the no_building_downloaded alert. No
 * click handler or dialog is wired here.
 */
package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class MultiSelectionFilterWatcher(
    private val data: List<TestModel>,
    private val building: AppCompatActivity,
    private val plans_list_recycler: RecyclerView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                filterOptionList(s.toString())
            } else {
                val noBuildingMsg = building.resources.getString(R.string.no_building_downloaded)
                Constants.showAlertForValidation(building, noBuildingMsg)
            }
        } else if (data.isNotEmpty()) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {
        // No-op
    }

    private fun filterOptionList(text: String) {
        val data_b = ArrayList<TestModel>()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive under Locale.ROOT, so "ho" keeps "House" because "house"
                // contains "ho".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    data_b.add(item)
                }
            }
            resetAdapter(data_b)
        }
    }

    /**
     * A new MultiAdapter3 built from the activity and the current list replaces the previous
     * adapter on each call, together with a new layout manager.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(building)
        val adapter = MultiAdapter3(building, filteredList)
        plans_list_recycler.adapter = adapter
    }
}
