/*
 * Turns a Dexter multi-permission result into the next step on whichever screen made the request.
 * Each constructor sets exactly one screen reference, and onPermissionsChecked routes by which one
 * is non-null: MLQuestionScreen first, then PbQuestionScreen, else CameraPermissionScreen. On a
 * full grant the screen starts its take-picture or signature flow, and on any permanent denial it
 * shows a settings dialog. The two checks run independently of each other. Rationale prompts are
 * continued so the system request proceeds.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

/**
 * Camera permission outcome for the screen that asked: a member photo screen (BuildingDetails2,
 * BuildingDetails5, EditMember3) by request type, or a question screen (MLQuestionScreen,
 * PbQuestionScreen) by question type.
 */
class PermissionsListener private constructor(
    private val type: Int,
    private val details: CameraPermissionScreen?,
    private val questionType: String?,
    private val screen: MLQuestionScreen?,
    private val pbScreen: PbQuestionScreen?
) : MultiplePermissionsListener {

    /**
     * Member photo path; type is later compared with details.REQUEST_IMAGE and questionType stays
     * null.
     */
    constructor(type: Int, details: CameraPermissionScreen) : this(type, details, null, null, null)

    /**
     * Question path; type is fixed at 0 and is not read on this path.
     */
    constructor(questionType: String, screen: MLQuestionScreen) : this(0, null, questionType, screen, null)

    internal constructor(questionType: String?, screen: PbQuestionScreen) :
            this(0, null, questionType, null, screen)

    /**
     * Continuing the token lets the request go on without showing any rationale UI of its own.
     */
    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (screen != null) {
            onQuestionPermissionsChecked(report)
            return
        }
        if (pbScreen != null) {
            onPbQuestionPermissionsChecked(report)
            return
        }
        // Reaching here means neither question screen was set, which with these constructors
        // leaves details non-null.
        val details = details!!


        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // Only a type equal to REQUEST_IMAGE starts capture; any other type only logs the
            // grant.
            if (type == details.REQUEST_IMAGE) details.dispatchTakePictureIntent(details.REQUEST_IMAGE)

        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")

            // Receives the denied responses taken from the report.
            details.showSettingsDialogAll(report.deniedPermissionResponses)
        }

    }

    private fun onQuestionPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        val screen = screen!!
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            /**
             * IMAGE
             */
            if (questionType == QuestionTypes.CAMERA){
                screen.dispatchTakePictureIntent() // take picture
            }
            /**
             * SIGNATURE
             */
            else {
                // Any questionType other than QuestionTypes.CAMERA, null included, ends up here.
                screen.openSignatureDialog() // open signatureDialog
            }
        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            // show settings dialog
            screen.showSettingsDialogAll()
        }
    }

    /**
     * Same grant and denial handling as onQuestionPermissionsChecked, applied to the
     * PbQuestionScreen.
     */
    private fun onPbQuestionPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        val screen = pbScreen!!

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
            Utill.showLog("permissions", "Denied")
            screen.showSettingsDialogAll()
        }
    }
}
