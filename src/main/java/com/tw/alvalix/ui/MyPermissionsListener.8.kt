package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener (questionType: String, answer: NewEditAnswer) : MultiplePermissionsListener {

    val questionType = questionType
    val answer = answer
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Any question type other than CAMERA opens the signature dialog. When every
            // permission is granted none can be permanently denied, so at most one of the two
            // blocks runs.
            if (questionType == QuestionTypes.CAMERA) {
                answer.dispatchTakePictureIntent()
            } else {
                answer.openSignatureDialog()
            }

        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            // show alert dialog navigating to Settings
            Utill.showLog("permissions", "Denied")
            answer.showSettingsDialogAll()

        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Re-prompts at once with no rationale shown. Dexter waits until the token is continued or
        // cancelled.
        permissionToken.continuePermissionRequest()
    }
}
