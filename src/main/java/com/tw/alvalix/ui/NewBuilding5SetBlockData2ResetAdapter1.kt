/*
 * Handles a tap on a block in the block picker: records the block's id, as a string, and its name
 * on the screen, closes the dialog and shows the name in the block field.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable

internal class NewBuilding5SetBlockData2ResetAdapter1(
    private val watcher: NewBuilding5SetBlockData2,
    private val screen: NewBuilding5,
    private val dialog: Dialog
) : Function1<BlockTable, Unit> {
    override fun invoke(model: BlockTable) {
        Log.e(
            watcher.javaClass.simpleName,
            "selected selectedBlockname  " + model.name
        )
        Log.e(watcher.javaClass.simpleName, "selected selectedBlockID  " + model.id)
        screen.selectedBlockID = model.id.toString()
        screen.selectedBlockName = model.name
        dialog.dismiss()
        screen.dialogShownOnce = false
        screen.mBinding.tvBlock.setText(model.name)
        // The GP label returns to its prompt and the GP selection is cleared, so no GP chosen
        // under an earlier block stays set.
        screen.mBinding.tvGP.setText(screen.resources.getString(R.string.select_gp))
        screen.selectedGpID = ""
        screen.selectedGpName = ""
    }
}
