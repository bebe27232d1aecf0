package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable

/**
 * Handles a tap in the Distt list by recording the choice, closing the picker and clearing the
 * block choice.
 */
internal class NewBuilding5SetDisttData2ResetAdapter1(
    private val `this$0`: DisttSearchWatcher,
    private val `this$1`: NewBuilding5,
    private val `$dialog`: Dialog
) : Function1<DisttTable, Unit> {
    override fun invoke(model: DisttTable) {
        Log.e(
            `this$0`.javaClass.simpleName,
            "selected selectedDisttname  " + model.name
        )
        Log.e(`this$0`.javaClass.simpleName, "selected selectedDisttID  " + model.id)
        `this$1`.selectedDisttID = model.id.toString()
        `this$1`.selectedDisttName = model.name
        `$dialog`.dismiss()
        `this$1`.dialogShownOnce = false
        `this$1`.mBinding.tvDistt.setText(model.name)
        // A new Distt invalidates any chosen block, so the block label returns to its prompt and
        // its id and name become empty.
        `this$1`.mBinding.tvBlock.setText(`this$1`.resources.getString(R.string.block))
        `this$1`.selectedBlockID = ""
        `this$1`.selectedBlockName = ""
    }
}
