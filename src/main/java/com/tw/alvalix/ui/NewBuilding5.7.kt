package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tw.alvalix.R
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.utils.SessionManager

class NewBuilding5 : AppCompatActivity() {
    private lateinit var sessionManager: SessionManager

    /**
     * Shows a logout confirmation. It cannot be cancelled by back or an outside tap, so the user
     * must pick OK or Cancel. Button labels come from this activity's resources, while the title
     * and icon come from the context passed in.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val logoutAlertDialog = AlertDialog.Builder(context)
        logoutAlertDialog.setTitle(context.getString(R.string.app_name))
        logoutAlertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        logoutAlertDialog.setMessage(message)
        logoutAlertDialog.setCancelable(false)

        logoutAlertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            // Wipe all locally stored data and the session before returning to login
            val answerDBVM by viewModels<AnswerDBVM>()
            // These delegates are lazy and scoped to this activity, not to the context argument.
            // Each ViewModel is created only when its delete call below first reads it.
            val blockDBVM by viewModels<BlockDBVM>()
            val buildingsDBVM by viewModels<BuildingsDBVM>()
            val buildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val countryDBVM by viewModels<CountryDBVM>()
            val disttDBVM by viewModels<DisttDBVM>()
            val gpDBVM by viewModels<GPDBVM>()
            val membersDBVM by viewModels<MembersDBVM>()
            val questionDBVM by viewModels<QuestionDBVM>()
            val stateDBVM by viewModels<StateDBVM>()
            val surveyDBVM by viewModels<SurveyDBVM>()
            val villageDBVM by viewModels<VillageDBVM>()
            val surveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val passbookDBVM by viewModels<PassbookDBVM>()
            val sectorDBVM by viewModels<SectorDBVM>()
            val permissionDBVM by viewModels<PermissionDBVM>()
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()
            // Session values are blanked and the PIN, disclaimer and login flags are set to false,
            // so the stored session reads as logged out.
            sessionManager.token = ""
            sessionManager.userId = ""
            sessionManager.name = ""
            sessionManager.roleType = ""
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        logoutAlertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        logoutAlertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so pressing back from
        // login cannot return to screens of the ended session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        // Finishes the passed activity, which need not be this one.
        context.finish()
    }

    override fun onBackPressed() {
        // Leaving is confirmed through the dialog, which finishes the activity itself
        exitEditModeConformationAlert(
            this,
            resources.getString(R.string.sure_to_exit_form_screen)
        )
    }

    /**
     * Unlike the logout dialog this one is cancelable, so back or an outside tap keeps the user on
     * the form.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val logoutAlertDialog = AlertDialog.Builder(context)
        logoutAlertDialog.setTitle(context.getString(R.string.app_name))
        logoutAlertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        logoutAlertDialog.setMessage(message)
        logoutAlertDialog.setCancelable(true)
        // Finishes this activity even when a different context was passed in.
        logoutAlertDialog.setPositiveButton(resources.getString(R.string._ok)) { _, _ ->
            finish()
        }
        logoutAlertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        logoutAlertDialog.show()
    }
}
