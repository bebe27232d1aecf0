package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class PermissionsListener(
        private val type: Int,
        private val details: BuildingDetails2
): MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {

            Utill.showLog("permissions", "Granted")
            // do you work now
            if (type ==details.REQUEST_IMAGE){
                // Other types do nothing once granted.
                details.dispatchTakePictureIntent(details.REQUEST_IMAGE)
            }

        }


        //Denied Actions
        if (report.isAnyPermissionPermanentlyDenied) {
            // Not an else branch: a mixed result with any permanent denial still reaches the
            // settings dialog.
            Utill.showLog("permissions", "Denied")
            details.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }


    override fun onPermissionRationaleShouldBeShown(
            list: MutableList<PermissionRequest>,
            permissionToken: PermissionToken
    ) {
        // Re-asks at once without showing any rationale of our own.
        permissionToken.continuePermissionRequest()
    }
}
