package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

class GenderSelectAction(
    private val tv: TextView,
    private val onSelected: (String) -> Unit,
    private val dialog: Dialog
) : (EditMember.StaticData) -> Unit {

 /**
  * Text and callback run before the dismiss. Focus then moves to the parent; that step is skipped
  * when the parent is not a View.
  */
 override fun invoke(selected: EditMember.StaticData) {
  // Show the selection and pass it on
  tv.text = selected.name
  onSelected(selected.name)

  // Dismiss dialog
  dialog.dismiss()

  // Clear & reclaim focus to parent container
  tv.clearFocus()
  (tv.parent as? View)?.requestFocus()
 }

}
