/*
 * Handles the outcome of a multi-permission request made through Dexter on behalf of the hardoi
 * object. When every permission is granted and type equals hardoi.REQUEST_IMAGE, it calls
 * hardoi.dispatchTakePictureIntent. When any permission is permanently denied, it passes the
 * denied responses to hardoi.showSettingsDialogAll. Rationale prompts are passed over by
 * continuing the request at once.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class EditMemberHardoiMyPermissions33AboveListener(
    val type: Int,
    val hardoi: EditMemberHardoi
):MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if(multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // For any other type value, a full grant only produces the log line.
            if(type == hardoi.REQUEST_IMAGE){
                hardoi.dispatchTakePictureIntent(hardoi.REQUEST_IMAGE)
            }
        }

        // check for permanent denial of any permission
        if(multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // This check is independent of the grant branch, and it also writes the denied
            // responses to the log.
            Utill.showLog("permissions", "Denied"+"---> "+multiplePermissionsReport.deniedPermissionResponses)
            val deniedList = multiplePermissionsReport.deniedPermissionResponses
            hardoi.showSettingsDialogAll(deniedList)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No explanation is shown, so the request goes on as though no rationale were needed.
        permissionToken.continuePermissionRequest()
    }
}
