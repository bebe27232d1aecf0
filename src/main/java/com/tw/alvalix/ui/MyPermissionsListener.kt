package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

/**
 * The Dexter listener of every screen that asks for the camera and storage permissions.
 *
 * A question screen passes the question's type and itself as a QuestionOwner: once granted, a
 * camera question starts a capture and any other type opens the signature pad. A photo screen
 * passes its request code and itself as an ImageOwner: only REQUEST_IMAGE starts a capture. A
 * screen that asks by question type but captures like a photo screen passes itself as a
 * NamedImageOwner: only the camera type starts a capture.
 *
 * On a permanent denial each screen shows its settings dialog.
 */
class MyPermissionsListener private constructor(
    private val questionType: String,
    private val type: Int,
    private val screen: QuestionOwner?,
    private val activity: ImageOwner?,
    private val newMember: NamedImageOwner?
) : MultiplePermissionsListener {

    /**
     * A screen that answers questions: its camera answers take a photo and its signature answers
     * open the signature pad.
     */
    interface QuestionOwner {
        fun dispatchTakePictureIntent()
        fun openSignatureDialog()
        fun showSettingsDialogAll()
    }

    /**
     * A screen that takes a photo for its REQUEST_IMAGE request.
     */
    interface ImageOwner {
        val REQUEST_IMAGE: Int
        fun dispatchTakePictureIntent(type: Int)
        fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>)
    }

    /**
     * A screen that takes a photo for a camera question type.
     */
    interface NamedImageOwner {
        fun dispatchTakePictureIntent(type: String)
        fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>)
    }

    constructor(questionType: String, screen: QuestionOwner) :
            this(questionType, 0, screen, null, null)

    constructor(type: Int, activity: ImageOwner) : this("", type, null, activity, null)

    constructor(type: String, newMember: NamedImageOwner) : this(type, 0, null, null, newMember)

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (screen != null) {
            // Any type other than CAMERA opens the signature dialog; a partial grant without
            // permanent denial does nothing.
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                Utill.showLog("permissions", "Granted")


                if (questionType == QuestionTypes.CAMERA) {
                    screen.dispatchTakePictureIntent()
                } else {
                    screen.openSignatureDialog()
                }

            }
            // check for permanent denial of any permission
            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                // permission is denied permanently, show the settings dialog
                Utill.showLog("permissions", "Denied")
                // Independent of the grant branch; permanent refusals are sent to the app settings.
                screen.showSettingsDialogAll()
            }
        }
        if (activity != null) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                Utill.showLog("permissions", "Granted")
                // Only REQUEST_IMAGE opens the camera; other request types just log the grant.
                if (type == activity.REQUEST_IMAGE) {
                    activity.dispatchTakePictureIntent(activity.REQUEST_IMAGE)
                }
            }
            // for permanently denied permission show dialog
            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                Utill.showLog("permissions", "Denied")
                // Every denied response is passed on, not only the permanently denied ones.
                activity.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
            }
        }
        if (newMember != null) {
            // check if all permissions are granted
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                Utill.showLog("permissions", "Granted")

                // Only the camera type starts a capture; other types just log the grant.
                if (questionType == QuestionTypes.CAMERA) {
                    newMember.dispatchTakePictureIntent(QuestionTypes.CAMERA)
                }
            }
            // check for permanent denial of any permission
            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                Utill.showLog("permissions", "Denied")
                newMember.showSettingsDialogAll(multiplePermissionsReport.deniedPermissionResponses)
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Skips any rationale UI and lets the system prompt continue immediately.
        token.continuePermissionRequest()
    }
}
