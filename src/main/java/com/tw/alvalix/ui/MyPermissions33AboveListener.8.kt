package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    private val questionType: String, private val newMember: NewMember2
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

            if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions","Granted")
            // A capture starts only for camera questions, and only once every permission is
            // granted.
            if (questionType == QuestionTypes.CAMERA) {
                newMember.dispatchTakePictureIntent(QuestionTypes.CAMERA)
            }
        }
        // One permanently denied permission is enough to pass all denied responses to the settings
        // dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions","Denied")
            newMember.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>, permissionToken: PermissionToken
    ) {

        // No rationale is shown; the request simply continues.
        permissionToken.continuePermissionRequest()
    }
}
