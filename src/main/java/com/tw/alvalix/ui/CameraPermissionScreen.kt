package com.tw.alvalix.ui

import com.karumi.dexter.listener.PermissionDeniedResponse

/**
 * What the camera permission listeners call on the screen that asked for the camera permissions:
 * the building details and member edit screens take a member photo this way.
 */
interface CameraPermissionScreen {
    val REQUEST_IMAGE: Int
    fun dispatchTakePictureIntent(type: Int)
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>)
}
