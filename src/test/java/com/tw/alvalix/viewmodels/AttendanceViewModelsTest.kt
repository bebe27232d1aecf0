package com.tw.alvalix.viewmodels

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Attendance: SendAttendanceVM and GetAttendanceVM against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AttendanceViewModelsTest {

    @Test
    fun aPunchInIsTodaysStatusAndMarksTodayPresent() {
        val token = StandIn.bearer()
        val send = SendAttendanceVM(RuntimeEnvironment.getApplication(), StandIn.repository())

        send.sendAttendance(token, "26.85", "80.95", "In", "home", "test-device")
        assertEquals("In", send.todoList.awaitValue().data[0].attendanceStatus)

        // A new view model over a new repository, so the status read here comes from the server
        // rather than from the view model that sent it.
        val get = GetAttendanceVM(RuntimeEnvironment.getApplication(), StandIn.repository())
        get.getAttendance(token)
        val latest = get.todoList.awaitValue().data[0]
        assertEquals("In", latest.attendanceStatus)
        assertEquals("home", latest.workFrom)

        // From and to are both today's ISO date, so single() fails unless exactly one day comes
        // back.
        val date = LocalDate.now().toString()
        get.getRangeAttendance(token, date, date)
        val day = get.todoList2.awaitValue().data.single()
        assertEquals(date, day.presentDate)
        assertEquals("P", day.value)
    }

    @Test
    fun attendanceAndTasksWithASignedOutTokenAreRefusedWithAnError() {
        val token = StandIn.bearer()
        runBlocking { StandIn.repository().logout(token) }
        val app = RuntimeEnvironment.getApplication()
        val date = LocalDate.now().toString()

        // One view model per call: awaitValue returns as soon as errorMessage holds any value, so
        // each call's result is awaited on its own object.
        val day = GetAttendanceVM(app, StandIn.repository())
        day.getAttendance(token)
        assertEquals("Error : Unauthorized ", day.errorMessage.awaitValue())
        val range = GetAttendanceVM(app, StandIn.repository())
        range.getRangeAttendance(token, date, date)
        assertEquals("Error : Unauthorized ", range.errorMessage.awaitValue())
        val send = SendAttendanceVM(app, StandIn.repository())
        send.sendAttendance(token, "26.85", "80.95", "In", "home", "test-device")
        assertEquals("Error : Unauthorized ", send.errorMessage.awaitValue())
        val tasks = GetTaskListVM(app, StandIn.repository())
        tasks.getTodayTask(token, date)
        assertEquals("Error : Unauthorized ", tasks.errorMessage.awaitValue())
        val post = PostTodayTaskVM(app, StandIn.repository())
        post.postTodayTask(token, "Survey ward 4", date, "test-device")
        assertEquals("Error : Unauthorized ", post.errorMessage.awaitValue())
    }
}
