/*
 * Handles a district pick on the download screen. It records the district id on the screen and in
 * the session, closes the dialog held in the ref, and resets the block selection.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable
import kotlin.jvm.internal.Ref

internal class DisttSelectionHandler(
    private val owner: Any,
    private val screen: DownloadDataScreen2,
    private val dialog: Ref.ObjectRef<Dialog>
) : Function1<DisttTable, Unit> {

    override fun invoke(model: DisttTable) {
        model.let {
            Log.e(owner.javaClass.simpleName, "selected name  ${it.name}")
            Log.e(owner.javaClass.simpleName, "selected id  ${it.id}")
            screen.selectedDisttID = it.id.toString()
            dialog.element.dismiss()
            screen.dialogShownOnce = false
            screen.mBinding.tvDistt.text = it.name
            screen.sessionManager.setSelectedDisttId(it.id.toString())
            // Clearing the block label and id stops a block from an earlier district from staying
            // selected.
            screen.mBinding.tvBlock.text = screen.resources.getString(R.string.block)
            screen.selectedBlockID = ""
        }
    }
}
