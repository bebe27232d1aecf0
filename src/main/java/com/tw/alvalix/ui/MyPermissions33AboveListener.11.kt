package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill.showLog

class MyPermissions33AboveListener(private val type:Int, val building: NewMemberExistingBuilding3):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiPlePermissionsReport: MultiplePermissionsReport) {
        // Same flow as MyPermissionsListener, except the denied responses are also written to the
        // log.
        if (multiPlePermissionsReport.areAllPermissionsGranted())
        {
            showLog("permissions","Granted")
            // Only REQUEST_IMAGE starts the take-picture intent; any other type just logs the
            // grant.
            if (type == building.REQUEST_IMAGE) {
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }
        if (multiPlePermissionsReport.isAnyPermissionPermanentlyDenied())
        {
            showLog("permissions","Denied---> "+multiPlePermissionsReport.deniedPermissionResponses)
            building.showSettingsDialogAll(multiPlePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale is shown; the request proceeds directly to the system prompt.
        permissionToken.continuePermissionRequest()
    }
}
