/*
 * Handles a tap on a GP row. It stores the GP's id as a string and its name on the screen, closes
 * the dialog, and resets the village choice to its prompt with an empty id and name.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable

class NewBuilding4GpItemClick(
    private val watcher: GpDataWatcher,
    private val building: NewBuilding4,
    private val dialog: Dialog
): (GPTable) -> Unit {
    override operator fun invoke(model: GPTable) {
        // The log tag comes from the watcher's class name, not from this class.
        Log.e(watcher::class.simpleName, "selected selectedGpName  " + model.name)
        Log.e(watcher::class.simpleName, "selected selectedGpID  " + model.id)
        building.selectedGpID = model.id.toString()
        building.selectedGpName = model.name

        dialog.dismiss()
        building.dialogShownOnce = false
        building.mBinding.tvGP.text = model.name
        building.mBinding.tvVillage.text = building.resources.getString(R.string.select_village)
        building.selectedVillageID = ""
        building.selectedVillageName = ""
    }
}
