package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(private val questionType: String, private val screen: MyQuestionScreen) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only CAMERA questions take a picture; every other question type opens the signature
            // dialog after all permissions are granted.
            if (questionType == QuestionTypes.CAMERA) {
                screen.dispatchTakePictureIntent()
            } else {
                screen.openSignatureDialog()
            }
        }

        // This runs independently of the granted check, so a permanent denial always leads to the
        // settings dialog.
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
