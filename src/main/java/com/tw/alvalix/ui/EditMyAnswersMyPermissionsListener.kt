/*
 * Handles the result of a Dexter multi-permission request for an EditMyAnswers question. When all
 * permissions are granted, it starts that question's capture step. When any permission is
 * permanently denied, it has EditMyAnswers show its settings dialog.
 */
package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class EditMyAnswersMyPermissionsListener constructor(val questionType: String, val answers: EditMyAnswers) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions", "Granted")
            // A CAMERA question opens the picture intent; any other question type falls through to
            // the signature dialog.
            if (questionType.equals(QuestionTypes.CAMERA))
                answers.dispatchTakePictureIntent()
            else
                answers.openSignatureDialog()
        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            Utill.showLog("permissions", "Denied")
            answers.showSettingsDialogAll()
        }
    }
    /**
     * No rationale is shown here; the token resumes the system permission prompt at once.
     */
    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // continue asking for permissions
        permissionToken.continuePermissionRequest()
    }
}
