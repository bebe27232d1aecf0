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
 * Filters items by name for multi-selection. No click handler is set here; MultiAdapter3 receives
 * the activity instead.
 */
class MultiSelectionFilterWatcher(
    private val items: List<TestModel>,
    private val activity: NewFamilyExistingBuildingHardoi,
    private val plans_list_recycler: RecyclerView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts once at least two characters are typed
        if (s.toString().length > 1) {
            // With no items, every query of two or more characters shows the
            // no_building_downloaded alert, so it appears again on each keystroke.
            if (items.count() > 0)
                filterStateList(s.toString())
            else
                Constants.showAlertForValidation(
                    activity,
                    activity.getResources().getString(R.string.no_building_downloaded)
                )
        }
    }

    private fun filterStateList(text: String) {
        val filteredPlanList = ArrayList<TestModel>()
        if (items.count() > 0) {
            for (item in items) {
                if (item.name.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                )
                    filteredPlanList.add(item)
            }
            resetAdapter(filteredPlanList)
        }
    }

    /**
     * Each call installs a new layout manager and MultiAdapter3 holding only the matching items.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        plans_list_recycler.layoutManager = linearLayoutManager
        val testAdapter = MultiAdapter3(activity, filteredList)
        plans_list_recycler.adapter = testAdapter
    }

    override fun afterTextChanged(s: Editable) {

    }
}
