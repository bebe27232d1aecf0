/*
 * Filters the building-type picker as the user types. onTextChanged chooses between filtering and
 * the full list, filterBuildingTypeList matches case-insensitively, and resetAdapter puts a fresh
 * adapter on the recycler with a click handler that records the chosen type and closes the dialog.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

class NewBuilding5SetBuildingData2(
    private val buildingTypes: List<BuildingTypeTable>,
    private val screen: NewBuilding5,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only text of two or more characters filters. Shorter input, including a cleared field,
        // shows the full list again.
        if (charSequence.toString().length > 1) {
            // With text entered but no building types loaded, an alert is shown instead of
            // filtering.
            if (buildingTypes.size > 0) {
                filterBuildingTypeList(charSequence.toString())
            } else {
                Constants.showAlertForValidation(
                    screen,
                    screen.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (buildingTypes.size > 0) {
            // The full list is copied into a new ArrayList because resetAdapter takes an
            // ArrayList.
            resetAdapter(ArrayList(buildingTypes))
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {}

    // Keeps the building types whose name or code contains the typed text
    private fun filterBuildingTypeList(query: String) {
        val matches: ArrayList<BuildingTypeTable> = ArrayList()
        if (buildingTypes.size > 0) {
            for (buildingTypeTable in buildingTypes) {
                val lowerName: String = buildingTypeTable.name.lowercase(Locale.ROOT)
                // The query is lowercased with Locale.ROOT like each name and code, so "RES"
                // matches the name "Residential".
                val lowerQuery: String = query.lowercase(Locale.ROOT)
                if (lowerName.contains(lowerQuery)) {
                    matches.add(buildingTypeTable)
                } else {
                    // The code is checked only when the name misses, so an entry matching both is
                    // added once.
                    val lowerCode: String = buildingTypeTable.code.lowercase(Locale.ROOT)
                    if (lowerCode.contains(lowerQuery)) {
                        matches.add(buildingTypeTable)
                    }
                }
            }
            // An empty match list still replaces the adapter, leaving the picker empty.
            resetAdapter(matches)
        }
    }

    /**
     * Rebuilds the list on every call with a new layout manager and a new adapter, attaching the
     * click handler after the adapter is set on the recycler.
     */
    fun resetAdapter(filteredList: ArrayList<BuildingTypeTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(
            LinearLayoutManager(
                screen
            )
        )
        val buildingListAdapter = BuildingListAdapter(filteredList)
        plansListRecycler.setAdapter(buildingListAdapter)
        buildingListAdapter.onItemClick = NewBuilding5SetBuildingData2ResetAdapter1(
                this, screen,
                dialog
            )
    }
}
