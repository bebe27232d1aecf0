/*
 * Handles a tap on a village in VillageSearchWatcher's list for the download screen. It stores the
 * village id on the screen and in the session, then closes the dialog and shows the village name.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.data.models.VillageTable

class VillageSelectListener(
    val watcher: VillageSearchWatcher,
    val screen: DownloadDataScreen2,
    val dialog: Dialog
) : (VillageTable) -> Unit{
    override fun invoke(selected: VillageTable) {
        Log.e(watcher.javaClass.simpleName, "selected name  "+selected.name)
        Log.e(watcher.javaClass.simpleName, "selected id  "+selected.id)
        screen.selectedVillageID=selected.id.toString()
        // Both session setters read the id from the screen field, so that field must be set first.
        screen.sessionManager.setVillageId(screen.selectedVillageID)
        screen.sessionManager.setVillageId1(screen.selectedVillageID)
        Log.e(screen.TAG, "setVillageData selectedVillageID : "+ screen.sessionManager.getVillageId()["key_selected_village_id"])
        dialog.dismiss()
        screen.dialogShownOnce=false
        screen.mBinding.tvVillage.setText(selected.name)


    }
}
