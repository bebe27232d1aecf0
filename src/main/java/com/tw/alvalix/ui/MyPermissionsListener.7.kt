package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(private val questionType: String, private val screen: MyQuestionScreen) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Any question type other than CAMERA opens the signature dialog once every permission
            // is granted.
            if (questionType == QuestionTypes.CAMERA) {
                screen.dispatchTakePictureIntent()
            } else {
                screen.openSignatureDialog()
            }
        }

        // This check is separate from the granted branch, so any report with a permanent denial
        // reaches the settings dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // permanently denied: point the user to the settings
            Utill.showLog("permissions", "Denied")
            screen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // continue the request without showing a rationale
        permissionToken.continuePermissionRequest()
    }
}
