package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.Utill

/**
 * Listener used on API 33 and above; the flow matches MyPermissionsListener.
 */
class MyPermissions33AboveListener(private val type: Int, private val newMember: NewMember) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        multiplePermissionsReport.let {
            if (it.areAllPermissionsGranted()) {
                Utill.showLog("permissions", "Granted")
                // The picture intent starts only for REQUEST_IMAGE, and only after every
                // permission is granted.
                if (type == newMember.REQUEST_IMAGE)
                    newMember.dispatchTakePictureIntent(newMember.REQUEST_IMAGE)
            }

            if (it.isAnyPermissionPermanentlyDenied) {
                // Logs the denied responses before the settings dialog, so the permissions that
                // blocked the flow are visible.
                Utill.showLog("permissions", "Denied---> ${it.deniedPermissionResponses}")
                newMember.showSettingsDialogAll(it.deniedPermissionResponses)
            }

        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken,
    ) {
        // Lets the request go on at once without showing a rationale.
        permissionToken.continuePermissionRequest()
    }
}
