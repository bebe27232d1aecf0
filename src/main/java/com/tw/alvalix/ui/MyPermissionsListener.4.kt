package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill.showLog

class MyPermissionsListener(val type: Int, val imageScreen: ImageScreen) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            showLog("permissions", "Granted")
            // Only the image request type launches the camera; any other type is logged as granted
            // and nothing is dispatched.
            if (type == imageScreen.REQUEST_IMAGE) {
                imageScreen.dispatchTakePictureIntent(imageScreen.REQUEST_IMAGE)
            }
        }
        // This is checked apart from the grant branch, so a partial grant with a permanent denial
        // still reaches the settings dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            showLog("permissions", "Denied")
            imageScreen.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale is shown; the request resumes right away.
        permissionToken.continuePermissionRequest()
    }
}
