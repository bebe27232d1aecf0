/*
 * Handles a tap on a village row: VillageTextWatcher.resetAdapter sets it as the
 * VillageListAdapter click callback, and each call stores the chosen village's id (as text) and
 * name in NewBuilding2, closes the dialog and shows the name in tvVillage.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log

import com.tw.alvalix.data.models.VillageTable

class VillageItemClick(
    private val watcher: VillageTextWatcher,
    private val building: NewBuilding2,
    private val dialog: Dialog
) : Function1<VillageTable, Unit> {

    // Called when a village is selected from the dropdown list; applies the selection and updates the UI.
    override fun invoke(filterItem: VillageTable) {
        Log.e(watcher.javaClass.simpleName, "selected name  " + filterItem.name)
        Log.e(watcher.javaClass.simpleName, "selected id  " + filterItem.id)
        building.selectedVillageID = filterItem.id.toString()
        building.selectedVillageName = filterItem.name
        Log.e(building.TAG, "setVillageData selectedVillageID : " +
                    building.sessionManager.getVillageId()["key_selected_village_id"]
        )
        dialog.dismiss()
        // dialogShownOnce returns to false after each dismissal, the same as after a state
        // selection.
        building.dialogShownOnce = false
        building.mBinding.tvVillage.text = filterItem.name
    }
}
