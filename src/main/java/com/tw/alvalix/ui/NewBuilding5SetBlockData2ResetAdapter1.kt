package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable

/**
 * Handles a tap in the block list by recording the block, closing the picker and clearing the GP
 * choice.
 */
internal class NewBuilding5SetBlockData2ResetAdapter1(
    private val `this$0`: NewBuilding5SetBlockData2,
    private val `this$1`: NewBuilding5,
    private val `$dialog`: Dialog
) : Function1<BlockTable, Unit> {
    override fun invoke(model: BlockTable) {
        Log.e(
            `this$0`.javaClass.simpleName,
            "selected selectedBlockname  " + model.name
        )
        Log.e(`this$0`.javaClass.simpleName, "selected selectedBlockID  " + model.id)
        `this$1`.selectedBlockID = model.id.toString()
        `this$1`.selectedBlockName = model.name
        `$dialog`.dismiss()
        `this$1`.dialogShownOnce = false
        `this$1`.mBinding.tvBlock.setText(model.name)
        // A new block invalidates any chosen GP, so the GP label returns to its prompt and the GP
        // id and name become empty.
        `this$1`.mBinding.tvGP.setText(`this$1`.resources.getString(R.string.select_gp))
        `this$1`.selectedGpID = ""
        `this$1`.selectedGpName = ""
    }
}
