package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Same search as the other pickers, over state rows; selecting a state resets the district choice
 * and restores the state label's opacity.
 */
class StateSearchWatcher  (private val data: List<StateTable>,
                           private val building: NewBuilding5,
                           private val plansListRecycler: RecyclerView,
                           private val dialog: Dialog
): TextWatcher{

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; with no state rows loaded, each such keystroke shows
        // an alert instead.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(input: String) {
        val filteredList: ArrayList<StateTable> = ArrayList<StateTable>()
        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match on name, then code; an item matching both is
                // added once.
                if (item.name.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.code.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            // Runs even when nothing matched, leaving the list empty.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<StateTable>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager
        val mAdapter = StatesListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(javaClass.simpleName, "selected selectedStateName  ${it.name}")
            Log.e(javaClass.simpleName, "selected selectedStateID  ${it.id}")
            building.selectedStateID =  it.id.toString()
            building.selectedStateName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvState.text = it.name
            // A new state drops the earlier district: its label returns to the prompt and its ID
            // and name become empty strings.
            building.mBinding.tvDistt.text =
                building.resources.getString(R.string.distt)
            building.selectedDisttID = ""
            building.selectedDisttName = ""
            // Brings the state label back to full opacity once a state is chosen.
            building.mBinding.tvState.alpha = 1.0f
        }
    }
}
