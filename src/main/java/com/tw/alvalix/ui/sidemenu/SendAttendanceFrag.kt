/*
 * Drives an attendance screen: it records office punches with stored coordinates or work-from-home
 * punches with zero coordinates, shows a month grid coloured by attendance, and opens a task
 * dialog for a tapped day. onCreateView fetches four view models scoped to the activity. initData
 * then reads the session and requests today's status and the current month's range, while
 * observeData turns each response into button labels, button visibility and calendar marks. The
 * field attendance_Status holds the status the next punch sends, and cal holds the month shown,
 * which the arrows keep within one month of today. A tapped day opens the dialog, which loads that
 * day's task and, for today only, can post a new one.
 */
package com.tw.alvalix.ui.sidemenu

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PermissionTable
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.databinding.SendAttendanceScreen2Binding
import com.tw.alvalix.factories.GetAttendanceVMF
import com.tw.alvalix.factories.GetTaskListVMF
import com.tw.alvalix.factories.PostTodayTaskVMF
import com.tw.alvalix.factories.SendAttendanceVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.EventModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.CalendarDayGridAdapter
import com.tw.alvalix.ui.adapters.CalendarGridAdapter
import com.tw.alvalix.utils.CalDateListener
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.LocationUpdatesFrag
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
 * Implements CalDateListener so the grid adapter, which is given this fragment, can report taps
 * through onDateChange; checkPermissions and mRequestingLocationUpdates are inherited from
 * LocationUpdatesFrag.
 */
class SendAttendanceFrag : LocationUpdatesFrag(), CalDateListener {
    lateinit var activity: Activity
    private lateinit var sendAttendanceVM: SendAttendanceVM
    private lateinit var getAttendanceVM: GetAttendanceVM
    private lateinit var getTaskListVM: GetTaskListVM
    private lateinit var postTodayTaskVM: PostTodayTaskVM
    lateinit var mbinding: SendAttendanceScreen2Binding
    private lateinit var sessionManager: SessionManager
    lateinit var token: String
    private val TAG = javaClass.simpleName
    lateinit var dialog: Dialog

    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    lateinit var userID: String
    lateinit var myUUID: String
    /**
     * Starts as "In" and is set to the opposite of each status returned by the server, so it is
     * both the value the next punch sends and the word shown on the buttons.
     */
    var attendance_Status = "In"
    private var dialogShownOnce = false

    /**
     * Six rows of seven days fit any month: a 31-day month whose first day is a Saturday needs 6
     * leading cells plus 31, which is 37 cells.
     */
    private val MAX_CALENDAR_COLUMN = 42
    /**
     * The month shown. The arrows replace it with a shifted clone rather than changing it in
     * place, and initData replaces it with the current time.
     */
    private var cal = Calendar.getInstance(Locale.ENGLISH)
    /**
     * Lower and upper bounds for the arrows, set in initData; only their year and month are
     * compared, so the day they hold does not change which months are reachable.
     */
    private val calMin = Calendar.getInstance(Locale.ENGLISH)
    private val calMax = Calendar.getInstance(Locale.ENGLISH)
    val yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd")
    private val dayArr = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    /**
     * Rebuilt on each grid setup with 42 consecutive dates starting on a Sunday.
     */
    private var dayValueInCells: MutableList<Date> = ArrayList()
    /**
     * Cleared on every successful range response and passed to the grid adapter as the same list
     * object.
     */
    var mEvents: MutableList<EventModel> = ArrayList()
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Keeps the host activity in a field; setUpCalendarAdapter uses it for the adapter and the
        // layout manager.
        this.activity = requireActivity()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mbinding = SendAttendanceScreen2Binding.inflate(layoutInflater)
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        // The view models are scoped to the activity, so their LiveData keeps the last response
        // across fragment recreation and replays it to each new observer; the dialog code filters
        // out these replays.
        getTaskListVM = ViewModelProvider(
            requireActivity(), GetTaskListVMF(requireActivity(), mainRepository)
        ).get(GetTaskListVM::class.java)
        getAttendanceVM = ViewModelProvider(
            requireActivity(), GetAttendanceVMF(requireActivity(), mainRepository)
        ).get(GetAttendanceVM::class.java)
        sendAttendanceVM = ViewModelProvider(
            requireActivity(), SendAttendanceVMF(requireActivity(), mainRepository)
        ).get(SendAttendanceVM::class.java)
        postTodayTaskVM = ViewModelProvider(
            requireActivity(), PostTodayTaskVMF(requireActivity(), mainRepository)
        ).get(PostTodayTaskVM::class.java)
        // Must be set before initData, which reads the token, coordinates and user id from it.
        sessionManager = SessionManager(requireActivity())

        // The requests start in initData before observeData registers its observers; a LiveData
        // delivers its latest value when observed, so a response set before then is still handled.
        initData()
        observeData()
        clickListeners()
        return mbinding.root
    }

    private fun clickListeners() {
        mbinding.bottomLayout.tvVersion.setOnClickListener {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.device_uuid) + myUUID
            )
        }

        // The checks run in order: network, location permission, then whether location updates are
        // active; the first failing check shows its message and nothing is sent.
        mbinding.punchIn.setOnClickListener {
            if (Constants.isOnline(requireActivity())) {
                if (checkPermissions()) {
                    if (mRequestingLocationUpdates) {
                        showProgress(requireActivity())
                        // The coordinates come from the session store at each click, not from a
                        // fresh fix; a missing key gives the string "null", because toString on a
                        // null value returns it.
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
                            requireActivity(),
                            resources.getString(R.string.location_not_on)
                        )
                    }
                } else {
                    Constants.showAlertForValidation(
                        requireActivity(),
                        resources.getString(R.string.location_permission_required)
                    )
                }
            } else {
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_internet)
                )
            }

        }
        // Only the network is checked here; neither location permission nor the update state is
        // required.
        mbinding.btnWFH.setOnClickListener {
            if (Constants.isOnline(requireActivity())) {
                showProgress(requireActivity())
                currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
                currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()

                Log.e(TAG, "clickListeners currentLatitude : $currentLatitude")
                Log.e(TAG, "clickListeners currentLongitude : $currentLongitude")

                // Sends fixed "0.0" coordinates with the place "home"; the session coordinates
                // read above only reach the log.
                sendAttendanceVM.sendAttendance(
                    "Bearer $token",
                    "0.0",
                    "0.0",
                    attendance_Status,
                    "home",
                    myUUID
                )
            } else {
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_internet)
                )
            }
        }

        mbinding.ivLeft.setOnClickListener {
            Log.e(TAG, "clickListeners left cal.time: " + cal.time)
            Log.e(TAG, "clickListeners left calMax.time: " + calMax.time)

            // Moves back only while the target month is not before calMin, the first day of the
            // previous month.
            val prev = cal.clone() as Calendar
            prev.add(Calendar.MONTH, -1)
            // Months compare as year*12+month, so a year boundary still orders correctly: January
            // of year Y gives Y*12, and the December before it gives Y*12-1, which counts as
            // earlier.
            if (prev[Calendar.YEAR] * 12 + prev[Calendar.MONTH] >= calMin[Calendar.YEAR] * 12 + calMin[Calendar.MONTH]) {
                cal = prev
                getRangeAttendance()
            }
        }

        mbinding.ivRight.setOnClickListener {
            Log.e(TAG, "clickListeners right cal.time: " + cal.time)
            Log.e(TAG, "clickListeners right calMax.time: " + calMax.time)
            // Moves forward only while the target month is not after calMax, the last day of the
            // next month.
            val next = cal.clone() as Calendar
            // Adding a month to a Calendar on day 31 moves to the last day of a shorter next
            // month, so the month that is compared and fetched is still the intended one.
            next.add(Calendar.MONTH, 1)
            if (next[Calendar.YEAR] * 12 + next[Calendar.MONTH] <= calMax[Calendar.YEAR] * 12 + calMax[Calendar.MONTH]) {
                cal = next
                getRangeAttendance()
            }
        }

        // Runs all of initData again: cal returns to the current month, the bounds are recomputed
        // and both the status and range requests are sent.
        mbinding.ivToday.setOnClickListener {
            initData()
        }

        setUpDayCalendarAdapter()
    }

    /**
     * Fills the header with the seven names from dayArr in a seven-column grid, matching the
     * Sunday-first cells of the date grid.
     */
    private fun setUpDayCalendarAdapter() {
        val adapter = CalendarDayGridAdapter(requireActivity(), dayArr)
        mbinding.gvDayList.adapter = adapter
        mbinding.gvDayList.layoutManager = GridLayoutManager(requireActivity(), 7)
    }

    private fun getRangeAttendance() {
        Log.e(TAG, "getRangeAttendance: " + yyyy_MM_dd.format(DateUtill.firstDateOfMonth(cal.time)))
        Log.e(TAG, "getRangeAttendance: " + yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time)))
        getAttendanceVM.getRangeAttendance(
            "Bearer $token", yyyy_MM_dd.format(
                DateUtill.firstDateOfMonth(cal.time)
            ), yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time))
        )
    }

    private fun initData() {
        mbinding.include.root.visibility = View.GONE
        mbinding.include.title.text = resources.getString(R.string.attendance)

        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        userID = sessionManager.getUserId()["user_id"].toString()

        // ANDROID_ID is sent with each punch and task post; the !! makes a null value throw here.
        myUUID = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )!!

        println("Android UDID:: $myUUID")
        mbinding.tvName.text =
            String.format(
                resources.getString(R.string._hi),
                "${sessionManagerr.getName()["key_name"]}, (${sessionManagerr.getAccountName()["key_account_name"]})"
            )

        mbinding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v")

        // calMax becomes a date in the next month and calMin a date in the previous month, so the
        // arrows reach three months: the previous, the current and the next.
        calMax.time = Date()
        calMax.add(Calendar.MONTH, 1)
        calMax.time = DateUtill.lastDateOfMonth(calMax.time)!!

        calMin.time = Date()
        calMin.add(Calendar.MONTH, -1)
        calMin.time = DateUtill.firstDateOfMonth(calMin.time)!!

        // Resets cal to now, so the label, the grid and the range request start from the current
        // month.
        cal = Calendar.getInstance(Locale.ENGLISH)
        mbinding.tvMonth.text = DateUtill.getMonthName(cal.time) + " - " + DateUtill.getYear(cal.time)
        Log.e(TAG, "initData cal.time: " + cal.time)
        Log.e(TAG, "initData calMax.time: " + calMax.time)

        // When offline, only the labels and bounds change and no request is sent, so the grid
        // keeps its old contents.
        if (Constants.isOnline(requireActivity())) {
            getMyAttendance()
        } else {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Registers the three response observers. Each success hides the progress dialog, and each
     * failure hides it and shows the server message.
     */
    private fun observeData() {
        getAttendanceVM.todoList.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                hideProgress()
                Log.e(TAG, "Status Response : " + Gson().toJson(response).toString())
                if (response.data.isNotEmpty()) {
                    // The first record picks the buttons. Home and In shows only the WFH button,
                    // labelled Out. Any other place and In shows only the punch button, labelled
                    // Out. Out shows both buttons, labelled In. An empty workFrom, or a status
                    // other than In or Out, changes nothing.
                    if (!response.data[0].workFrom.isNullOrEmpty()) {
                        if (response.data[0].workFrom.toString() == "home") {
                            if (response.data[0].attendanceStatus.toString() == "In") {
                                attendance_Status = "Out"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                                mbinding.btnWFH.visibility = View.VISIBLE
                                mbinding.punchIn.visibility = View.GONE
                            } else if (response.data[0].attendanceStatus.toString() == "Out") {
                                attendance_Status = "In"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                                mbinding.punchIn.visibility = View.VISIBLE
                                mbinding.btnWFH.visibility = View.VISIBLE
                            }
                        } else {
                            if (response.data[0].attendanceStatus.toString() == "In") {
                                attendance_Status = "Out"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                                mbinding.punchIn.visibility = View.VISIBLE
                                mbinding.btnWFH.visibility = View.GONE
                            } else if (response.data[0].attendanceStatus.toString() == "Out") {
                                attendance_Status = "In"
                                mbinding.punchIn.text = "Punch $attendance_Status"
                                mbinding.btnWFH.text = "WFH $attendance_Status"
                                mbinding.punchIn.visibility = View.VISIBLE
                                mbinding.btnWFH.visibility = View.VISIBLE
                            }

                        }
                    }
                } else {
                    // With no status record, the stored permissions set the buttons instead; a new
                    // permissions observer is added on each such response.
                    mPermissionDBVM.getAllPermissions.observe(viewLifecycleOwner) {
                        if (it.isNotEmpty()) {
                            manageFeaturesVisibility(it)
                        }
                    }
                    Constants.showAlertForValidation(requireActivity(), response.message)
                }
            } else if (!response.success) {
                hideProgress()
                Constants.showAlertForValidation(requireActivity(), response.message)
            }
        }

        getAttendanceVM.todoList2.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                hideProgress()
                Log.e(TAG, "Range Response : " + Gson().toJson(response).toString())
                mEvents.clear()
                // An empty list still rebuilds the grid, with no marks, before the alert appears.
                if (response.data.isEmpty()) {
                    setUpCalendarAdapter()
                    Constants.showAlertForValidation(
                        requireActivity(),
                        resources.getString(R.string.no_attendance_found)
                    )
                } else {
                    // "P" is marked green; any other non-empty value is red. Records with an empty
                    // value get no mark. mEvents holds only this month's marks.
                    for (data in response.data) {
                        if (!data.value.isNullOrEmpty()) {
                            if (data.value == "P") {
                                val eventModel = EventModel(data.presentDate, "1", "Green")
                                mEvents.add(eventModel)
                            } else {
                                val eventModel = EventModel(data.presentDate, "1", "Red")
                                mEvents.add(eventModel)
                            }
                        }
                    }

                    // The grid is rebuilt also when no mark exists.
                    setUpCalendarAdapter()
                }
            } else if (!response.success) {
                hideProgress()
                Constants.showAlertForValidation(requireActivity(), response.message)
            }
        }

        // The punch label flips to the opposite of the recorded status. getMyAttendance then
        // reloads today's status and the month, which also sets the button visibility again.
        sendAttendanceVM.todoList.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                hideProgress()
                Log.e(TAG, "Response sendAttendanceVM : " + Gson().toJson(response).toString())
                if (response.data.isNotEmpty()) {
                    if (response.data[0].attendanceStatus == "In") {
                        attendance_Status = "Out"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(requireActivity(), response.message)
                    } else if (response.data[0].attendanceStatus == "Out") {
                        attendance_Status = "In"
                        mbinding.punchIn.text = "Punch $attendance_Status"
                        Constants.showAlertForValidation(requireActivity(), response.message)
                    }
                } else {
                    Constants.showAlertForValidation(requireActivity(), response.message)
                }
                // Runs for both empty and non-empty data, so the calendar picks up the new punch.
                getMyAttendance()
            } else if (!response.success) {
                hideProgress()
                Constants.showAlertForValidation(requireActivity(), response.message)
            }
        }
    }

    /**
     * Builds the grid for cal's month: the month label, 42 dates, then a new adapter holding the
     * marks, today's date and this fragment as the tap listener.
     */
    private fun setUpCalendarAdapter() {
        mbinding.tvMonth.text =
            DateUtil.getMonthName(cal.time) + " - " + DateUtil.getYear(cal.time)

        dayValueInCells.clear()
        val mCal = cal.clone() as Calendar
        // From day 1, a Wednesday has DAY_OF_WEEK 4, so the step below goes back 3 days; a Sunday
        // has 1, so there is no step.
        mCal[Calendar.DAY_OF_MONTH] = 1
        // Step back to the Sunday that starts the first week row
        mCal.add(Calendar.DAY_OF_MONTH, -(mCal[Calendar.DAY_OF_WEEK] - 1))

        // Filling 42 consecutive days means the trailing cells fall into the next month.
        while (dayValueInCells.size < MAX_CALENDAR_COLUMN) {
            dayValueInCells.add(mCal.time)
            mCal.add(Calendar.DAY_OF_MONTH, 1)
        }

        Log.e(TAG, "setUpCalendarAdapter: " + mEvents.size)
        Log.e(TAG, "setUpCalendarAdapter: " + dayValueInCells)
        Log.e(TAG, "setUpCalendarAdapter: " + cal.time)
        Log.e(TAG, "setUpCalendarAdapter: " + mEvents)
        Log.e(TAG, "setUpCalendarAdapter: " + Calendar.getInstance().time)
        Log.e(TAG, "setUpCalendarAdapter: " + selectedDate)

        val adapter = CalendarGridAdapter(
            activity,
            dayValueInCells,
            cal,
            mEvents,
            Calendar.getInstance().time,
            selectedDate,
            this
        )
        mbinding.gvList.adapter = adapter
        mbinding.gvList.layoutManager = GridLayoutManager(activity, 7)
    }

    /**
     * Shows one progress dialog and sends two requests; the first response to arrive hides it
     * through hideProgress.
     */
    private fun getMyAttendance() {
        Log.e(TAG, "getMyAttendance")
        showProgress(requireActivity())
        getAttendanceVM.getAttendance("Bearer $token")
        getRangeAttendance()
    }

    private var selectedDate: Date? = null
    /**
     * Compares days only: formatting to yyyy-MM-dd and parsing back drops the time, so a tap on
     * today matches todayDT at any hour. Today opens an editable dialog, a later day shows a
     * warning, and an earlier day opens a read-only dialog; a null date throws at the !!.
     */
    override fun onDateChange(date: Date?, pos: Int) {
        val yyyy_MM_dd = java.text.SimpleDateFormat("yyyy-MM-dd")
        val todayDate = Calendar.getInstance(Locale.ENGLISH).time
        val todayDT: Date =
            yyyy_MM_dd.parse(yyyy_MM_dd.format(todayDate))
        val clickDt: Date = yyyy_MM_dd.parse(yyyy_MM_dd.format(date!!))
        Log.e(TAG, "onDateChange: $todayDT")
        Log.e(TAG, "onDateChange: $clickDt")
        Log.e(TAG, "converted: " + yyyy_MM_dd.format(todayDT))
        val isequal: Boolean = todayDT == clickDt

        if (isequal) {
            val dateStr = yyyy_MM_dd.format(todayDT)
            showTimeSheetDialog(dateStr, todayDT, clickDt, true)
            // The dialog registers its observer before this request, so the reply fills that
            // dialog's field.
            getTaskListVM.getTodayTask("Bearer $token", yyyy_MM_dd.format(clickDt))
        } else {
            val flag = clickDt.compareTo(todayDT)
            if (flag > 0) {
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.future_task_warning)
                )
            } else {
                // dateStr is always today's date, and it is the date a submit posts; clickDt only
                // sets the title and the task query.
                val dateStr = yyyy_MM_dd.format(todayDT)
                showTimeSheetDialog(dateStr, todayDT, clickDt, false)
                getTaskListVM.getTodayTask("Bearer $token", yyyy_MM_dd.format(clickDt))
            }
        }
    }

    /**
     * Builds a new dialog on each tap. In editable mode it shows the submit button and enables the
     * field; otherwise the title shows the tapped date as dd-MM-yyyy and the field is disabled.
     */
    private fun showTimeSheetDialog(
        todayDate: String,
        todayDT: Date,
        clickDt: Date,
        editable: Boolean
    ) {
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_time_sheet)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val etTask: EditText = dialog.findViewById(R.id.etTask)
        val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
        val ivDone: ImageView = dialog.findViewById(R.id.ivDone)
        val btnSubmit: TextView = dialog.findViewById(R.id.btnSubmit)

        if (editable) {
            tvTitle.text = resources.getString(R.string.today_task)
            btnSubmit.visibility = View.VISIBLE
        } else {
            tvTitle.text = "Task for -> ${SimpleDateFormat("dd-MM-yyyy").format(clickDt)}"
            btnSubmit.visibility = View.GONE
        }
        etTask.isEnabled = editable

        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Removing every observer tied to viewLifecycleOwner means only the newest dialog's field
        // gets filled. Keeping the current value lets the new observer skip the previous reply,
        // which LiveData hands over as soon as it is observed.
        getTaskListVM.todoList.removeObservers(viewLifecycleOwner)
        val staleTasks = getTaskListVM.todoList.value
        getTaskListVM.todoList.observe(viewLifecycleOwner) { response ->
            if (response === staleTasks) return@observe
            if (response.success) {
                if (response.data.size > 0) {
                    etTask.setText(response.data[0].task)
                } else {
                    etTask.setText("")
                }
            }
        }

        ivDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // An empty task shows a warning and keeps the dialog open; otherwise the dialog closes and
        // the text is posted for today's date with the device id.
        btnSubmit.setOnClickListener {
            if (validation(etTask.text.toString())) {
                dialog.dismiss()
                postTodayTaskVM.todoList.removeObservers(viewLifecycleOwner)
                // Captured before the request, so the replay of the last post result is skipped
                // and only the new reply shows its message.
                val stalePost = postTodayTaskVM.todoList.value
                postTodayTaskVM.postTodayTask(
                    "Bearer $token",
                    etTask.text.toString(),
                    todayDate,
                    myUUID
                )
                postTodayTaskVM.todoList.observe(viewLifecycleOwner) { response ->
                    if (response === stalePost) return@observe
                    if (response.success) {
                        Constants.showAlertForValidation(requireActivity(), response.message)
                    } else {
                        Constants.showAlertForValidation(requireActivity(), response.message)
                    }
                }
            }
        }
        // The dialog was just created and is not yet showing, so show always runs.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    override fun showEventsList(date: Date, meetings: String) {

    }

    /**
     * Only an empty string fails; text made of spaces passes.
     */
    private fun validation(task: String): Boolean {
        if (task.isEmpty()) {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.enter_today_task)
            )
            return false
        }
        return true
    }

    /**
     * Observers are removed before one is added, so repeated resumes keep a single observer.
     * Permissions set the buttons only while the last status response has no records, so
     * visibility set from a status record is kept.
     */
    override fun onResume() {
        super.onResume()
        mPermissionDBVM.getAllPermissions.removeObservers(viewLifecycleOwner)
        mPermissionDBVM.getAllPermissions.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && getAttendanceVM.todoList.value?.data.isNullOrEmpty()) {
                manageFeaturesVisibility(it)
            }
        }
    }

    /**
     * Hides both buttons, then shows each one whose permission name is in the list; if neither
     * name is present, both stay hidden.
     */
    private fun manageFeaturesVisibility(it: List<PermissionTable>) {
        mbinding.btnWFH.visibility = View.GONE
        mbinding.punchIn.visibility = View.GONE
        if (it.isNotEmpty()) {
            for (table in it) {
                if (table.name == UserPermissions.WORK_FROM_HOME) {
                    mbinding.btnWFH.visibility = View.VISIBLE
                }
                if (table.name == UserPermissions.WORK_FROM_OFFICE) {
                    mbinding.punchIn.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Creates a new untitled dialog on each call that touches and back presses cannot close, and
     * stores it in dialog, replacing any earlier one.
     */
    fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Dismisses only the dialog in the field, the one from the latest showProgress; showProgress
     * must have run first to set it.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
