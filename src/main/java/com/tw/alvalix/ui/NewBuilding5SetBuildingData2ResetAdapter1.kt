package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.view.View
import com.tw.alvalix.data.models.BuildingTypeTable

/**
 * Handles a tap in the building-type list by recording the type, switching the form layout and
 * closing the picker.
 */
internal class NewBuilding5SetBuildingData2ResetAdapter1(
    private val `this$0`: NewBuilding5SetBuildingData2,
    private val `this$1`: NewBuilding5,
    private val `$dialog`: Dialog
) : Function1<BuildingTypeTable, Unit> {
    override fun invoke(model: BuildingTypeTable) {
        Log.e(
            `this$0`.javaClass.simpleName,
            "selected selectedBlockname  " + model.name
        )
        Log.e(`this$0`.javaClass.simpleName, "selected selectedBlockID  " + model.id)
        `this$1`.selectedBuildingID = model.id.toString()
        `this$1`.selectedBuildingName = model.name
        // Only the exact, case-sensitive name "Residential" shows the extra questions and Next.
        // Every other type shows Save/Submit instead.
        if (model.name == "Residential") {
            `this$1`.mBinding.llnewQuestions.setVisibility(View.VISIBLE)
            `this$1`.mBinding.llNext.setVisibility(View.VISIBLE)
            `this$1`.mBinding.llSaveSubmit.setVisibility(View.GONE)

        } else {
            `this$1`.mBinding.llnewQuestions.setVisibility(View.GONE)
            `this$1`.mBinding.llNext.setVisibility(View.GONE)
            `this$1`.mBinding.llSaveSubmit.setVisibility(View.VISIBLE)

        }
        `$dialog`.dismiss()
        `this$1`.dialogShownOnce = false
        `this$1`.mBinding.tvBuilding.setText(model.name)
    }
}
