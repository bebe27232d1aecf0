package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class PermissionsListener(private val questionType: String,
                          private val screen: MLQuestionScreen)  : MultiplePermissionsListener {
    /**
     * Both checks are separate ifs; if some permissions are denied but none permanently, neither
     * action runs.
     */
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            /**
             * IMAGE
             */
            if (questionType == QuestionTypes.CAMERA){
                screen.dispatchTakePictureIntent() // take picture
            }
            /**
             * SIGNATURE
             */
            else {
                // Every question type other than CAMERA lands here, not only signatures.
                screen.openSignatureDialog() // open signatureDialog
            }
        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            // show settings dialog
            screen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        // Asks again immediately, without showing the user any rationale.
        permissionToken.continuePermissionRequest()
    }
}
