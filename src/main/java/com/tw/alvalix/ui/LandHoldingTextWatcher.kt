/*
 * Acts as a TextWatcher on a search field inside a picker dialog and narrows the land-holding
 * options shown in plansListRecycler. Each text change goes from onTextChanged either through
 * filterOptionList or straight to resetAdapter, which installs a fresh TestAdapter and click
 * handler over the list it is given. The two public constructors each fill exactly one of building
 * and familyBuilding, and resetAdapter branches on which one is set. A pick updates the shared
 * views, dismisses the dialog and clears dialogShownOnce on that activity.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale
import android.text.Editable
import android.text.TextWatcher

/**
 * Filters data by the typed text; a pick writes its name to tvLandHolding and shows or hides the
 * irrigation views. Serves NewBuilding3 and NewFamilyExistingBuilding3.
 */
class LandHoldingTextWatcher private constructor(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: NewBuilding3?,
    private val familyBuilding: NewFamilyExistingBuilding3?,
    private val tvLandHolding: TextView,
    private val llIrrigated: View,
    private val tvLandAreaBigha: View,
    private val dialog: Dialog
) : TextWatcher {

    /**
     * Used from NewBuilding3; it leaves familyBuilding null, so resetAdapter takes its own
     * NewBuilding3 path.
     */
    constructor(
        data: List<TestModel>,
        plansListRecycler: RecyclerView,
        building: NewBuilding3,
        tvLandHolding: TextView,
        llIrrigated: View,
        tvLandAreaBigha: View,
        dialog: Dialog
    ) : this(data, plansListRecycler, building, null, tvLandHolding, llIrrigated, tvLandAreaBigha, dialog)

    /**
     * Used from NewFamilyExistingBuilding3; it leaves building null, which makes resetAdapter hand
     * off to resetFamilyAdapter.
     */
    constructor(
        data: List<TestModel>,
        plans_list_recycler : RecyclerView,
        building: NewFamilyExistingBuilding3,
        tvLandHolding : TextView,
        llIrrigated: View,
        tvLandAreaBigha: View,
        dialog: Dialog) : this(data, plans_list_recycler, null, building, tvLandHolding, llIrrigated, tvLandAreaBigha, dialog)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from the second character, so a single character or a cleared
        // field shows the full list again.
        if (s.toString().length > 1) {
            // With empty data nothing is filtered, and the recycler keeps whatever adapter it
            // already had.
            if (data.size > 0) {
                filterOptionList(s.toString())
            }
        } else if (data.size > 0) {
            // A copy is passed because resetAdapter takes an ArrayList, while data is a read-only
            // List.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOptionList(state: String) {
        val filteredList: ArrayList<TestModel> = arrayListOf()
        if (data.size > 0) {
            for (item in data) {
                // The match is a case-insensitive substring test with Locale.ROOT on both sides;
                // for example, typing "ye" keeps "Yes" but not "No".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(state.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // An empty filteredList still replaces the adapter, so a query with no matches shows
            // an empty list.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        // familyBuilding is checked first, and the public constructors set only one of the two
        // activities, so the !! below holds whenever this branch is skipped.
        if (familyBuilding != null) {
            resetFamilyAdapter(familyBuilding, filteredList)
            return
        }
        val building = building!!
        plansListRecycler.setHasFixedSize(true)
        // Every keystroke creates a new layout manager and adapter rather than updating the
        // existing adapter's data.
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = TestAdapter(filteredList)
        plansListRecycler.adapter = adapter
        // Only the exact, case-sensitive name "Yes" shows the irrigation views. Any other pick
        // hides them and empties tvIrrigated and tvLandAreaInBigha through the activity's binding.
        adapter.onItemClick = { item ->
            Log.e(building.TAG, "selected landholdingOption  " + item.name)
            Log.e(building.TAG, "selected id  " + item.id)
            tvLandHolding.text = item.name
            if (item.name == "Yes") {
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE
            } else {
                llIrrigated.visibility = View.GONE;
                building.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility = View.GONE
                building.mBinding.tvLandAreaInBigha.setText("")
            }
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }

    /**
     * Performs the same steps as the NewBuilding3 branch of resetAdapter, but reads TAG, mBinding
     * and dialogShownOnce from the NewFamilyExistingBuilding3 activity passed in.
     */
    private fun resetFamilyAdapter(building: NewFamilyExistingBuilding3, filteredList:ArrayList<TestModel>)
    {

        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.setLayoutManager(layoutManager)

        val itemAdapter = TestAdapter(filteredList)
        plansListRecycler.setAdapter(itemAdapter)
        itemAdapter.onItemClick = {
            Log.e(building.TAG, "selected landholdingOption  " + it.name)
            Log.e(building.TAG, "selected id  " + it.id)
            tvLandHolding.setText(it.name)
            // Irrigation details only apply when land is held
            if (it.name=="Yes"){
                llIrrigated.visibility=View.VISIBLE
                tvLandAreaBigha.visibility=View.VISIBLE
            }else{
                // Hiding the row also clears its text, so a later "Yes" pick shows the irrigation
                // fields empty.
                llIrrigated.visibility=View.GONE
                building.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility=View.GONE
                building.mBinding.tvLandAreaInBigha.setText("")
            }

            dialog.dismiss()
            building.dialogShownOnce=false


        }
    }
}
