package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Reacts to a multi-permission result on behalf of NewMember; type chooses the follow-up action.
 */
class MyPermissionsListener(private val type: Int, private val newMember: NewMember) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        multiplePermissionsReport.let {

            if (it.areAllPermissionsGranted()) {
                Utill.showLog("permissions", "Granted")
                // Only the REQUEST_IMAGE type launches the camera intent once every permission is
                // granted.
                if (type == newMember.REQUEST_IMAGE)
                    newMember.dispatchTakePictureIntent(newMember.REQUEST_IMAGE)

            }

            // This check is separate from the granted branch, so any permanent denial sends the
            // user toward settings.
            if (it.isAnyPermissionPermanentlyDenied) {
                Utill.showLog("permissions", "Denied")
                newMember.showSettingsDialogAll(it.deniedPermissionResponses)
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken,
    ) {
        // Skips any rationale UI and lets the request go on.
        permissionToken.continuePermissionRequest()

    }
}
