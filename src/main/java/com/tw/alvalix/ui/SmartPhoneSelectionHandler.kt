/*
 * Function object applied to a chosen TestModel. It logs the choice, writes the option's name into
 * tvCurrentView, dismisses the dialog and clears building.dialogShownOnce.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.widget.EditText
import com.tw.alvalix.responses.TestModel

class SmartPhoneSelectionHandler(
    private val building: NewBuilding5,
    private val tvCurrentView: EditText,
    private val dialog: Dialog
) : (TestModel) -> Unit {
    override fun invoke(option: TestModel) {
        Log.e(building.TAG, "selected spaceOption  ${option.name}")
        Log.e(building.TAG, "selected id  ${option.id}")
        tvCurrentView.setText(option.name)
        dialog.dismiss()
        // The flag is cleared after the dismiss, the same order the other selection handlers use.
        building.dialogShownOnce = false
    }
}
