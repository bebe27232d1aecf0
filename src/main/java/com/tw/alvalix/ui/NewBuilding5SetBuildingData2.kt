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

/**
 * Filters the building-type picker as the user types. Each pass builds a new adapter, which is
 * held only by the RecyclerView.
 */
class NewBuilding5SetBuildingData2(
    private val `$data`: List<BuildingTypeTable>,
    private val `this$0`: NewBuilding5,
    private val `$plansListRecycler`: RecyclerView,
    private val `$dialog`: Dialog
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only text of two or more characters filters. Shorter input, including a cleared field,
        // shows the full list again.
        if (charSequence.toString().length > 1) {
            if (`$data`.size > 0) {
                filterStateList(charSequence.toString())
            } else {
                // With no building types loaded, this alert appears on every keystroke once the
                // text is longer than one character.
                Constants.showAlertForValidation(
                    `this$0`,
                    `this$0`.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (`$data`.size > 0) {
            resetAdapter(ArrayList(`$data`))
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {}

    // Keeps the building types whose name or code contains the typed text
    private fun filterStateList(str: String) {
        val arrayList: ArrayList<BuildingTypeTable> = ArrayList()
        if (`$data`.size > 0) {
            for (buildingTypeTable in `$data`) {
                // Matching ignores case under Locale.ROOT, so results do not depend on the device
                // language.
                val lowerCase: String = buildingTypeTable.name.lowercase(Locale.ROOT)
                val lowerCase2: String = str.lowercase(Locale.ROOT)
                if (lowerCase.contains(lowerCase2)) {
                    arrayList.add(buildingTypeTable)
                } else {
                    // The code is checked only when the name misses, so each type is added at most
                    // once.
                    val lowerCase3: String = buildingTypeTable.code.lowercase(Locale.ROOT)
                    val lowerCase4: String = str.lowercase(Locale.ROOT)
                    if (lowerCase3.contains(lowerCase4)) {
                        arrayList.add(buildingTypeTable)
                    }
                }
            }
            // An empty result still replaces the adapter, which leaves an empty list.
            resetAdapter(arrayList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<BuildingTypeTable>) {
        `$plansListRecycler`.setHasFixedSize(true)
        `$plansListRecycler`.setLayoutManager(
            LinearLayoutManager(
                `this$0`
            )
        )
        val buildingListAdapter = BuildingListAdapter(filteredList)
        `$plansListRecycler`.setAdapter(buildingListAdapter)
        buildingListAdapter.onItemClick = NewBuilding5SetBuildingData2ResetAdapter1(
                this, `this$0`,
                `$dialog`
            )
    }
}
