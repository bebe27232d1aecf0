/*
 * Handles a tap on a GP item by storing the GP's id and name on NewBuilding2 and closing the
 * dialog. It also clears the village choice and label, so a village picked earlier does not stay
 * selected. The watcher is used only as the tag for the log lines.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable

class GPItemClickListener(private val watcher: GpTextWatcher, private val building: NewBuilding2, private val dialog: Dialog)
    : (GPTable) -> Unit {
    override fun invoke(model: GPTable) {
        Log.e(watcher.javaClass.simpleName, "selected selectedGpName  ${model.name}")
        Log.e(watcher.javaClass.simpleName, "selected selectedGpID  ${model.id}")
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
