package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener (private val questionType: String, private val screen: OpenSurveyQuestionScreen) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Only the all-granted case opens the camera or the signature dialog; a plain denial does
        // nothing here.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            if (questionType == QuestionTypes.CAMERA) {
                screen.dispatchTakePictureIntent()
            } else {
                screen.openSignatureDialog()
            }
        }
        // Checked separately from the granted branch, so a permanent denial sends the user to the
        // settings dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            screen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues straight to the system prompt without showing a rationale.
        permissionToken.continuePermissionRequest()
    }

}
