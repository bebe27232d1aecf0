/*
 * Filters TestModel options by the typed text and rebuilds the RecyclerView with a TestAdapter for
 * each change. The chosen option's name goes to tvLandHolding and toggles llIrrigated and
 * tvLandAreaBigha. The host's dialog is then dismissed and its dialogShownOnce flag is cleared.
 * The private constructor is reached only through the two secondary constructors, and each of them
 * passes null for the other host. That leaves exactly one of building and activity non-null, and
 * resetAdapter uses this to choose its branch.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.ArrayList
import java.util.Locale

/**
 * Same search-and-pick flow as AyushmaanOptionWatcher. Here the choice also shows or hides the
 * irrigated and land-area fields. Serves NewBuilding5 and the existing-building family screen
 * (NewFamilyExistingBuilding3).
 */
class LandHoldingFilterWatcher private constructor(
    private val data: List<TestModel>,
    private val plans_list_recycler: RecyclerView,
    private val building: NewBuilding5?,
    private val activity: NewFamilyExistingBuilding3?,
    private val tvLandHolding: TextView,
    private val llIrrigated: View,
    private val tvLandAreaBigha: View,
    private val dialog: Dialog
) : TextWatcher {

    /**
     * Entry point for the NewBuilding5 screen; activity is fixed to null, so resetAdapter takes
     * the building branch.
     */
    constructor(
        data: List<TestModel>,
        plans_list_recycler: RecyclerView,
        building: NewBuilding5,
        tvLandHolding: TextView,
        llIrrigated: View,
        tvLandAreaBigha: View,
        dialog: Dialog
    ) : this(data, plans_list_recycler, building, null, tvLandHolding, llIrrigated, tvLandAreaBigha, dialog)

    /**
     * Entry point for the NewFamilyExistingBuilding3 screen; building is fixed to null, so
     * resetAdapter delegates to resetFamilyAdapter.
     */
    constructor(
        items: List<TestModel>,
        plans_list_recycler: RecyclerView,
        activity: NewFamilyExistingBuilding3,
        tvLandHolding: TextView,
        llIrrigated:View,
        tvLandAreaBigha:View,
        dialog:Dialog,
    ) : this(items, plans_list_recycler, null, activity, tvLandHolding, llIrrigated, tvLandAreaBigha, dialog)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Queries under two characters show the full list again; an empty data list does nothing.
        // No alert is shown, unlike the other watchers.
        if (s.toString().length > 1 && data.isNotEmpty()) filterOptionList(s.toString())
        else if (data.isNotEmpty()) resetAdapter(ArrayList(data))
    }

    override fun afterTextChanged(s: Editable) {
        // No-op
    }

    private fun filterOptionList(text: String) {
        val data_b = ArrayList<TestModel>()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Matching ignores case under Locale.ROOT, so "ye" keeps an option named "Yes".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) data_b.add(item)
            }
            resetAdapter(data_b)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        // The activity is checked first; when it is null, the constructors guarantee that building
        // was supplied.
        if (activity != null) {
            resetFamilyAdapter(activity, filteredList)
            return
        }
        // This assertion holds because the only constructor that leaves activity null passes a
        // non-null NewBuilding5.
        val building = building!!
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(building)
        val adapter = TestAdapter(filteredList)
        plans_list_recycler.adapter = adapter
        adapter.onItemClick = { state ->
            Log.e(building.TAG, "selected landholdingOption  ${state.name}")
            Log.e(building.TAG, "selected id  ${state.id}")
            tvLandHolding.text = state.name

            if (state.name == "Yes") {
                // Only the exact, case-sensitive name "Yes" reveals the irrigated and land-area
                // fields. A value such as "yes" falls through to the hiding branch.
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE
            } else {
                // Any other choice hides both fields and also empties tvIrrigated and
                // tvLandAreaInBigha in the building's binding. This stops values typed earlier
                // from staying behind the hidden fields.
                llIrrigated.visibility = View.GONE
                building.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility = View.GONE
                building.mBinding.tvLandAreaInBigha.setText("")
            }
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }

    /**
     * Same flow as the building branch of resetAdapter, but it logs with the activity's TAG,
     * clears fields in the activity's binding and resets the activity's dialogShownOnce.
     */
    private fun resetFamilyAdapter(activity: NewFamilyExistingBuilding3, filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        plans_list_recycler.layoutManager = linearLayoutManager
        val testAdapter = TestAdapter(filteredList)
        plans_list_recycler.adapter = testAdapter
        testAdapter.onItemClick = {
            Log.e(activity.TAG, "selected landholdingOption  " + it.name)
            Log.e(activity.TAG, "selected id  " + it.id)
            tvLandHolding.text=it.name
            if (it.name=="Yes"){
                // As in resetAdapter, only the exact name "Yes" shows the two fields.
                llIrrigated.visibility=View.VISIBLE
                tvLandAreaBigha.visibility=View.VISIBLE
            }else{
                // For any other choice, the fields are hidden and the activity's irrigated and
                // land-area inputs are emptied.
                llIrrigated.visibility=View.GONE
                activity.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility=View.GONE
                activity.mBinding.tvLandAreaInBigha.setText("")
            }
            dialog.dismiss()
            activity.dialogShownOnce=false

        }
    }
}
