/*
 * Handles a tap on a Distt entry: stores its id, as a string, and its name on the screen, closes
 * the dialog and shows the name in the Distt field.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable

internal class NewBuilding5SetDisttData2ResetAdapter1(
    private val watcher: DisttSearchWatcher,
    private val screen: NewBuilding5,
    private val dialog: Dialog
) : Function1<DisttTable, Unit> {
    override fun invoke(model: DisttTable) {
        Log.e(
            watcher.javaClass.simpleName,
            "selected selectedDisttname  " + model.name
        )
        Log.e(watcher.javaClass.simpleName, "selected selectedDisttID  " + model.id)
        screen.selectedDisttID = model.id.toString()
        screen.selectedDisttName = model.name
        dialog.dismiss()
        screen.dialogShownOnce = false
        screen.mBinding.tvDistt.setText(model.name)
        // The block field goes back to its prompt text and the block selection is cleared, so a
        // block chosen under the previous Distt does not stay selected.
        screen.mBinding.tvBlock.setText(screen.resources.getString(R.string.block))
        screen.selectedBlockID = ""
        screen.selectedBlockName = ""
    }
}
