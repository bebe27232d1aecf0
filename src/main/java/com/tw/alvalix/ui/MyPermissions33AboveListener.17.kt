package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(private val questionType: String,private val screen: OpenMLSecQuestionScreen) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) { // check if all permissions are granted
        // Permanent denial is checked separately below, so a report can start the action and also
        // show the settings dialog.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {Utill.showLog("permissions", "Granted")
            // Any question type other than CAMERA opens the signature dialog.
            if (questionType== QuestionTypes.CAMERA){
                screen.dispatchTakePictureIntent()
            }else {
                screen.openSignatureDialog()
            }
        }
        // check for permanent denial of any permission show alert dialog
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            screen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale UI is shown; the system permission prompt is requested again right away.
        permissionToken.continuePermissionRequest()
    }
}
