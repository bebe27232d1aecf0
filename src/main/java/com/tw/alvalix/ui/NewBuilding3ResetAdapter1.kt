/*
 * Handles a block picked in a dialog: records its id and name on the building, closes the dialog
 * and shows the block name.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable

internal class NewBuilding3ResetAdapter1(
    private val owner: BlockSearchWatcher,
    private val building: NewBuilding3,
    private val dialog: Dialog
) : (BlockTable) -> Unit {
    public override fun invoke(model: BlockTable) {
        Log.e(owner.javaClass.getSimpleName(), "selected selectedBlockname  " + model.name)
        Log.e(owner.javaClass.getSimpleName(), "selected selectedBlockID  " + model.id)
        building.selectedBlockID = "" + model.id
        building.selectedBlockName = model.name
        dialog.dismiss()

        building.dialogShownOnce = false

        building.mBinding.tvBlock.setText(model.name)

        // A new block voids any earlier GP choice, so the GP label goes back to its prompt and the
        // GP id and name are emptied.
        building.mBinding.tvGP.setText(building.resources.getString(R.string.select_gp))
        building.selectedGpID = ""
        building.selectedGpName = ""

    }
}
