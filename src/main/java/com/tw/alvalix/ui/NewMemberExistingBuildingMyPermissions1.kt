package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 *
 *  A multiple permissions listener that receives the [MultiplePermissionsReport]
 *  when permissions get denied or granted by the user.
 *
 * @see [NewMemberExistingBuilding.dispatchTakePictureIntent]
 */
class NewMemberExistingBuildingMyPermissions1 internal constructor(private val type: Int, private val building: NewMemberExistingBuilding) : MultiplePermissionsListener {
    /**
     *
     * Starts the image capture when all permissions are granted and shows the settings dialog when any permission is permanently denied.
     *
     * @param report  [MultiplePermissionsReport]  type value
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // These are separate checks, not else-if. When all permissions are granted none is denied,
        // so at most one block acts.
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only the image request type starts capture; other types are granted with nothing
            // dispatched.
            if (type == building.REQUEST_IMAGE) {
                building.dispatchTakePictureIntent(building.REQUEST_IMAGE)
            }
        }
        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            Utill.showLog("permissions", "Denied")
            // permission is denied permanently, show the settings dialog
            val list: MutableList<PermissionDeniedResponse> = report.getDeniedPermissionResponses()
            building.showSettingsDialogAll(list)
        }
    }

    /**
     *
     * Continues the permission request without showing a rationale.
     *
     * @param permissions  [List]
     * @param token  [PermissionToken]  type value
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Goes straight on to the system prompt; no rationale is shown to the user first.
        token.continuePermissionRequest()
    }

}
