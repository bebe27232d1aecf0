/*
 * Drives the attendance screen that home opens, and the side menu's attendance page, against the
 * test server. The device has a signed-in session, granted location permissions, GPS on and a
 * simulated GPS reading. Each test opens a screen, delivers a reading and waits for the calendar's
 * adapter. It then presses Punch In, WFH or a day cell, waits for the alert, and reads back
 * through `standIn` what the server stored. Finally it checks the buttons and calendar the screen
 * shows. The helpers must run in order: sign in and turn location on before launching, then
 * deliver the reading before waiting on the calendar.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.tw.alvalix.R
import com.tw.alvalix.ui.sidemenu.SendAttendanceFrag
import com.tw.alvalix.utils.DateUtill
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Attendance and today's task: SendAttendanceScreen2 as home opens it, with the device location Robolectric gives. */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest : AdminTestSupport() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the Robolectric-shadowed service that `locationOn` enables and `moveDevice` feeds a
     * reading through.
     */
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** A signed-in user on a device with the location permission and GPS on. */
    private fun signedInDevice() {
        signedIn()
        locationOn()
    }

    /** The location permission is granted and GPS is on. */
    private fun locationOn() {
        // Both fine and coarse location are granted, so any check for either permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The device's GPS reports where it is; the screen gets the fix on its main thread. */
    private fun moveDevice() {
        // The reading is stamped with the current wall-clock time and elapsed realtime, so
        // anything comparing its age sees it as current.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 26.85; longitude = 80.95; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // `idle()` runs the listener callbacks that the simulated reading posted to the main
        // looper, so the screen has the reading before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen with home's intent and waits for today's status and the month. */
    private fun attendanceScreen(): SendAttendanceScreen2 {
        signedInDevice()
        val screen = launch<SendAttendanceScreen2>(
            Intent(app, SendAttendanceScreen2::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        moveDevice()
        // The grid's adapter is set once the month is built. Every later step reads cells or
        // presses buttons only after this.
        waitFor("the month's calendar") { screen.mbinding.gvList.adapter != null }
        return screen
    }

    /** Taps today's cell of the calendar and gives the task dialog's text box once it shows. */
    private fun openTodaysTask(screen: SendAttendanceScreen2): View {
        val grid = screen.mbinding.gvList
        // Every position is laid out through `gridRow` so its view exists. `single()` asserts that
        // exactly one cell carries the "today" hint, so a calendar with none or with two fails
        // here.
        val today = (0 until grid.adapter!!.itemCount).map { gridRow(grid, it) }
            .single { it.findViewById<TextView>(R.id.tv_day_hint).text == screen.getString(R.string.today) }
        click(today)
        // The task dialog is found by the view it holds rather than as the latest dialog. Its
        // decor view lets the caller look up both the text box and the submit button.
        return shownDialogWith(R.id.etTask).window!!.decorView
    }

    @Test
    fun attendanceIsSentWithTheDeviceLocationAndTheMonthIsShownOnTheCalendar() {
        val screen = attendanceScreen()
        // No attendance exists yet for today, so the button offers In.
        assertEquals("Punch In", screen.mbinding.punchIn.text.toString())
        click(screen.mbinding.punchIn)
        alertShown("Attendance marked In.")

        // `standIn` reads the server's stored attendance list. Index 0 is this punch, the only one
        // sent in this test.
        val sent = standIn("attendance")[0].asJsonObject
        // The stored record must say In and office, which is what Punch In, as opposed to WFH,
        // sends.
        assertEquals("In", sent["attendance_status"].asString)
        assertEquals("office", sent["work_from"].asString)
        assertEquals("26.85", sent["latitude"].asString)
        assertEquals("80.95", sent["longitude"].asString)
        // `mEvents` is refilled after the server answers, so the test waits for today's entry to
        // turn Green rather than asserting at once.
        waitFor("today marked present") { screen.mEvents.any { it.date == LocalDate.now().toString() && it.color == "Green" } }
        // Once today is marked In, the same button offers Out.
        assertEquals("Punch Out", screen.mbinding.punchIn.text.toString())
        assertEquals(42, screen.mbinding.gvList.adapter!!.itemCount)
    }

    /** Waits for the calendar to show the month that lies the given number of months from now. */
    private fun monthShown(screen: SendAttendanceScreen2, monthsFromNow: Int) {
        // `Calendar.add` carries the year as well. From December, one month ahead gives January of
        // the next year, and the label is built the same way the screen's should be.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, monthsFromNow) }.time
        val label = "${DateUtill.getMonthName(month)} - ${DateUtill.getYear(month)}"
        waitFor("the calendar of $label") { screen.mbinding.tvMonth.text.toString() == label }
    }

    @Test
    fun theMonthArrowsGoFromLastMonthToNextMonthAndNoFurther() {
        val screen = attendanceScreen()
        click(screen.mbinding.ivRight)
        monthShown(screen, 1)
        // The first click moved to next month. This second click must do nothing, so the single
        // left click after it lands on this month.
        click(screen.mbinding.ivRight)
        click(screen.mbinding.ivLeft)
        monthShown(screen, 0)
        click(screen.mbinding.ivLeft)
        monthShown(screen, -1)
        // This extra left click at last month must likewise do nothing, so one right click returns
        // to this month.
        click(screen.mbinding.ivLeft)
        click(screen.mbinding.ivRight)
        monthShown(screen, 0)
        // This month's marks only: one for each day up to today.
        assertEquals(LocalDate.now().dayOfMonth, screen.mEvents.size)
    }

    @Test
    fun theSideMenusAttendanceSendsAttendanceWithTheDeviceLocation() {
        signedInDevice()
        val menu = launch<SideMenuScreen>(SideMenuScreen::class.java)
        // `performIdentifierAction` runs the menu item's handler as a tap would, without opening
        // the drawer.
        menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navSendAttendance, 0)
        // Navigation shows the page asynchronously, so the test waits for the host's primary
        // fragment to be the attendance page.
        waitFor("the attendance page") { shownInSideMenu(menu) is SendAttendanceFrag }
        val page = shownInSideMenu(menu) as SendAttendanceFrag
        moveDevice()
        waitFor("the month's calendar") { page.mbinding.gvList.adapter != null }
        click(page.mbinding.punchIn)
        alertShown("Attendance marked In.")
        // Only the latitude is read back, enough to show the page sent the simulated reading
        // rather than zeros.
        assertEquals("26.85", standIn("attendance")[0].asJsonObject["latitude"].asString)
    }

    /** Opens the side menu's attendance page and waits for its month. */
    private fun sideMenuAttendance(): SendAttendanceFrag {
        val menu = launch<SideMenuScreen>(SideMenuScreen::class.java)
        menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navSendAttendance, 0)
        waitFor("the attendance page") { shownInSideMenu(menu) is SendAttendanceFrag }
        val page = shownInSideMenu(menu) as SendAttendanceFrag
        moveDevice()
        waitFor("the month's calendar") { page.mbinding.gvList.adapter != null }
        return page
    }

    @Test
    fun aHomeCheckInOnTheSideMenusAttendanceOffersOnlyWfhOut() {
        signedInDevice()
        val page = sideMenuAttendance()
        // Working from home checks in through its own button instead of Punch In.
        click(page.mbinding.btnWFH)
        alertShown("Attendance marked In.")
        waitFor("WFH Out offered") { page.mbinding.btnWFH.text.toString() == "WFH Out" }
        // After a home check-in, the office punch button is hidden, leaving WFH Out as the only
        // choice.
        assertEquals(View.GONE, page.mbinding.punchIn.visibility)
    }

    @Test
    fun anOfficePunchInKeepsWfhHiddenWhenTheSideMenuResumes() {
        signIn() // stores the role's permissions, work from office and from home among them
        locationOn()
        // Location is turned on after the sign-in and before the page opens, so the page's first
        // reading has a provider.
        val page = sideMenuAttendance()
        click(page.mbinding.punchIn)
        alertShown("Attendance marked In.")
        waitFor("Punch Out offered alone") {
            page.mbinding.punchIn.text.toString() == "Punch Out" && page.mbinding.btnWFH.visibility == View.GONE
        }
        // `controllers.last()` is the side menu's controller, launched after the login screen.
        // Pausing and resuming runs the resume path again, which must not bring the WFH button
        // back.
        controllers.last().pause().resume()
        // Runs what the resume posted to the main looper before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.mbinding.btnWFH.visibility)
    }

    @Test
    fun afterAHomeCheckInThePunchButtonOffersOut() {
        val screen = attendanceScreen()
        click(screen.mbinding.btnWFH)
        alertShown("Attendance marked In.")
        // A fresh instance of the screen must rebuild both buttons from the server's record of
        // today's home check-in, not from the first instance's state.
        val again = launch<SendAttendanceScreen2>(
            Intent(app, SendAttendanceScreen2::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        waitFor("WFH Out offered") { again.mbinding.btnWFH.text.toString() == "WFH Out" }
        assertEquals("Punch Out", again.mbinding.punchIn.text.toString())
    }

    @Test
    fun theStandInsRefusalOfASecondPunchInIsShown() {
        val screen = attendanceScreen()
        // A punch under another device id goes straight through the repository. The server
        // therefore already holds an In for today when the screen's button is pressed.
        runBlocking { repository.sendAttendance(bearer, "0.0", "0.0", "In", "office", "another-device") }
        click(screen.mbinding.punchIn)
        alertShown("Attendance is already marked In.")
        // The refused punch adds nothing, so the one record from the repository is all the server
        // holds.
        assertEquals(1, standIn("attendance").size())
    }

    @Test
    fun todaysTaskIsPostedListedAndChanged() {
        val screen = attendanceScreen()
        // `var`, because the dialog is reopened after each submit and the new one's views are
        // needed.
        var dialog = openTodaysTask(screen)
        type(dialog.findViewById<EditText>(R.id.etTask), "Survey ward 3")
        click(dialog.findViewById(R.id.btnSubmit))
        alertShown("Task saved.")
        // The query narrows the server's tasks to today's date, and the first is the one just
        // posted.
        assertEquals("Survey ward 3", standIn("tasks?task_date=" + LocalDate.now())[0].asJsonObject["task"].asString)

        dialog = openTodaysTask(screen)
        val task = dialog.findViewById<EditText>(R.id.etTask)
        // The reopened dialog fills its box from the server's list of today's tasks, which arrives
        // later, so the test waits for the text.
        waitFor("today's task listed") { task.text.toString() == "Survey ward 3" }

        type(task, "Survey ward 4")
        click(dialog.findViewById(R.id.btnSubmit))
        // No alert is awaited after changing the task, so the test polls the server until the new
        // text is stored.
        waitFor("the changed task sent") { standIn("tasks").any { it.asJsonObject["task"].asString == "Survey ward 4" } }
        val changed = openTodaysTask(screen).findViewById<EditText>(R.id.etTask)
        // The dialog is opened a third time to show the listing now returns the changed text.
        waitFor("the changed task listed") { changed.text.toString() == "Survey ward 4" }
    }

    @Test
    fun anEmptyTaskIsRefused() {
        val screen = attendanceScreen()
        // The submit is pressed with the text box left empty.
        click(openTodaysTask(screen).findViewById(R.id.btnSubmit))
        alertShown(screen.getString(R.string.enter_today_task))
        // The refusal happens before any request, so the server holds no task at all.
        assertEquals(0, standIn("tasks").size())
    }
}
