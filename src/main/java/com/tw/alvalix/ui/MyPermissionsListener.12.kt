package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

internal class MyPermissionsListener(
    private val type: Int,
    private val activity: NewMember4
) : MultiplePermissionsListener {
    override fun onPermissionsChecked (report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only REQUEST_IMAGE opens the camera; other request types just log the grant.
            if(type == activity.REQUEST_IMAGE) {
                activity.dispatchTakePictureIntent(activity.REQUEST_IMAGE)
            }
        }
        // for permanently denied permission show dialog
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            // Every denied response is passed on, not only the permanently denied ones.
            activity.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>, token: PermissionToken
    ) {
        // No rationale is shown; the request goes straight on to the system prompt.
        token.continuePermissionRequest()
    }
}
