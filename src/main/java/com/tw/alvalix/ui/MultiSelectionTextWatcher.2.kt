package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters data into a MultiAdapter3 list; this watcher sets no click handler of its own.
 */
class MultiSelectionTextWatcher(private val data: List<TestModel>,
                                private val building: NewFamilyExistingBuilding3,
                                private val plans_list_recycler : RecyclerView) : TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Two or more characters trigger filtering; with no data, the alert is shown again on
        // every such keystroke.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                filterStateList(s.toString())
            }else{
                val mssg=building.resources.getString(R.string.no_building_downloaded)
                Constants.showAlertForValidation(building,mssg)
            }
        }
    }

    private fun filterStateList(text: String) {

        val newArrayList=ArrayList<TestModel>()
        if (data.isNotEmpty()) {
            for (i in data) {
                // Case-insensitive substring match, e.g. "ab" matches "Abc"; Locale.ROOT avoids
                // locale-specific case rules.
                if (i.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    newArrayList.add(i)
                }
            }
            resetAdapter(newArrayList)

        }
    }
    fun resetAdapter(filteredList:ArrayList<TestModel>)
    {

        // Layout manager and adapter are recreated on every filter pass.
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plans_list_recycler.setLayoutManager(layoutManager)

        val itemAdapter = MultiAdapter3(building,filteredList)
        plans_list_recycler.setAdapter(itemAdapter)

    }
}
