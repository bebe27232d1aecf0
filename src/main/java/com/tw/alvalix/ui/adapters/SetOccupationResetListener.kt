/*
 * Handles an occupation picked from a dialog. It logs the choice under the caller's class name,
 * dismisses the dialog, sets the adapter's dialogShownOnce to false, and writes the chosen name
 * into tvOccupation.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember

class SetOccupationResetListener(
private val caller: Any,
private val dialogMember: Dialog,
internal val adapter: AddMemberExistBuildingAdapter,
private val tvOccupation:TextView
):(EditMember.StaticData)->Unit {
    override fun invoke(classObject: EditMember.StaticData) {
        Log.e(caller.javaClass.simpleName, " selectedOccupation  " + classObject.name)
        dialogMember.dismiss()
        adapter.dialogShownOnce = false
        tvOccupation.setText(classObject.name)
    }
}
