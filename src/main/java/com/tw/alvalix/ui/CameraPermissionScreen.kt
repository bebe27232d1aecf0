package com.tw.alvalix.ui

import com.karumi.dexter.listener.PermissionDeniedResponse

/**
 * What PermissionsListener and PermissionsListener33Above call on the screen that asked for the
 * camera permissions: BuildingDetails2, BuildingDetails5 and EditMember3 each take a member photo
 * this way.
 */
interface CameraPermissionScreen {
    val REQUEST_IMAGE: Int
    fun dispatchTakePictureIntent(type: Int)
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>)
}
