/*
 * Handles a Dexter multi-permission result for a CameraPermissionScreen. When every permission is
 * granted and type equals REQUEST_IMAGE, it starts picture capture. When any permission is
 * permanently denied, it logs the denied responses and passes them to the screen's settings
 * dialog. Rationale prompts are continued without extra UI, and the two outcome checks run
 * independently.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class PermissionsListener33Above(private val type: Int, private val details: CameraPermissionScreen) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            Utill.showLog(
                "permissions", "Granted")
            if (type == details.REQUEST_IMAGE) details.dispatchTakePictureIntent(details.REQUEST_IMAGE)
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog(
                "permissions", "Denied---> ${report.deniedPermissionResponses}")

            details.showSettingsDialogAll(report.deniedPermissionResponses)
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
