package com.tw.alvalix.viewmodels

import java.time.LocalDate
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

        val get = GetAttendanceVM(RuntimeEnvironment.getApplication(), StandIn.repository())
        get.getAttendance(token)
        val latest = get.todoList.awaitValue().data[0]
        assertEquals("In", latest.attendanceStatus)
        assertEquals("home", latest.workFrom)

        val date = LocalDate.now().toString()
        get.getRangeAttendance(token, date, date)
        val day = get.todoList2.awaitValue().data.single()
        assertEquals(date, day.presentDate)
        assertEquals("P", day.value)
    }
}
