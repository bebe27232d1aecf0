/*
 * Reacts to a multi-permission result for a passbook entry by starting the matching capture step
 * on MonthlyTxns. With all permissions granted, camera questions take a picture and any other
 * question type opens the signature dialog; permanent denial is checked separately and shows the
 * settings dialog.
 */
package com.tw.alvalix.ui.booklet

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class UpdateDigiSignAnswerQtyPermissionListener(
    private val questionType: String,
    private val monthlyTxns: MonthlyTxns,
    private val data: PassbookTable
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // If only some permissions are granted and none is permanently denied, nothing happens.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            if (questionType == QuestionTypes.CAMERA) {
                // imageModel is assigned before the picture intent is dispatched.
                monthlyTxns.imageModel = data
                monthlyTxns.dispatchTakePictureIntent()
            } else {
                monthlyTxns.openSignatureDialog(data)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // show alert dialog navigating to Settings
            Utill.showLog("permissions", "Denied")
            monthlyTxns.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale is shown; the request simply proceeds.
        permissionToken.continuePermissionRequest()
    }

}
