package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    private val questionType: String,
    private val context: EditMLSecQuestionScreen
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Any type other than CAMERA opens the signature dialog; a partial grant without permanent
        // denial does nothing.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")


            if (questionType == QuestionTypes.CAMERA) {
                context.dispatchTakePictureIntent()
            } else {
                context.openSignatureDialog()
            }

        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // permission is denied permanently, show the settings dialog
            Utill.showLog("permissions", "Denied")
            // Independent of the grant branch; permanent refusals are sent to the app settings.
            context.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Skips any rationale UI and lets the system prompt continue immediately.
        token.continuePermissionRequest()
    }
}
