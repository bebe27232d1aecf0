package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Matches MyPermissionsListener except that the denial log lists the denied responses.
 */
class MyPermissions33AboveListener internal constructor(
    private val type: Int,
    private val owner: NewMember3
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continue without a rationale so the request goes ahead.
        permissionToken.continuePermissionRequest()
    }

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            when (type) {
                // Only REQUEST_IMAGE starts a capture; other types do nothing once granted.
                owner.REQUEST_IMAGE -> owner.dispatchTakePictureIntent(owner.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // Reached only on permanent denial; a plain denial triggers neither branch.
            Utill.showLog("permissions","Denied---> ${multiplePermissionsReport.deniedPermissionResponses}")

            // show alert dialog navigating to Settings
            owner.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }
}
