package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

class MyPermissionsListener internal constructor(
    private val type: Int,
    private val activity: NewMemberOnlyExistingBuilding
) : MultiplePermissionsListener {
    /**
     * The granted and permanently-denied checks are independent, so either, both or neither may
     * act.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // A full grant only opens the camera when this listener was built for REQUEST_IMAGE;
            // other types do nothing here.
            if (type == activity.REQUEST_IMAGE) {

                activity.dispatchTakePictureIntent(activity.REQUEST_IMAGE)
            }
        }

        // Permanently denied permissions are only re-enabled from the app's system settings, so
        // the denied responses go to the settings dialog.
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            activity.showSettingsDialogAll(report.deniedPermissionResponses)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>, token: PermissionToken
    ) {
        // No rationale is shown; the request proceeds straight to the system prompt.
        token.continuePermissionRequest()
    }
}
