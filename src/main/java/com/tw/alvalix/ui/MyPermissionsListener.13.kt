package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill.showLog

class MyPermissionsListener(private val type:Int, val building: NewMemberExistingBuilding3) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiPlePermissionsReport: MultiplePermissionsReport) {
        // The two checks are independent; a full grant cannot also report a permanent denial.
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
            showLog("permissions","Denied")
            // Passes only the denied responses, so the dialog can list what is missing.
            building.showSettingsDialogAll(multiPlePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues straight to the system prompt without showing any rationale.
        permissionToken.continuePermissionRequest()
    }
}
