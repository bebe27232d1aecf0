package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class PermissionsListener33Above(
        private val type: Int,
        private val details: BuildingDetails2
): MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {

            Utill.showLog("permissions", "Granted")
            // do you work now
            if (type ==details.REQUEST_IMAGE){
                // Only the image type acts after a full grant.
                details.dispatchTakePictureIntent(details.REQUEST_IMAGE)
            }

        }


        //Denied Actions
        if (report.isAnyPermissionPermanentlyDenied) {
            // Runs independently of the granted check; logs the denied responses before sending
            // them to the settings dialog.
            Utill.showLog("permissions",
                    "Denied---> " + report.deniedPermissionResponses)

            details.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
            list: MutableList<PermissionRequest>,
            permissionToken: PermissionToken
    ) {
        // Continues the request immediately, with no rationale shown first.
        permissionToken.continuePermissionRequest()
    }
}
