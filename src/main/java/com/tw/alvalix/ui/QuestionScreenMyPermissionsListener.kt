/*
 * Handles the outcome of a multi-permission request for a question screen. If every permission is
 * granted, a camera question starts picture taking and any other type opens the signature dialog.
 * If any permission is permanently denied, the screen's settings dialog is requested instead.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class QuestionScreenMyPermissionsListener(val questionType:String,val questionScreen: QuestionScreen):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport){
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // permissions are granted
            Utill.showLog("permissions",  "Granted")
            if (questionType==QuestionTypes.CAMERA) {
                questionScreen.dispatchTakePictureIntent()
            }else{
                questionScreen.openSignatureDialog()

            }


        }

        // A partial denial that is not permanent passes neither test, so no action follows.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // permission is denied permanently, navigate to settings screen
            Utill.showLog("permissions",  "Denied")
            questionScreen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues straight to the system prompt with no rationale shown.
        permissionToken.continuePermissionRequest()
    }


}
