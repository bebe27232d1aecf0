package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable

class StateSelectListener(
    val watcher: StateSearchWatcher,
    val screen: DownloadDataScreen2,
    val dialog: Dialog
) : (StateTable) -> Unit{
    /**
     * Saves the chosen state, closes the dialog and updates the label.
     */
    override fun invoke(selected: StateTable) {
        Log.e(watcher.javaClass.simpleName, "selected plans.amount  "+selected.name)
        Log.e(watcher.javaClass.simpleName, "selected plans.id  "+selected.id)
        screen.selectedStateID=selected.id.toString()
        dialog.dismiss()
        screen.dialogShownOnce=false
        screen.mBinding.tvState.setText(selected.name)
        screen.sessionManager.setSelectedStateId(selected.id.toString())
        // Choosing a state resets the district label to its default text and clears the selected
        // district id.
        screen.mBinding.tvDistt.setText(screen.resources.getString(R.string.distt))
        screen.selectedDisttID=""
    }

}
