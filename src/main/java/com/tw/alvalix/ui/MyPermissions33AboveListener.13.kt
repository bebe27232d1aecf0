package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener internal constructor(
    private val type: Int,
    private val activity: NewMemberOnlyExistingBuilding
) : MultiplePermissionsListener {
    /**
     * Mirrors MyPermissionsListener, but logs the denied responses too; both checks run
     * independently.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Granted permissions start the camera only for REQUEST_IMAGE; any other type is
            // ignored.
            if (type == activity.REQUEST_IMAGE) {

                activity.dispatchTakePictureIntent(activity.REQUEST_IMAGE)
            }
        }

        // A permanently denied permission cannot be re-prompted, so the settings dialog gets the
        // denied responses.
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied---> " + report.deniedPermissionResponses)
            activity.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>, token: PermissionToken
    ) {
        // Skips any rationale and lets the request continue.
        token.continuePermissionRequest()
    }
}
