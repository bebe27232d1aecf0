/*
 * Handles the result of a Dexter multi-permission request for one passbook row. When every
 * permission is granted, a camera question stores the row as monthlyTxnsNew.imageModel and starts
 * picture capture, and any other question type opens the signature dialog with the row. When any
 * permission is permanently denied, the settings dialog is shown instead.
 */
package com.tw.alvalix.ui.booklet

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class DigiSignAnswerQtyPermissionListener internal constructor(
    private val questionType: String,private val monthlyTxnsNew: MonthlyTxnsNew,
    private val data: PassbookTable
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            with(data) {
                if (questionType == QuestionTypes.CAMERA) {
                    monthlyTxnsNew.imageModel = this
                    monthlyTxnsNew.dispatchTakePictureIntent()
                } else {
                    monthlyTxnsNew.openSignatureDialog(this)
                }
            }
        }
        // At most one of the two branches runs, because a full grant leaves no permission
        // permanently denied.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            monthlyTxnsNew.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues the request without showing a rationale first.
        permissionToken.continuePermissionRequest()
    }
}
