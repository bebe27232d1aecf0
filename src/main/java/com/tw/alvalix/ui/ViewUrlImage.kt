/*
 * Shows a single image whose address arrives in the URL_IMG intent extra, loaded with Glide into
 * the screen's image view, inside a header and footer shared with other screens. onCreate applies
 * the saved language, lays out the views edge to edge, wires the header, version and close taps,
 * then starts the image load. The header's right icon opens a logout confirmation. Confirming it
 * wipes the local tables through activity-scoped view models, resets the session values and
 * restarts the app at LoginActivity on a fresh task.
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
import com.bumptech.glide.Glide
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
import com.tw.alvalix.databinding.ViewUrlImageBinding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class ViewUrlImage : AppCompatActivity() {
    lateinit var binding: ViewUrlImageBinding
    val TAG = javaClass.simpleName
    private lateinit var sessionManager: SessionManager
    lateinit var token: String
    var currentImagePath: String? = ""

    var base64StringImage: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        // The language is applied before the layout is inflated and before any string below is
        // looked up.
        Constants.setAppLocale(this, sessionManager.getSelectedLanguage()["key_select_language"].toString())
        binding = ViewUrlImageBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar sizes so content is not drawn under them; the
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.include.title.text = resources.getString(R.string._image_screen)
        // Home is hidden here, leaving back (left icon) and logout (right icon) as the header
        // actions.
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            this@ViewUrlImage.finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this,
                resources.getString(R.string.logout_confirmation)
            )
        }

        // The version shown is the fixed text "2.4 v" put into the app_version format string, not
        // a value read from the installed package.
        val oldPackageInfo = String.format(getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = oldPackageInfo
        binding.bottomLayout.tvVersion.setOnClickListener {
            // Tapping the version label shows the device UUID string after the device_uuid label.
            Constants.showAlertForValidation(this,resources.getString(R.string.device_uuid)+ Constants.getMyUUID(this))
        }
        // This takes effect only when the activity is shown in a floating window, where a touch
        // outside it closes the screen.
        this.setFinishOnTouchOutside(true)
        getIntentData()
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Reads URL_IMG and hands it to Glide tied to this activity's lifecycle; a failed load shows
     * the user_new drawable instead.
     */
    private fun getIntentData() {
        val intent = getIntent()
        val urlImg = intent.getStringExtra("URL_IMG")
        Glide.with(this).load(urlImg)
            .error(R.drawable.user_new)
            .into(binding.ivImage)

    }
    /**
     * The dialog is built on the given context, but the view models, strings and session it uses
     * all come from this activity.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        // Initialize a new instance of AlertDialog.Builder
        val builder = AlertDialog.Builder(context)
        // Set the alert dialog title
        builder.setTitle(context.getString(R.string.app_name))
        // Set the icon and message of the alert dialog
        builder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        // Set a positive button and its click listener on alert dialog
        builder.setCancelable(false)
        builder.setPositiveButton(this.resources.getString(R.string._ok)) { dialog, which ->
            // Clear all local tables and the session, then go back to login

            val answersDBVM: AnswerDBVM by viewModels()
            // viewModels() is lazy, so each model is created or fetched from this activity's store
            // only when its delete call below first touches it.
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingtypecountDBVM:  BuildingTypeCountDBVM by viewModels()
            val buildingtypeDBVM: BuildingTypeDBVM  by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM  by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveysubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()

            val permissionDBVM: PermissionDBVM by viewModels()
            // Every local table is cleared before the session is reset, so nothing stored for the
            // signed-out user is left for the next login.
            permissionDBVM.deleteAllPermissions()

            passbookDBVM.deleteAllAnswers()
            answersDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingtypecountDBVM.deleteAll()
            buildingtypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveysubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()
            // Token, user id, name and role become empty strings, and the PIN, disclaimer and
            // login flags become false, so the next launch starts as a fresh login.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // The dialog is dismissed before navigating, so it is not left attached to the
            // activity that is about to finish.
            logoutNav(context)
        }
        builder.setNegativeButton(this.resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
    private fun logoutNav(context: Activity){
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so Back from the
        // login screen cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }
}
