package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(
    private val type : Int,
    private val building: NewMemberOnlyExistingBuilding3)
    : MultiplePermissionsListener {


    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only image requests open the camera here; any other type only logs the grant.
            if(type == building.REQUEST_IMAGE){
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // show the settings dialog for the denied permissions
            Utill.showLog("permissions", "Denied")
            // Checked separately from the grant branch, so a denial that is not permanent triggers
            // nothing.
            building.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Resumes the request without a rationale; Dexter waits until continue or cancel is
        // called.
        permissionToken.continuePermissionRequest()
    }
}
