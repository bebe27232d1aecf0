package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Same flow as MyPermissionsListener, except the denial log also lists the denied responses.
 */
internal class MyPermissions33AboveListener(
    private val type: Int,
    private val activity: NewMember4
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // The camera opens only for REQUEST_IMAGE; other types only log.
            if(type == activity.REQUEST_IMAGE) {
                activity.dispatchTakePictureIntent(activity.REQUEST_IMAGE)
            }
        }
        // for permanently denied permission show dialog
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog(
                "permissions",
                "Denied---> " + report.deniedPermissionResponses
            )
            activity.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>, token: PermissionToken
    ) {
        // Skips any rationale and lets the pending request continue.
        token.continuePermissionRequest()
    }
}
