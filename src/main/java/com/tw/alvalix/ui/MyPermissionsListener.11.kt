package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Runs the camera flow once every requested permission is granted.
 */
class MyPermissionsListener internal constructor(
    private val type: Int,
    private val owner: NewMember3
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues without showing a rationale, so the system prompt still appears.
        permissionToken.continuePermissionRequest()
    }

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            when (type) {
                // Only REQUEST_IMAGE starts a capture; any other type is ignored after granting.
                owner.REQUEST_IMAGE -> owner.dispatchTakePictureIntent(owner.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // If some are denied but none permanently, neither branch runs and nothing happens.
            Utill.showLog("permissions", "Denied")

            // show alert dialog navigating to Settings
            owner.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }
}
