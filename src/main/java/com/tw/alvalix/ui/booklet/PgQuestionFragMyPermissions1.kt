package com.tw.alvalix.ui.booklet

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

class PgQuestionFragMyPermissions1(private val questionType: String, private val fragment: PgQuestionFrag): MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Remember to invoke this method when the custom rationale is closed
        // or just by default if you don't want to use any custom rationale.
        permissionToken.continuePermissionRequest();
    }

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Only a full grant opens anything. A partial grant with nothing permanently denied does
        // nothing here.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Utill.showLog("permissions" , "Granted")

            //Camera

            if(questionType== QuestionTypes.CAMERA){
                fragment.dispatchTakePictureIntent();

            }else{
                fragment.openSignatureDialog()
            }

        }

        // This is a separate check, not an else. A permanent denial sends the user to settings,
        // because asking again will not prompt.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
        {
            // permission is denied permenantly, navigate user to app settings
            Utill.showLog("permissions" , "Denied")

            fragment.showSettingsDialogAll()

        }
    }

}
