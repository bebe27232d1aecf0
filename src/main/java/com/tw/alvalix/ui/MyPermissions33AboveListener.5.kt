package com.tw.alvalix.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class MyPermissions33AboveListener(
    val questionType : String,
    val myOpenQuestionScreen: MyOpenQuestionScreen
) : MultiplePermissionsListener {
    /**
     * Acts only when every permission is granted; CAMERA takes a picture, every other type opens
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
        // A plain denial is ignored; a permanent denial sends the user toward system settings.
        if(multiplePermissionsReport.isAnyPermissionPermanentlyDenied){
            Utill.showLog("permissions", "Denied")
            myOpenQuestionScreen.showSettingsDialogAll()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: MutableList<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // No rationale is shown; the request simply continues to the system prompt.
        permissionToken.continuePermissionRequest();
    }
}
