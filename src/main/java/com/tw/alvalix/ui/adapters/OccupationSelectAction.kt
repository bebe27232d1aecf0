package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

/**
 * Click handler for the occupation list: shows the picked occupation and closes the dialog.
 */
class OccupationSelectAction(
    private val watcher: OccupationTextWatcher,
    private val adapter: AddMemberAdapter5,
    private val dialog: Dialog,
    private val tvOccupation: TextView
) : (EditMember.StaticData) -> Unit {
  /**
   * The watcher is used only for its class name as the log tag. The dismiss and flag reset come
   * before the chosen name is shown.
   */
  override fun invoke(selected: EditMember.StaticData) {
    Log.e(watcher.javaClass.simpleName, " selectedOccupation  " + selected.name)
    dialog.dismiss()
    adapter.dialogShownOnce = false
    tvOccupation.text = selected.name
  }
}
