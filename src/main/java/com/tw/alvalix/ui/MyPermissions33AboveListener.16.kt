package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Handles a Dexter multi-permission result for hardoi; type picks the follow-up once everything is
 * granted.
 */
class MyPermissions33AboveListener constructor(
    private val type: Int,
    private val hardoi: NewMemberOnlyExistingBuildingHardoi
) : MultiplePermissionsListener {


    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only REQUEST_IMAGE triggers the camera; other types end after the log.
            if (type == hardoi.REQUEST_IMAGE) {
                hardoi.dispatchTakePictureIntent(hardoi.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied---> "+multiplePermissionsReport.deniedPermissionResponses)
            // Only a permanent denial reaches this dialog; it receives every denied response, not
            // just the permanent ones.
            hardoi.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)

        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale is shown; the request is continued at once.
        permissionToken.continuePermissionRequest()
    }


}
