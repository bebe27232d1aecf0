package com.tw.alvalix.ui.booklet

import android.Manifest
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
import com.tw.alvalix.ui.QuestionScreen.CheckBoxClass
import com.tw.alvalix.ui.adapters.BookletItemAdapter
import com.tw.alvalix.ui.adapters.BookletQtyAdapter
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
import org.json.JSONException

/**
 * Handles the two month arrows and both adapter callbacks; each BookletItemAdapter gets this
 * fragment for both of its listener arguments, so row taps arrive at onItemClicked and group taps
 * at onFamilyClicked.
 */
class MonthlyTxns : Fragment(), View.OnClickListener, BookletItemAdapter.OnItemClickListener,
    BookletQtyAdapter.OnItemClickListener {
    /**
     * Tag used for every log line in this class.
     */
    val TAG: String = javaClass.simpleName
    lateinit var binding: TodayTxnsBinding

    /**
     * Copied from Constants.BOOKLET_QUESTION by getIntentData.
     */
    lateinit var question: String
    /**
     * Must parse as an Int, because observerListeners calls toInt() on it; an empty or non-numeric
     * value throws NumberFormatException there.
     */
    var bookletIDFromIntent: String = ""
    var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    /**
     * Month on screen; only its year and month matter, because every use goes through
     * firstDateOfMonth or lastDateOfMonth.
     */
    lateinit var cal: Calendar
    /**
     * Earliest and latest dates the arrows may reach; initView sets both once and they are not
     * moved after that.
     */
    var calMin: Calendar = Calendar.getInstance(Locale.ENGLISH)
    var calMax: Calendar = Calendar.getInstance(Locale.ENGLISH)
    /**
     * One entry per question that has rows in the shown month. observerListeners clears it at the
     * start of each load and then appends to it as each group's query answers.
     */
    val mExpandableList: MutableList<BookletExpandableModel> = ArrayList<BookletExpandableModel>()
    /**
     * Rows for the current selection whose createdAt day falls inside the shown month.
     */
    private var familyTableList: MutableList<PassbookTable> = ArrayList()
    /**
     * Holds only the rows of the group that loaded last; it is shared by every group and is used
     * just to test whether that group has rows.
     */
    private var membersTableList: MutableList<PassbookTable> = ArrayList()
    /**
     * Row that receives the camera result. It is set before the camera starts and read back in
     * onActivityResult.
     */
    internal var imageModel: PassbookTable? = null
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Path of the file the camera writes to. After capture it is replaced by the path
     * PathUtil.compressImage returns.
     */
    var currentPhotoPath: String? = ""
    private lateinit var signatureView: SignatureView
    private var imagePos: Int? = 0
    internal var dialogShownOnce = false
    /**
     * Base64 text of the captured photo. onActivityResult sets it before it reads it.
     */
    lateinit var base64StringImage: String
    /**
     * Calendar shared by the date picker. The picker's listener writes the chosen date back into
     * it, so the next picker opens on the date picked last.
     */
    val now = Calendar.getInstance()
    /**
     * Built in onCreateView with UploadBookletVMF; uploadAlert uses it.
     */
    private lateinit var uploadBookletVM: UploadBookletVM

    /**
     * These four fields are filled from Constants by getIntentData and passed unchanged as filters
     * to getAllByTargetTargeCodeTargetId.
     */
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent: Int=0
    var memberIDFromIntent: Int=0
    /**
     * Session value under "key_token"; uploadAlert sends it as a Bearer authorization value.
     */
    lateinit var token: String
    /**
     * firstDate and endDate are set only by setHeaderText. Every reload after an edit passes them,
     * so reading them before setHeaderText has run throws UninitializedPropertyAccessException.
     */
    lateinit var firstDate: String
    lateinit var endDate: String
    /**
     * Progress dialog created by showProgress; hideProgress reads it, so showProgress has to run
     * first.
     */
    lateinit var dialog: Dialog

    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // fragment attaches the returned root.
        binding = TodayTxnsBinding.inflate(layoutInflater)
        // Locks the screen to portrait; onResume applies the same lock again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        // Scoped to this fragment, so the same UploadBookletVM instance is returned for as long as
        // the fragment's ViewModelStore lives.
        uploadBookletVM =
            ViewModelProvider(this, UploadBookletVMF(requireContext(), mainRepository)).get(
                UploadBookletVM::class.java
            )
        sessionManager = SessionManager(requireActivity())
        // The token is read once per view creation and reused for every upload from this screen.
        token = sessionManager.getToken()["key_token"].toString()
        // getIntentData has to run before initView, because initView goes on into setHeaderText,
        // which schedules a load that reads the selection fields.
        getIntentData()

        initView()

        clickListeners()

        binding.fabPlus.visibility = View.GONE



        return binding.root
    }

    /**
     * Reads the current selection from static fields in Constants and logs each value.
     */
    private fun getIntentData() {
        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        Log.e(TAG, "getIntentData: targetFromIntent $targetFromIntent" )
        Log.e(TAG, "getIntentData: targetCodeFromIntent $targetCodeFromIntent" )
        Log.e(TAG, "getIntentData: targetIDFromIntent $targetIDFromIntent" )
        Log.e(TAG, "getIntentData: memberIDFromIntent $memberIDFromIntent" )
        Log.e(TAG, "getIntentData: question $question" )
        Log.e(TAG, "getIntentData: bookletIDFromIntent $bookletIDFromIntent" )
    }

    /**
     * Only the two arrows are routed to onClick; the other views get their listeners in the
     * dialogs that create them.
     */
    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }

    /**
     * Builds a window of two months on each side of today. If today is the 15th, calMax moves two
     * months ahead and then to the last day of that month, and calMin moves two months back and
     * then to the first day of that month. The header is then drawn and the first load is posted.
     */
    private fun initView() {
        cal = Calendar.getInstance(Locale.ENGLISH)
        calMax.add(Calendar.MONTH, 2)
        calMax.time = DateUtil.lastDateOfMonth(calMax.time)

        calMin.add(Calendar.MONTH, -2)
        calMin.time = DateUtil.firstDateOfMonth(calMin.time)

        // setHeaderText, called on the next line, replaces this text with the month name and year.
        binding.tvDate.text = DateUtil.getStingByDateF(yyyyMMddHmmssDateFormate.toString(), cal.time)
        setHeaderText()

    }

    /**
     * Moves the shown month one step back or forward inside the calMin to calMax window, then
     * redraws the header and reloads the rows.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.iv_left -> {

                // The month before the shown one is checked first, so the shown month never goes
                // past calMin. From the 15th of May, with calMin on 1 March, taps stop at March.
                val prev = cal.clone() as Calendar
                prev.add(Calendar.MONTH, -1)
                // Month ends are compared, so calMin's own month is still allowed even though
                // calMin is its first day.
                if (DateUtil.lastDateOfMonth(prev.time).before(calMin.time)) {
                    return
                } else {
                    cal.add(Calendar.MONTH, -1)
                }
                // setHeaderText replaces this text straight away and also starts a reload for the
                // new month.
                binding.tvDate.text = Utill.getStrDate(cal.time)
                setHeaderText()
            }
            R.id.iv_right -> {

                // This works like the left arrow. With calMax on 31 July, taps stop at July.
                val next = cal.clone() as Calendar
                next.add(Calendar.MONTH, 1)
                // Month starts are compared, so calMax's month is the last one allowed even though
                // calMax is its last day.
                if (DateUtil.firstDateOfMonth(next.time).after(calMax.time)) {
                    return
                } else {
                    cal.add(Calendar.MONTH, 1)
                }
                binding.tvDate.text = Utill.getStrDate(cal.time)
                setHeaderText()

            }

        }
    }

    /**
     * Writes the month name, a dash and the year into the header, and stores the first and last
     * day of cal's month as formatted strings in firstDate and endDate. It then wires
     * swipe-to-refresh and posts one load of that range.
     */
    private fun setHeaderText() {
        binding.tvDate.text = DateUtil.getMonthName(cal.time) + " - " + DateUtil.getYear(cal.time)

        // Because the whole month is covered, rows created on any of its days fall inside the
        // range that observerListeners tests.
        firstDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.firstDateOfMonth(cal.time))
        endDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.lastDateOfMonth(cal.time))

        Log.e(TAG, "initView firstDate : $firstDate")
        Log.e(TAG, "initView endDate : $endDate")

        // A swipe reloads the range and clears the spinner at once; the reload itself finishes
        // later, through observers.
        binding.srlRefresh.setOnRefreshListener {
            observerListeners(firstDate, endDate)
            binding.srlRefresh.isRefreshing=false
        }
        // post defers the load to the view's message queue, so it runs after the current pass
        // instead of inside initView or onClick.
        binding.srlRefresh.post(Runnable {
            observerListeners(firstDate, endDate)
            binding.srlRefresh.isRefreshing=false
        })
    }

    /**
     * Loads in two stages. First it fetches every row for the selection and keeps those created
     * between currentDate and endDate. Then, after a short delay, it runs one query per distinct
     * question and adds a list entry for each question that still has rows in range. The endDate
     * parameter hides the field of the same name inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun observerListeners(currentDate: String, endDate: String) {
        // viewModels() takes the instance from this fragment's ViewModelStore, so every method
        // that declares this local delegate works with the same PassbookDBVM.
        val mPassbookDBVM: PassbookDBVM by viewModels()
        Log.e(TAG, "currentDate+dayStartTime : $currentDate${DateUtil.dayStartTime}")
        Log.e(TAG, "currentDate+dayEndTime : $currentDate${DateUtil.dayEndTime}")

        // Both lists are emptied first, so a reload replaces the previous month's groups instead
        // of adding to them.
        mExpandableList.clear()
        familyTableList.clear()


        binding.mainRecView.removeAllViews()
        // The five selection values from getIntentData filter this query; the observer is tied to
        // the activity's lifecycle, not the fragment's.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
            bookletIDFromIntent.toInt(),
            targetFromIntent,
            targetCodeFromIntent,
            targetIDFromIntent,
            memberIDFromIntent
        )
            .observeOnce(requireActivity()) {
                Log.e(TAG, "Response : ${
                    Gson().toJson(it)
                }")

                // Only rows created on a day from currentDate to endDate, both "yyyy-MM-dd", are kept.
                familyTableList.addAll(it.filter { row -> row.createdAt.take(10) in currentDate..endDate })

                // This runs 300 ms later on the main thread. It does nothing if the fragment is no
                // longer attached by then.
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    if (!isAdded) return@postDelayed
                    if (familyTableList.isNotEmpty()) {
                        // Rows are keyed by question text, and for a repeated key the last row
                        // wins. For rows A1 and A2 with question "Qty" and B1 with question
                        // "Rate", the map is Qty to A2 and Rate to B1, which gives two groups.
                        val groupMap: Map<String, PassbookTable> = familyTableList.associateBy( { it.question }, { it } )
                        val loopBy: List<PassbookTable> = groupMap.values.toMutableList()

                        // Each group's row supplies the memberId and questionId for a second
                        // query, and that query returns every row for the question, not only the
                        // ones in this month.
                        loopBy.forEach { group->
                            mPassbookDBVM.getAllByQuestion(
                                group.memberId,
                                group.questionId
                            ).observeOnce(requireActivity()) { rows ->
                                if (!isAdded) return@observeOnce
                                // The question's rows are narrowed to the same days.
                                val child = rows.filter { row -> row.createdAt.take(10) in currentDate..endDate }
                                Log.e(TAG, "Response members child : ${
                                    Gson().toJson(child)
                                }")
                                Log.e(TAG, "Response group Gson  : ${
                                    Gson().toJson(group)
                                }")

                                // This list is shared by every group, so after each answer it
                                // holds only the rows just returned for that one group.
                                membersTableList.clear()
                                membersTableList.addAll(child)

                                if(membersTableList.size>0)
                                {
                                    // Entries are appended in the order the per-question queries
                                    // answer, so the order on screen follows query completion.
                                    mExpandableList.add(BookletExpandableModel(child,group))
                                    Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                    Log.e(TAG, "setupExpandableListData families : ${
                                        Gson().toJson(mExpandableList)
                                    }")

                                    // A new adapter and layout manager are set each time a group
                                    // is added, so the list shows every group that has loaded so
                                    // far.
                                    val adapter = BookletItemAdapter(mExpandableList,requireActivity(), this, this)
                                    binding.mainRecView.adapter = adapter

                                    val layoutManager = LinearLayoutManager(requireContext())
                                    layoutManager.orientation = RecyclerView.VERTICAL
                                    binding.mainRecView.layoutManager = layoutManager
                                }

                            }

                        }



                    } else {

                        // The message is shown when no row for the selection was created in the
                        // shown month.
                        Constants.showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.no_survey_found)
                        )
                    }
                }, 300)


            }

    }

    /**
     * Returns early when the fragment is not attached to an activity; otherwise it locks portrait
     * again.
     */
    override fun onResume() {
        super.onResume()
        activity?:return
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Row taps from BookletItemAdapter open the action menu for that row.
     */
    override fun onItemClicked(position: Int, data: PassbookTable) {
        selectRuralUrban(data)
    }

    /**
     * Builds the action menu for one row. Rows whose source is FROM_SERVER get Update, Delete and
     * Cancel; any other source also gets Upload.
     */
    private fun selectRuralUrban(data: PassbookTable) {

        val items= if(data.source == Constants.FROM_SERVER){
            arrayOf<CharSequence>(
                "Update",
                "Delete",
                "Cancel"
            )
        }
        else{
            arrayOf<CharSequence>(
                "Update",
                "Delete",
                "Upload",
                "Cancel"
            )
        }


        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose your action!")
        builder.setItems(
            items
        ) { dialog, which ->
            when {
                items[which] == "Update" -> {
                    // Update picks an editor by question type; a type not listed here does
                    // nothing.
                    when {
                        data.questionType == QuestionTypes.TEXT || data.questionType == QuestionTypes.NUMERIC || data.questionType == QuestionTypes.EMAIL-> {
                            updateAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO -> {
                            updateDropDownAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.CHECK_BOX -> {
                            updateCheckBoxAnswerQty(data)
                        }
                        data.questionType == QuestionTypes.CALENDER -> {
                            updateCalenderAnswerQty(data)
                        }
                        // Signature and camera questions share the same permission step and split
                        // inside it.
                        data.questionType == QuestionTypes.DIGI_SIGN -> {
                            updateDigiSignAnswerQty(data, QuestionTypes.DIGI_SIGN)
                        }
                        data.questionType == QuestionTypes.CAMERA -> {
                            updateDigiSignAnswerQty(data, QuestionTypes.CAMERA)
                        }
                    }
                }
                items[which] == "Delete" -> {
                    deleteAlert(
                        resources.getString(R.string.sure_to_delete_record), data
                    )
                }
                items[which]=="Upload" ->{
                    uploadAlert(resources.getString(R.string.sure_to_upload), data)
                }
                items[which] == "Cancel" -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()


    }

    /**
     * Asks for the camera and both storage permissions together through Dexter. Only when all
     * three are granted does it open the signature pad or the camera. If any is permanently denied
     * it offers the settings page; any other denial just logs the report.
     */
    private fun updateDigiSignAnswerQty(data: PassbookTable, questionType: String) {

        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.DIGI_SIGN) {
                            openSignatureDialog(data)

                        } else if (questionType == QuestionTypes.CAMERA) {
                            // the captured photo is stored on this record in onActivityResult
                            imageModel = data
                            dispatchTakePictureIntent()

                        }

                        // check for permanent denial of any permission
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialogAll()
                    }
                    Utill.showLog(
                        "permissions",
                        "onPermissionRationaleShouldBeShown: ${report.areAllPermissionsGranted()}"
                    )
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system prompt appear again without a rationale
                    // screen of its own.
                    token?.continuePermissionRequest()
                    Utill.showLog("permissions", "onPermissionRationaleShouldBeShown: $permissions")
                }

            }).withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :${dexterError.name}")
            }
            .onSameThread()
            .check()
    }

    /**
     * Opens a pad for drawing a signature. On create it renders the pad to a bitmap, writes it as
     * PNG into a new file in the app's external pictures folder, puts the file's Base64 text in
     * the row's answer and its path in imgURI, saves the row and reloads the month.
     */
    internal fun openSignatureDialog(data: PassbookTable) {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        val dialog = Dialog(requireActivity())
        // Back and outside taps do not close the dialog; only the close icon and the create button
        // do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.light_grey
                )
            )
        )
        val headerText = dialog.findViewById(R.id.header_text) as TextView
        val buttonClear = dialog.findViewById(R.id.buttonClear) as TextView
        val buttonCreate = dialog.findViewById(R.id.buttonCreate) as TextView
        val frameLayout = dialog.findViewById(R.id.frameLayout) as FrameLayout
        val ivClose = dialog.findViewById(R.id.right_header_icon) as ImageView

        headerText.text = resources.getString(R.string.signature_pad)
        // A new pad is created for each opening and kept in the field, so the clear button always
        // wipes the pad that is on screen.
        this.signatureView = SignatureView(requireActivity())
        frameLayout.addView(this.signatureView)

        buttonClear.setOnClickListener {
            this.signatureView.clear()
        }
        buttonCreate.setOnClickListener {
            // createTempFile adds a unique part to the name, so two saves within the same second
            // still write to different files.
            val file = File.createTempFile(
                "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        + "_",
                ".jpg",
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val imagePath = file.absolutePath

            // drawToBitmap renders the pad at its current size; this works because the create
            // button can only be tapped once the dialog is showing and laid out.
            val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val outputStream: FileOutputStream?
            val byteArrayOutputStream: ByteArrayOutputStream?
            outputStream = FileOutputStream(file)
            byteArrayOutputStream = ByteArrayOutputStream()
            // The quality value 100 has no effect for PNG, which compresses without loss.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                byteArrayOutputStream
            )
            outputStream.write(byteArrayOutputStream.toByteArray())
            outputStream.flush()
            outputStream.close()
            byteArrayOutputStream.close()
            val signatureUri = file.toURI()

            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")

            // The row stores the image twice: as Base64 in answer and as a local file path in
            // imgURI.
            data.answer = PathUtil.getBase64StringFile(File(imagePath))
            data.imgURI = imagePath
            mPassbookDBVM.updateAnswer(data)

            observerListeners(firstDate,endDate)

            dialog.dismiss()
            dialogShownOnce = true

        }
        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    // navigating user to app settings
    fun showSettingsDialogAll() {
        // The single button closes this alert and opens this app's system settings page, where the
        // user can grant the denied permissions.
        val builder = AlertDialog.Builder(requireActivity())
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

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        // The package name is fixed in the code, not read from the context. FLAG_ACTIVITY_NEW_TASK
        // starts the settings page in its own task.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri =
            Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Starts the camera app with a content Uri for a new file, so the full-size photo is written
     * to currentPhotoPath. If no app can take the intent, or the file cannot be made, nothing
     * starts.
     */
    internal fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go

                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    Log.e(TAG, "dispatchTakePictureIntent: $ex")
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority has to match a FileProvider declared in the app manifest; the
                    // camera app receives write access through this Uri instead of a raw file
                    // path.
                    val photoURI: Uri =
                        FileProvider.getUriForFile(
                            requireActivity(),
                            "com.tw.alvalix.provider",
                            it
                        )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The result arrives in onActivityResult under REQUEST_IMAGE_CAPTURE. Since
                    // EXTRA_OUTPUT is set, the photo is read from currentPhotoPath, not from the
                    // returned Intent.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        currentPhotoPath = ""
        // The timestamp is precise only to the second; createTempFile keeps names unique beyond
        // that.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the file path
            currentPhotoPath = absolutePath
        }
    }

    /**
     * On a successful capture this compresses the photo, encodes it as Base64, stores the text and
     * the path on imageModel, saves the row and reloads the month. Any other request or result
     * code is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val mPassbookDBVM: PassbookDBVM by viewModels()

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {

            Utill.showLoge("onActivityResult currentPhotoPath: ",currentPhotoPath)

            // The compressed file's path replaces the capture path; the !! throws if compressImage
            // returns null.
            currentPhotoPath = PathUtil.compressImage(requireActivity(), currentPhotoPath)!!

             Utill.showLoge("onActivityResult",currentPhotoPath)

            // An empty path after compression skips the save altogether.
            if (currentPhotoPath!!.isEmpty()) {

            } else {

                // This Uri is built only for the log line below.
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        requireActivity(),
                        "com.tw.alvalix.provider", File(currentPhotoPath!!)
                    )
                Log.i(TAG, "onActivityResult photoURI : $photoURI")

                // Reset first, so text from an earlier capture cannot be saved with this row.
                base64StringImage = ""
                Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
                val isEmptyImage = currentPhotoPath?.isEmpty()!!
                if (!isEmptyImage) {
                    base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                    Log.e(TAG, "tv_done onClick: ${base64StringImage.isNotEmpty()}")
                    // When encoding gives empty text the user is asked to pick the image again,
                    // and the row is still updated below with the empty text.
                    if (base64StringImage.isNotEmpty()) {
                        Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                    } else {
                        Constants.showAlertForValidation(requireActivity(), "Select Image Again")
                    }
                }
                imageModel?.answer = base64StringImage
                imageModel?.imgURI = currentPhotoPath.toString()
                // imageModel was set to the tapped row in updateDigiSignAnswerQty just before the
                // camera started.
                mPassbookDBVM.updateAnswer(imageModel!!)
                observerListeners(firstDate,endDate)
            }
        }
        else{
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Opens a date picker on the date held in now. The chosen date is stored in now and then saved
     * as the answer in yyyy-MM-dd form with US digits. monthOfYear counts from zero, so picking
     * day 3 of monthOfYear 0 gives an answer ending in -01-03.
     */
    private fun updateCalenderAnswerQty(data: PassbookTable) {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = monthOfYear
                now[Calendar.DAY_OF_MONTH] = dayOfMonth
                data.answer =
                    android.icu.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time)
                        .toString()

                mPassbookDBVM.updateAnswer(data)

                observerListeners(firstDate,endDate)
            }
        DatePickerDialog(
            requireActivity(),
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Splits optionValues on commas into labels and opens a single-choice list of them. Spaces
     * stay on each piece, so "Yes, No" gives "Yes" and " No". An empty optionValues opens nothing.
     */
    private fun updateDropDownAnswerQty(data: PassbookTable) {
        Log.e(TAG, "optionValue: ${data.optionValues}")

        if (data.optionValues != "" && data.optionValues.isNotEmpty()) {
            val optionAL: MutableList<EditMember.StaticData> = ArrayList()

            // The JSONArray is built from the split list, so each label comes back unchanged from
            // getString.
            val jsonArray =
                JSONArray(data.optionValues.toString().split(","))
            Log.e(TAG, "body::: $jsonArray")
            val optionLabels: MutableList<String> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                Log.e(TAG, "label -> " + jsonArray.getString(i))
                optionLabels.add(jsonArray.getString(i).toString())
            }
            if (optionLabels.size > 0) getDataArrayList(optionAL, optionLabels, data)
        }
    }

    /**
     * Wraps each label in StaticData, keeping the input order, and opens the list dialog when at
     * least one label exists.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        optionList: List<String>,
        data: PassbookTable,
    ) {
        optionAL.clear()
        for (i in optionList.indices) {
            optionAL.add(EditMember.StaticData(optionList[i]))
        }
        if (optionAL.size > 0) setSpinnerData(optionAL, data)
    }

    /**
     * Shows the options in a list with a search box. Picking one closes the dialog, saves the
     * option's name as the row's answer and reloads the month. The dialog cannot be cancelled; the
     * close icon dismisses it without saving.
     */
    private fun setSpinnerData(data: MutableList<EditMember.StaticData>, data1: PassbookTable) {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val plans_list_recycler = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val ivClose = dialog.findViewById(R.id.right_header_icon) as ImageView

        header_text.text = requireActivity().resources.getString(R.string.choose_options)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(requireActivity())

        val staticListAdapter = StaticListAdapter(data)
        plans_list_recycler.adapter = staticListAdapter

        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each keystroke puts in a fresh adapter over the matching options, and that adapter
            // needs its own click handler. The handler on the first adapter works only until the
            // first keystroke.
            override fun afterTextChanged(s: Editable?) {
                // Show only the options that contain the typed text
                val filtered = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered.toMutableList())
                plans_list_recycler.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model: EditMember.StaticData ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    data1.answer = model.name

                    mPassbookDBVM.updateAnswer(data1)

                    observerListeners(firstDate,endDate)
                }
            }
        })
        // Applies to the full list shown before any search text is typed; it saves the same way as
        // the filtered handler.
        staticListAdapter.onItemClick = { model: EditMember.StaticData ->
            Log.e(TAG, "selectedGender  " + model.name)
            dialog.dismiss()
            dialogShownOnce = false
            data1.answer = model.name

            mPassbookDBVM.updateAnswer(data1)

            observerListeners(firstDate,endDate)
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Parses optionValues exactly as the drop-down path does and opens a multi-choice list of the
     * labels.
     */
    private fun updateCheckBoxAnswerQty(data: PassbookTable) {
        Log.e(TAG, "data: $data")

        if (data.optionValues != "" && data.optionValues.isNotEmpty()) {
            val optionAL: MutableList<CheckBoxClass> = ArrayList()
            val jsonArray =
                JSONArray(data.optionValues.toString().split(","))
            Log.e(TAG, "body::: $jsonArray")
            val optionLabels: MutableList<String> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                Log.e(TAG, "label -> " + jsonArray.getString(i))
                optionLabels.add(jsonArray.getString(i).toString())
            }
            setCheckedDataArrayList(optionAL, optionLabels, data)
        }
    }

    /**
     * Each CheckBoxClass takes its list position as id and starts unchecked, so the row's current
     * answer is not ticked in advance.
     */
    private fun setCheckedDataArrayList(
        optionAL: MutableList<CheckBoxClass>,
        optionList: List<String>,
        data: PassbookTable,
    ) {
        optionAL.clear()
        for (i in optionList.indices) {
            optionAL.add(
                com.tw.alvalix.ui.QuestionScreen.CheckBoxClass(
                    i,
                    optionList[i],
                    false
                )
            )
        }
        if (optionAL.size > 0) setCheckBoxData(optionAL, data)
    }

    /**
     * Shows the options with checkboxes. Done joins the names of the selected options with commas,
     * saves them as the answer and reloads the month. Done with nothing selected only closes the
     * dialog.
     */
    private fun setCheckBoxData(
        data: MutableList<CheckBoxClass>,
        data1: PassbookTable,
    ): String {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        var selectedBuildingID = ""
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val plans_list_recycler = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val ivClose = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val flCheckbox = dialog.findViewById(R.id.flCheckbox) as FrameLayout
        // The layout's extra checkbox area is hidden for this use.
        flCheckbox.visibility = View.GONE

        header_text.text = requireActivity().resources.getString(R.string.select_options)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(requireActivity())

        val mAdapter = CheckedAdapter(requireActivity(), data as ArrayList<CheckBoxClass>)
        plans_list_recycler.adapter = mAdapter
        // The dialog opens with an empty selection in the adapter.
        mAdapter.getSelected().clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.getSelected().size)

        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the options that contain the typed text
                val filtered = ArrayList(data.filter { it.name.contains(s.toString(), ignoreCase = true) })
                // The filtered list gets a new CheckedAdapter, while Done reads its selection from
                // mAdapter.
                plans_list_recycler.adapter = CheckedAdapter(requireActivity(), filtered)
            }
        })

        ivDone.setOnClickListener {
            if (mAdapter.getSelected().size > 0) {
                val selectedNames = StringBuilder()
                // A comma follows every name, so the joined text always ends in one when anything
                // was selected. Picking Red and Blue gives "Red,Blue," before trimming and
                // "Red,Blue" after it.
                for (i in mAdapter.getSelected().indices) {
                    selectedNames.append(mAdapter.getSelected()[i].name).append(",")
                }
                selectedBuildingID = selectedNames.toString()
                if (selectedBuildingID.endsWith(",")) {
                    selectedBuildingID = selectedBuildingID.substring(
                        0,
                        selectedBuildingID.length - 1
                    )
                }

                data1.answer = selectedBuildingID

                mPassbookDBVM.updateAnswer(data1)

                observerListeners(firstDate,endDate)

            }
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selectedBuildingID")
        return selectedBuildingID
    }

    /**
     * Starts TxnScreen with the enter and exit animations set to none on both sides of
     * startActivity.
     */
    fun refreshTheScreen() {
        val intent = Intent(requireActivity(), TxnScreen::class.java)
        requireActivity().overridePendingTransition(0, 0)
        startActivity(intent)
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Asks for confirmation. After OK and a 100 ms delay on the main thread, it deletes the row,
     * reloads the month and shows a message.
     */
    private fun deleteAlert(msg: String, data: PassbookTable) {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        val alert_dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        alert_dialog.setCancelable(true)
        alert_dialog.setTitle(resources.getString(R.string.app_name))
        alert_dialog.setMessage(msg)
        alert_dialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialogchek, id ->
            dialogchek?.dismiss()
            android.os.Handler(Looper.getMainLooper()).postDelayed({

                mPassbookDBVM.deleteAnswer(data)
                observerListeners(firstDate,endDate)

                Constants.showAlertForValidation(requireActivity(), "Booklet updated.")

            }, 100)
        }
        val alert: AlertDialog = alert_dialog.create()
        alert.show()
    }

    /**
     * Sends a single row as a JSON array to the server after the user confirms. The JSON is built
     * before the alert is shown, so edits made while it is open are not included.
     */
    private fun uploadAlert(msg: String, data: PassbookTable) {

        val alert_dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        alert_dialog.setCancelable(true)
        alert_dialog.setTitle(resources.getString(R.string.app_name))
        alert_dialog.setMessage(msg)

        val group: MutableList<PassbookTable> = ArrayList<PassbookTable>()
        group.add(data)

        val jsonString =  Gson().toJson(group)

        Log.e(TAG, "uploadAlert jsonString : $jsonString", )

        alert_dialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialogchek, id ->
            dialogchek?.dismiss()

            showProgress(requireActivity())

            // LiveData hands its latest value to each new observer, so the reply held from before
            // this upload is remembered and ignored when it is replayed. Only a new reply object
            // is handled.
            val previousReply = uploadBookletVM.todoList.value
            // Observers from earlier uploads on this activity are removed, so one reply does not
            // trigger several old handlers.
            uploadBookletVM.todoList.removeObservers(requireActivity())
            uploadBookletVM.uploadBookletAnswers(
                "Bearer $token",
                jsonString
            )

            uploadBookletVM.todoList.observe(requireActivity(),Observer { it ->
                if (previousReply != null && it === previousReply) return@Observer
                // A null reply only closes the progress dialog.
                if (it == null) {
                    hideProgress()
                } else {
                    try {
                        Log.e(TAG, "onUploadSurveys: ${Gson().toJson(it)}")
                        // Both the "PB Exists!" reply and a message containing "Booklet already
                        // uploaded to server." mark the row FROM_SERVER, which takes Upload out of
                        // its menu from then on.
                        if (it.message.equals("PB Exists!")) {
                            hideProgress()
                            Constants.showAlertForValidation(requireActivity(), "PB Exists.!")

                            val mPassbookDBVM: PassbookDBVM by viewModels()

                            data.source = Constants.FROM_SERVER
                            mPassbookDBVM.updateAnswer(data)


                        } else {
                            hideProgress()
                            Constants.showAlertForValidation(
                                requireActivity(),
                                it.message!!
                            )
                            if(it.message.contains("Booklet already uploaded to server.")){
                                val mPassbookDBVM: PassbookDBVM by viewModels()

                                data.source = Constants.FROM_SERVER
                                mPassbookDBVM.updateAnswer(data)
                            }
                        }


                    } catch (e: JSONException) {
                        hideProgress()
                        e.printStackTrace()
                    }
                }
            })

        }
        val alert: AlertDialog = alert_dialog.create()
        alert.show()
    }

    /**
     * Opens an input sheet at the bottom of the screen. The keyboard type follows the question
     * type. Save stores the text as the answer, marks the row FROM_LOCAL, writes it, reloads the
     * month and closes the sheet.
     */
    private fun updateAnswerQty(data1: PassbookTable) {
        val mPassbookDBVM: PassbookDBVM by viewModels()
        val family_total_count_diag =
            Dialog(requireContext())
        family_total_count_diag.setCancelable(true)
        family_total_count_diag.setContentView(R.layout.input_dialog_screen)
        family_total_count_diag.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params = family_total_count_diag.window?.attributes
        params?.gravity = Gravity.BOTTOM

        family_total_count_diag.window?.attributes = params

        val tvQuestion: TextView? =
            family_total_count_diag.findViewById<TextView>(R.id.tvQuestion) as TextView
        val tvSave: TextView? =
            family_total_count_diag.findViewById<TextView>(R.id.tvSave) as TextView
        val tvCancel: TextView? =
            family_total_count_diag.findViewById<TextView>(R.id.tvCancel) as TextView
        val etInputText: EditText =
            family_total_count_diag.findViewById<EditText>(R.id.etInputText) as EditText
        val til1: TextInputLayout =
            family_total_count_diag.findViewById<TextInputLayout>(R.id.til1) as TextInputLayout

        // Types not listed here keep the input type set in the layout.
        if(data1.questionType==QuestionTypes.TEXT)
        {
            etInputText.inputType= InputType.TYPE_CLASS_TEXT
        }
        else if(data1.questionType==QuestionTypes.EMAIL)
        {
            etInputText.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        else if(data1.questionType==QuestionTypes.NUMERIC)
        {
            etInputText.inputType= InputType.TYPE_CLASS_NUMBER
        }

        tvQuestion?.text = data1.question
        etInputText.hint = data1.questionHint
        til1.helperText = data1.helperText
        tvSave?.setOnClickListener {

            data1.answer = etInputText.text.toString()

            // FROM_LOCAL puts Upload back into this row's action menu.
            data1.source = Constants.FROM_LOCAL

            // A row with id 0 is inserted; any other id is updated in place.
            if(data1.id==0) {
                mPassbookDBVM.insertAnswer(data1)
            }
            else {
                mPassbookDBVM.updateAnswer(data1)
            }

            observerListeners(firstDate,endDate)

            Constants.showAlertForValidation(
                requireActivity(),
                "Qty Updated."
            )

            family_total_count_diag.dismiss()
            dialogShownOnce = true

        }

        tvCancel?.setOnClickListener {

            family_total_count_diag.dismiss()
            dialogShownOnce = true

        }

        if (!family_total_count_diag.isShowing) {
            family_total_count_diag.show()
            dialogShownOnce = true
        }
    }


    /**
     * Creates a new full-screen progress dialog and stores it in the field. It ignores back
     * presses and outside taps, so only hideProgress closes it.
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

    /**
     * Closes the dialog from the last showProgress call if it is still showing.
     */
    internal fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Group taps from BookletItemAdapter are ignored on this screen.
     */
    override fun onFamilyClicked(position: Int, data: BookletExpandableModel) {

    }
}
