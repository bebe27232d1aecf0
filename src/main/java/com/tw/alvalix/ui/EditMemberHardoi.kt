/*
 * Shows one household member, looked up by the id in the starting intent, in an editable list and
 * writes the edits back through MembersDBVM. Loading happens in two observed steps: the member row
 * arrives first, then its GP row, and only then is an AddMemberAdapter5 built over the one-entry
 * membersList. Save and Submit both pass the laid-out rows to the adapter, validate them, store
 * every entry as a local PUT and close the screen. A photo request checks runtime permissions with
 * Dexter and starts the camera on a FileProvider file. onActivityResult then compresses the
 * picture, stores it as Base64 on the member and redraws that row, while the header's logout
 * clears every local table and the session before opening LoginActivity.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ActivityNewMemberHardoiBinding
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Serves as the adapter's click listener, so row actions (save, submit, add, remove, photo) arrive
 * in the callbacks below and change membersList by position.
 */
class EditMemberHardoi : AppCompatActivity(), AddMemberAdapter5.OnItemClickListener {

    lateinit var binding: ActivityNewMemberHardoiBinding
    private lateinit var mAdapter: AddMemberAdapter5
    private var memberId = 0

    /**
     * The member the next picture is for; onPhotoClick sets it and onActivityResult reads it.
     */
    var photoModel: MembersTable?=null
    /**
     * Index of that member in membersList; it is kept in the saved state, while photoModel starts
     * as null after recreation and is refilled from the list.
     */
    var photoPosition: Int=0
    /** Set when the camera's picture comes back before a recreated screen has loaded its member. */
    private var photoPending = false


    private lateinit var sessionManager: SessionManager
    private val TAG ="EditMemberHardoi"
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mRelationshipDBVM: RelationshipDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels<BlockDBVM>()
    val mVillageDBVM: VillageDBVM by viewModels<VillageDBVM>()

    /**
     * Rows the adapter shows; loadMemberById fills it with the single loaded member, and the
     * adapter callbacks replace, add or remove entries by index.
     */
    private var membersList: MutableList<MembersTable> = ArrayList()
    /**
     * Passed to the adapter as it stands; nothing in this class fills it, so the adapter receives
     * an empty list.
     */
    var blockQuestionsList: List<String> = emptyList()

    val mGPDBVM: GPDBVM by viewModels<GPDBVM>()
    /**
     * Request code for the camera launch, checked in onActivityResult; it is also the only type
     * for which createImageFile records the path and dispatchTakePictureIntent starts the camera.
     */
    val REQUEST_IMAGE = 60

    /**
     * Absolute path of the file the camera writes into; createImageFile sets it, and
     * onActivityResult replaces it with the path of the compressed file.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    private var memberIDFromIntent: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreated the screen while the camera app was in front, the picture's
        // file and row come back from the saved state.
        currentImagePath = savedInstanceState?.getString("currentImagePath") ?: currentImagePath
        photoPosition = savedInstanceState?.getInt("photoPosition") ?: photoPosition
        binding = ActivityNewMemberHardoiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toString on a missing extra yields the text "null", which toIntOrNull below turns into
        // 0.
        memberIDFromIntent = intent.getStringExtra(Constants.MEMBER_ID).toString()
        Log.e("memberId", "memberId = $memberIDFromIntent")
        // A non-numeric id becomes 0 and is still looked up; if no row arrives, the observer
        // returns early, no adapter is built, and both buttons ignore taps.
        val memberIdInt = memberIDFromIntent?.toIntOrNull() ?: 0
        loadMemberById(memberIdInt)
        binding.llActionsforUpdate.visibility = View.VISIBLE

        // Submit and Save run the same steps and differ only in the isSaved flag they pass to
        // saveMembers.
        binding.btnSubmit.setOnClickListener {
            // The adapter exists only once the member and its GP have loaded; until then a tap
            // does nothing.
            if (!::mAdapter.isInitialized) return@setOnClickListener
            for (i in 0 until membersList.size) {
                // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
                // only rows currently on screen are passed to bindAllFields with their list entry.
                val viewHolder = binding.plantsListRecycler.findViewHolderForAdapterPosition(i)
                if (viewHolder is AddMemberAdapter5.CustomVH) {
                    mAdapter.bindAllFields(
                        viewHolder,
                        membersList[i],
                        false,false
                    )
                }
            }
            // When validateFamily rejects the rows, nothing is saved and the screen stays open.
            if (mAdapter.validateFamily(binding.plantsListRecycler)) {
                saveMembers(false)
            }
        }

        binding.btnSave.setOnClickListener {
            if (!::mAdapter.isInitialized) return@setOnClickListener
            for (i in 0 until membersList.size) {
                val viewHolder = binding.plantsListRecycler.findViewHolderForAdapterPosition(i)
                if (viewHolder is AddMemberAdapter5.CustomVH) {
                    mAdapter.bindAllFields(
                        viewHolder,
                        membersList[i],
                        false,false
                    )
                }
            }
            if (mAdapter.validateFamily(binding.plantsListRecycler)) {
                saveMembers(true)
            }
        }

        // The insets listener pads the root view by the system bar sizes, so the content is not
        // drawn under the status or navigation bars.
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must be set before logout can run; the header listener that uses it is attached just
        // below.
        sessionManager = SessionManager(this)

        binding.include.title.text = resources.getString(R.string._update_member)
        binding.include.rightHeaderIcon.setOnClickListener {
            val message = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this@EditMemberHardoi, message)
        }

        binding.include.leftHeaderIcon.setOnClickListener {

            // Closes the screen without saving pending edits.
            finish()
        }
        binding.include.ivHome.visibility = View.GONE

        // Fills the app_version format string and appends a fixed build label.
        val version = String.format(resources.getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = "$version  (19)"
    }

    /**
     * Observes the member as LiveData; the first non-null row fills membersList and starts the GP
     * lookup, whose result triggers setupAdapter.
     */
    private fun loadMemberById(memberId: Int) {
        val member = mMembersDBVM.getMemberByID(memberId)
        // The observer is removed after the first loaded row; clearing first keeps
        // membersList at exactly one entry.
        member.observe(this) { m ->
            if (m == null) return@observe
            member.removeObservers(this)

            Log.e(
                "HARDOI",
                "Loaded id=${m.id}, name=${m.memberName}, hoh=${m.hoh}"
            )

            membersList.clear()
            membersList.add(m)
            val block = m.block
            val gp = m.gp

            Log.e("gpIdgpIdgpId",gp)
            // The member stores its GP id as text; it is converted to Int for the lookup.
            val gpLiveData = mGPDBVM.getGPById(gp.toInt())
            // This observer is never removed, so each further emission of the GP row runs
            // setupAdapter again and attaches a fresh adapter over the same membersList.
            gpLiveData.observe(this)  {
                Log.e("gpIdgpId",it.toString())
                Log.e("firstkek", it!!.name)
                setupAdapter()
            }
        }
    }

    /**
     * Builds a new adapter on every call, sets its edit mode from the SCREEN_TYPE extra and
     * attaches it to the recycler.
     */
    fun setupAdapter() {
        val getIsFromUpdate: String? =
            intent.getStringExtra(Constants.SCREEN_TYPE)

        Log.e("isFromUpdate","isFromUpdate "+getIsFromUpdate)
        mAdapter = AddMemberAdapter5()

        // SCREEN_TYPE "LOCAL" turns edit mode off; any other value, including a missing extra
        // (null), turns it on.
        if (getIsFromUpdate == "LOCAL") {
            mAdapter.setIsEdit(false)
        } else {
            mAdapter.setIsEdit(true)
        }


        // membersList is created as an ArrayList, so this cast succeeds.
        mAdapter.setAdapterData(
            membersList as ArrayList<MembersTable>,
            this,
            this@EditMemberHardoi,
            true,
            mRelationshipDBVM,
            blockQuestionsList,
            getIsFromUpdate
        )
        binding.plantsListRecycler.adapter = mAdapter
        // A camera result that came back before the adapter existed is replayed here with null
        // data; onActivityResult reads only currentImagePath and photoPosition, never the Intent.
        if (photoPending) {
            photoPending = false
            onActivityResult(REQUEST_IMAGE, RESULT_OK, null)
        }
    }

    /**
     * photoModel is not written here; after recreation onActivityResult rebuilds it from
     * membersList at photoPosition.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentImagePath", currentImagePath)
        outState.putInt("photoPosition", photoPosition)
    }

    /**
     * Writes every entry of membersList through updateData, then closes the screen.
     */
    private fun saveMembers(isSaved: Boolean) {
        for (member in membersList) {

            // Every saved row is marked as a local PUT, with isSaved telling Save (true) from
            // Submit (false).
            val updatedMember = member.copy(
                source = Constants.FROM_LOCAL,
                usedFor = Constants.METHOD_PUT,
                isSaved = isSaved,
                id = member.id
            )

            mMembersDBVM.updateData(updatedMember)
        }
        // The screen closes right after the updates are handed over, whether Save or Submit
        // started them.
        finish()
    }


    override fun onSaveClick(data: MembersTable, pos: Int) {
        // Replaces the entry at pos with the adapter's copy; an index outside membersList throws
        // IndexOutOfBoundsException.
        membersList[pos] = data
    }

    override fun onSubmitClick(data: MembersTable, pos: Int) {
        membersList[pos] = data
    }

    override fun onAddClick(data: MembersTable, pos: Int) {
        // Appends the new member and redraws every row; pos is not used.
        membersList.add(data)
        mAdapter.notifyDataSetChanged()
    }

    override fun onRemoveClick(data: MembersTable, pos: Int) {
        // Removes by position only; data is not used.
        membersList.removeAt(pos)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Remembers the member and row the picture is for, then requests permissions; the permission
     * listener starts the camera.
     */
    override fun onPhotoClick(photodata: MembersTable, pos: Int) {
        val listFile = ArrayList<MembersTable>()
        photoModel = photodata
        photoPosition = pos
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for external storage
        // read and write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }


    /**
     * Asks for confirmation with a dialog that can't be dismissed from outside; Cancel only closes
     * it, and OK wipes local data and the session.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok))
        { dialog: DialogInterface, which: Int ->
            val answerDBVM: AnswerDBVM by viewModels<AnswerDBVM>()
            val blockDBVM: BlockDBVM by viewModels<BlockDBVM>()
            val buildingsDBVM: BuildingsDBVM by viewModels<BuildingsDBVM>()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val countryDBVM: CountryDBVM by viewModels<CountryDBVM>()
            val disttDBVM: DisttDBVM by viewModels<DisttDBVM>()
            val gpDBVM: GPDBVM by viewModels<GPDBVM>()
            val membersDBVM: MembersDBVM by viewModels<MembersDBVM>()
            val questionDBVM: QuestionDBVM by viewModels<QuestionDBVM>()
            val stateDBVM: StateDBVM by viewModels<StateDBVM>()
            val surveyDBVM: SurveyDBVM by viewModels<SurveyDBVM>()
            val villageDBVM: VillageDBVM by viewModels<VillageDBVM>()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val passbookDBVM: PassbookDBVM by viewModels<PassbookDBVM>()
            val sectorDBVM: SectorDBVM by viewModels<SectorDBVM>()

            val permissionDBVM: PermissionDBVM by viewModels<PermissionDBVM>()
            // Clears the permission, passbook, answer, survey and location tables and the rest
            // listed here before the session is reset.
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

            // The token, user id, name and role are blanked, and the PIN, disclaimer and login
            // flags are set to false.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts LoginActivity in a fresh task with every earlier
     * activity of the task removed, so Back can't return here.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    // Android 13 and above
    private fun myPermissions33Above(type: Int) {
        // Requests camera and media-image access; when all are granted, the camera starts, and
        // when any is permanently denied, the settings prompt appears instead.
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Lets the request go on without showing a rationale of its own.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                // Dexter errors are only logged.
                Utill.showLog("permissions", "dexterError :" + it.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as myPermissions33Above for versions before Android 13, with storage read and
     * write in place of media images.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    dispatchTakePictureIntent(type)
                }
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialogAll(report.deniedPermissionResponses)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).withErrorListener {
            Utill.showLog("permissions", "dexterError :" + it.name)
        }.onSameThread().check()
    }

    /**
     * Starts the camera only if some app handles ACTION_IMAGE_CAPTURE and the target file could be
     * created; otherwise nothing happens except a log entry for a file error.
     */
    fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: " + ex)
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The FileProvider URI lets the camera app write into this app's own pictures
                // folder under the com.tw.alvalix.provider authority.
                if (type == REQUEST_IMAGE) {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile
                    )
                    // With EXTRA_OUTPUT the picture is written to the file, which is why
                    // onActivityResult reads currentImagePath rather than the returned Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }


            }
        }
    }

    /**
     * Names the file from the current time in the pattern yyyyMMdd_HHmmss; createTempFile adds a
     * unique part and .jpg, so two pictures in the same second still get different files.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // If getExternalFilesDir returns null, createTempFile falls back to the system temp
        // directory.
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(imageFileName, ".jpg", storageDir)
        // Only REQUEST_IMAGE records the path that onActivityResult later reads.
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only a successful camera result; a cancelled or failed capture is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath)
            // A recreated screen loads its member later, and the picture goes to its row then.
            if (!::mAdapter.isInitialized) {
                photoPending = true
                return
            }
            // After recreation photoModel is null, so the member is taken from membersList at the
            // saved row; if there is neither, the result is dropped.
            photoModel = photoModel ?: membersList.getOrNull(photoPosition) ?: return
            // From here on the path returned by compressImage is used; an empty path ends handling
            // with nothing saved.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.length == 0) {
                return
            }
            val mMembersDBVM: MembersDBVM by viewModels<MembersDBVM>()
            // This URI is only logged.
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider", File(
                    currentImagePath!!
                )
            )
            Log.i(TAG, "onActivityResult photoURI : " + photoURI)
            base64StringImage = ""

            Log.e(TAG,"currentImagePath --> "+currentImagePath)
            if (!currentImagePath?.isEmpty()!!) {
                // The Base64 text is stored on the member in the database and in membersList, and
                // only that row is redrawn.
                base64StringImage =
                    PathUtil.getBase64StringFile(File(currentImagePath!!))

                Log.e(TAG,"tv_done onClick: ${base64StringImage?.length!! > 0}")
                photoModel!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData(photoModel!!)
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)

                if (base64StringImage?.length!! > 0) {
                    Log.e(TAG,"onActivityResult base64StringImage : " + base64StringImage)


                } else {
                    // When the encoding comes back empty, the user is asked to choose the image
                    // again.
                    Constants.showAlertForValidation(
                        this,
                        "Select Image Again"
                    )
                }
            }

            PathUtil.base64ToBitmap(base64StringImage!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Names only the first denied permission; the list can't be empty here because the dialog is
     * shown only when one is permanently denied.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: MutableList<PermissionDeniedResponse>) {
        val builder = android.app.AlertDialog.Builder(this@EditMemberHardoi)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            // Cancels the dialog before leaving for the settings screen.
            openSettings()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI opens the details page of the
        // named package, where permissions can be granted by hand; NEW_TASK starts it in a task of
        // its own.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


}
