/*
 * Checks that the chart screens count the surveys and buildings stored on the device and feed
 * those counts to their pie charts. It covers both the stand-alone ChartScreen activity and the
 * ChartScreenFrag page inside SideMenuScreen. Each test stores rows through the Room DAOs and
 * launches the screen. It then polls the main looper until the screen's count fields match what
 * was stored, and waits for chart data before reading any entries. The dashboard tests also check
 * the month attendance grid. The last test records an attendance through the repository and checks
 * that a pause and resume fetches the month again without counting any day twice.
 */
package com.tw.alvalix.ui

import android.os.Looper
import com.github.mikephil.charting.charts.PieChart
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.ui.sidemenu.ChartScreenFrag
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Charts: ChartScreen counts the surveys and buildings stored on the device and hands the counts to its pie charts. */
@RunWith(RobolectricTestRunner::class)
class ChartsTest : AdminTestSupport() {

    /**
     * Builds a survey row that differs only in id, type and reach; the assertions below group
     * surveys by type and by reach, so three of these rows give known counts for each.
     */
    private fun survey(id: Int, type: String, reach: String) = SurveyTable(
        id, "Survey $id", "DEMO", "S-$id", type, "Mobile", "No", "Yes", "Active", "2024-01-01", "2030-12-31", "Mixed", "2", "",
        "1", "", "", "", "", "", reach, 1, "", "", "", "", "", "", "All", true
    )

    /**
     * Builds a building row in which only the code varies, so two calls give two distinct
     * buildings whose other fields are equal.
     */
    private fun building(code: String) = BuildingsTable(
        0, code, "Ram Lal", "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111", "Lakeside GP",
        "11111", "Lakeside", "1", "Residential", "", "Ram Lal", "local", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /**
     * The screens draw their charts 300 ms after they start, from the counts their database
     * queries have delivered by then: the queries are let finish before the clock moves on.
     */
    private fun countedBeforeTheChartsDraw(counted: () -> Boolean) {
        // Gives the queries twenty seconds of wall time; if the counts never match, check throws
        // IllegalStateException with this message.
        val end = System.currentTimeMillis() + 20000
        while (!counted()) {
            check(System.currentTimeMillis() < end) { "the counts never arrived" }
            // Runs the main-looper tasks that are due, such as results posted back from the
            // queries; the short real sleep lets the query threads make progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads the chart's single data set in entry order as label/value pairs; chart.data must
     * already be set, which is why every caller waits for it first.
     */
    private fun values(chart: PieChart): List<Pair<String, Float>> =
        (0 until chart.data.dataSet.entryCount).map { chart.data.dataSet.getEntryForIndex(it).let { e -> e.label to e.value } }

    /**
     * runBlocking makes both inserts finish before any screen is launched, so the screen's first
     * queries see all three surveys and both buildings.
     */
    private fun storeSurveysAndBuildings() = runBlocking {
        val db = BmmsDatabase.getDatabase(RuntimeEnvironment.getApplication())
        db.surveyDao().insertSurvey(listOf(survey(1, "Baseline", "HH"), survey(2, "Baseline", "Member"), survey(3, "Monitoring", "Building")))
        db.buildingsDao().insertBuildings(listOf(building("BLD-1"), building("BLD-2")))
    }

    @Test
    fun theChartScreenCountsTheLocalDataAndHandsThemToTheCharts() {
        storeSurveysAndBuildings()
        val charts = launch<ChartScreen>(ChartScreen::class.java)
        // Two of the three stored surveys are Baseline and two buildings were stored; the loop
        // stops only when the screen's fields hold these values.
        countedBeforeTheChartsDraw { charts.baselineCount == 2 && charts.buildingCount == 1 && charts.totalBuilding == 2 }
        waitFor("the charts") { charts.mbinding.pieMembers.data != null }

        assertEquals(listOf("Baseline" to 2f, "Monitoring" to 1f), values(charts.mbinding.pieSurvey))
        // Each stored reach appears once, and the reach that no survey uses still gets an entry
        // with the value zero.
        assertEquals(listOf("HH" to 1f, "Building" to 1f, "Member" to 1f, "Open" to 0f), values(charts.mbinding.pieSurveyReach))
        assertEquals(listOf("Building Done" to 2f, "Building Pending" to 10f), values(charts.mbinding.pieBuildings))
        assertEquals(listOf("Members Done" to 0f, "Members Pending" to 5f), values(charts.mbinding.pieMembers))
    }

    @Test
    fun theSideMenusDashboardChartsTheLocalCountsAndTheMonthsAttendance() {
        signedIn()
        storeSurveysAndBuildings()
        val page = shownInSideMenu(launch<SideMenuScreen>(SideMenuScreen::class.java)) as ChartScreenFrag
        countedBeforeTheChartsDraw { page.baselineCount == 2 && page.totalBuilding == 2 }
        // The attendance adapter arrives separately from the charts, so both are waited on before
        // anything is read.
        waitFor("the charts and the month") { page.mbinding.pieMembers.data != null && page.mbinding.rvAttendance.adapter != null }

        assertEquals(listOf("Baseline" to 2f, "Monitoring" to 1f), values(page.mbinding.pieSurvey))
        // The fragment labels the building counts Complete and In-Progress rather than the
        // activity's Done and Pending.
        assertEquals(listOf("Complete" to 2f, "In-Progress" to 10f), values(page.mbinding.pieBuildings))
        // The grid runs from the Sunday on or before the 1st to the month's last day.
        val first = LocalDate.now().withDayOfMonth(1)
        // DayOfWeek runs from Monday=1 to Sunday=7, so value % 7 is the number of cells before the
        // 1st; a 30-day month starting on a Wednesday gives 3 + 30 = 33 items.
        assertEquals(first.dayOfWeek.value % 7 + first.lengthOfMonth(), page.mbinding.rvAttendance.adapter!!.itemCount)
    }

    /** The attendance rate the dashboard shows once its count-up has stopped. */
    private fun rateShown(page: ChartScreenFrag): String {
        var last = ""
        var unchanged = 0
        waitFor("the attendance rate") {
            val now = page.mbinding.tvCount.text.toString()
            // Any change in the text restarts the count of unchanged polls.
            if (now == last) unchanged++ else { last = now; unchanged = 0 }
            // Requires a percentage that held for five polls in a row, so a figure still counting
            // up is not taken.
            now.endsWith("%") && unchanged >= 5
        }
        return last
    }

    @Test
    fun comingBackToTheDashboardCountsEachDayOfTheMonthOnce() {
        signedIn()
        // Records an In attendance for today through the repository with the signed-in bearer
        // token, so the month the page fetches has a present day.
        runBlocking { repository.sendAttendance(bearer, "26.85", "80.95", "In", "office", "test-device") }
        val page = shownInSideMenu(launch<SideMenuScreen>(SideMenuScreen::class.java)) as ChartScreenFrag
        // A Green event in mEvents shows that today's attendance reached the page.
        waitFor("today's presence on the month") { page.mEvents.any { it.color == "Green" } }
        val rate = rateShown(page)

        // Pausing and resuming the last launched screen makes the page fetch the month again.
        controllers.last().pause().resume()
        val shown = page.mbinding.rvAttendance.adapter
        // Compared by identity: the wait ends only when a new adapter object is set, not while the
        // old one is still showing.
        waitFor("the month fetched again") { page.mbinding.rvAttendance.adapter !== shown }

        assertEquals(rate, rateShown(page))
        // There is one event per day up to today; a refetch that appended to mEvents instead of
        // replacing it would give more than dayOfMonth.
        assertEquals(LocalDate.now().dayOfMonth, page.mEvents.size)
    }
}
