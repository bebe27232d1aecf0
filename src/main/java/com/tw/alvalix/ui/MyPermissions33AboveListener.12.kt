package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    private val type: Int,
    private val building: NewMemberExistingBuilding4
) : MultiplePermissionsListener {
    /**
     * Both checks are separate: full grant with REQUEST_IMAGE starts the camera, and any permanent
     * denial opens the settings dialog.
     */
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            if (type == building.REQUEST_IMAGE) {
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // Logs the denied responses before passing them to the settings dialog.
            Utill.showLog("permissions", "Denied---> "+multiplePermissionsReport.deniedPermissionResponses)
            building.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Rationale is skipped; the request goes straight on to the system prompt.
        permissionToken.continuePermissionRequest()
    }
}
