/*
 * Handles a tap on a GP in GpSearchWatcher's list for the download screen. It stores the GP id on
 * the screen and in the session, closes the dialog and shows the name.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import com.tw.alvalix.data.models.GPTable
import kotlin.jvm.internal.Ref

class GpSelectListener(
    val watcher: GpSearchWatcher,
    val screen: DownloadDataScreen2,
    val dialog: Ref.ObjectRef<Dialog?>
) : (GPTable) -> Unit{
    override fun invoke(selected: GPTable) {
        Log.e(watcher.javaClass.simpleName, "selected name  "+selected.name)
        Log.e(watcher.javaClass.simpleName, "selected id  "+selected.id)
        screen.selectedGpID=selected.id.toString()
        // The dialog is read from the Ref at tap time, so it must be assigned by then or this
        // throws.
        dialog.element!!.dismiss()
        screen.dialogShownOnce=false
        screen.mBinding.tvGP.setText(selected.name)
        screen.sessionManager.setSelectedGpId(selected.id.toString())

    }

}
