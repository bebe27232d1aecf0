package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class PermissionsListener(private val type: Int, private val details: BuildingDetails5) :
    MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Resumes the request straight away, so the system permission dialog appears with no
        // rationale screen first.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {


        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only the image request type opens the camera; any other type is just logged when
            // granted.
            if (type == details.REQUEST_IMAGE) details.dispatchTakePictureIntent(details.REQUEST_IMAGE)

        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")

            // This check is separate from the grant check, but a fully granted report has no
            // denials, so only one branch acts.
            details.showSettingsDialogAll(report.deniedPermissionResponses)
        }

    }
}
