package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.tw.alvalix.BuildConfig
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
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {
    private var dialogShownOnce = false
    private var imageModel: QuestionData? = null
    private var signatureModel: QuestionData? = null
    private lateinit var signatureView: SignatureView
    private var TAG = javaClass.simpleName
    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()
    /**
     * Must match the request code checked in onActivityResult.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    private var currentPhotoPath: String? = null
    private var imagePos: Int? = null
    private var signaturePos: Int? = null
    private var sectionListdata: List<QuestionData?> = ArrayList()

    private fun logoutConformationAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert!")
        builder.setMessage("Are you sure want to logout?")
        builder.setPositiveButton("Yes",
            { dialogInterface, i ->
                try {
                    // Each delegate is read on the next line, so the view model is created at that
                    // point, scoped to this activity.
                    val answerDBVM: AnswerDBVM by viewModels()
                    answerDBVM.deleteSurveyAnswer(this@EditMLSecQuestionScreen)

                    val blockDBVM: BlockDBVM by viewModels()
                    blockDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val buildingsDBVM: BuildingsDBVM by viewModels()
                    buildingsDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
                    buildingTypeCountDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
                    buildingTypeDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val countryDBVM: CountryDBVM by viewModels()
                    countryDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val disttDBVM: DisttDBVM by viewModels()
                    disttDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val gpDBVM: GPDBVM by viewModels()
                    gpDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val membersDBVM: MembersDBVM by viewModels()
                    membersDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val questionDBVM: QuestionDBVM by viewModels()
                    questionDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val stateDBVM: StateDBVM by viewModels()
                    stateDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val surveyDBVM: SurveyDBVM by viewModels()
                    surveyDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val villageDBVM: VillageDBVM by viewModels()
                    villageDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                    surveySubmittedDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val passbookDBVM: PassbookDBVM by viewModels()
                    passbookDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val sectorDBVM: SectorDBVM by viewModels()
                    sectorDBVM.deleteData(this@EditMLSecQuestionScreen)

                    val permissionDBVM: PermissionDBVM by viewModels()
                    permissionDBVM.deleteData(this@EditMLSecQuestionScreen)
                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not the deletions succeeded, so the user is always logged out.
                Utill.preference!!.setStringValue("LastSyncedTime", "")
                Utill.preference!!.setBooleanValue(Constants.ISLOGIN, false)
                actionCreateOnDemandLoader(this@EditMLSecQuestionScreen, 0.toString())
                logoutNav(context = this)
            })
        builder.setNegativeButton("No", { dialogInterface, i ->
            dialogInterface.cancel()
        })
        val dialog = builder.create()
        dialog.show()
    }

    private fun logoutNav(context: Activity) {
        val loginRedirectingIntent = Intent(context, LoginActivity::class.java)
        // Clears the task so Back cannot return to screens from the logged-out session.
        loginRedirectingIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(loginRedirectingIntent)
        context.finish()
    }


    /**
     * On newer Android, READ_MEDIA_IMAGES takes the place of the external storage permissions
     * requested in myPermissions.
     */
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(MyPermissions33AboveListener(questionType, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(MyPermissionsListener(questionType, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }


    internal fun openSignatureDialog() {
        val dialog = Dialog(this@EditMLSecQuestionScreen)
        // Not cancelable, so only Create or the close icon dismisses it; both set dialogShownOnce.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(R.color.light_grey)
            )
        )
        val headerTxt: TextView = dialog.findViewById(R.id.header_text)
        val buttonClear: TextView = dialog.findViewById(R.id.buttonClear)
        val buttonCreate: TextView = dialog.findViewById(R.id.buttonCreate)
        val container: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val close: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTxt.text = resources.getString(R.string.signature_pad)
        // A new view is made on every open and replaces the field, so Clear and Create act on the
        // pad in this dialog.
        signatureView = SignatureView(this@EditMLSecQuestionScreen)
        container.addView(signatureView)
        buttonClear.setOnClickListener { view -> signatureView.clear() }
        buttonCreate.setOnClickListener { view ->
            var storageDir: File? = null
            var imageFile: File? = null
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            // This is an app-specific directory, so no storage permission is needed. If it is
            // null, createTempFile falls back to the default temp directory.
            storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
            val mCurrentPhotoPath = imageFile.absolutePath

            // The drawn signature is written as PNG data into the temp file
            val mBitmap: Bitmap =
                signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val fileOutputStream = FileOutputStream(imageFile)
            val byteArrayOutputStream = ByteArrayOutputStream()
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
            byteArrayOutputStream.close()
            val signatureUri = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")

            val base64StringFile = PathUtil.getBase64StringFile(File(mCurrentPhotoPath))
            this.signatureModel?.answer = base64StringFile
            this.signatureModel?.imgURI = mCurrentPhotoPath
            // signatureModel and signaturePos must be set before Create is tapped. The safe calls
            // above skip silently, but these assertions throw.
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true

        }
        close.setOnClickListener { view ->
            dialog.dismiss()
            dialogShownOnce = true

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    fun showSettingsDialogAll() {
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this@EditMLSecQuestionScreen)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent: Intent = Intent()
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts(
            "package",
            "com.tw.alvalix", null
        )
        intent.setData(uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (e: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $e")
                null
            }
            // If no camera app resolves the intent or the file cannot be created, nothing is
            // launched and no result arrives.
            if (photoFile != null) {
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(applicationContext, "com.tw.alvalix.provider", photoFile)
                )
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Cleared first so that, if createTempFile throws, the path of an earlier photo is not
        // reused for this capture.
        currentPhotoPath = ""
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique part between prefix and suffix, so captures in the same
        // second still get distinct files.
        val imageFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath)
            // The compressed path replaces the camera file's path. If it comes back empty, the
            // return below leaves the model unchanged.
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath)
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            val photoURI = FileProvider.getUriForFile(this, "com.tw.alvalix.provider", File(currentPhotoPath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: ${base64StringImage.isNotEmpty()}")
                if (base64StringImage.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An empty Base64 result is still stored below as the answer, after the alert.
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            // imageModel and imagePos must both be set before a capture result arrives; the
            // non-null assertions throw otherwise.
            copyResetData(imageModel!!, imagePos!!)
            return
        }
        Utill.showLoge("onActivityResult", "Not OK")
    }

    // Copies the edited answer into the section list, rebuilds the section holding the
    // question and hands the sorted list back to setResponse after a short delay.
    private fun copyResetData(model: QuestionData, pos: Int) {
        if (sectionListdata.size > 0) {
            for (data in sectionListdata) {
                // Every entry sharing the model's id gets the answer. A null entry throws before
                // any later entry is updated.
                if (model.id == data!!.id) {
                    data.answer = model.answer
                }
            }
        }
        var sectionPos = 0
        var sectionItemPos = 0
        if (mExpandableList.size > 0) {
            // The last match wins. If no item has the model's id, sectionPos and sectionItemPos
            // stay 0, so section 0 is the one rebuilt.
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                for (j in 0 until mExpandableList[i].nestedList.size) {
                    if (mExpandableList[i].nestedList[j].id == model.id) {
                        sectionPos = i
                        sectionItemPos = j
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $sectionItemPos")
            // The whole section is replaced by every entry of sectionListdata, not only the edited
            // question. A null entry throws.
            mExpandableList[sectionPos].nestedList.clear()
            for (data in sectionListdata) {
                mExpandableList[sectionPos].nestedList.add(data!!)
            }
            if (mExpandableList.size > 0) {
                // Each section is ordered by the order of its item at index sectionPos, so every
                // section needs more than sectionPos items or this throws. A null order sorts
                // first. Only the returned copy is sorted; mExpandableList keeps its order.
                val sortedList = mExpandableList.sortedBy { it.nestedList[sectionPos].order?.toInt() }
                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                Log.e(TAG, "setupExpandableListData it.nestedList 0 : ${mExpandableList[0].nestedList.size}")
                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                // setResponse runs 500 ms later on the main thread with the sorted copy built
                // here.
                Handler(Looper.getMainLooper()).postDelayed({
                    setResponse(sortedList as MutableList<SurveyExpandableModel>, sectionItemPos, sectionPos)
                }, 500L)
            }
        }
    }
}
