package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissionsListener internal constructor(
    private val type: Int,
    private val buildingPermission: NewMemberOnlyExistingBuilding4
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions","Granted")
            // Only REQUEST_IMAGE acts on a full grant; any other type just logs.
            if(type == buildingPermission.REQUEST_IMAGE){
                buildingPermission.dispatchTakePictureIntent(buildingPermission.REQUEST_IMAGE)
            }
        }
        // Checked separately from the grant branch. A permanently denied permission cannot be
        // prompted again, so the user is sent to settings with the denied list.
        if(multiplePermissionsReport.isAnyPermissionPermanentlyDenied){
            Utill.showLog("permissions","Denied")
            buildingPermission.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues straight to the system prompt without showing a rationale.
        permissionToken.continuePermissionRequest()
    }


}
