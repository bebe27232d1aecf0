package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    private val type: Int,
    private val member: EditMember3,
) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only the image request type opens the camera; other types just log.
            if (type == member.REQUEST_IMAGE) {
                member.dispatchTakePictureIntent(member.REQUEST_IMAGE)
            }
        }

        // Checked separately from the grant branch; a denial that is not permanent triggers
        // neither branch.
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied---> ${report.deniedPermissionResponses}")
            member.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken,
    ) {
        // Lets the system prompt continue without showing a rationale first.
        token.continuePermissionRequest()

    }
}
