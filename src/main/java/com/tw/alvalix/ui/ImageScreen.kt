/*
 * Shows a member's stored photo, or captures and saves a new one when none exists. onCreate sets
 * the locale, layout and header actions, then getIntentData starts two flows for the member id: a
 * local record observed through mMembersDBVM and cached in memberSearched, and a network request
 * through GetMemberVM that returns the photo. A base64 photo is decoded into the image view. An
 * "na" or empty photo leads to a Dexter permission request and a camera launch that writes into a
 * FileProvider file; onActivityResult then compresses and encodes that file, stores it on
 * memberSearched and closes the screen. A header button runs a logout that clears every local
 * table and the session.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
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
import com.tw.alvalix.databinding.ImageScreenBinding
import com.tw.alvalix.factories.GetMemberVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.GetMemberVM
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageScreen : AppCompatActivity() {
    lateinit var binding: ImageScreenBinding
    lateinit var dialog: Dialog
    val TAG: String = javaClass.simpleName
    /**
     * Request code for startActivityForResult, and also the "type" passed through the permission
     * helpers; dispatchTakePictureIntent and createImageFile act only when the type equals it.
     */
    internal val REQUEST_IMAGE = 60
    /**
     * Set by createImageFile just before the camera starts and read back in onActivityResult,
     * because the camera writes to this file and returns no image data.
     */
    var currentImagePath: String? = ""
    private val mMembersDBVM: MembersDBVM by viewModels()
    var base64StringImage: String? = ""
    /**
     * Filled from the local observer after a 200 ms delay; onActivityResult dereferences it with
     * !!, so a capture can only be saved once this has been set.
     */
    var memberSearched: MembersTable? = null
    private lateinit var sessionManager: SessionManager
    /**
     * Read from the session in getMemberImage and sent as a Bearer header.
     */
    lateinit var token:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this@ImageScreen)
        // Runs before the layout is inflated and before any getString call below, so those
        // resources are loaded after the locale is applied.
        Constants.setAppLocale(this, sessionManager.getSelectedLanguage()["key_select_language"].toString())
        binding = ImageScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge on, padding the root by the system bar insets keeps content out from
        // under the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.include.title.setText(resources.getString(R.string._image_screen))
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        // Logout is confirmed through a dialog before any data is cleared.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // The version label is built from a fixed "2.4 v" text; tapping it shows the device UUID
        // from Constants.getMyUUID.
        val versionText = String.format(resources.getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = versionText
        binding.bottomLayout.tvVersion.setOnClickListener {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.device_uuid) + Constants.getMyUUID(this@ImageScreen)
            )
        }

        // Called last, after setContentView, because the callbacks it starts write into
        // binding.ivImage.
        getIntentData()
    }

    private fun getIntentData() {

        // A missing extra reads as 0, and any id of 0 or less skips both flows, leaving the screen
        // empty.
        val memberId = intent.getIntExtra(Constants.MEMBER_ID, 0)
        if (memberId > 0) {

            // The observer can fire again whenever the record changes; each emission posts a
            // delayed assignment, and a null emission keeps the previous value.
            mMembersDBVM.getMemberByID(memberId).observe(this@ImageScreen) { table ->
                Handler(Looper.getMainLooper()).postDelayed({
                    if (table != null) {
                        memberSearched = table
                    }
                }, 200)
            }

            getMemberImage(memberId)
        }
    }

    /**
     * Shows the progress dialog, then requests the member from the server with the session token.
     * Both the success and failure branches hide the dialog. The GetMemberVM comes from
     * ViewModelProvider, so it is scoped to this activity.
     */
    private fun getMemberImage(memberId: Int) {
        val mainRepository = MainRepository(RetrofitService.getInstance())
        val factory = GetMemberVMF(this@ImageScreen, mainRepository)
        val viewModel = ViewModelProvider(this@ImageScreen, factory)[GetMemberVM::class.java]
        showProgress(this)
        token = sessionManager.getToken()["key_token"].toString()

        viewModel.getMember( "Bearer $token", memberId)
        viewModel.todoList.observeOnce(this@ImageScreen, Observer { response ->
            if (response.success == true) {
                hideProgress()
                // After 500 ms the first element of data is read. data, that element and its photo
                // are force-unwrapped, so each must be non-null or !! throws.
                Handler(mainLooper).postDelayed({
                    val memberDetails = response.data!![0]!!
                    val photo = memberDetails.photo!!
                    // Three outcomes: "na" or an empty string starts the permission and camera
                    // flow; any other text is decoded from base64 into a bitmap and shown.
                    if (photo.isNotEmpty()) {
                        if (photo.isNotEmpty() && photo.length > 0) {
                            if(photo.toString().equals("na")){
                                // From Android 13 (API 33) on, READ_MEDIA_IMAGES replaces the
                                // external storage permissions, so the permission set is chosen by
                                // SDK level.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    myPermissions33Above(REQUEST_IMAGE)
                                }else {
                                    myPermissions(REQUEST_IMAGE)
                                }
                            }else {
                                val photoValue = PathUtil.base64ToBitmap(photo)
                                binding.ivImage.setImageBitmap(photoValue)

                            }
                        } else {
                            Constants.showAlertForValidation(this, "Unable to view image")
                        }
                    } else {
                        // No photo stored yet: ask for permissions to take one
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            myPermissions33Above(REQUEST_IMAGE)
                        }else {
                            myPermissions(REQUEST_IMAGE)
                        }
                    }
                }, 500)
            } else {
                // Any response whose success is not true only shows a message; no capture is
                // offered.
                hideProgress()
                Constants.showAlertForValidation(this, "Unable to display Image for this member.")
            }
        })
    }

    /**
     * Asks Dexter for CAMERA and READ_MEDIA_IMAGES. The camera opens only when all are granted.
     * The permanent-denial check is separate, so a mix of grants and a permanent denial shows the
     * settings dialog without opening the camera. onSameThread makes the callbacks run on the
     * thread that calls check.
     */
    private fun myPermissions33Above(requestImageType:Int) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(requestImageType)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // The rationale step is skipped, and the system prompt is shown again without
                    // an explanation.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread().check()
    }

    /**
     * Same flow as myPermissions33Above for SDK levels below 33, with the external storage read
     * and write permissions in place of READ_MEDIA_IMAGES.
     */
    private fun myPermissions(requestImageType:Int) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(requestImageType)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread().check()
    }

    /**
     * Acts only when some app handles ACTION_IMAGE_CAPTURE. An IOException from file creation is
     * logged and nothing launches. The content URI is built under the "com.tw.alvalix.provider"
     * authority, which FileProvider resolves against a provider declared for the app. The camera
     * writes the full image to EXTRA_OUTPUT, so the result intent carries no bitmap.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex" )
            }
            // Continue only if the File was successfully created
            if (photoFile != null && type == REQUEST_IMAGE) {
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE)
            }
        }
    }

    /**
     * The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_", and createTempFile adds random
     * characters and ".jpg" so two shots in the same second still get distinct files. The
     * directory is the app's external Pictures folder; if that is null, createTempFile falls back
     * to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        // Only the image request code records the path that onActivityResult will read.
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath)
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) {
                return
            }
            // This URI is only logged; the saved data comes from the file path.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI" )
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()).toString() + "")
                // Stamps the row with Constants.METHOD_PUT and Constants.FROM_LOCAL together with
                // the new photo, before it is written back through the same view model that loaded
                // it.
                memberSearched!!.usedFor = Constants.METHOD_PUT
                memberSearched!!.source = Constants.FROM_LOCAL
                memberSearched!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData(memberSearched!!)
                finish()
            }
        } else {
            // Cancelled captures and other request codes are only logged.
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shown when at least one permission is permanently denied, so the list is non-empty; only the
     * first denied permission's name appears in the message.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this@ImageScreen)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }
    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Each call creates a new Dialog and replaces the field. It cannot be cancelled by touch or
     * back, so only hideProgress closes it. Because the field is lateinit, showProgress must run
     * before hideProgress.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    private fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    /**
     * On OK, every local table is cleared through its view model, the session fields are reset and
     * the login screen is opened. The viewModels() delegates inside the lambda resolve to
     * activity-scoped instances, so membersDBVM is the same instance as mMembersDBVM. Cancel only
     * closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()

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
            // Resetting the token, user fields, PIN flag, disclaimer flag and login status leaves
            // the session logged out before navigation.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        builder.show()
    }
    /**
     * CLEAR_TASK with NEW_TASK removes every activity in the task, so LoginActivity becomes the
     * root and Back cannot return to this screen.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }
}
