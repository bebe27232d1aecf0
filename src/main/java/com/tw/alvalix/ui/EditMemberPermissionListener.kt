/*
 * Receives the outcome of a Dexter multi-permission request made for member. When all permissions
 * are granted and type equals member.REQUEST_IMAGE, it starts the picture capture. When any
 * permission is permanently denied, it passes the denied responses to member's settings dialog.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class EditMemberPermissionListener(
    private val type: Int, private val member: EditMember
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Any other type value, even with every permission granted, only logs.
            if (type == member.REQUEST_IMAGE) { // camera
                member.dispatchTakePictureIntent(member.REQUEST_IMAGE)
            }
        }
        // This check is separate from the granted branch, so it runs on every report.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            member.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>, permissionToken: PermissionToken
    ) {
        // Continuing the request lets the permission prompt proceed without showing any rationale
        // first.
        permissionToken.continuePermissionRequest()
    }
}
