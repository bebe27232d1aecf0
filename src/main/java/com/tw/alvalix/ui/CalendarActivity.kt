/*
 * Shows a date-picker calendar limited to a window from four to twenty days ahead, with marker
 * drawables on a few dates and some dates disabled. onCreate builds the marked days, the date
 * range and the disabled list, then wires two handlers. Tapping a day pops a message with its date
 * and enabled flag. The button moves the calendar to a random date months ahead and reports when
 * that date falls outside the window. getDisabledDays and getRandomCalendar are helpers called
 * only from onCreate.
 */
package com.tw.alvalix.ui

import android.os.Bundle
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.applandeo.materialcalendarview.utils.midnightCalendar
import com.tw.alvalix.R
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DrawableUtils
import java.util.Calendar
import java.util.Random

class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_calendar)
        // Pads the root view by the system bar insets so content stays clear of the bars that
        // enableEdgeToEdge lets it draw behind; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Each marker is a CalendarDay built from the current time plus a day offset and given a
        // drawable; the offsets are 0, 10, 10, 7 and 13, so calendar1 and calendar2 carry the same
        // date.
        val calendarDays: MutableList<CalendarDay> = ArrayList<CalendarDay>()
        val calendar0 = Calendar.getInstance()
        val calendarDay0 = CalendarDay(calendar0)
        calendarDay0.imageDrawable = DrawableUtils.getCircleDrawableWithText(this, "M")
        calendarDays.add(calendarDay0)
        val calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.DAY_OF_MONTH, 10)
        val calendarDay1 = CalendarDay(calendar1)
        calendarDay1.imageDrawable = DrawableUtils.getGreenDots(this)
        calendarDays.add(calendarDay1)
        val calendar2 = Calendar.getInstance()
        calendar2.add(Calendar.DAY_OF_MONTH, 10)
        val calendarDay2 = CalendarDay(calendar2)
        calendarDay2.imageDrawable = DrawableUtils.getRedDots(this)
        calendarDays.add(calendarDay2)
        val calendar3 = Calendar.getInstance()
        calendar3.add(Calendar.DAY_OF_MONTH, 7)
        val calendarDay3 = CalendarDay(calendar3)
        calendarDay3.imageDrawable = DrawableUtils.getGreenDots(this)
        calendarDays.add(calendarDay3)
        val calendar4 = Calendar.getInstance()
        calendar4.add(Calendar.DAY_OF_MONTH, 13)
        val calendarDay4 = CalendarDay(calendar4)
        calendarDay4.imageDrawable = DrawableUtils.getRedDots(this)
        calendarDays.add(calendarDay4)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)

        // The selectable window runs from now plus 4 days to now plus 20 days, so today's marker
        // (offset 0) lies before it while the 7, 10 and 13 day markers fall inside.
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.DAY_OF_MONTH, 4)
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_MONTH, 20)

        calendarView.setMinimumDate(minDate)
        calendarView.setMaximumDate(maxDate)
        calendarView.setCalendarDays(calendarDays)
        calendarView.setDisabledDays(getDisabledDays())
        // The message joins the tapped day's date text with its isEnabled flag.
        calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                Constants.showAlertForValidation(
                    applicationContext,
                    eventDay.calendar.time.toString() + " " + eventDay.isEnabled
                )
            }
        })

        val button = findViewById<Button>(R.id.setDateButton)
        // The date alert is shown before setDate, so an out-of-range date produces that alert
        // followed by the out-of-range one.
        button.setOnClickListener {
            try {
                val calendar = getRandomCalendar()
                Constants.showAlertForValidation(
                    applicationContext, calendar.getTime().toString()
                )

                // An OutOfDateRangeException from setDate jumps to the catch; for example, a
                // random offset of 3 months lands far past maxDate at 20 days.
                calendarView.setDate(calendar)
            } catch (e: OutOfDateRangeException) {
                e.printStackTrace()
                Constants.showAlertForValidation(applicationContext, "Date is out of range")
            }
        }
    }

    /**
     * Builds three disabled dates from midnightCalendar, adjusted by 2, 1 and 18 days, and
     * collects them in that order, which is not date order.
     */
    private fun getDisabledDays(): MutableList<Calendar> {
        val firstDisabled = midnightCalendar
        firstDisabled.add(Calendar.DAY_OF_MONTH, 2)

        val secondDisabled = midnightCalendar
        secondDisabled.add(Calendar.DAY_OF_MONTH, 1)

        val thirdDisabled = midnightCalendar
        thirdDisabled.add(Calendar.DAY_OF_MONTH, 18)

        val calendars: MutableList<Calendar> = ArrayList<Calendar>()
        calendars.add(firstDisabled)
        calendars.add(secondDisabled)
        calendars.add(thirdDisabled)

        return calendars
    }

    /**
     * nextInt(99) yields 0 to 98, so the result is the current time shifted by up to 98 months; an
     * offset of 0 keeps today, which is before minDate.
     */
    private fun getRandomCalendar(): Calendar {
        val random = Random()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, random.nextInt(99))

        return calendar
    }
}
