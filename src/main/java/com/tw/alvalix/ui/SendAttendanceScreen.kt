/*
 * Runs an attendance screen: on open it fetches the user's latest attendance record, labels the
 * punch button with the opposite action, and sends a punch with the stored coordinates and the
 * device ANDROID_ID. Both view models' LiveData feed observeData, which flips attendance_Status
 * between "In" and "Out" and hides the progress dialog that was shown before each request. The OK
 * button of the logout alert deletes the local tables through sixteen view models, clears session
 * values and restarts at LoginActivity in a cleared task. A date click listener opens a popup
 * where an event text is entered for the chosen date.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.SendAttendanceScreenBinding
import com.tw.alvalix.factories.GetAttendanceVMF
import com.tw.alvalix.factories.SendAttendanceVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.calendarModels.DBModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.HRCalendarListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.GetAttendanceVM
import com.tw.alvalix.viewmodels.SendAttendanceVM

import org.joda.time.LocalDate

class SendAttendanceScreen : AppCompatActivity() {
    private val TAG: String = javaClass.simpleName
    private val MyTAG = javaClass.simpleName
    lateinit var myUUID: String
    /**
     * Status sent by the next punch. It starts as "In", so a punch before the fetch returns, or
     * after an empty result, sends "In".
     */
    var attendance_Status:String ="In"
    lateinit var mbinding: SendAttendanceScreenBinding
    private lateinit var getAttendanceVM: GetAttendanceVM
    private lateinit var sessionManager: SessionManager
    lateinit var token: String
    /**
     * Holds only the dialog from the latest showProgress call, because each call replaces it.
     * hideProgress reads it, so showProgress must have run first.
     */
    lateinit var dialog: Dialog
    lateinit var userID: String
    private lateinit var sendAttendanceVM: SendAttendanceVM
    private var HRCalendarListAdapter: HRCalendarListAdapter?= null
    private var month:String? = null
    private var date:String? = null

    @SuppressLint("LongLogTag", "HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = SendAttendanceScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // enableEdgeToEdge draws content behind the system bars. Padding the root by the bar
        // insets keeps the views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        // Both view models share one repository. ViewModelProvider scopes them to this activity,
        // so they outlive configuration changes.
        getAttendanceVM = ViewModelProvider(
            this,
            GetAttendanceVMF(this, mainRepository)
        ).get(GetAttendanceVM::class.java)

        sendAttendanceVM = ViewModelProvider(
            this,
            SendAttendanceVMF(this, mainRepository)
        ).get(SendAttendanceVM::class.java)
        sessionManager = SessionManager(this)

        mbinding.include.title.text = "Attendance"
        // Indexing the session map returns null for an absent key, and toString turns that into
        // the text "null". The request then sends "Bearer null".
        token = sessionManager.getToken()["key_token"].toString()
        userID = sessionManager.getUserId()["user_id"].toString()
        // The !! throws if the platform returns no ANDROID_ID.
        myUUID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
        println("Android UDID:: $myUUID")
        mbinding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"
        mbinding.tvName.text = "Hi " + sessionManager.getName()["key_name"] + ","

        mbinding.bottomLayout.tvVersion.setOnClickListener {
            Constants.showAlertForValidation(this, "Device UUID is : $myUUID")
        }

        mbinding.include.leftHeaderIcon.setOnClickListener { finish() }
        mbinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this,
                resources.getString(R.string.logout_confirmation)
            )
        }
        // The fetch shows the progress dialog, and the observer registered next hides it when the
        // response arrives.
        getMyAttendance()
        observeData()

        // Coordinates come from values saved in the session, not from a fresh location fix. The
        // work type is always "office".
        mbinding.punchIn.setOnClickListener{
            showProgress(this)
            sendAttendanceVM.sendAttendance(
                "Bearer $token",
                sessionManager.getLatitude()["key_latitude"].toString(),
                sessionManager.getLongitude()["key_longitude"].toString(),
                attendance_Status,
                "office",
                myUUID
            )
        }

    }




    private fun observeData() {
        // On success with data, only the first record decides the next action. Example: a latest
        // status of "In" sets "Out" and the label "Punch Out". Any other status leaves both
        // unchanged. A failure only hides the progress dialog and shows nothing.
        getAttendanceVM.todoList.observe(this) { resp ->
            if (resp.success) {
                hideProgress()
                Log.e(TAG, "Response : " + Gson().toJson(resp))
                if (!resp.data.isEmpty()) {
                    if (resp.data[0].attendanceStatus.toString().equals("In")) {
                        attendance_Status ="Out"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                    } else if (resp.data[0].attendanceStatus.toString().equals("Out")) {
                        attendance_Status ="In"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                    }
                }
            } else if (!resp.success) {
                hideProgress()
            }
        }

        // Same flip as the fetch observer, and the server message is also shown. It appears only
        // when the returned status is exactly "In" or "Out".
        sendAttendanceVM.todoList.observe(this) { resp ->
            if (resp.success) {
                hideProgress()
                Log.e(TAG, "Response : " + Gson().toJson(resp))
                if (!resp.data.isEmpty()) {
                    if (resp.data[0].attendanceStatus.toString().equals("In")) {
                        attendance_Status ="Out"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(this, resp.message)
                    } else if (resp.data[0].attendanceStatus.toString().equals("Out")) {
                        attendance_Status ="In"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(this, resp.message)
                    }
                }
            } else if (!resp.success) {
                hideProgress()
            }
        }
    }


    //Get Attendance
    private fun getMyAttendance() {
        Log.e(TAG, "getMyProfile")
        showProgress(this)
        getAttendanceVM.getAttendance("Bearer $token")
    }

    /**
     * Creates a new dialog on each call. It has no title, a transparent background and cannot be
     * cancelled by the user, so only hideProgress can close it.
     */
    fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Throws UninitializedPropertyAccessException if no showProgress call has set dialog yet.
     */
    fun hideProgress() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_launcher
            )
        )
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        // Inside this lambda, dialog is the alert's own DialogInterface parameter, not the
        // progress field. Deletion and session clearing run before navigation so the login screen
        // starts from empty state.
        alertDialog.setPositiveButton(
            "OK"
        ) { dialog, which ->
            val answerDb: AnswerDBVM by viewModels()
            val blockDb: BlockDBVM by viewModels()
            val buildingsDb: BuildingsDBVM by viewModels()
            val buildingTypeCountDb: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDb: BuildingTypeDBVM by viewModels()
            val countryDb: CountryDBVM by viewModels()
            val disttDb: DisttDBVM by viewModels()
            val gpDb: GPDBVM by viewModels()
            val membersDb: MembersDBVM by viewModels()
            val questionDb: QuestionDBVM by viewModels()
            val stateDb: StateDBVM by viewModels()
            val surveyDb: SurveyDBVM by viewModels()
            val villageDb: VillageDBVM by viewModels()
            val surveySubmittedDb: SurveySubmittedDBVM by viewModels()
            val passbookDb: PassbookDBVM by viewModels()
            val sectorDb: SectorDBVM by viewModels()

            passbookDb.deleteAllAnswers()
            answerDb.deleteAllAnswers()
            blockDb.deleteAll()
            buildingsDb.deleteAll()
            buildingTypeCountDb.deleteAll()
            buildingTypeDb.deleteAll()
            countryDb.deleteAll()
            disttDb.deleteAll()
            gpDb.deleteAll()
            membersDb.deleteAll()
            questionDb.deleteAll()
            stateDb.deleteAll()
            surveyDb.deleteAll()
            villageDb.deleteAll()
            surveySubmittedDb.deleteAllSurveySubmitted()
            sectorDb.deleteAll()

            // Empty strings and false flags replace the credentials and the login status. A later
            // token read then sends "Bearer " with no value.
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
        alertDialog.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)

        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to this screen. finish also ends the current activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Expects the clicked view's tag to be a Joda LocalDate, or the cast throws. The date is
     * stored as its ISO text, for example "2024-03-05", then the popup opens and the adapter marks
     * the selection. The adapter must be non-null here, or !! throws.
     */
    private val listener: View.OnClickListener = View.OnClickListener { v ->
        val dt:LocalDate = v.tag as LocalDate
        date = dt.toString()
        popup()
        HRCalendarListAdapter!!.updateSelection(dt, null)

    }



    /**
     * The alert is shown before its views are looked up. OK validates the text through
     * submitEvent, and Cancel only dismisses the alert.
     */
    private fun popup() {
        val alertDialog = AlertDialog.Builder(this)
        val inflater :LayoutInflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.popup, null)
        alertDialog.setView(dialogLayout)
        val alert: AlertDialog = alertDialog.create()
        alert.show()

        val okTv = dialogLayout.findViewById<TextView>(R.id.okTv)
        val cancelTv = dialogLayout.findViewById<TextView>(R.id.cancelTv)
        val editText = dialogLayout.findViewById<EditText>(R.id.editText)

        okTv.setOnClickListener{
            submitEvent(editText,this,alert,it)

        }
        cancelTv.setOnClickListener{
            alert.dismiss()
        }
    }
    private fun submitEvent(editText: EditText, SendAttendanceScreen: SendAttendanceScreen, alert: AlertDialog, it: View?) {
        // Accepts any non-empty text except the literal "null". Example: typing "null" or nothing
        // sets the error "Enter Event" and keeps the popup open.
        if (editText.text.toString()!= null &&editText.text.toString().length>0&&
            editText.text.toString()!= "" &&  editText.text.toString()!= "null"
            ){
            // Pairs the entered text with the date stored by the click listener, then refreshes
            // the adapter and closes the popup.
            DBModel(editText.text.toString(),this@SendAttendanceScreen.date)
            HRCalendarListAdapter!!.update()
            alert.dismiss()

        }else{
            editText.error = "Enter Event"
        }
    }
}
