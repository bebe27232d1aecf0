/*
 * Turns a tapped state into the screen's selection. The two public constructors each set exactly
 * one of screen and building, and invoke tells them apart by checking building first. Both paths
 * close the dialog, show the state name and reset the district label and id, so a district from an
 * earlier state does not stay selected.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable

/**
 * A tap on a state in StateSearchWatcher's list. Serves the download screen (DownloadDataScreen2)
 * and the building screen (NewBuilding3).
 */
class StateSelectListener private constructor(
    val watcher: StateSearchWatcher,
    val screen: DownloadDataScreen2?,
    val building: NewBuilding3?,
    val dialog: Dialog
) : (StateTable) -> Unit{

    /**
     * On the download-screen path building is null, so invoke takes the session path.
     */
    constructor(watcher: StateSearchWatcher, screen: DownloadDataScreen2, dialog: Dialog) : this(watcher, screen, null, dialog)

    constructor(watcher: StateSearchWatcher, building: NewBuilding3, dialog: Dialog) : this(watcher, null, building, dialog)

    override fun invoke(selected: StateTable) {
        if (building != null) {
            onBuildingPick(building, selected)
            return
        }
        // This is non-null here because the only constructor that leaves building null sets
        // screen.
        val screen = screen!!
        Log.e(watcher.javaClass.simpleName, "selected plans.amount  "+selected.name)
        Log.e(watcher.javaClass.simpleName, "selected plans.id  "+selected.id)
        screen.selectedStateID=selected.id.toString()
        dialog.dismiss()
        screen.dialogShownOnce=false
        screen.mBinding.tvState.setText(selected.name)
        // Only the download screen saves the state id to the session. The building path does not.
        screen.sessionManager.setSelectedStateId(selected.id.toString())
        screen.mBinding.tvDistt.setText(screen.resources.getString(R.string.distt))
        // Only the district id is cleared here. The building path also clears the district name.
        screen.selectedDisttID=""
    }

    /**
     * Picking a state on the building screen clears the district selection.
     */
    private fun onBuildingPick(building: NewBuilding3, selected: StateTable) {
            Log.e(watcher.javaClass.simpleName,"selected selectedStateName  "+selected.name)
            Log.e(watcher.javaClass.simpleName,"selected selectedStateID  "+selected.id)
            building.selectedStateID = selected.id.toString()
            building.selectedStateName = selected.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvState.setText(selected.name)
            building.mBinding.tvDistt.setText(building.resources.getString(R.string.distt))
            building.selectedDisttID = ""
            building.selectedDisttName = ""
    }

}
