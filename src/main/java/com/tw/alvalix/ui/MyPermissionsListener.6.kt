package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissionsListener(
    val questionType : String,
    val myOpenQuestionScreen: MyOpenQuestionScreen
) : MultiplePermissionsListener {
    /**
     * Only a full grant starts the action: CAMERA takes a picture, any other question type opens
     * the signature dialog.
     */
    override fun onPermissionsChecked(
        multiplePermissionsReport: MultiplePermissionsReport
    ) {
        if(multiplePermissionsReport.areAllPermissionsGranted()){
            Utill.showLog("permissions", "Granted")
            if (questionType == QuestionTypes.CAMERA){
                myOpenQuestionScreen.dispatchTakePictureIntent()
            }
            else{
                myOpenQuestionScreen.openSignatureDialog()
            }
        }
        // A denial that is not permanent does nothing here; a permanent one can only be reversed
        // in system settings.
        if(multiplePermissionsReport.isAnyPermissionPermanentlyDenied){
            Utill.showLog("permissions", "Denied")
            myOpenQuestionScreen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Skips any rationale screen and lets the system permission prompt appear again.
        permissionToken.continuePermissionRequest();
    }
}
