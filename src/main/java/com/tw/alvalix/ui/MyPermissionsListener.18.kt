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
class MyPermissionsListener constructor(
    private val type: Int,
    private val hardoi: NewMemberOnlyExistingBuildingHardoi
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only REQUEST_IMAGE has a follow-up; any other type is granted silently apart from
            // the log.
            if (type == hardoi.REQUEST_IMAGE) {
                hardoi.dispatchTakePictureIntent(hardoi.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")

            // Ordinary denials get no response here; only a permanent denial sends the user to the
            // settings dialog.
            hardoi.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)

        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues without showing any rationale, so the request simply proceeds.
        permissionToken.continuePermissionRequest()
    }


}
