/*
 * Shows one month of locally stored booklet answers for the target and member held in Constants,
 * grouped by creation time, and lets the user edit, delete or upload each answer. onCreateView
 * builds the upload view model and reads the token and selection. setHeaderText then fixes
 * firstDate and endDate for the month in cal and triggers observerListeners, which reloads rows
 * from PassbookDBVM and rebuilds the list adapter. Tapping an answer opens an action menu that
 * routes by question type to a dialog; every save goes through PassbookDBVM and reloads the same
 * month. A camera answer leaves the fragment for a capture activity, so the row waits in
 * imageModel and the file path in currentPhotoPath until onActivityResult.
 */
package com.tw.alvalix.ui.booklet

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.databinding.TodayTxnsBinding
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.expandable.BookletExpandableModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.ui.adapters.BookletItemNewAdapter
import com.tw.alvalix.ui.adapters.BookletQtyNewAdapter
import com.tw.alvalix.ui.adapters.CheckedAdapter
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.UploadBookletVM

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * Serves as click listener for the two arrow buttons and as item listener for both adapter types,
 * which is why observerListeners passes the fragment twice to BookletItemNewAdapter.
 */
class MonthlyTxnsNew : Fragment(), View.OnClickListener,
    BookletItemNewAdapter.OnItemClickListener, BookletQtyNewAdapter.OnItemClickListener {

    /**
     * Tag for every log line in this screen, taken from the runtime class name.
     */
    val TAG: String = javaClass.simpleName
    lateinit var binding: TodayTxnsBinding
    lateinit var cal: Calendar
    /**
     * initView passes this formatter's toString, not its pattern, to DateUtil.getStingByDateF; the
     * header text it produces is overwritten by setHeaderText right after.
     */
    var yyyyMMddHmmssDateFormate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    /**
     * Set by setHeaderText on each month change; every reload after a save, delete or upload
     * reuses firstDate and endDate, so they follow the month currently on screen.
     */
    lateinit var firstDate: String
    lateinit var endDate: String
    /**
     * Both bounds start at the current instant; initView moves calMin to the first day two months
     * back and calMax to the last day two months ahead.
     */
    var calMin = Calendar.getInstance(Locale.ENGLISH)
    var calMax = Calendar.getInstance(Locale.ENGLISH)
    lateinit var sessionManager: SessionManager
    /**
     * Despite the FromIntent suffix, these are copied from static fields of Constants in
     * getIntentData, not from Intent extras.
     */
    var memberIDFromIntent: Int = 0
    var targetIDFromIntent: Int = 0
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    /**
     * Must hold a decimal integer, because observerListeners calls toInt on it and an empty or
     * non-numeric value throws NumberFormatException there.
     */
    var bookletIDFromIntent: String = ""
    /**
     * Read once in onCreateView and sent as "Bearer " plus this value when an answer is uploaded.
     */
    lateinit var token: String
    lateinit var question: String
    private lateinit var uploadBookletVM: UploadBookletVM
    /**
     * Base64 text of the last captured photo, reset to empty before each encoding in
     * onActivityResult.
     */
    lateinit var base64StringImage: String

    /**
     * Groups shown in the list; cleared at the start of every reload and then appended to as each
     * group's member query answers.
     */
    val mExpandableList: MutableList<BookletExpandableModel> = ArrayList()
    /**
     * Rows of the selected month returned by the main query, one or more per creation time.
     */
    private var familyTableList: MutableList<PassbookTable> = mutableListOf()
    /**
     * Scratch list shared by all group callbacks; each callback clears and refills it.
     */
    private var membersTableList: MutableList<PassbookTable> = mutableListOf()
    /**
     * Row being answered by the camera; set just before the capture activity starts and read back
     * in onActivityResult.
     */
    var imageModel: PassbookTable? = null

    /**
     * Progress dialog; lateinit, so hideProgress before any showProgress would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Recreated each time the signature dialog opens, so it always holds the pad of the latest
     * dialog.
     */
    private lateinit var signatureView: SignatureView
    /**
     * Replaced on every calendar edit so the callback captures the row being edited.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Path of the file handed to the camera, replaced by the compressed file's path once the photo
     * comes back.
     */
    var currentPhotoPath: String? = ""
    private var imagePos: Int? = 0
    /**
     * Mutated by the date picker callback, so each later calendar dialog opens on the date picked
     * last rather than today.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Set to true when most dialogs show or close, and to false after an option is picked in the
     * single-choice list.
     */
    internal var dialogShownOnce = false


    /**
     * The order matters: the binding must exist before initView, and getIntentData must run before
     * initView, because initView ends in setHeaderText, which posts the first load that reads the
     * booklet, target and member fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TodayTxnsBinding.inflate(layoutInflater)
        // Also re-applied in onResume, so the screen stays portrait after returning from the
        // camera or settings.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The factory receives the context and a repository built on the shared RetrofitService
        // instance; the view model is scoped to this fragment.
        uploadBookletVM = ViewModelProvider(
            this,
            UploadBookletVMF(requireContext(), MainRepository(RetrofitService.getInstance()))
        )
            .get(UploadBookletVM::class.java)

        sessionManager = SessionManager(requireActivity())
        // If the lookup gives null, Kotlin's toString turns it into the text null, and that text
        // is what the upload would send after Bearer.
        token = sessionManager.getToken()["key_token"].toString()
        getIntentData()
        initView()
        clickListeners()


        // The add button is hidden; this screen only changes answers that already exist.
        binding.fabPlus.visibility = View.GONE

        return binding.root
    }

    /**
     * Copies the current booklet selection from Constants into fields, then logs each value at
     * error level.
     */
    private fun getIntentData() {

        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        Log.e(TAG, "getIntentData: targetFromIntent $targetFromIntent")
        Log.e(TAG, "getIntentData: targetCodeFromIntent $targetCodeFromIntent")
        Log.e(TAG, "getIntentData: targetIDFromIntent $targetIDFromIntent")
        Log.e(TAG, "getIntentData: memberIDFromIntent $memberIDFromIntent")
        Log.e(TAG, "getIntentData: question $question")
        Log.e(TAG, "getIntentData: bookletIDFromIntent $bookletIDFromIntent")



    }

    /**
     * Only the two month arrows are wired here; list taps arrive through the adapter listener
     * methods.
     */
    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }


    /**
     * cal starts at the current month. Example: on day 15 of month 6, calMin becomes day 1 of
     * month 4 and calMax the last day of month 8, so five months can be reached.
     */
    private fun initView() {
        cal = Calendar.getInstance(Locale.ENGLISH)
        // The month is shifted first, and then lastDateOfMonth snaps the result to that month's
        // last day.
        calMax.add(Calendar.MONTH, 2)
        calMax.time = DateUtil.lastDateOfMonth(calMax.time)

        calMin.add(Calendar.MONTH, -2)
        calMin.time = DateUtil.firstDateOfMonth(calMin.time)

        // Placeholder text; setHeaderText replaces it two lines later with the month name and
        // year.
        binding.tvDate.text =
            DateUtil.getStingByDateF(yyyyMMddHmmssDateFormate.toString(), cal.time)

        // Computes the month bounds and schedules the first load.
        setHeaderText()

    }

    /**
     * Each arrow moves cal by one month and then calls setHeaderText, which recomputes the bounds
     * and reloads the list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The bound is tested on the month cal would move to, before it moves.
            R.id.iv_left ->
                if (!(cal.clone() as Calendar).apply { add(Calendar.MONTH, -1) }.time.before(calMin.time)) {
                    cal.add(Calendar.MONTH, -1)
                    // Utill.getStrDate's text is shown only briefly; setHeaderText replaces it
                    // with the month name and year.
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    setHeaderText()
                }
            // The first day of the next month is compared with calMax. Example: with calMax on the
            // last day of month 8, moving right from month 8 gives day 1 of month 9, which is
            // after calMax, so cal stays put.
            R.id.iv_right ->
                if (!DateUtil.firstDateOfMonth((cal.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.time).after(calMax.time)) {
                    cal.add(Calendar.MONTH, 1)
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    setHeaderText()
                }
        }
    }




    /**
     * Besides the title, this reinstalls the pull-to-refresh listener, replacing the previous one,
     * and posts a load for the new month.
     */
    private fun setHeaderText() {

        binding.tvDate.text = DateUtil.getMonthName(cal.time) + " - " + DateUtil.getYear(cal.time)
        // Both bounds come from cal, so they always cover the whole month on screen, whatever day
        // of the month cal holds.
        firstDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.firstDateOfMonth(cal.time))
        endDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.lastDateOfMonth(cal.time))
        Log.e(TAG, "initView firstDate : $firstDate")
        Log.e(TAG, "initView endDate : $endDate")

        // The lambda reads firstDate and endDate when it runs, so a pull always reloads the month
        // currently shown.
        binding.srlRefresh.setOnRefreshListener {
            observerListeners(firstDate, endDate)
            binding.srlRefresh.isRefreshing = false
        }

        // post runs the load on the UI thread after the current layout pass; the spinner is
        // cleared at once because the data arrives later through observers.
        binding.srlRefresh.post {
            observerListeners(firstDate, endDate)
            binding.srlRefresh.isRefreshing = false

        }
    }



    /**
     * currentDate and endDate are the month's inclusive day bounds. The viewModels delegate is
     * scoped to the fragment, so each call here and in the dialog methods reaches the same
     * PassbookDBVM instance.
     */
    internal fun observerListeners(currentDate: String, endDate: String) {
        /* Loads the booklet answers, groups them by creation time and shows each group
           with its member entries in the list */
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        // The start and end times are only logged; the query below does not take them.
        Log.e(TAG, "currentDate+dayStartTime : ${currentDate + DateUtil.dayStartTime}")
        Log.e(TAG, "currentDate+dayEndTime : ${currentDate + DateUtil.dayEndTime}")

        // Both lists are emptied before the query, so rows from the previous month or the previous
        // load are not shown twice.
        mExpandableList.clear()
        familyTableList.clear()

        binding.mainRecView.removeAllViews()

        // observeOnce with the activity as owner delivers one result per call, so each reload runs
        // one query instead of piling up observers.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
                bookletIDFromIntent.toInt(),
                targetFromIntent,
                targetCodeFromIntent,
                targetIDFromIntent,
                memberIDFromIntent
            ).observeOnce(requireActivity()) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            // Only rows created on a day from currentDate to endDate, both "yyyy-MM-dd", are kept.
            familyTableList.addAll(it.filter { row -> row.createdAt.take(10) in currentDate..endDate })

            // Grouping runs 300 ms later on the main thread, so even the no-result alert appears
            // only after that delay.
            Handler(Looper.getMainLooper()).postDelayed({
                // associateBy keeps the last row for each createdAt, so rows sharing a creation
                // time form one group, and that row's memberId and createdAt select the group's
                // child rows.
                if (familyTableList.isNotEmpty()) {
                    // one group per creation time
                    familyTableList.associateBy{ it.createdAt }.values.toMutableList().forEach{ groupTable ->
                        mPassbookDBVM.getAllByMemberAndDate(groupTable.memberId, groupTable.createdAt).observeOnce(requireActivity()) { membersList ->
                            Log.e(TAG, "Response members child : " + Gson().toJson(membersList))
                            Log.e(TAG, "Response group Gson  : " + Gson().toJson(groupTable))

                            // Every group's callback writes into this same list, so it holds only
                            // the members of the group whose answer came last.
                            membersTableList.clear()
                            membersTableList.addAll(membersList)

                            // A group whose member query returns nothing is left out of the list.
                            if(membersTableList.size > 0) {
                                // Groups are appended in the order their queries answer, which
                                // need not match the order of familyTableList.
                                mExpandableList.add(BookletExpandableModel(membersList, groupTable))
                                Log.e(
                                    TAG,
                                    "setupExpandableListData mExpandableList : ${mExpandableList.size}"
                                )
                                Log.e(
                                    TAG,
                                    "setupExpandableListData families : ${Gson().toJson(mExpandableList)}"
                                )

                                // A new adapter is set after each group arrives, so the list grows
                                // group by group and finally shows every non-empty group.
                                binding.mainRecView.adapter =
                                    BookletItemNewAdapter(
                                        mExpandableList,
                                        requireActivity(),
                                        this,
                                        this
                                    )
                                binding.mainRecView.layoutManager = LinearLayoutManager(requireContext()).apply {
                                    orientation = RecyclerView.VERTICAL
                                }

                            }
                        }
                    }
                }   else{
                    // nothing found: tell the user
                    Constants.showAlertForValidation(
                        requireActivity(),
                        resources.getString(R.string.no_survey_found)
                    )
                }
            }, 300)
        }
    }

    /**
     * Runs on every return to the fragment, for example from the camera or the app settings page.
     */
    override fun onResume() {
        super.onResume()
        /**
         * Setting the orientation to portrait
         */
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    /**
     * The position is not used; the row itself decides which actions and editor are offered.
     */
    override fun onItemClicked(position: Int, data: PassbookTable) {
        selectRuralUrban(data)
    }

    /**
     * Builds the action menu for one answer; rows whose source is Constants.FROM_SERVER get no
     * Upload entry, so each answer can be uploaded only while it is marked local.
     */
    private fun selectRuralUrban(data: PassbookTable) {
        val items: Array<CharSequence> = if (data.source== Constants.FROM_SERVER) arrayOf(
            "Update", "Delete","Cancel") else arrayOf(
                "Update", "Delete", "Upload", "Cancel")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose your action!")
        builder.setItems(items) { dialog, item ->
            when {
                // The menu choice is matched by its label text, so these strings must stay
                // identical to the ones in items.
                items[item] == "Update" -> {
                    // The question type picks the editor: text, numeric and email share the text
                    // input dialog, drop-down and radio share the single-choice list, and
                    // signature and camera both go through the permission check. Any other type
                    // makes Update do nothing.
                    when {
                        data.questionType == QuestionTypes.TEXT
                                || data.questionType == QuestionTypes.NUMERIC
                                || data.questionType == QuestionTypes.EMAIL -> {
                            updateAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.DROP_DOWN
                                || data.questionType == QuestionTypes.RADIO -> {
                            updateDropDownAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.CHECK_BOX -> {
                            updateCheckBoxAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.CALENDER -> {
                            updateCalenderAnswerQty(data)

                        }
                        data.questionType == QuestionTypes.DIGI_SIGN -> {
                            updateDigiSignAnswerQty(data, QuestionTypes.DIGI_SIGN)
                        }
                        data.questionType == QuestionTypes.CAMERA -> {
                            updateDigiSignAnswerQty(data, QuestionTypes.CAMERA)
                        }
                    }
                }
                // Deletion waits for a second confirmation in deleteAlert.
                items[item] == "Delete" -> deleteAlert(
                    resources.getString(R.string.sure_to_delete_record),
                    data
                )
                // Reached only for local rows, since server rows have no Upload item.
                items[item] == "Upload" -> uploadAlert(
                    resources.getString(R.string.sure_to_upload),
                    data
                )
                // AlertDialog already closes when an item is chosen; the explicit dismiss covers
                // the Cancel entry.
                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Camera and storage permissions are requested for both signature and camera answers;
     * questionType then selects the editor. If a permission is refused without being permanently
     * denied, nothing opens.
     */
    private fun updateDigiSignAnswerQty(data: PassbookTable, questionType : String) {
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.DIGI_SIGN) {
                            openSignatureDialog(data)
                        } else if (questionType == QuestionTypes.CAMERA) {
                            // Kept in a field because the result arrives later in
                            // onActivityResult, which has no other way to know the row.
                            imageModel = data
                            dispatchTakePictureIntent()
                        }
                    }
                    // Checked even when some permissions were granted, so a permanent denial
                    // always leads to the settings prompt.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                // No explanation is shown; the request simply continues and the system asks again.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :${dexterError.name}") }
            .onSameThread()
            .check()
    }

    /**
     * Opens a non-cancelable signature pad; saving writes the drawing to a new file, stores its
     * Base64 text as the answer and its path in imgURI, then reloads the month.
     */
    internal fun openSignatureDialog(data: PassbookTable) {
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        val sigDialog = Dialog(requireActivity())
        // Back and outside taps do nothing, so the pad closes only through save or the header
        // icon.
        sigDialog.setCancelable(false)
        sigDialog.setContentView(R.layout.activity_signature)
        sigDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.light_grey
                )
            )
        )
        val headerText = sigDialog.findViewById<TextView>(R.id.header_text)
        val bClear = sigDialog.findViewById<TextView>(R.id.buttonClear)
        val bLoad = sigDialog.findViewById<TextView>(R.id.buttonCreate)
        val frameLayout = sigDialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeaderIcon = sigDialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.signature_pad)

        // A fresh pad replaces any earlier one, so Clear and save act on this dialog's drawing.
        signatureView = SignatureView(requireActivity())
        frameLayout.addView(signatureView)

        bClear.setOnClickListener {
            signatureView.clear()
        }

        // The file name is "JPEG_" plus the timestamp, and createTempFile adds a random part, so
        // two saves in the same second still get distinct files.
        bLoad.setOnClickListener {
            val timeStamp: String =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_${timeStamp}_"

            val storageDir: File? =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // When getExternalFilesDir returns null, File.createTempFile falls back to the system
            // temporary directory.
            val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir /* directory */
            )

            // This local value shadows the field of the same name, so the camera flow's path is
            // left untouched.
            val currentPhotoPath = image.absolutePath

            // drawToBitmap needs the view to be laid out, which holds here because the dialog is
            // already on screen when save is tapped.
            val signatureBitmap = signatureView.drawToBitmap()
            val fos = FileOutputStream(image)
            val os = ByteArrayOutputStream()
            // The bitmap is written as PNG; for PNG the quality value of 100 has no effect.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            fos.write(os.toByteArray())
            fos.flush()
            fos.close()
            os.close()
            // The URI is only logged; the answer uses the file's Base64 text and path.
            val signatureUri = image.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")

            // The whole file is read back from disk and encoded, so the stored answer carries the
            // full image bytes.
            data.answer = PathUtil.getBase64StringFile(File(currentPhotoPath))

            data.imgURI = currentPhotoPath
            mPassbookDBVM.updateAnswer(data)
            observerListeners(firstDate, endDate)

            sigDialog.dismiss()
            dialogShownOnce = true
        }

        rightHeaderIcon.setOnClickListener {
            sigDialog.dismiss()
            dialogShownOnce = true
        }
        // A dialog created in this call is not yet showing, so this test passes and the pad opens.
        if (!sigDialog.isShowing) {
            sigDialog.show()
            dialogShownOnce = true
        }
    }


    /**
     * Has only a positive button; the user can still leave through back, since the builder's
     * default is cancelable.
     */
    fun showSettingsDialogAll() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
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
        // The package name is a fixed string rather than the running context's package, so the
        // settings page opened is the one for that package.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Starts the capture only when some activity can handle ACTION_IMAGE_CAPTURE and the output
     * file was created; otherwise the call ends with no feedback to the user.
     */
    internal fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // createImageFile also sets currentPhotoPath, which onActivityResult reads
                    // later.
                    createImageFile()
                } catch (ex: IOException) {
                    Log.e(TAG, "dispatchTakePictureIntent: $ex")
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared in the manifest, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireActivity(),
                        "com.tw.alvalix.provider",
                        it
                    )
                    // With EXTRA_OUTPUT set, the camera writes the full-size photo into the file
                    // and returns no thumbnail in the result Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    /**
     * Clears currentPhotoPath first, so a failed createTempFile leaves it empty instead of
     * pointing at an older photo; on success it holds the new file's absolute path.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_${timeStamp}_"
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A null storageDir makes createTempFile use the system temporary directory.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }

    }

    /**
     * Handles only the camera request; any other code or a cancelled capture just logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mPassbookDBVM by viewModels<PassbookDBVM>()


        // This branch needs imageModel from updateDigiSignAnswerQty and currentPhotoPath from
        // createImageFile, both set before the capture started.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath)
            // The compressed file's path replaces the original; the !! throws if compressImage
            // returns null.
            currentPhotoPath = PathUtil.compressImage(requireActivity(), currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath)


            // An empty path ends the handler without touching the row.
            if (currentPhotoPath!!.isEmpty()) {
                return
            } else {
                val photoURI = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.tw.alvalix.provider",
                    File(currentPhotoPath!!)
                )

                Log.i(TAG, "onActivityResult photoURI : $photoURI")
                base64StringImage = ""
                Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")

                // This test repeats the one above, so the encoding always runs in this branch.
                if (currentPhotoPath!!.isNotEmpty()) {
                    base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                    Log.e(TAG, "tv_done onClick: ${base64StringImage.isNotEmpty()}")

                    // On an empty encoding the user is asked to pick again, but the row below is
                    // still written with the empty text.
                    if (base64StringImage.isNotEmpty()) {
                        Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                    } else {
                        Constants.showAlertForValidation(
                            requireActivity(), "Select Image Again"
                        )
                    }

                }
                // The answer and path go onto the parked row, then it is saved and the month
                // reloads.
                imageModel?.answer = base64StringImage

                imageModel?.imgURI = currentPhotoPath.toString()
                // The !! throws if imageModel was never set, for example when this result is
                // delivered to a newly created fragment instance.
                mPassbookDBVM.updateAnswer(imageModel!!)
                observerListeners(firstDate, endDate)
            }
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }

    }




    /**
     * Opens a date picker and saves the chosen day as the answer text, then reloads the month.
     */
    private fun updateCalenderAnswerQty(data: PassbookTable) {
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        // The callback writes into the shared now calendar, so the picked date also becomes the
        // next dialog's starting date.
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year, month, dayOfMonth ->
                now.set(Calendar.YEAR, year)
                now.set(Calendar.MONTH, month)
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // DatePicker months are zero-based and the formatter prints them one-based, so
                // month 0 becomes "01"; Locale.US keeps ASCII digits. android.icu.text needs API
                // level 24 or higher.
                data.answer =
                    android.icu.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time).toString()

                // The row keeps its source value, so an answer already uploaded stays marked as
                // from the server after this edit.
                mPassbookDBVM.updateAnswer(data)
                observerListeners(firstDate, endDate)
            }

        // The dialog opens on now's year, month and day, which start as the fragment's creation
        // time.
        DatePickerDialog(
            requireActivity(),
            fromDateSetListener, // listener
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        ).show()


    }



    /**
     * Turns the comma-separated optionValues into option labels and opens the single-choice list;
     * an empty optionValues opens nothing.
     */
    private fun updateDropDownAnswerQty(data: PassbookTable) {
        Log.e(TAG, "optionValue: ${data.optionValues}")
        if (data.optionValues != "") {
            if (data.optionValues.isNotEmpty()) {
                val optionAL: MutableList<EditMember.StaticData> = ArrayList()
                // Pieces are not trimmed. Example: "Yes, No" gives the labels "Yes" and " No",
                // with the leading space kept.
                val jsonObj = JSONArray(data.optionValues.split(","))
                Log.e(TAG, "body::: $jsonObj")

                val mainArrayOptions: MutableList<String> = ArrayList()

                // Reads each wrapped piece back as text, so mainArrayOptions holds the same
                // strings as the split.
                for (i in 0 until jsonObj.length()) {
                    Log.e(TAG, "label -> ${jsonObj.getString(i)}")
                    mainArrayOptions.add(jsonObj.getString(i).toString())
                }
                if (mainArrayOptions.size > 0) {
                    getDataArrayList(optionAL, mainArrayOptions, data)
                }
            }
        }
    }



    /**
     * Wraps each label in EditMember.StaticData and opens the list when at least one exists.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        list: MutableList<String>,
        data: PassbookTable
    ) {
        // The list passed in is new, so clearing it does nothing yet; it keeps the method correct
        // if a list is reused.
        optionAL.clear()

        list.forEach {
            optionAL.add(EditMember.StaticData(it))
        }

        if (optionAL.size > 0) {
            setSpinnerData(optionAL, data)
        }


    }


    /**
     * Shows a non-cancelable list of options; tapping one saves its name as the answer and reloads
     * the month. The header icon closes the list without saving.
     */
    private fun setSpinnerData(
        data: MutableList<EditMember.StaticData>,
        data1: PassbookTable
    ) {
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        // Back and outside taps are disabled, so only a pick or the header icon closes the dialog.
        val sdDialog = Dialog(requireActivity())
        // set the custom dialog components - text, image and button
        sdDialog.setCancelable(false)
        sdDialog.setContentView(R.layout.dialog_row_list)
        sdDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val locationSearch = sdDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val hText = sdDialog.findViewById<TextView>(R.id.header_text)
        val etSearch = sdDialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = sdDialog.findViewById<ImageView>(R.id.right_header_icon)

        hText.text = requireActivity().resources.getString(R.string.choose_options)


        // The filter swaps in new adapters rather than changing this one, so the size of the
        // RecyclerView itself stays fixed.
        locationSearch.setHasFixedSize(true)
        locationSearch.layoutManager = LinearLayoutManager(requireActivity())
        val mAdapter = StaticListAdapter(data)
        locationSearch.adapter = mAdapter


        rightHeaderIcon.setOnClickListener {
            sdDialog.dismiss()
            dialogShownOnce = true
        }

        // filter the options by the typed text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps options whose name contains the typed text, ignoring case; empty text matches
            // every option.
            override fun afterTextChanged(s: Editable?) {
                val filtered: MutableList<EditMember.StaticData> = ArrayList()
                for (item in data) {
                    if (item.name.toString().contains(s.toString(), true)) {
                        filtered.add(item)
                    }
                }
                // A fresh adapter over the matches replaces the current one each time the text
                // changes.
                val filterAdapter = StaticListAdapter(filtered)
                locationSearch.adapter = filterAdapter
                // The new adapter needs its own tap handler; it repeats the save done by the
                // unfiltered adapter below.
                filterAdapter.onItemClick = {
                    sdDialog.dismiss()
                    dialogShownOnce = false
                    data1.answer = it.name

                    mPassbookDBVM.updateAnswer(data1)
                    observerListeners(firstDate, endDate)
                }
            }
        })


        // Handler for the full list shown before any text is typed.
        mAdapter.onItemClick = {

            Log.e(TAG, "selectedGender  ${it.name}")
            sdDialog.dismiss()
            dialogShownOnce = false
            data1.answer = it.name

            mPassbookDBVM.updateAnswer(data1)
            observerListeners(firstDate, endDate)

        }

        // The dialog was created in this call, so the test passes and it opens.
        if (!sdDialog.isShowing) {
            sdDialog.show()
            dialogShownOnce = true
        }

    }


    /**
     * Parses optionValues exactly like the drop-down path, but builds checkbox items for a
     * multi-choice dialog.
     */
    private fun updateCheckBoxAnswerQty(data: PassbookTable) {
        Log.e(TAG, "data: $data")
        if (data.optionValues != "") {
            if (data.optionValues.isNotEmpty()) {
                val optionAL: MutableList<QuestionScreen.CheckBoxClass> = ArrayList()

                val payload = data.optionValues

                // Same split as the drop-down path: each comma piece becomes one option,
                // untrimmed.
                val jsonObj = JSONArray(payload.split(","))
                Log.e(TAG, "body::: $jsonObj")

                val mainArrayOptions: MutableList<String> = ArrayList()

                for (i in 0 until jsonObj.length()) {
                    Log.e(TAG, "label -> ${jsonObj.getString(i)}")
                    mainArrayOptions.add(jsonObj.getString(i).toString())
                }
                // No size check is needed here because setCheckedDataArrayList only opens the
                // dialog when it built at least one item.
                setCheckedDataArrayList(optionAL, mainArrayOptions, data)
            }
        }
    }


    /* **CheckBox**
           Turns the option strings into unchecked QuestionScreen.CheckBoxClass items
           and opens the checkbox dialog with them.
     */
    private fun setCheckedDataArrayList(
        optionAL: MutableList<QuestionScreen.CheckBoxClass>,
        list: MutableList<String>,
        data: PassbookTable
    ) {
        // The list handed in is new, so clearing it is a no-op on this path.
        optionAL.clear()

        for (i in 0 until list.size) {

            // The id is the option's index in the split. Example: "A,B" gives ids 0 and 1.
            optionAL.add(QuestionScreen.CheckBoxClass(i, list[i], false))
        }

        // The split of a non-empty string has at least one piece, so on this path the dialog
        // always opens.
        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, data)
        }
    }


    /* **CheckBox**
         Dialog show with RecyclerView to choose multiple options
         The names of the selected items are joined with commas and saved as the answer.
         The search field filters the options shown in the list.
         setAdapter in RecyclerView visit:checkedAdapter's class

     */
    private fun setCheckBoxData(
        data: MutableList<QuestionScreen.CheckBoxClass>,
        data1: PassbookTable
    ): String {
        // The returned selStr is read as it stands when the dialog opens, before Done can run, and
        // the only caller does not use it.
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        var selStr = ""
        val bDialog = Dialog(requireActivity())
        // set the custom dialog components - text, image and button
        bDialog.setCancelable(false)
        bDialog.setContentView(R.layout.dialog_row_checkbox)
        bDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val locationSearch = bDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val hText = bDialog.findViewById<TextView>(R.id.header_text)
        val etSearch = bDialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = bDialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = bDialog.findViewById<ImageView>(R.id.ivDone)
        val flCheckbox = bDialog.findViewById<FrameLayout>(R.id.flCheckbox)
        flCheckbox.visibility = View.GONE
        hText.text = requireActivity().resources.getString(R.string.select_options)

        /*
           Creating checkedAdapter class to initialize into RecyclerView
        */
        locationSearch.setHasFixedSize(true)
        locationSearch.layoutManager = LinearLayoutManager(requireActivity())
        // The cast holds because updateCheckBoxAnswerQty built the list with ArrayList().
        val mAdapter = CheckedAdapter(requireActivity(), data as ArrayList);
        locationSearch.adapter = mAdapter
        // The adapter's selection is emptied before showing, so Done saves only what is ticked in
        // this dialog.
        mAdapter.getSelected().clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.getSelected().size}")


        rightHeaderIcon.setOnClickListener {
            bDialog.dismiss()
            dialogShownOnce = true
        }

        /*
         Filters the options by the typed text
          */
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same filter rule as the single-choice list: case-insensitive containment, and empty
            // text keeps every option.
            override fun afterTextChanged(s: Editable?) {
                val filtered: ArrayList<QuestionScreen.CheckBoxClass> = ArrayList()
                for (item in data) {
                    if (item.name.toString().contains(s.toString(), true)) {
                        filtered.add(item)
                    }
                }
                // A new CheckedAdapter over the matches replaces the list's adapter, while Done
                // below keeps reading the selection of mAdapter.
                locationSearch.adapter = CheckedAdapter(requireActivity(), filtered)
            }
        })

        /*
           if selected items passed into string formate
         */

        ivDone.setOnClickListener {
            // With nothing selected, the answer is left unchanged and the dialog just closes.
            if (mAdapter.getSelected().size > 0) {
                val sb = StringBuilder()
                for (i in 0 until mAdapter.getSelected().size) {
                    sb.append(mAdapter.getSelected()[i].name)
                        .append(",")
                }

                selStr = sb.toString()
                // Drops the trailing separator. Example: selected "A" and "B" build "A,B," and the
                // saved answer becomes "A,B".
                if (selStr.endsWith(",")) selStr = selStr.substring(0, selStr.length - 1)
                data1.answer = selStr
                mPassbookDBVM.updateAnswer(data1)
                observerListeners(firstDate, endDate)
            }

            // Runs whether or not anything was saved, so Done always closes the dialog.
            bDialog.dismiss()
            dialogShownOnce = true
        }


        if (!bDialog.isShowing) {
            bDialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selStr")
        // Logged and returned before any tap can have changed selStr.
        return selStr
    }


    /**
     * Opens TxnScreen with animations turned off before and after the start; the current activity
     * is left running underneath.
     */
    fun refreshTheScreen() {

        val intent = Intent(requireActivity(), TxnScreen::class.java)

        // Passing 0 and 0 disables the window animation for the switch.
        requireActivity().overridePendingTransition(0, 0)
        startActivity(intent)
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Asks for confirmation; on OK, the row is deleted 100 ms after the alert closes, the month
     * reloads and a message is shown. The alert has no negative button, so it is closed with back
     * or an outside tap.
     */
    private fun deleteAlert(msg: String, data: PassbookTable) {
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        val builder = AlertDialog.Builder(requireActivity())

        builder.apply {
            setCancelable(true)
            setTitle(resources.getString(R.string.app_name))
            setMessage(msg)
            setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
                if (dialog != null)
                    dialog.dismiss()
                // The 100 ms delay lets the confirmation alert finish closing before the reload
                // and the next alert appear.
                Handler(Looper.getMainLooper()).postDelayed({
                    mPassbookDBVM.deleteAnswer(data)
                    observerListeners(firstDate, endDate)
                    Constants.showAlertForValidation(
                        requireActivity(),
                        "Booklet updated."
                    )

                }, 100)

            }
        }
        builder.create().show()


    }


    /**
     * Confirms and uploads one answer. The progress dialog appears while the alert is built,
     * before OK, and cancelling the alert hides it again.
     */
    private fun uploadAlert(msg: String, data: PassbookTable) {
        var newData = data

        val builder = AlertDialog.Builder(requireActivity())

        builder.apply {
            setCancelable(true)
            setTitle(resources.getString(R.string.app_name))
            setMessage(msg)
            // The progress dialog is not cancelable and shows under the confirmation alert until
            // the response arrives or the alert is cancelled.
            showProgress(requireActivity())
            // Dismissal through OK does not fire this cancel listener, so after OK the progress
            // stays up until the response handler hides it.
            setOnCancelListener { hideProgress() }

            val dataList: MutableList<PassbookTable> = mutableListOf()
            dataList.add(data)
            // The JSON is built when the alert opens, so it holds the row as it was then, wrapped
            // in a one-element array.
            val jsonString = Gson().toJson(dataList)
            Log.e(TAG, "uploadAlert jsonString : $jsonString")


            setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
                if (dialog != null)
                    dialog.dismiss()

                // Clears observers from earlier uploads on the same activity owner, so each
                // response is handled once.
                uploadBookletVM.todoList.removeObservers(requireActivity())
                // LiveData redelivers its last value to a new observer; remembering it lets the
                // observer skip that stale value.
                val previousResponse = uploadBookletVM.todoList.value
                uploadBookletVM.uploadBookletAnswers("Bearer $token", jsonString)
                uploadBookletVM.todoList.observe(requireActivity(), Observer {
                    // Identity test: the replayed earlier response is the same object and is
                    // ignored; the new response is a different object and is handled.
                    if (it === previousResponse) return@Observer
                    val mPassbookDBVM by viewModels<PassbookDBVM>()
                    hideProgress()

                    Log.e(TAG, "uploadAlert onViewCreated: ${Gson().toJson(it)}")
                    // Code 200 needs status "success", code 201 needs error to be false; 100 shows
                    // the server message, 401 reports an unauthenticated user, and 543 shows the
                    // status and logs out.
                    when (it.code) {
                        200 -> {
                            if (it.status == "success") {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "Booklet Uploaded."
                                )
                                // The copy is marked as from the server, so the next menu for this
                                // row no longer offers Upload.
                                newData = data.copy(source = Constants.FROM_SERVER)
                                mPassbookDBVM.updateAnswer(newData)
                                observerListeners(firstDate, endDate)

                            } else {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    resources.getString(R.string.no_data_found)
                                )
                            }
                        }
                        201 -> {
                            if (!it.error) {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "Booklet Uploaded."
                                )
                                newData = data.copy(source = Constants.FROM_SERVER)
                                mPassbookDBVM.updateAnswer(newData)
                                observerListeners(firstDate, endDate)

                            } else {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "Something went wrong."
                                )
                            }
                        }
                        // A code-100 response without a message shows nothing.
                        100 -> it.message?.let { message ->
                            Constants.showAlertForValidation(
                                requireActivity(),
                                message
                            )
                        }
                        401 -> Constants.showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.unauthenticated_user)
                        )
                        // Shows the status text, then ends the session through SessionManager.
                        543 -> {
                            Constants.showAlertForValidation(
                                requireActivity(),
                                it.status
                            )
                            // Logout runs right after the alert is started, so the alert and the
                            // logout happen together.
                            sessionManager.logoutUser()
                        }
                        else -> Constants.showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.no_data_found)
                        )
                    }
                })
            }
        }
        builder.create().show()


    }

    /**
     * Opens a bottom-aligned text input for text, email and numeric answers; Save stores the typed
     * text, marks the row local and reloads the month.
     */
    private fun updateAnswerQty(data1: PassbookTable) {
        val mPassbookDBVM by viewModels<PassbookDBVM>()

        val inputDialog = Dialog(requireContext())
        inputDialog.setCancelable(true)
        inputDialog.setContentView(R.layout.input_dialog_screen)
        inputDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        var lWindowParams: WindowManager.LayoutParams? = null
        // Changing gravity on the window attributes and assigning them back is what moves the
        // dialog to the bottom edge.
        lWindowParams = inputDialog.window?.attributes
        lWindowParams?.gravity = Gravity.BOTTOM
        inputDialog.window?.attributes = lWindowParams
        val tvQuestion = inputDialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = inputDialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = inputDialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = inputDialog.findViewById<EditText>(R.id.etInputText)
        val til1 = inputDialog.findViewById<TextInputLayout>(R.id.til1)



        // The input type follows the question type; the plain text type is used for text, and
        // email adds the address variation so the keyboard suits addresses.
        if (data1.questionType == QuestionTypes.TEXT) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT
        } else if (data1.questionType == QuestionTypes.EMAIL) {
            etInputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (data1.questionType == QuestionTypes.NUMERIC) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        tvQuestion.text = data1.question
        etInputText.hint = data1.questionHint
        til1.helperText = data1.helperText



        // The typed text is saved as it is, even when empty, with no checks.
        tvSave.setOnClickListener {
            data1.answer = etInputText.text.toString()
            // Marking the row local brings back the Upload action for it in the menu.
            data1.source = Constants.FROM_LOCAL

            // An id of 0 is treated as a row not yet stored, so it is inserted; any other id
            // updates the existing row.
            if (data1.id == 0) {
                mPassbookDBVM.insertAnswer(data1)
            } else {
                mPassbookDBVM.updateAnswer(data1)
            }
            // Reloads with the month bounds of the screen, so the edited row reappears inside its
            // group.
            observerListeners(firstDate, endDate)
            Constants.showAlertForValidation(
                requireActivity(),
                "Qty Updated."
            )

            inputDialog.dismiss()
            dialogShownOnce = true
        }

        // Closes without saving; the row keeps its previous answer.
        tvCancel.setOnClickListener {
            inputDialog.dismiss()
            dialogShownOnce = true
        }


        if (!inputDialog.isShowing) {
            inputDialog.show()
            dialogShownOnce = true
        }
    }


    /*
      Show dialog for Progress
    */
    private fun showProgress(context: Context) {
        // Each call creates a new dialog and stores it in the field, so hideProgress closes only
        // the latest one.
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        // Neither back nor outside taps close it; only hideProgress does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /*
      Hide dialog for Progress isShowing
    */
    internal fun hideProgress() {
        // Dismisses only if showing, so a second call does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Taps on a group header are received but do nothing on this screen.
     */
    override fun onFamilyClicked(position: Int, data: BookletExpandableModel) {

    }

}
