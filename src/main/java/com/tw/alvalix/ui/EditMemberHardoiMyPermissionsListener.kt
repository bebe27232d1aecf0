/*
 * Reacts to a Dexter multi-permission report for the hardoi object. A full grant with type equal
 * to hardoi.REQUEST_IMAGE leads to a call to hardoi.dispatchTakePictureIntent. Any permanent
 * denial sends the denied responses to hardoi.showSettingsDialogAll. Rationale requests are
 * continued without showing anything.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class EditMemberHardoiMyPermissionsListener(
    val type: Int,
    val hardoi: EditMemberHardoi
): MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted

        if(multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // When all permissions are granted but type is some other value, nothing happens
            // beyond logging.
            if(type == hardoi.REQUEST_IMAGE){
                hardoi.dispatchTakePictureIntent(hardoi.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if(multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            // These are the responses that were refused; the settings dialog receives the whole
            // list.
            val deniedList = multiplePermissionsReport.deniedPermissionResponses
            hardoi.showSettingsDialogAll(deniedList)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
       // The request is resumed straight away, with no rationale UI.
       permissionToken.continuePermissionRequest()
    }
}
