package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill.showLog

class MyPermissions33AboveListener(val type: Int, val imageScreen: ImageScreen) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            showLog("permissions", "Granted")
            // Other request types get no action here even when everything is granted.
            if (type == imageScreen.REQUEST_IMAGE) {
                imageScreen.dispatchTakePictureIntent(imageScreen.REQUEST_IMAGE)
            }
        }
        // This runs independently of the grant check, so a mix of granted and permanently denied
        // permissions still shows the settings dialog for the denied ones.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            showLog(
                "permissions",
                "Denied---> ${multiplePermissionsReport.deniedPermissionResponses}"
            )
            imageScreen.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // The rationale step is skipped and the system request continues at once.
        permissionToken.continuePermissionRequest()
    }
}
