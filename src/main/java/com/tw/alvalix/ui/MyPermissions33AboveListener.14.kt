package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    private val type : Int,
    private val building: NewMemberOnlyExistingBuilding3)
    : MultiplePermissionsListener {


    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only image requests open the camera; other types stop after logging the grant.
            if(type == building.REQUEST_IMAGE){
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // show the settings dialog for the denied permissions
            Utill.showLog("permissions", "Denied---> ${multiplePermissionsReport.deniedPermissionResponses}")
            // Runs independently of the grant check; a plain denial that is not permanent shows no
            // dialog.
            building.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Always resumes without showing a rationale; Dexter holds the request until continue or
        // cancel.
        permissionToken.continuePermissionRequest()
    }
}
