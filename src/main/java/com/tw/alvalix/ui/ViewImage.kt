/*
 * Shows a single image that another screen stores as a Base64 string in
 * Constants.VIEW_IMAGE_INTENT_DATA, with a shared header and footer around it. onCreate applies
 * the saved language, inflates the layout, wires the header and footer buttons and then loads the
 * image through getIntentData. The right header icon starts a logout flow: logoutConformationAlert
 * asks for confirmation, and on OK it empties the local tables through their ViewModels, resets
 * the session and hands off to logoutNav, which opens the login screen on a fresh task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import com.tw.alvalix.databinding.ViewImageBinding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager

class ViewImage : AppCompatActivity() {

    val TAG = ViewImage::class.java.simpleName
    lateinit var binding: ViewImageBinding
    private lateinit var sessionManager: SessionManager

    var currentImagePath: String? = ""
    var base64StringImage: String? = ""

    lateinit var token: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this@ViewImage)

        // The locale is applied before the binding is inflated, so the title and other strings
        // resolved from resources come out in the selected language.
        Constants.setAppLocale(
            context = this@ViewImage,
            language = sessionManager.getSelectedLanguage()["key_select_language"].toString()
        )

        binding = ViewImageBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets so that, with edge-to-edge on, content is
        // not drawn under the status or navigation bars. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.include.title.text = getString(R.string._image_screen)
        // Only the back icon on the left and the logout icon on the right stay active in the
        // shared header.
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                context = this@ViewImage,
                message = getString(R.string.logout_confirmation),
            )
        }
        binding.bottomLayout.tvVersion.text =
            getString(R.string.app_version).format("2.4 v") + "  (19)"
        // Tapping the version text shows this device's UUID in an alert.
        binding.bottomLayout.tvVersion.setOnClickListener {
            Constants.showAlertForValidation(
                context = this@ViewImage,
                msg = getString(R.string.device_uuid) + Constants.getMyUUID(this@ViewImage)
            )
        }

        // Runs after setContentView because it writes into binding.ivImage.
        getIntentData()


    }

    private fun getIntentData() {
        // The image arrives through the static Constants.VIEW_IMAGE_INTENT_DATA, not intent
        // extras. If it is not set, this screen closes.
        val imageData = Constants.VIEW_IMAGE_INTENT_DATA ?: run {
            finish()
            return
        }
        // The Base64 text is decoded by PathUtil into a bitmap, which is then set directly on the
        // image view.
        val bitmap = PathUtil.base64ToBitmap(imageData)
        binding.ivImage.setImageBitmap(bitmap)


    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside or pressing back, so the user
     * must choose OK or Cancel. Only OK clears any data. Cancel just closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(getString(R.string._ok)) { dialogInterface, i ->


            val _permissionVM: PermissionDBVM by viewModels()
            val _passbook: PassbookDBVM by viewModels()
            val _answer: AnswerDBVM by viewModels()
            val _block: BlockDBVM by viewModels()
            val _buildings: BuildingsDBVM by viewModels()
            val _buildingTypeCount: BuildingTypeCountDBVM by viewModels()
            val _buildingTypes: BuildingTypeDBVM by viewModels()
            val _country: CountryDBVM by viewModels()
            val _distt: DisttDBVM by viewModels()
            val _gp: GPDBVM by viewModels()
            val _members: MembersDBVM by viewModels()
            val _question: QuestionDBVM by viewModels()
            val _state: StateDBVM by viewModels()
            val _survey: SurveyDBVM by viewModels()
            val _village: VillageDBVM by viewModels()
            val _submittedSurvey: SurveySubmittedDBVM by viewModels()
            val _sector: SectorDBVM by viewModels()



            // Every table-backed ViewModel is told to empty its data. The session is reset only
            // after all these calls have been issued.
            _permissionVM.deleteAllPermissions()
            _passbook.deleteAllAnswers()
            _answer.deleteAllAnswers()
            _block.deleteAll()
            _buildings.deleteAll()
            _buildingTypeCount.deleteAll()
            _buildingTypes.deleteAll()
            _country.deleteAll()
            _distt.deleteAll()
            _gp.deleteAll()
            _members.deleteAll()
            _question.deleteAll()
            _state.deleteAll()
            _survey.deleteAll()
            _village.deleteAll()
            _submittedSurvey.deleteAllSurveySubmitted()
            _sector.deleteAll()
            // Blanks the stored token and user identity and resets the PIN and disclaimer flags.
            // The login screen then starts as if on a first launch.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)

            sessionManager.createLoginStatus(false)
            // The dialog is dismissed before navigating, so it is not left attached to an activity
            // that is about to finish.
            dialogInterface.dismiss()
            logoutNav(context)
        }
        alertDialogBuilder.setNegativeButton(getString(R.string._cancel)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        alertDialogBuilder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task. Back from
        // the login screen then cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // Finishes the activity that was passed in, which here is this same screen.
        context.finish()
    }
}
