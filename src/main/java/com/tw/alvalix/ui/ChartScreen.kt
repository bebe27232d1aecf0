package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.tw.alvalix.R
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.databinding.ChartScreenBinding
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.SurveyType
import com.tw.alvalix.utils.observeOnce

/**
 * Activity with four pie charts. Each chart is drawn from list sizes read once from the survey,
 * building and member view models.
 */
class ChartScreen : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    lateinit var mbinding: ChartScreenBinding
    lateinit var dialog: Dialog
    lateinit var token: String
    lateinit var sessionManagerr: SessionManager
    /**
     * These counts start at 0 and are overwritten only by the one-time observers below. A chart
     * drawn before its observer fires shows the initial 0 until that observer updates it.
     */
    var baselineCount: Int = 0
    var monitoringCount: Int = 0
    var hhCount: Int = 0
    var buildingCount: Int = 0
    var memberCount: Int = 0
    var openCount: Int = 0
    var totalBuilding: Int = 0
    var totalMembers: Int = 0

    private val mSurveyDBVM: SurveyDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = ChartScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // enableEdgeToEdge lets content run under the system bars, so the root is padded by their
        // insets. Returning the insets passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManagerr = SessionManager(this)
        // Opens HomeScreen, and finish() drops this screen so Back does not return here.
        mbinding.tvModules.setOnClickListener {
            val intent = Intent(this, HomeScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        observeData()
    }

    private fun refreshEntry(chart: PieChart, index: Int, value: Int) {
        val data = chart.data ?: return
        data.dataSet.getEntryForIndex(index).y = value.toFloat()
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    private fun observeData() {
        // Each field takes the size of the first list delivered. An empty list leaves the count at
        // 0.
        mSurveyDBVM.getAllSurveyBySurveyType(SurveyType.BASELINE).observeOnce(this) { data ->
            baselineCount = data.size
            refreshEntry(mbinding.pieSurvey, 0, baselineCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyType(SurveyType.MONITORING).observeOnce(this) { data ->
            monitoringCount = data.size
            refreshEntry(mbinding.pieSurvey, 1, monitoringCount)
        }

        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.HH).observeOnce(this) { data ->
            hhCount = data.size
            refreshEntry(mbinding.pieSurveyReach, 0, hhCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.BUILDING).observeOnce(this) { data ->
            buildingCount = data.size
            refreshEntry(mbinding.pieSurveyReach, 1, buildingCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.MEMBER).observeOnce(this) { data ->
            memberCount = data.size
            refreshEntry(mbinding.pieSurveyReach, 2, memberCount)
        }
        mSurveyDBVM.getAllSurveyBySurveyReach(SurveyReach.OPEN).observeOnce(this) { data ->
            openCount = data.size
            refreshEntry(mbinding.pieSurveyReach, 3, openCount)
        }
        // totalBuilding counts every stored building and is shown below as "Building Done".
        mBuildingsDBVM.getAllBuildings.observeOnce(this) { data ->
            totalBuilding = data.size
            refreshEntry(mbinding.pieBuildings, 0, totalBuilding)
        }
        mMembersDBVM.getAllMembers.observeOnce(this) { data ->
            totalMembers = data.size
            refreshEntry(mbinding.pieMembers, 0, totalMembers)
        }

        // The counts are read when this runnable runs, 300 ms after posting, not when the
        // observers fire. Whatever each field holds at that moment is drawn first; a later
        // observer updates its slice.
        Handler(Looper.getMainLooper()).postDelayed({
            // Assuming baselineCount and monitoringCount are set correctly
            val legend = mbinding.pieSurvey.legend

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP // Set vertical alignment
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT // Horizontal alignment
            legend.orientation = Legend.LegendOrientation.VERTICAL // Vertical orientation
            legend.setDrawInside(false)


            // Prepare data for the pie chart
            val pieEntryList: ArrayList<PieEntry> = ArrayList()
            // Entry order decides colour. The first entry takes the first colour in the list and
            // the second takes the second. Example: baseline 30 and monitoring 10 give slices of
            // 270° and 90°.
            pieEntryList.add(PieEntry(baselineCount.toFloat(), SurveyType.BASELINE)) // Baseline count
            pieEntryList.add(PieEntry(monitoringCount.toFloat(), SurveyType.MONITORING)) // Monitoring count

            // Create a PieDataSet
            val pieDataSet = PieDataSet(pieEntryList, "")
            // Set colors
            val v1 = Color.rgb(57, 122, 145) //#397A91
            val v2 = Color.rgb(186, 41, 46) // #BA292E
            val v3 = Color.rgb(255, 247, 140)     // #FFF78C
            val v4 = Color.rgb(255, 208, 140)      // #FFD08C
            val v5 = Color.rgb(140, 234, 255)     // #8CEAFF

            val colors = ArrayList<Int>()


            // Custom slice colors
            colors.add(Color.parseColor("#304567"))
            colors.add(Color.parseColor("#309967"))
            colors.add(Color.parseColor("#476567"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))
            // Only as many colours are used as there are entries. Here that is the first two of
            // seven, so reordering this list recolours the slices.
            pieDataSet.colors = colors

            // General pie chart settings
            pieDataSet.sliceSpace = 1f
            pieDataSet.valueTextColor = Color.WHITE  // Set value text color to white
            pieDataSet.valueTextSize = 8f

            mbinding.pieSurvey.setHoleColor(Color.rgb(199, 224, 233))
            // This blank Description is switched off again further down, so no description text is
            // drawn.
            mbinding.pieSurvey.setDescription(Description())

            // Set the PieData to the chart
            val pieData = PieData(pieDataSet)

            // Hide entry labels on the chart
            mbinding.pieSurvey.setDrawEntryLabels(false) // This hides the labels on the slices
            mbinding.pieSurvey.description.isEnabled = false // Disable the description label
            // The center text sits in the hole, which is tinted by setHoleColor above.
            mbinding.pieSurvey.centerText = "Survey Type Assigned" // Set center text
            mbinding.pieSurvey.animateX(1500) // Animation for x-axis
            // Data is assigned last so every setting above is already in place when the chart
            // draws.
            mbinding.pieSurvey.data = pieData // Set the pie chart data
        }, 300) // Delay of 300ms before initializing the chart


        // This runnable is posted with the same 300 ms delay as the one above. The main looper
        // runs them in posting order, so this chart is built second.
        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieSurveyReach.legend

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP // Set vertical alignment
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT // Horizontal alignment
            legend.orientation = Legend.LegendOrientation.VERTICAL // Vertical orientation
            legend.setDrawInside(false)

            // Prepare data for the pie chart
            val pieEntryList: ArrayList<PieEntry> = ArrayList()
            // There are four entries here, so the first four colours below are used, in the same
            // order as these entries.
            pieEntryList.add(PieEntry(hhCount.toFloat(), SurveyReach.HH)) // Household count
            pieEntryList.add(PieEntry(buildingCount.toFloat(), SurveyReach.BUILDING)) // Building count
            pieEntryList.add(PieEntry(memberCount.toFloat(), SurveyReach.MEMBER))
            // A reach with a count of 0 gets a zero-angle slice but still keeps its legend entry.
            pieEntryList.add(PieEntry(openCount.toFloat(), SurveyReach.OPEN))

            // Create a PieDataSet
            val pieDataSet = PieDataSet(pieEntryList, "")
            // Set colors
            val v1 = Color.rgb(57, 122, 145) //#397A91
            val v2 = Color.rgb(186, 41, 46) // #BA292E
            val v3 = Color.rgb(255, 247, 140)     // #FFF78C
            val v4 = Color.rgb(255, 208, 140)      // #FFD08C
            val v5 = Color.rgb(140, 234, 255)     // #8CEAFF

            val colors = ArrayList<Int>()


            // Custom slice colors
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))
            pieDataSet.colors = colors

            // General pie chart settings
            pieDataSet.sliceSpace = 1f
            pieDataSet.valueTextColor = Color.WHITE  // Set value text color to white
            pieDataSet.valueTextSize = 8f

            mbinding.pieSurveyReach.setHoleColor(Color.rgb(199, 224, 233))
            mbinding.pieSurveyReach.setDescription(Description())

            // Set the PieData to the chart
            val pieData = PieData(pieDataSet)

            // Hide entry labels on the chart
            mbinding.pieSurveyReach.setDrawEntryLabels(false) // This hides the labels on the slices
            mbinding.pieSurveyReach.description.isEnabled = false // Disable the description label
            mbinding.pieSurveyReach.centerText = "Survey Target Assigned" // Set center text
            mbinding.pieSurveyReach.animateX(1500) // Animation for x-axis
            mbinding.pieSurveyReach.data = pieData // Set the pie chart data
        }, 300) // Delay of 300ms before initializing the chart


        // The building and member charts each compare a live count against a constant pending
        // value.
        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieBuildings.legend

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP // Set vertical alignment
            legend.horizontalAlignment =
                Legend.LegendHorizontalAlignment.LEFT // Horizontal alignment
            legend.orientation = Legend.LegendOrientation.VERTICAL // Vertical orientation
            legend.setDrawInside(false)


            // Prepare data for the pie chart
            val pieEntryList: ArrayList<PieEntry> = ArrayList()
            pieEntryList.add(PieEntry(totalBuilding.toFloat(), "Building Done")) // Surveyed buildings
            // The pending slice is always 10, whatever totalBuilding is. Example: 30 buildings
            // give a done slice of 30/40, which is 75%.
            pieEntryList.add(PieEntry(10f, "Building Pending")) // Pending buildings

            // Create a PieDataSet
            val pieDataSet = PieDataSet(pieEntryList, "")
            // Set colors
            val v1 = Color.rgb(57, 122, 145) //#397A91
            val v2 = Color.rgb(186, 41, 46) // #BA292E
            val v3 = Color.rgb(255, 247, 140)     // #FFF78C
            val v4 = Color.rgb(255, 208, 140)      // #FFD08C
            val v5 = Color.rgb(140, 234, 255)     // #8CEAFF

            val colors = ArrayList<Int>()


            // Custom slice colors
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            pieDataSet.colors = colors

            // General pie chart settings
            pieDataSet.sliceSpace = 1f
            pieDataSet.valueTextColor = Color.WHITE  // Set value text color to white
            pieDataSet.valueTextSize = 8f

            mbinding.pieBuildings.setHoleColor(Color.rgb(199, 224, 233))
            mbinding.pieBuildings.setDescription(Description())

            // Set the PieData to the chart
            val pieData = PieData(pieDataSet)

            // Hide entry labels on the chart
            mbinding.pieBuildings.setDrawEntryLabels(false) // This hides the labels on the slices
            mbinding.pieBuildings.description.isEnabled = false // Disable the description label
            mbinding.pieBuildings.centerText = "Building Survey Progress" // Set center text
            mbinding.pieBuildings.animateX(1500) // Animation for x-axis
            mbinding.pieBuildings.data = pieData // Set the pie chart data
        }, 300) // Delay of 300ms before initializing the chart


        Handler(Looper.getMainLooper()).postDelayed({
            val legend = mbinding.pieMembers.legend

            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP // Set vertical alignment
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT // Horizontal alignment
            legend.orientation = Legend.LegendOrientation.VERTICAL // Vertical orientation
            legend.setDrawInside(false)


            // Prepare data for the pie chart
            val pieEntryList: ArrayList<PieEntry> = ArrayList()
            pieEntryList.add(PieEntry(totalMembers.toFloat(), "Members Done")) // Surveyed members
            // The pending slice is always 5. Example: 15 members give a done slice of 15/20, which
            // is 75%.
            pieEntryList.add(PieEntry(5f, "Members Pending")) // Pending members

            // Create a PieDataSet
            val pieDataSet = PieDataSet(pieEntryList, "")
            // Set colors
            val v1 = Color.rgb(57, 122, 145) //#397A91
            val v2 = Color.rgb(186, 41, 46) // #BA292E
            val v3 = Color.rgb(255, 247, 140)     // #FFF78C
            val v4 = Color.rgb(255, 208, 140)      // #FFD08C
            val v5 = Color.rgb(140, 234, 255)     // #8CEAFF

            val colors = ArrayList<Int>()


            // Custom slice colors
            colors.add(Color.parseColor("#F63223"))
            colors.add(Color.parseColor("#0464b4"))
            colors.add(Color.parseColor("#FFC114"))
            colors.add(Color.parseColor("#890567"))
            colors.add(Color.parseColor("#a35567"))
            colors.add(Color.parseColor("#ff5f67"))
            colors.add(Color.parseColor("#3ca567"))
            pieDataSet.colors = colors

            // General pie chart settings
            pieDataSet.sliceSpace = 1f
            pieDataSet.valueTextColor = Color.WHITE  // Set value text color to white
            pieDataSet.valueTextSize = 8f

            mbinding.pieMembers.setHoleColor(Color.rgb(199, 224, 233))
            mbinding.pieMembers.setDescription(Description())

            // Set the PieData to the chart
            val pieData = PieData(pieDataSet)

            // Hide entry labels on the chart
            mbinding.pieMembers.setDrawEntryLabels(false) // This hides the labels on the slices
            mbinding.pieMembers.description.isEnabled = false // Disable the description label
            mbinding.pieMembers.centerText = "Members Survey Progress" // Set center text
            mbinding.pieMembers.animateX(1500) // Animation for x-axis
            mbinding.pieMembers.data = pieData // Set the pie chart data
        }, 300) // Delay of 300ms before initializing the chart
    }
}
