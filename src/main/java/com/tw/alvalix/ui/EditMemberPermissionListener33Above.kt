/*
 * Receives the outcome of a Dexter multi-permission request made for member, in the same way as
 * EditMemberPermissionListener. Full grant with type equal to member.REQUEST_IMAGE starts the
 * picture capture. A permanent denial logs the denied responses and hands them to member's
 * settings dialog.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class EditMemberPermissionListener33Above(
    private val type: Int, private val member: EditMember
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Other type values only log when all permissions are granted.
            if (type == member.REQUEST_IMAGE) { // camera
                member.dispatchTakePictureIntent(member.REQUEST_IMAGE)
            }
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // The log text includes the denied responses themselves, not just a fixed word.
            Utill.showLog(
                "permissions", "Denied---> ${multiplePermissionsReport.deniedPermissionResponses}"
            )
            member.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>, permissionToken: PermissionToken
    ) {
        // Continuing the request goes on with the prompt without showing a rationale.
        permissionToken.continuePermissionRequest()
    }
}
