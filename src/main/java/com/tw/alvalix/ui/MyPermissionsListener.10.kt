package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(
    private val type: String, private val newMember: NewMember2
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")

            // Only the camera type starts a capture; other types just log the grant.
            if (type == QuestionTypes.CAMERA) {
                newMember.dispatchTakePictureIntent(QuestionTypes.CAMERA)
            }
        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            newMember.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>, permissionToken: PermissionToken
    ) {

        // Resumes the request at once without showing a rationale.
        permissionToken.continuePermissionRequest()

    }
}
