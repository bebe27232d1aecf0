package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(private val questionType: String,
                            private val screen: MLSecQuestionScreen) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Acts only when every permission is granted; a partial grant that is not permanently
        // denied does nothing here.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            if (questionType == QuestionTypes.CAMERA) {
                screen.dispatchTakePictureIntent()
            } else {
                screen.openSignatureDialog()
            }
        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            screen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(list: MutableList<PermissionRequest>, permissionToken: PermissionToken) {
        // Lets the request go on without showing any rationale first.
        permissionToken.continuePermissionRequest();
    }

}
