package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(private val type: Int, private val building: NewMemberExistingBuilding4) :
    MultiplePermissionsListener {
    /**
     * A photo is taken only when every permission is granted and type matches REQUEST_IMAGE;
     * otherwise a plain denial gets no response.
     */
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            if (type == building.REQUEST_IMAGE) {
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            building.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues at once, so the system prompt reappears without an explanation.
        permissionToken.continuePermissionRequest()
    }
}
