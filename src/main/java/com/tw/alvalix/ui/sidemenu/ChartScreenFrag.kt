/*
 * Shows a dashboard of survey and attendance progress for the signed-in user. onCreateView must
 * run first, because it sets the binding, the token, the attendance view model and the calendar
 * length that later steps read. Each onResume then calls observeData and getRangeAttendance in
 * that order. observeData counts local survey, building and member records into fields and draws
 * four pie charts from them. It also registers the observer that handles this month's attendance
 * response, turns each record into a coloured EventModel, animates the present percentage and
 * fills the calendar grid. A logout confirmation clears the local tables and the session, then
 * opens the login screen.
 */
package com.tw.alvalix.ui.sidemenu

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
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
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ChartScreenBinding
import com.tw.alvalix.factories.GetAttendanceVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.EventModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.HomeScreen
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.CalendarSquareAdapter
import com.tw.alvalix.utils.CalDateListener
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.SurveyType
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.GetAttendanceVM

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment passes itself to CalendarSquareAdapter as its CalDateListener. Both callbacks at
 * the end of the class are empty, so no date event changes this fragment's state.
 */
class ChartScreenFrag : Fragment(), CalDateListener {
    /**
     * Created in onCreateView from the host activity. It supplies the bearer token and is cleared
     * by the logout confirmation.
     */
    lateinit var sessionManagerr: SessionManager
    private val TAG = ChartScreenFrag::class.java.simpleName
    lateinit var mbinding: ChartScreenBinding
    /**
     * Read once in onCreateView from the "key_token" entry of getToken. getRangeAttendance sends
     * it with a "Bearer " prefix.
     */
    lateinit var token:String

    private lateinit var getAttendanceVM: GetAttendanceVM
    /**
     * These delegates are scoped to the fragment. Any other viewModels() delegate of the same
     * class in this fragment gets the same instance.
     */
    private val mSurveyDBVM:SurveyDBVM by viewModels()
    private val mMembersDBVM:MembersDBVM by viewModels()
    private val mBuildingsDBVM:BuildingsDBVM by viewModels()

    /**
     * The displayed month. It is only read or cloned here and never moved, so the request and the
     * grid always cover the month this instance was created in.
     */
    private var cal = Calendar.getInstance(Locale.ENGLISH)
    @SuppressLint("SimpleDateFormat")
    val yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd")
    @SuppressLint("SimpleDateFormat")
    val days = SimpleDateFormat("dd")

    /**
     * Cleared and rebuilt on each successful non-empty response. The same list object goes to the
     * adapter and to setupAttendanceProgressBar.
     */
    var mEvents: MutableList<EventModel> = ArrayList()
    /**
     * Holds one Date per grid cell and is rebuilt by setUpCalendarAdapter.
     */
    private var dayValueInCells: MutableList<Date> = ArrayList()
    /**
     * Number of month-day calendar cells, reset in onCreateView to the length of the displayed
     * month (for example 30 for a 30-day month).
     */
    private var MAX_CALENDAR_COLUMN = 31
    /**
     * Never assigned in this class, so the adapter always receives null here.
     */
    private var selectedDate: Date? = null
    /**
     * Assigned only by showProgress. hideProgress checks isInitialized before it touches this
     * field.
     */
    lateinit var dialog: Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater. The inflater parameter and container
        // are not used.
        mbinding = ChartScreenBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        token=sessionManagerr.getToken().get("key_token").toString()
        val retrofitService = RetrofitService.getInstance()

        val mainRepository = MainRepository(retrofitService)
        // Passing requireActivity() as the owner lets this fragment share the view model with the
        // activity and any other fragment that asks the same way.
        getAttendanceVM = ViewModelProvider(requireActivity(), GetAttendanceVMF(requireActivity(),mainRepository)).get(GetAttendanceVM::class.java)
        // With a 31-day month, lastDateOfMonth formats to "31", so the grid covers 31 days of the
        // month after its leading cells.
        val lastday = days.format(DateUtill.lastDateOfMonth(cal.time))
        MAX_CALENDAR_COLUMN = lastday.toInt()
        mbinding.toolbar.visibility=View.GONE
        // NEW_TASK together with CLEAR_TASK starts HomeScreen in a fresh task, so Back does not
        // return to this dashboard.
        mbinding.tvModules.setOnClickListener { val intent=Intent(requireActivity(),HomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK; startActivity(intent) }

        // These gauge figures are fixed constants. None of them come from the counts that
        // observeData gathers.
        mbinding.ccvBuilding.setUnit("Building Survey ("+"1000)")
        mbinding.ccvBuilding.setMaxValues(1000.0f)
        mbinding.ccvBuilding.setCurrentValues(177f)
        mbinding.ccvMember.setCurrentCreditValue(25)
        mbinding.ccvMember.setMaxCreditNum(240)
        mbinding.ccvMember.setEvaluateTime("Member Survey Progress")
        return mbinding.root
    }

    /**
     * Filled asynchronously by observeData. They start at 0, so a chart drawn before its query
     * delivers shows a zero slice until that query updates it.
     */
    var baselineCount: Int = 0
    var monitoringCount: Int = 0
    var hhCount: Int = 0
    var buildingCount: Int = 0
    var memberCount:Int = 0
    var openCount: Int = 0

    var totalBuilding: Int = 0
    var totalMembers: Int = 0

    /**
     * Index must match the order in which the posted blocks add entries: survey type uses baseline
     * 0 and monitoring 1, reach uses HH 0, building 1, member 2 and open 3, and each totals chart
     * uses 0. If the chart has no data yet, the call returns without change, and the delayed post
     * later reads the field that was just written. Either order therefore ends with the query's
     * count on screen. For example, 12 HH surveys arriving after the post set entry 0 of
     * pieSurveyReach to 12.
     */
    private fun refreshEntry(chart: PieChart, index: Int, value: Int) {
        // A chart has null data until its delayed block assigns PieData. That is the early-query
        // case described above.
        val data = chart.data ?: return
        data.dataSet.getEntryForIndex(index).y = value.toFloat()
        // Both notifications are needed: the first recomputes totals and the y range of PieData,
        // and the second recomputes the chart's layout before invalidate redraws it.
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Each query is observed once on the activity lifecycle and writes its count to a field. The
     * charts below read those fields from posts delayed 300 ms; a query that delivers later
     * updates its slice.
     */
    private fun observeData() {
        // observeOnce runs against the activity lifecycle, not viewLifecycleOwner. Each onResume
        // therefore starts a fresh query whose single result lands here.
        mSurveyDBVM.getAllSurveyBySurveyType(SurveyType.BASELINE).observeOnce(requireActivity()){
            baselineCount=it.size
            refreshEntry(mbinding.pieSurvey, 0, baselineCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyType(SurveyType.MONITORING).observeOnce(requireActivity()){
            monitoringCount=it.size
            refreshEntry(mbinding.pieSurvey, 1, monitoringCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.HH).observeOnce(requireActivity()){
            hhCount=it.size
            refreshEntry(mbinding.pieSurveyReach, 0, hhCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.BUILDING).observeOnce(requireActivity()){
            buildingCount=it.size
            refreshEntry(mbinding.pieSurveyReach, 1, buildingCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.MEMBER).observeOnce(requireActivity()){
            memberCount=it.size
            refreshEntry(mbinding.pieSurveyReach, 2, memberCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.OPEN).observeOnce(requireActivity()){
            openCount=it.size
            refreshEntry(mbinding.pieSurveyReach, 3, openCount)
        }
        // Only the "Complete" slice of pieBuildings is data-driven. Its "In-Progress" slice keeps
        // the constant set in the post.
        mBuildingsDBVM.getAllBuildings.observeOnce(requireActivity()){
            totalBuilding=it.size
            refreshEntry(mbinding.pieBuildings, 0, totalBuilding)
        }
        mMembersDBVM.getAllMembers.observeOnce(requireActivity()){
            totalMembers=it.size
            refreshEntry(mbinding.pieMembers, 0, totalMembers)
        }


        // All four blocks are posted to the main looper with the same 300 ms delay, so they run in
        // posting order on the UI thread. That lets them touch the views and read fields that the
        // main-thread observers wrote.
        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieSurvey.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)

            val yValues = ArrayList<PieEntry>()
            // Entry order fixes the indexes that refreshEntry updates: baseline is 0, monitoring
            // is 1.
            yValues.add(PieEntry(baselineCount.toFloat(),  SurveyType.BASELINE))
            yValues.add(PieEntry(monitoringCount.toFloat(),  SurveyType.MONITORING))

            val dataSet = PieDataSet(yValues, "")
            val green = Color.rgb(57, 122, 145)
            val red = Color.rgb(186, 41, 46)
            val yellow = Color.rgb(255, 247, 140)
            val orange = Color.rgb(255, 208, 140)
            val blue = Color.rgb(140, 234, 255)

            val colors = ArrayList<Int>()
            // MPAndroidChart picks a slice colour by index modulo the list size. This two-entry
            // chart therefore uses only the first two colours.
            colors.add(Color.parseColor("#304567"))
            colors.add(Color.parseColor("#309967"))
            colors.add(Color.parseColor("#476567"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))

            dataSet.colors = colors
            dataSet.sliceSpace = 1f
            // -1 is the int 0xFFFFFFFF, opaque white, so the value labels draw white on the
            // coloured slices.
            dataSet.valueTextColor = -1
            dataSet.valueTextSize = 8f
            mbinding.pieSurvey.holeColor = Color.rgb(199, 224, 233)
            // A fresh Description is set and then disabled on the following lines, so no
            // description text is drawn.
            mbinding.pieSurvey.setDescription(Description())

            val pieData = PieData(dataSet)
            mbinding.pieSurvey.setDrawEntryLabels(false)
            mbinding.pieSurvey.getDescription().setEnabled(false)
            mbinding.pieSurvey.centerText = "Survey Type Assigned"
            mbinding.pieSurvey.animateX(1500)
            // Assigning data ends the chart's no-data state. From then on refreshEntry changes
            // entries in place instead of returning early.
            mbinding.pieSurvey.data = pieData
        }, 300)

        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieSurveyReach.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)

            val yValues = ArrayList<PieEntry>()
            // The four entries, in order, fill indexes 0 to 3 of the reach chart: HH, building,
            // member, open.
            yValues.add(PieEntry(hhCount.toFloat(),  SurveyReach.HH))
            yValues.add(PieEntry(buildingCount.toFloat(),  SurveyReach.BUILDING))
            yValues.add(PieEntry(memberCount.toFloat(),  SurveyReach.MEMBER))
            yValues.add(PieEntry(openCount.toFloat(),  SurveyReach.OPEN))

            val dataSet = PieDataSet(yValues, "")
            val green = Color.rgb(57, 122, 145)
            val red = Color.rgb(186, 41, 46)
            val yellow = Color.rgb(255, 247, 140)
            val orange = Color.rgb(255, 208, 140)
            val blue = Color.rgb(140, 234, 255)

            val colors = ArrayList<Int>()
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))

            dataSet.colors = colors
            dataSet.sliceSpace = 1f
            dataSet.valueTextColor = -1
            dataSet.valueTextSize = 8f
            mbinding.pieSurveyReach.holeColor = Color.rgb(199, 224, 233)
            mbinding.pieSurveyReach.setDescription(Description())

            val pieData = PieData(dataSet)
            mbinding.pieSurveyReach.setDrawEntryLabels(false)
            mbinding.pieSurveyReach.getDescription().setEnabled(false)
            mbinding.pieSurveyReach.centerText = "Survey Target Assigned"
            mbinding.pieSurveyReach.animateX(1500)
            mbinding.pieSurveyReach.data = pieData
        }, 300)

        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieBuildings.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)

            val yValues = ArrayList<PieEntry>()
            yValues.add(PieEntry(totalBuilding.toFloat(),  "Complete"))
            // The second slice is the constant 10. With 40 buildings the chart shows 40 against
            // 10, so Complete takes 80 percent of the circle.
            yValues.add(PieEntry(10.toFloat(),  "In-Progress"))


            val dataSet = PieDataSet(yValues, "")
            val colors = ArrayList<Int>()
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            dataSet.colors = colors
            dataSet.sliceSpace = 1f
            dataSet.valueTextColor = -1
            dataSet.valueTextSize = 8f
            mbinding.pieBuildings.holeColor = Color.rgb(199, 224, 233)
            mbinding.pieBuildings.setDescription(Description())

            val pieData = PieData(dataSet)
            mbinding.pieBuildings.setDrawEntryLabels(false)
            mbinding.pieBuildings.getDescription().setEnabled(false)
            mbinding.pieBuildings.centerText = "Building Survey"
            mbinding.pieBuildings.animateX(1500)
            mbinding.pieBuildings.data = pieData
        }, 300)

        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieMembers.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            // This is the only chart whose legend sits on the right. The other three align theirs
            // left.
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)

            val yValues = ArrayList<PieEntry>()
            yValues.add(PieEntry(totalMembers.toFloat(),  "Complete"))
            // The In-Progress slice is the constant 5. With 15 members the circle splits 15 to 5,
            // or 75 and 25 percent.
            yValues.add(PieEntry(5.toFloat(),  "In-Progress"))

            val dataSet = PieDataSet(yValues, "")

            val colors = ArrayList<Int>()
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))


            dataSet.colors = colors
            dataSet.sliceSpace = 1f
            dataSet.valueTextColor = -1
            dataSet.valueTextSize = 8f
            mbinding.pieMembers.holeColor = Color.rgb(199, 224, 233)
            mbinding.pieMembers.setDescription(Description())

            val pieData = PieData(dataSet)
            mbinding.pieMembers.setDrawEntryLabels(false)
            mbinding.pieMembers.getDescription().setEnabled(false)
            mbinding.pieMembers.centerText = "Members Survey"
            mbinding.pieMembers.animateX(1500)
            mbinding.pieMembers.data = pieData
        }, 300)


        // Registered on each onResume, because observeData runs from there, in place of the one
        // before; it ends with this fragment's view. A null success flag matches neither branch, so
        // the progress dialog is left as it is.
        getAttendanceVM.todoList2.removeObservers(viewLifecycleOwner)
        getAttendanceVM.todoList2.observe(viewLifecycleOwner) { resp ->
            if (resp.success == true) {
                hideProgress()
                Log.e(TAG, "Range Response : " + Gson().toJson(resp))
                // When the data is null or empty, only an alert is shown. mEvents is not cleared
                // in that case, so any grid and progress already drawn stay on screen.
                if (resp.data.isNullOrEmpty()) {
                    val msg=resources.getString(R.string.no_attendance_found)
                    Constants.showAlertForValidation(requireActivity(),msg)
                } else {
                    mEvents.clear()
                    for (attendance in resp.data) {
                        yyyy_MM_dd.parse(attendance.presentDate)
                        // A null record or an empty value yields no event, so that day's cell gets
                        // nothing from mEvents.
                        if (attendance?.value.isNullOrEmpty()) {
                        } else {
                            // The value "P" gives Green. Any other value gives None for a date
                            // after today and Red otherwise. With today being the 10th, an "A" on
                            // the 12th gives None, while an "A" on the 5th or the 10th gives Red,
                            // because after is strict.
                            if (attendance.value.equals("P")) {
                                val eventObj = EventModel(attendance.presentDate, "1", "Green")
                                mEvents.add(eventObj)
                            } else if (yyyy_MM_dd.parse(attendance.presentDate).after(yyyy_MM_dd.parse(
                                    DateUtill.getCurrentDateYYYYMMDD()))) {
                                val eventObj = EventModel(attendance.presentDate, "1", "None")
                                mEvents.add(eventObj)
                            } else {
                                val eventObj = EventModel(attendance.presentDate, "1", "Red")
                                mEvents.add(eventObj)
                            }
                        }
                    }
                    // If every record was skipped, neither the progress bar nor the grid is
                    // rebuilt.
                    if (mEvents.size > 0) {
                        setupAttendanceProgressBar(mEvents)
                        setUpCalendarAdapter()
                    }
                }
            } else {
                // Only an explicit false shows the server's message. The existing comment covers
                // null.
                if (resp.success == false) {
                    hideProgress()
                    Constants.showAlertForValidation(requireActivity(), resp.message)
                }
            }
        }
    }

    /**
     * Recounted from zero on each call to setupAttendanceProgressBar, and read by that call's
     * counting thread as its loop bound.
     */
    var totalPresents=0
    private fun setupAttendanceProgressBar(mEvents: List<EventModel>) {
        // The divisor is what DateUtill.getDay returns for today's date. With 12 Green events and
        // a divisor of 20 the target is 12*100/20 = 60. Integer division rounds down, so 7 Green
        // events over 30 give 23.
        val totalDay=DateUtill.getDay(DateUtill.getCurrentDateDDMMYYYY())
        totalPresents=0
        for (event in mEvents){
            // Only Green counts as present. None and Red events both add nothing.
            if (event.color.equals("Green")){
                Log.e(TAG,"setupAttendanceProgressBar color : "+event.color)
                totalPresents+=1
            }
        }
        Log.e(TAG,"setupAttendanceProgressBar totalPresents: "+totalPresents)
        Log.e(TAG,"setupAttendanceProgressBar totalday: "+totalDay)
        var pStatus = 0

        // Handler() binds to the looper of the thread that creates it. This runs inside the
        // LiveData observer on the main thread, so its posts update views on the UI thread.
        val handler = Handler()
        // When the target is 0 the loop body never runs, so the bar keeps this 70 and tvCount
        // keeps whatever text it had.
        mbinding.circularProgressbar.progress = 70 // Default progress
        mbinding.circularProgressbar.secondaryProgress = 300 // Secondary progress
        mbinding.circularProgressbar.max = 300 // Maximum progress
        // A background thread raises pStatus by 1 about every 8 ms and posts each step, so a
        // target of 60 takes roughly half a second. Each posted block reads the shared pStatus
        // when it runs, not when it was posted. The labels may skip numbers, but the last block
        // shows the final value.
        Thread {
            while (pStatus < totalPresents*100/totalDay) {
                pStatus += 1
                handler.post {
                    run {
                        mbinding.circularProgressbar.progress = pStatus
                        mbinding.tvCount.text = "$pStatus%"
                    }
                }
                try {
                    Thread.sleep(8)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Builds the grid from the Sunday on or before the 1st. DAY_OF_WEEK runs 1 (Sunday) to 7, so a
     * month starting on Wednesday (4) steps back 3 days, and the first three cells belong to the
     * previous month. The leading days plus the month's day count limit the grid.
     */
    private fun setUpCalendarAdapter() {
        mbinding.tvMonth.text = DateUtil.getMonthNameShort(cal.time) + " - "+ DateUtil.getYear(cal.time) +", Attendance Progress"
        dayValueInCells.clear()
        // Working on a clone keeps cal on its current date while the grid start moves back.
        val mCal = cal.clone() as Calendar
        mCal[Calendar.DAY_OF_MONTH] = 1
        // DAY_OF_WEEK minus 1 gives the number of leading cells, from 0 for a Sunday start to 6
        // for a Saturday start.
        val firstDayOfTheMonth = mCal[Calendar.DAY_OF_WEEK] - 1
        mCal.add(Calendar.DAY_OF_MONTH, -firstDayOfTheMonth)
        // A 30-day month that starts on Wednesday stops at 30 + 3 = 33 cells. The last cell is
        // then the 30th, and no trailing days of the next month are added.
        while (dayValueInCells.size < MAX_CALENDAR_COLUMN + firstDayOfTheMonth) {
            dayValueInCells.add(mCal.time)
            mCal.add(Calendar.DAY_OF_MONTH, 1)
        }

        Log.e(TAG, "setUpCalendarAdapter: " + mEvents.size)
        Log.e(TAG, "setUpCalendarAdapter: $dayValueInCells")
        Log.e(TAG, "setUpCalendarAdapter: " + cal.time)
        Log.e(TAG, "setUpCalendarAdapter: $mEvents")
        Log.e(TAG, "setUpCalendarAdapter: ${Calendar.getInstance().time}")
        Log.e(TAG, "setUpCalendarAdapter: $selectedDate")

        // The adapter receives the real current time, selectedDate and this fragment as the
        // CalDateListener.
        val mAdapter = CalendarSquareAdapter(requireActivity(), dayValueInCells, cal, mEvents, Calendar.getInstance().time, selectedDate, this)
        mbinding.rvAttendance.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        observeData()
        getRangeAttendance()
    }

    private fun getRangeAttendance() {
        Log.e(TAG, "getRangeAttendance: " + yyyy_MM_dd.format(DateUtill.firstDateOfMonth(cal.time)))
        Log.e(TAG, "getRangeAttendance: " + yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time)))
        Log.e(TAG, "getRangeAttendance today: " + DateUtill.getCurrentDateYYYYMMDD())
        Log.e(TAG, "getRangeAttendance day: " + DateUtill.getDay(DateUtill.getCurrentDateDDMMYYYY()))
        Log.e(TAG, "last day : " + days.format(DateUtill.lastDateOfMonth(cal.time)))
        getAttendanceVM.getRangeAttendance("Bearer $token",
            yyyy_MM_dd.format(DateUtill.firstDateOfMonth(cal.time)),
            yyyy_MM_dd.format(DateUtill.lastDateOfMonth(cal.time)),
        )
    }

    /**
     * The OK button clears the local tables and the session, then navigates to login. Cancel only
     * dismisses the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        // With the dialog not cancelable, Back and outside touches do not close it, so one of the
        // two buttons must be chosen.
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, which: Int ->
            // clearing all existing table data
            val mPassbookDBVM: PassbookDBVM by viewModels()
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

            // The session is reset only after every table delete has been requested. Clearing the
            // login status means the next launch does not treat the user as signed in.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            // Navigation comes last, after the dialog is dismissed and the session cleared.
            logoutNav(context)
        }
        alertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * CLEAR_TASK removes every activity in the task, and finish also ends the given activity, so
     * Back cannot return to the dashboard.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Replaces the dialog field with a new modal spinner. It cannot be dismissed by touch or Back,
     * so only hideProgress closes it.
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
     * The isInitialized guard makes a call before any showProgress do nothing instead of throwing
     * UninitializedPropertyAccessException.
     */
    private fun hideProgress() {
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Left empty, so a date change reported by the adapter does not change selectedDate or reload
     * anything.
     */
    override fun onDateChange(date: Date, Position: Int) {

    }

    /**
     * Left empty, so event lists reported through the listener are ignored here.
     */
    override fun showEventsList(Date: Date, result: String) {
    }
}
