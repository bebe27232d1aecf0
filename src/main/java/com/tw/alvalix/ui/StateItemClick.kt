/*
 * Handles a tap on a state row: StateTextWatcher.resetAdapter installs it as the StatesListAdapter
 * click callback, and each call writes the chosen state's id (as text) and name into NewBuilding2,
 * closes the dialog and resets the dependent district choice.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log

import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable

class StateItemClick(
    private val watcher: StateTextWatcher,
    private val building: NewBuilding2,
    private val dialog: Dialog
) : Function1<StateTable, Unit> {

    // Applies the selected state and clears the selected district and its UI.
    override fun invoke(filterItem: StateTable) {
        Log.e(
            watcher.javaClass.simpleName,
            "selected selectedStateName  " + filterItem.name
        )
        Log.e(watcher.javaClass.simpleName, "selected selectedStateID  " + filterItem.id)
        building.selectedStateID = filterItem.id.toString()
        building.selectedStateName = filterItem.name
        dialog.dismiss()
        building.dialogShownOnce = false

        building.mBinding.tvState.text = filterItem.name
        // The district goes back to its placeholder label with empty id and name, so a district
        // chosen before this state is not kept.
        building.mBinding.tvDistt.text = building.resources.getString(R.string.distt)
        building.selectedDisttID = ""
        building.selectedDisttName = ""
    }
}
