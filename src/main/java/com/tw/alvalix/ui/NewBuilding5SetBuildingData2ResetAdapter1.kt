/*
 * Handles a tap on a building type: records its id, as a string, and its name on the screen,
 * switches which form sections are shown, closes the dialog and shows the chosen name in the
 * building field.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.view.View
import com.tw.alvalix.data.models.BuildingTypeTable

internal class NewBuilding5SetBuildingData2ResetAdapter1(
    private val watcher: NewBuilding5SetBuildingData2,
    private val screen: NewBuilding5,
    private val dialog: Dialog
) : Function1<BuildingTypeTable, Unit> {
    override fun invoke(model: BuildingTypeTable) {
        Log.e(
            watcher.javaClass.simpleName,
            "selected selectedBlockname  " + model.name
        )
        Log.e(watcher.javaClass.simpleName, "selected selectedBlockID  " + model.id)
        screen.selectedBuildingID = model.id.toString()
        screen.selectedBuildingName = model.name
        // Only a type named exactly "Residential", compared case-sensitively, shows the extra
        // questions and the Next button and hides Save/Submit; any other name does the reverse.
        if (model.name == "Residential") {
            screen.mBinding.llnewQuestions.setVisibility(View.VISIBLE)
            screen.mBinding.llNext.setVisibility(View.VISIBLE)
            screen.mBinding.llSaveSubmit.setVisibility(View.GONE)

        } else {
            screen.mBinding.llnewQuestions.setVisibility(View.GONE)
            screen.mBinding.llNext.setVisibility(View.GONE)
            screen.mBinding.llSaveSubmit.setVisibility(View.VISIBLE)

        }
        dialog.dismiss()
        screen.dialogShownOnce = false
        screen.mBinding.tvBuilding.setText(model.name)
    }
}
