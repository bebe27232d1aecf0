/*
 * Runs the attendance screen: it sends an office punch (with coordinates from the session) or a
 * home punch, shows a month grid of attendance marks, opens a task sheet for a tapped day, and
 * logs the user out. onCreate builds four network view models over one shared repository, then
 * initData reads the session, sets the month bounds and requests both today's status and the month
 * range. observeData turns those responses into button labels and calendar events. The fields
 * attendance_Status (the next action to send) and cal (the month on screen) are shared by the
 * observers, the click handlers and the grid builder.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PermissionTable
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
import com.tw.alvalix.databinding.SendAttendanceScreen2Binding
import com.tw.alvalix.factories.GetAttendanceVMF
import com.tw.alvalix.factories.GetTaskListVMF
import com.tw.alvalix.factories.PostTodayTaskVMF
import com.tw.alvalix.factories.SendAttendanceVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.EventModel
import com.tw.alvalix.responses.get_tasks.GetTasksResponse
import com.tw.alvalix.responses.post_task.PostTaskResponse
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.CalendarDayGridAdapter
import com.tw.alvalix.ui.adapters.CalendarGridAdapter
import com.tw.alvalix.utils.CalDateListener
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.LocationUpdatesScreen
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.viewmodels.GetAttendanceVM
import com.tw.alvalix.viewmodels.GetTaskListVM
import com.tw.alvalix.viewmodels.PostTodayTaskVM
import com.tw.alvalix.viewmodels.SendAttendanceVM
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Members such as checkPermissions, mRequestingLocationUpdates and sessionManagerr are not
 * declared here and come from the parent. Implementing CalDateListener lets the calendar adapter
 * call onDateChange when a day cell is tapped.
 */
class SendAttendanceScreen2 : LocationUpdatesScreen(), CalDateListener {
    private val TAG = javaClass.simpleName
    /**
     * Read from the session in initData and sent as "Bearer <token>" with every request made here.
     */
    lateinit var token: String
    lateinit var userID: String
    /**
     * These hold the latest stored location as strings and are read again from the session just
     * before each office punch.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    lateinit var mbinding: SendAttendanceScreen2Binding
    private lateinit var sendAttendanceVM: SendAttendanceVM
    private lateinit var getAttendanceVM: GetAttendanceVM
    private lateinit var getTaskListVM: GetTaskListVM
    private lateinit var postTodayTaskVM: PostTodayTaskVM
    private lateinit var sessionManager: SessionManager
    /**
     * The action the next punch sends, always "In" or "Out". It starts as "In" and is flipped by
     * the status and punch responses.
     */
    var attendance_Status = "In"
    /**
     * The device's ANDROID_ID. It is sent with punches and task posts and shown when the version
     * label is tapped.
     */
    lateinit var myUUID: String
    /**
     * The progress dialog built by showProgress. hideProgress reads it, so a showProgress call
     * must come first, because reading an unset lateinit throws.
     */
    lateinit var dialog: Dialog
    private var dialogShownOnce = false

    private var selectedDate: Date? = null

    // calendar
    private val MAX_CALENDAR_COLUMN = 42
    /**
     * The month on screen. Only its year and month matter for the fetch and the grid, the arrows
     * replace it with a shifted copy, and initData resets it to now.
     */
    private var cal: Calendar =
        Calendar.getInstance(Locale.ENGLISH)
    /**
     * calMin and calMax are the navigation bounds that initData sets: the first day of the
     * previous month and the last day of the next month.
     */
    private val calMin = Calendar.getInstance(
        Locale.ENGLISH
    )
    private val calMax = Calendar.getInstance(
        Locale.ENGLISH
    )
    /**
     * Formats the first and last day of the month for the range request. Being an android.icu
     * formatter, it uses the default locale.
     */
    val yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Column headers starting with Sunday, to match the grid, which also begins each row on a
     * Sunday.
     */
    private val dayArr = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat") // day list
    /**
     * The 42 dates shown in the grid, refilled by each setUpCalendarAdapter call.
     */
    private var dayValueInCells: MutableList<Date> = ArrayList()
    /**
     * One entry per marked day of the shown month, rebuilt from each range response.
     */
    var mEvents: MutableList<EventModel> = ArrayList()

    /**
     * These local-table view models are used here only to clear data on logout, except
     * mPermissionDBVM, which also drives button visibility.
     */
    val mAnswerDBVM: AnswerDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels()
    val mBuildingsDBVM: BuildingsDBVM by viewModels()
    val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    val mCountryDBVM: CountryDBVM by viewModels()
    val mDisttDBVM: DisttDBVM by viewModels()
    val mGPDBVM: GPDBVM by viewModels()
    val mMembersDBVM: MembersDBVM by viewModels()
    val mQuestionDBVM: QuestionDBVM by viewModels()
    val mStateDBVM: StateDBVM by viewModels()
    val mSurveyDBVM: SurveyDBVM by viewModels()
    val mVillageDBVM: VillageDBVM by viewModels()
    val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    val mPassbookDBVM: PassbookDBVM by viewModels()
    val mSectorDBVM: SectorDBVM by viewModels()
    val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * The order matters: sessionManager and getAttendanceVM must exist before initData reads the
     * token and fires requests. observeData runs after those requests start, which is fine because
     * LiveData hands the latest value to an observer when it attaches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = SendAttendanceScreen2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Pads the root view by the system bar insets so content isn't drawn under them after
        // enableEdgeToEdge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left, systemBars.top, systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // One repository instance is shared by all four view model factories below.
        val repository = MainRepository(RetrofitService.getInstance())

        getTaskListVM = ViewModelProvider(
            this,
            GetTaskListVMF(
                this,
                repository
            )
        )[GetTaskListVM::class.java]

        getAttendanceVM = ViewModelProvider(
            this,
            GetAttendanceVMF(
                this,
                repository
            )
        )[GetAttendanceVM::class.java]

        sendAttendanceVM = ViewModelProvider(
            this,
            SendAttendanceVMF(
                this,
                repository
            )
        )[SendAttendanceVM::class.java]

        postTodayTaskVM = ViewModelProvider(
            this,
            PostTodayTaskVMF(this, repository)
        )[PostTodayTaskVM::class.java]

        sessionManager = SessionManager(this)
        initData()

        val versionText = String.format(
            resources.getString(R.string.app_version),
            "2.4 v"
        )
        // Overwrites the label that initData just wrote and appends a suffix. Tapping the today
        // icon reruns initData, which writes the label again without it.
        mbinding.bottomLayout.tvVersion.text = "$versionText  (19)"

        observeData()
        clickListeners()

    }

    /**
     * Wires the header, punch, month and today controls, then installs the weekday header grid.
     */
    private fun clickListeners() {
        // The home icon is hidden on this screen, and the left header icon acts as back.
        mbinding.include.ivHome.visibility = View.GONE
        mbinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        mbinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        mbinding.bottomLayout.tvVersion.setOnClickListener {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.device_uuid) + myUUID
            )
        }

        // Office punch goes through three checks in order: network, location permission, then
        // location updates switched on. Each failure shows its own alert and sends nothing. The
        // coordinates come from the session at tap time, not from a fresh fix.
        mbinding.punchIn.setOnClickListener {
            if (Constants.isOnline(this)) {

                if (checkPermissions()) {
                    if (mRequestingLocationUpdates) {
                        showProgress(this)
                        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
                        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
                        Log.e(TAG, "clickListeners currentLatitude : $currentLatitude")
                        Log.e(TAG, "clickListeners currentLongitude : $currentLongitude")

                        sendAttendanceVM.sendAttendance(
                            "Bearer $token",
                            currentLatitude,
                            currentLongitude,
                            attendance_Status,
                            "office",
                            myUUID
                        )

                    } else {
                        Constants.showAlertForValidation(
                            this,
                            resources.getString(R.string.location_not_on)
                        )
                    }
                } else {
                    Constants.showAlertForValidation(
                        this,
                        resources.getString(R.string.location_permission_required)
                    )
                }
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }

        // Home punch checks only the network. It sends fixed "0.0" coordinates with the mode
        // "home", so no permission or location state is needed.
        mbinding.btnWFH.setOnClickListener {
            if (Constants.isOnline(this)) {
                showProgress(this)
                currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
                currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
                Log.e(TAG, "clickListeners currentLatitude : $currentLatitude")
                Log.e(TAG, "clickListeners currentLongitude : $currentLongitude")
                sendAttendanceVM.sendAttendance(
                    "Bearer $token",
                    "0.0",
                    "0.0",
                    attendance_Status,
                    "home",
                    myUUID
                )
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }


        mbinding.ivLeft.setOnClickListener {
            Log.e(TAG, "clickListeners left cal.time: ${cal.time}")
            Log.e(TAG, "clickListeners left calMax.time: ${calMax.time}")
            // The bound is checked on the target month before moving. Each step refetches
            // attendance for the whole month now held in cal.
            val prev = cal.clone() as Calendar
            prev.add(Calendar.MONTH, -1)
            // Months are compared as year*12+month so year changes order correctly. January (0) of
            // year Y gives 12Y, one more than December (11) of year Y-1, which gives 12(Y-1)+11 =
            // 12Y-1. Because only the month is compared, the day inside calMin never blocks a
            // step.
            if (prev[Calendar.YEAR] * 12 + prev[Calendar.MONTH] >= calMin[Calendar.YEAR] * 12 + calMin[Calendar.MONTH]) {
                cal = prev
                getRangeAttendance()
            }
        }

        mbinding.ivRight.setOnClickListener {
            Log.e(TAG, "clickListeners right cal.time: ${cal.time}")
            Log.e(TAG, "clickListeners right calMax.time: ${calMax.time}")
            val next = cal.clone() as Calendar
            next.add(Calendar.MONTH, 1)
            // Same whole-month comparison against calMax. With the bounds from initData, the
            // arrows can move only across the previous, current and next month.
            if (next[Calendar.YEAR] * 12 + next[Calendar.MONTH] <= calMax[Calendar.YEAR] * 12 + calMax[Calendar.MONTH]) {
                cal = next
                getRangeAttendance()
            }
        }

        // Resets the bounds and cal to the current month and requests status and range again.
        mbinding.ivToday.setOnClickListener {
            initData()
        }

        setUpDayCalendarAdapter() // Setup Day adapter

    }

    /**
     * Seven columns of weekday names above the date grid.
     */
    private fun setUpDayCalendarAdapter() {
        val calendarAdapter = CalendarDayGridAdapter(this, dayArr)
        mbinding.gvDayList.adapter = calendarAdapter
        mbinding.gvDayList.layoutManager = GridLayoutManager(this, 7)
    }

    private fun getRangeAttendance() {
        Log.e(TAG, "getRangeAttendance: ${yyyy_MM_dd.format(DateUtill.firstDateOfMonth(cal.time))}")
        Log.e(TAG, "getRangeAttendance: ${yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time))}")
        getAttendanceVM.getRangeAttendance(
            "Bearer $token",
            yyyy_MM_dd.format(DateUtill.firstDateOfMonth(cal.time)),
            yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time))
        )
    }

    /**
     * Reloads the session values, the device id, the greeting and the month bounds, then fetches
     * data when online. Both onCreate and the today icon call it.
     */
    private fun initData() {
        mbinding.include.title.text = resources.getString(R.string.attendance)
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        userID = sessionManager.getUserId()["user_id"].toString()
        // The !! throws if the system returns no ANDROID_ID.
        myUUID = Settings.Secure.getString(this.contentResolver, "android_id")!!
        System.out.println("Android UDID:: $myUUID")
        mbinding.tvName.text = String.format(
            resources.getString(R.string._hi),
            "${sessionManagerr.getName()["key_name"]}, (${sessionManagerr.getAccountName()["key_account_name"]})"
        )


        val versionText = String.format(
            resources.getString(R.string.app_version),
            "2.4 v"
        )
        mbinding.bottomLayout.tvVersion.text = versionText


        // calendar
        calMax.time = Date()
        // If the current month is M, calMax becomes the last day of M+1, and calMin below becomes
        // the first day of M-1.
        calMax.add(Calendar.MONTH, 1)
        calMax.time = DateUtill.lastDateOfMonth(calMax.time)!!
        calMin.time = Date()
        calMin.add(Calendar.MONTH, -1)
        calMin.time = DateUtill.firstDateOfMonth(calMin.time)!!
        cal = Calendar.getInstance(Locale.ENGLISH)
        // The label is written from cal after cal is reset to the current moment above.
        mbinding.tvMonth.text = "${DateUtill.getMonthName(cal.time)} - ${DateUtill.getYear(cal.time)}"
        Log.e(TAG, "initData cal.time: ${cal.time}")
        Log.e(TAG, "initData calMax.time: ${calMax.time}")

        // When offline only an alert is shown. The date grid is built only from a range response,
        // so on a first offline launch it stays empty.
        if (Constants.isOnline(this)) {
            getMyAttendance()
        } else {
            val message = resources.getString(R.string.no_internet)
            Constants.showAlertForValidation(this, message)
        }

    }

    private fun observeData() {
        // The server reports the last recorded status, and the opposite one becomes the next
        // action, and both labels name it.
        getAttendanceVM.todoList.observe(this) { response ->
            if (response.success) {
                // Only the first entry of the status list is read. If its workFrom is null or
                // empty, or its status is neither "In" nor "Out", attendance_Status and the labels
                // stay as they were. The home and office branches set the same values.
                hideProgress()
                Log.e(TAG, "Status Response : ${Gson().toJson(response)}")
                if (response.data.isNotEmpty()) {
                    if (response.data[0].workFrom.isNullOrEmpty().not()) {
                        if (response.data[0].workFrom == "home") {
                            if (response.data[0].attendanceStatus == "In") {
                                attendance_Status = "Out"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                            } else if (response.data[0].attendanceStatus == "Out") {
                                attendance_Status = "In"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                            }
                        } else {
                            if (response.data[0].attendanceStatus == "In") {
                                attendance_Status = "Out"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                            } else if (response.data[0].attendanceStatus == "Out") {
                                attendance_Status = "In"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                            }
                        }
                    }

                    // user permissions
                    mPermissionDBVM.getAllPermissions.observe(this) { permissions ->
                        manageFeaturesVisibility(permissions)
                    }
                }
            } else {
                // Any failure dismisses the progress dialog and shows the server's message.
                if (!response.success) {
                    hideProgress()
                    Constants.showAlertForValidation(this, response.message)
                }
            }
        }

        // Each item with a non-empty value becomes an event with count "1": "P" is marked Green
        // and every other value Red. Items whose value is null or empty are skipped.
        getAttendanceVM.todoList2.observe(this) { responses ->
            if (responses.success) {
                hideProgress()
                Log.e(TAG, "Range Response : ${Gson().toJson(responses)}")
                // Cleared first so marks from the previously shown month don't carry into this
                // one.
                mEvents.clear()

                if (responses.data.isNotEmpty()) {
                    for (item in responses.data) {
                        if (item.value.isNullOrEmpty().not()) {
                            if (item.value == "P") {
                                val dayValue = EventModel(item.presentDate, "1", "Green")
                                mEvents.add(dayValue)
                            } else {
                                val dayValue = EventModel(item.presentDate, "1", "Red")
                                mEvents.add(dayValue)
                            }
                        }
                    }

                    // The grid is rebuilt here, also for a month without any mark. An empty data
                    // list rebuilds it without events and shows an alert.
                    // set adapter
                    setUpCalendarAdapter()
                } else {
                    setUpCalendarAdapter()
                    Constants.showAlertForValidation(
                        this,
                        resources.getString(R.string.no_attendance_found)
                    )
                }

            } else {
                if (!responses.success) {
                    hideProgress()
                    Constants.showAlertForValidation(this, responses.message)
                }
            }
        }

        // A successful punch flips attendance_Status from the returned status and relabels only
        // the punch button. The WFH label follows after the refetch below updates both labels.
        sendAttendanceVM.todoList.observe(this) { response ->
            if (response.success) {
                hideProgress()
                Log.e(TAG, "Response sendAttendanceVM : ${Gson().toJson(response)}")
                if (response.data.isNotEmpty()) {
                    if (response.data[0].attendanceStatus == "In") {
                        attendance_Status = "Out"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(this, response.message)
                    } else if (response.data[0].attendanceStatus == "Out") {
                        attendance_Status = "In"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(this, response.message)
                    }
                } else {
                    Constants.showAlertForValidation(this, response.message)
                }

                // Refetches status and the month range, so the new mark appears in the grid and
                // both labels match the server. This opens the progress dialog again.
                getMyAttendance()
            } else {
                if (!response.success) {
                    hideProgress()
                    Constants.showAlertForValidation(this, response.message)
                }
            }
        }
    }

    /**
     * Builds six rows of seven dates starting on the Sunday on or before day 1 of cal's month,
     * then installs a new adapter. The month label is also written here, so it follows each arrow
     * step.
     */
    private fun setUpCalendarAdapter() {
        mbinding.tvMonth.text = "${DateUtil.getMonthName(cal.time)} - ${DateUtil.getYear(cal.time)}"

        dayValueInCells.clear()
        // Works on a copy, because moving the date back and forward must not change cal.
        val mCal = cal.clone() as Calendar
        mCal[Calendar.DAY_OF_MONTH] = 1

        // DAY_OF_WEEK is 1 for Sunday. If the 1st is a Wednesday (4), the copy moves back 3 days.
        // If the 1st is a Sunday, it moves back 0 days.
        mCal.add(
            Calendar.DAY_OF_MONTH,
            -(mCal[Calendar.DAY_OF_WEEK] - 1)
        )
        // 42 cells are six full weeks, enough for any month even when it starts on Saturday and
        // spans parts of six weeks. Leading and trailing cells belong to the neighbouring months.
        while (dayValueInCells.size < MAX_CALENDAR_COLUMN) {
            dayValueInCells.add(mCal.time)
            mCal.add(Calendar.DAY_OF_MONTH, 1)
        }
        Log.e(TAG, "setUpCalendarAdapter: ${mEvents.size}")
        Log.e(TAG, "setUpCalendarAdapter: $dayValueInCells")
        Log.e(TAG, "setUpCalendarAdapter: ${cal.time}")
        Log.e(TAG, "setUpCalendarAdapter: $mEvents")
        Log.e(TAG, "setUpCalendarAdapter: ${Calendar.getInstance().time}")
        Log.e(TAG, "setUpCalendarAdapter: $selectedDate")

        // Passes cal so the adapter can tell which cells belong to the shown month, today's date
        // so it can mark today, and this as the tap listener.
        val mCalendarAdapter = CalendarGridAdapter(
            this,
            dayValueInCells,
            cal,
            mEvents,
            Calendar.getInstance().time,
            selectedDate,
            this
        )
        mbinding.gvList.adapter = mCalendarAdapter
        mbinding.gvList.layoutManager = GridLayoutManager(this, 7)

    }

    /**
     * One progress dialog covers two requests: today's status and the month range. Whichever
     * response succeeds first dismisses it.
     */
    private fun getMyAttendance() {
        Log.e(TAG, "getMyAttendance")
        showProgress(this)
        getAttendanceVM.getAttendance("Bearer $token")
        getRangeAttendance()
    }

    /**
     * Format-then-parse drops the time of day, so a tap on today compares equal to todayDT
     * whatever the clock says. Today opens an editable sheet, a later day only alerts, and an
     * earlier day opens a read-only sheet. The !! throws if the adapter passes a null date.
     */
    override fun onDateChange(date: Date?, pos: Int) {
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
        val currentDt = Calendar.getInstance(Locale.ENGLISH).time
        val todayDT = sdf.parse(sdf.format(currentDt))  // Today's date in Date object
        val clickDt = sdf.parse(sdf.format(date!!))  // Clicked date in Date object

        Log.e(TAG, "onDateChange: $todayDT")
        Log.e(TAG, "onDateChange: $clickDt")
        Log.e(TAG, "converted: ${sdf.format(todayDT)}")

        when {
            todayDT == clickDt -> {
                // Editable dialog for today's task
                showTimeSheetDialog(sdf.format(todayDT), todayDT, clickDt, true)
                // The dialog is built first because it attaches the observer that fills the field.
                // Then this request triggers the response.
                getTaskListVM.getTodayTask("Bearer $token", sdf.format(clickDt))  // Fetch task data
            }

            clickDt > todayDT -> {
                // Warning for future dates
                Constants.showAlertForValidation(this, resources.getString(R.string.future_task_warning))
            }

            else -> {
                // Read-only dialog for past tasks
                showTimeSheetDialog(sdf.format(todayDT), todayDT, clickDt, false)
                getTaskListVM.getTodayTask("Bearer $token", sdf.format(clickDt))  // Fetch task data
            }
        }
    }

    /**
     * This local dialog shadows the progress dialog field, so opening a sheet doesn't replace the
     * progress dialog. Editing and the submit button are allowed only when editable is true.
     */
    private fun showTimeSheetDialog(
        todayDate: String,
        todayDT: Date,
        clickDt: Date,
        editable: Boolean
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_time_sheet)

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvTodayTask = dialog.findViewById<EditText>(R.id.etTask)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSubmit = dialog.findViewById<TextView>(R.id.btnSubmit)

        if (editable) {
            tvTitle.text = resources.getString(R.string.today_task)
            ivSubmit.visibility = View.VISIBLE
        } else {
            tvTitle.text =
                "Task for -> ${SimpleDateFormat("dd-MM-yyyy").format(clickDt)}"
            ivSubmit.visibility = View.GONE
        }

        tvTodayTask.isEnabled = editable

        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Fill the task field with the fetched task
        getTaskListVM.todoList.removeObservers(this)
        // LiveData replays its last value to a new observer, so the field would first show the
        // task of the previously opened day. Keeping that object and skipping it by identity means
        // only the new response is written. A failed or empty response clears the field.
        val staleTasks = getTaskListVM.todoList.value
        getTaskListVM.todoList.observe(this) { response: GetTasksResponse ->
            if (response === staleTasks) return@observe
            if (response.success && response.data.isNotEmpty()) {
                tvTodayTask.setText(response.data[0].task)
            } else {
                tvTodayTask.setText("")
            }
        }

        // The done icon only dismisses, like the close icon; saving happens only through submit.
        ivDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Submit is visible only for today, and the post always carries todayDate. The old post
        // observer is removed and the current value is kept, so the replayed earlier result isn't
        // shown again. Only the new response's message appears, whether it succeeded or failed.
        ivSubmit.setOnClickListener {
            if (validation(tvTodayTask.text.toString())) {
                dialog.dismiss()
                postTodayTaskVM.todoList.removeObservers(this)
                val stalePost = postTodayTaskVM.todoList.value
                postTodayTaskVM.postTodayTask(
                    "Bearer $token",
                    tvTodayTask.text.toString(),
                    todayDate,
                    myUUID
                )
                postTodayTaskVM.todoList.observe(this) { response: PostTaskResponse ->
                    if (response === stalePost) return@observe
                    Constants.showAlertForValidation(this, response.message)
                }
            }
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Rejects only the empty string; text made only of spaces passes.
     */
    private fun validation(task: String): Boolean {
        return if (task.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.enter_today_task)
            )
            false
        } else {
            true
        }
    }

    /**
     * Each resume adds another permission observer. An empty permission list is ignored here, so
     * the buttons keep their current visibility instead of both being hidden.
     */
    override fun onResume() {
        super.onResume()
        // check permissions
        mPermissionDBVM.getAllPermissions.observe(this) { permissions ->
            if (permissions.isNotEmpty()) {
                manageFeaturesVisibility(permissions)
            }
        }
    }

    /**
     * Both buttons are hidden first, then each is shown if a permission with its name is present.
     * Duplicates change nothing, and an empty list leaves both hidden. The status observer calls
     * this without the empty check.
     */
    internal fun manageFeaturesVisibility(permissions: List<PermissionTable>) {
        mbinding.btnWFH.visibility = View.GONE
        mbinding.punchIn.visibility = View.GONE
        if (permissions.isNotEmpty()) {
            for (item in permissions) {
                if (item.name == UserPermissions.WORK_FROM_HOME) {
                    mbinding.btnWFH.visibility = View.VISIBLE
                }
                if (item.name == UserPermissions.WORK_FROM_OFFICE) {
                    mbinding.punchIn.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showEventsList(date: Date?, meetings: String?) {
    }

    /**
     * Builds a new title-less, transparent dialog that neither back nor an outside touch can
     * close, so only hideProgress removes it. Each call replaces the field.
     */
    fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        /*----------to hide title bar----------*/
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        /*---------Not dismissable by touching outside -----*/
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Dismisses only the dialog held in the field, that is the one from the latest showProgress
     * call.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * The dialog can't be cancelled by back. OK clears every local table through the view models,
     * blanks the session login values and opens the login screen, while Cancel only closes the
     * prompt.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()

            // Blanking the token and user id and setting the login status to false mean the app no
            // longer treats the user as logged in.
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
            resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so back from the login screen can't return
     * here, and finish ends this activity too.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

}
