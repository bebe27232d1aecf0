/*
 * Shared SimpleDateFormat instances and helpers that parse, format, compare and shift dates for
 * the app's screens. getFormat and getFormatWithTime turn a setting code such as "d-m-Y" into one
 * of the shared formatters, and most date helpers here go through them. The meeting helpers join a
 * date string and a "hh:mm a" time, parse them with the time-aware formatter, and compare the
 * result with the current instant. The formatters are mutable shared instances, so changing one
 * (pattern, zone, symbols) changes every helper that uses it.
 */
package com.tw.alvalix.utils

import android.content.Context
import android.util.Log
import android.widget.EditText
import com.tw.alvalix.R
import java.sql.Time
import java.text.DateFormatSymbols
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtill {

     /**
      * Formatters built without a Locale argument use the default locale, so month names ("MMM",
      * "MMMM") and the "a" marker follow the device language; only hh_mm_a_time is fixed to
      * English.
      */
     var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
     var dd_MM_yyyy_min = SimpleDateFormat("dd-MM-yyyy")
     var dd_MMM_yyyy_min = SimpleDateFormat("dd-MMM-yyyy")
     var dd_MMMM_yyyy_min = SimpleDateFormat("dd-MMMM-yyyy")
     var yyyy_MM_dd_min = SimpleDateFormat("yyyy-MM-dd")

     var dd_MM_yyyy_div = SimpleDateFormat("dd/MM/yyyy")
     var dd_MMM_yyyy_div = SimpleDateFormat("dd/MMM/yyyy")
     var dd_MMMM_yyyy_div = SimpleDateFormat("dd/MMMM/yyyy")
     var yyyy_MM_dd_div = SimpleDateFormat("yyyy/MM/dd")

     var dd_MM_yyyy_dot = SimpleDateFormat("dd.MM.yyyy")
     var dd_MMM_yyyy_dot = SimpleDateFormat("dd.MMM.yyyy")
     var dd_MMMM_yyyy_dot = SimpleDateFormat("dd.MMMM.yyyy")
     var yyyy_MM_dd_dot = SimpleDateFormat("yyyy.MM.dd")

     var yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd")

     var dd_MMMM_yyyy_hhmma_min = SimpleDateFormat("dd-MMMM-yyyy hh:mm a")
     var dd_MMM_yyyy_hhmma_min = SimpleDateFormat("dd-MMM-yyyy hh:mm a")
     var dd_MM_yyyy_hhmma_min = SimpleDateFormat("dd-MM-yyyy hh:mm a")
     var yyyy_MM_dd_hhmma_min = SimpleDateFormat("yyyy-MM-dd hh:mm a")

     var dd_MMMM_yyyy_hhmma_div = SimpleDateFormat("dd/MMMM/yyyy hh:mm a")
     var dd_MMM_yyyy_hhmma_div = SimpleDateFormat("dd/MMM/yyyy hh:mm a")
     var dd_MM_yyyy_hhmma_div = SimpleDateFormat("dd/MM/yyyy hh:mm a")
     var yyyy_MM_dd_hhmma_div = SimpleDateFormat("yyyy/MM/dd hh:mm a")

     var dd_MMMM_yyyy_hhmma_dot = SimpleDateFormat("dd.MMMM.yyyy hh:mm a")
     var dd_MMM_yyyy_hhmma_dot = SimpleDateFormat("dd.MMM.yyyy hh:mm a")
     var dd_MM_yyyy_hhmma_dot = SimpleDateFormat("dd.MM.yyyy hh:mm a")
     var yyyy_MM_dd_hhmma_dot = SimpleDateFormat("yyyy.MM.dd hh:mm a")

     /**
      * Single-field formatters backing getMonthInt, getMonthName and getYear.
      */
     var dd = SimpleDateFormat("dd")
     var MMMM = SimpleDateFormat("MMMM")
     var yyyy = SimpleDateFormat("yyyy")
     var MM = SimpleDateFormat("MM")

     var dd_MMMM_yyyy_dateFormat = SimpleDateFormat("dd-MMMM-yyyy")
     var yyyy_MM_dd_dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
     var dd_MM_yyyy: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
     var yyyy_MM_dd_hh_mm_ss: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
     var dd_MMM_yyyy: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")



    /**
     * Formats now with a date-only pattern and parses it back, which drops the time of day: at
     * 15:42, code "d-m-Y" yields today at 00:00 in the default zone. If parsing fails, the
     * calendar keeps the full current time.
     */
    fun getCurrentDateFormated(dateformate:String?): Date {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        try {
           calendar.time = getFormat(dateformate).parse(getFormat(dateformate).format(calendar.getTime()))


        } catch (e: Exception) {
            e.printStackTrace()
        }
      return  calendar.time
    }

    /**
     * Returns epoch millis of the parsed text, null when expectedFormat is null, and 0L when
     * parsing throws (bad or null text).
     */
    fun  dateFormater(dateFromJSON:String?,expectedFormat: SimpleDateFormat?): Long? {
        Log.e(javaClass.simpleName, "dateFormater: "+dateFromJSON )
        try {

            return expectedFormat?.parse(dateFromJSON)?.let { expectedFormat.format(it); it.time }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

     /**
      * Reads timestamps shaped like yyyy-MM-ddTHH:mm:ssZ into epoch millis; on ParseException date
      * is still null, so the method returns null.
      */
     fun getStringToDateFormated(dateformate:String?): Long? {
         Log.e(javaClass.simpleName, "getStringToDateFormated: "+dateformate )
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")

        var date: Date? = null
        try {
            date = format.parse(dateformate)
            // 'Z' is matched as literal text, and the value is read in UTC.
            return date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date?.time
    }

     /**
      * Parses a 12-hour "yyyy-MM-dd hh:mm:ss" string and returns weekday name, day, short month
      * and year in the default locale. A ParseException is not caught and reaches the caller.
      */
     fun getYYYYmmDD_DDmmYYYY(inputDt:String):String {
         val inputDateFormate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
         val outputDateForamte = SimpleDateFormat("EEEE, dd MMM yyyy")

         val date = inputDateFormate.parse(inputDt)

         Log.e(javaClass.simpleName, "onBindViewHolderformatDate: "+outputDateForamte.format(date) )

         return outputDateForamte.format(date)
    }


    /**
     * Parses a "dd-MM-yyyy" string at midnight in the default zone; returns null on
     * ParseException.
     */
    fun getStringToDate(dateformate:String?): Date? {
        Log.e(javaClass.simpleName, "getStringToDateFormated: "+dateformate )
        val format = SimpleDateFormat("dd-MM-yyyy")

        var date: Date? = null
        try {
            date = format.parse(dateformate)
            return date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }



    /**
     * True when meetDate is on or before the parsed s; equality compares exact milliseconds, so a
     * date-only s matches only a meetDate at midnight. Returns false if s does not parse.
     */
    fun selectedDateFC(dateformate:String?, meetDate: Date, s:String?): Boolean {
        try {
            val date = getFormat(dateformate).parse(s)
            if (meetDate.before(date) || meetDate == date) {
              return true
            }else{
                return false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Code letters: d day, F full month name, M short month name, m month number, Y year, joined
     * by "-", "/" or "."; for example "d/m/Y" selects "dd/MM/yyyy". Null or an unknown code falls
     * back to "dd-MMM-yyyy". The shared instance is returned, not a copy.
     */
    fun getFormat(dateformate: String?): SimpleDateFormat {
        return if (dateformate != null) {
            when (dateformate) {
                "d-F-Y" -> dd_MMMM_yyyy_min
                "d-M-Y" -> dd_MMM_yyyy_min
                "d-m-Y" -> dd_MM_yyyy_min
                "Y-m-d" -> yyyy_MM_dd_min

                "d/F/Y" -> dd_MMMM_yyyy_div
                "d/M/Y" -> dd_MMM_yyyy_div
                "d/m/Y" -> dd_MM_yyyy_div
                "Y/m/d" -> yyyy_MM_dd_div

                "d.F.Y" -> dd_MMMM_yyyy_dot
                "d.M.Y" -> dd_MMM_yyyy_dot
                "d.m.Y" -> dd_MM_yyyy_dot
                "Y.m.d" -> yyyy_MM_dd_dot
                else -> dd_MMM_yyyy_min
            }
        } else {
            dd_MMM_yyyy_min
        }
    }

    /**
     * Same codes as getFormat, each pattern followed by " hh:mm a"; the fallback is "dd-MMM-yyyy
     * hh:mm a".
     */
    fun getFormatWithTime(dateformate: String?): SimpleDateFormat {
        return if (dateformate != null) {
            when (dateformate) {
                "d-F-Y" -> dd_MMMM_yyyy_hhmma_min
                "d-M-Y" -> dd_MMM_yyyy_hhmma_min
                "d-m-Y" -> dd_MM_yyyy_hhmma_min
                "Y-m-d" -> yyyy_MM_dd_hhmma_min

                "d/F/Y" -> dd_MMMM_yyyy_hhmma_div
                "d/M/Y" -> dd_MMM_yyyy_hhmma_div
                "d/m/Y" -> dd_MM_yyyy_hhmma_div
                "Y/m/d" -> yyyy_MM_dd_hhmma_div

                "d.F.Y" -> dd_MMMM_yyyy_hhmma_dot
                "d.M.Y" -> dd_MMM_yyyy_hhmma_dot
                "d.m.Y" -> dd_MM_yyyy_hhmma_dot
                "Y.m.d" -> yyyy_MM_dd_hhmma_dot
                else -> dd_MMM_yyyy_hhmma_min
            }
        } else {
            dd_MMM_yyyy_hhmma_min
        }
    }

    @Throws(ParseException::class)
    fun getFormatedDateTime(dateformate: String?, dateStr: String,
                            time: String): Date {
        // The date and time are joined with one space to match the space in the pattern. The
        // marker is read as English "AM"/"PM", as getTime writes it.
        val format = getFormatWithTime(dateformate).clone() as SimpleDateFormat
        // The getter returns a copy of the symbols, so the English markers only take effect once
        // the copy is assigned back to the cloned formatter.
        format.dateFormatSymbols = format.dateFormatSymbols.apply { amPmStrings = DateFormatSymbols.getInstance(Locale.ENGLISH).amPmStrings }
        val date = format.parse("$dateStr $time")
        return date!!
    }

    @Throws(ParseException::class)
    fun getFormatedDateTimeStr(dateformate: String?, dateStr: String,
                            time: String): String {
        // Parsing then formatting normalizes the text, such as a one-digit hour to two digits. The
        // output uses the shared formatter, whose AM/PM marker follows the default locale.
        return getFormatWithTime(dateformate).format(getFormatedDateTime(dateformate, dateStr, time))
    }

    @Throws(ParseException::class)
    fun getFormatedDate(dateformate: String?, dateStr: String?): Date? {

        // Throws ParseException when dateStr does not match the pattern chosen by the code.
        return getFormat(dateformate).parse(dateStr)


    }

    fun getFormatedDateStr(dateformate: String?, dateStr: String?): String {

        // Parses and re-formats with the same pattern, so the text comes back in canonical form.
        return getFormat(dateformate).format(getFormatedDate(dateformate, dateStr))


    }

    fun getStingByDateF(dateformate: String?,date: Date?): String{

        return getFormat(dateformate).format(date)


    }

    /**
     * Midnight today minus passday days; "7" gives midnight a week ago. passday is converted
     * outside the try, so a non-numeric value throws NumberFormatException.
     */
    fun getDynamicDateBySetting(dateformate: String?,passday: String): Date {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        try {

            calendar.time = getFormat(dateformate).parse(getFormat(dateformate).format(calendar.getTime()))


        } catch (e: Exception) {
            e.printStackTrace()
        }

        calendar.add(Calendar.DATE, - passday.toInt())
        return calendar.time
    }

    /**
     * "MM" yields two digits, so the result is 1 to 12; "03" becomes 3.
     */
    fun getMonthInt(date: Date?):Int{

        return MM.format(date).toInt()

    }

    fun getMonthName(date: Date?): String{
        val calendar = Calendar.getInstance()
        calendar.setTime(date)

        return  MMMM.format(calendar.time)

    }

    fun getYear(date: Date?): String{
        val calendar = Calendar.getInstance()
        calendar.setTime(date)

        return  yyyy.format(calendar.time)

    }

    /**
     * With Monday as first day, setting DAY_OF_WEEK to Monday moves a Sunday back six days rather
     * than forward one. The time of day is kept.
     */
    fun getWeekStartDate(date: Date?): Date{

        val cal = Calendar.getInstance()
        cal.setTime(date)

        // Move to Monday of the same week
        cal.firstDayOfWeek = Calendar.MONDAY
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

        return cal.time
    }

    /**
     * firstDayOfWeek is left at the default locale's value, so which Saturday a Sunday maps to
     * depends on that locale, unlike getWeekStartDate. The time of day is kept.
     */
    fun getWeekEndDate(date: Date?): Date{

        val cal = Calendar.getInstance()
        cal.setTime(date)

        // Move to Saturday of the same week
        cal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY

        return cal.time
    }


    fun firstDateOfMonth(date : Date?):Date{

        val c = Calendar.getInstance()
        c.time = date
        // The time of day is kept; only the day of month changes.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DATE))

        return c.time

    }

    fun lastDateOfMonth(date : Date?):Date{
        val c = Calendar.getInstance()
        c.time = date
        // getActualMaximum reflects the month's length, giving 29 for February in a leap year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE))

        return c.time

    }

    fun previousDate(date : Date?,preDate: Int):Date{
        val c = Calendar.getInstance()
        c.time = date
        // A negative preDate moves the date forward.
        c.add(Calendar.DATE, -preDate);

        return c.time

    }


    /**
     * True when now lies in the inclusive range from start to end on dateStr. Both times share one
     * date, so an end time past midnight (earlier than the start) always yields false. Unparseable
     * input yields false.
     */
    fun compareMeetingTimeCurrent(dateformate: String?, dateStr: String, startTime: String, endTime: String): Boolean {

        try {

            val startDate = getFormatedDateTime(dateformate,dateStr,startTime)
            val endDate = getFormatedDateTime(dateformate,dateStr,endTime)
            // The locale only picks the calendar type; the instant is the current time.
            val currentDate = Calendar.getInstance(Locale.UK).time

            if(startDate <= currentDate){
                if(endDate >= currentDate){
                    return true

                }
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    fun compareTimeBeforeCurrent(dateformate: String?, dateStr: String, startTime: String): Boolean {

        try {

            val meetDate = getFormatedDateTime(dateformate,dateStr,startTime)
            val currentDate = Calendar.getInstance(Locale.UK).time

            // Strictly later: a start equal to now returns false.
            if(meetDate > currentDate){
                return true
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Returns dateStr unchanged when it cannot be parsed with the setting's pattern.
     */
    fun getYyyyMmDDFormate(dateformate: String?, dateStr: String?):String?{

        try {
            return yyyy_MM_dd.format(getFormatedDate(dateformate,dateStr))
        }catch (e : ParseException){
            e.printStackTrace()
        }
        return  dateStr


    }

    private fun dateToCalendar(date: Date): Calendar? {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        return calendar
    }

    /**
     * Clears the end field, builds the picked time, and fills start and end only when that time is
     * still ahead of now on the date in etDate; otherwise it shows a toast. The end time is start
     * plus the meeting duration preference, which is read in minutes.
     */
    private fun setTime(context: Context, etDate: EditText, etStartTime: EditText, etEndTime: EditText,
                        hour: Int, min: Int) {
        Log.e("StartTime : ", "$hour hr $min min")
        etEndTime.setText("")
        val formattedDate = getTime(hour,min)
        if(compareTimeBeforeCurrent(
                Utill.LoadPrefString(context,context.getString(R.string.date_format)), etDate.text.toString(), formattedDate)){

            etStartTime.setText(formattedDate)

            Log.e("Meeting Duration : ",
                "-"+Utill.LoadPrefString(context,context.getString(R.string.meeting_duration)))
            // Meeting duration is stored in minutes; convert to hours with two decimals
            val meetingTime = Utill.LoadPrefString(context,context.getString(R.string.meeting_duration))!!.toDouble()/60
            val tempTime = Utill.getPriceWithComma(meetingTime,2)

            Utill.showLog("Hour",tempTime)
            val splitTime = tempTime.split(".").toTypedArray()
            Utill.showLog("Length",splitTime.size.toString()+"")

            // Without a fractional part after the split, the end field stays empty.
            if (splitTime.size >= 2) {
                val hourTime = splitTime[0].toInt()
                // Fractional hour part (hundredths) converted to minutes
                val minuteTime = (splitTime[1].toInt() * 60 + 50) / 100
                Utill.showLog("StarTime : ", "$hour hr $min min")
                // Minutes or hours past their range are carried over when the time is built, so
                // 10:45 plus 30 minutes shows as 11:15 AM, and a time past midnight shows only its
                // clock time.
                val endformatedDate = getTime(hour + hourTime, min + minuteTime)
                etEndTime.setText(endformatedDate)
            }
        } else {
            Utill.showToast(context, "You can not created meeting in past time")
        }
    }

    /**
     * Formats with English markers, for example 14, 5 giving "02:05 PM", which getFormatedDateTime
     * can read back.
     */
    fun getTime(hr: Int, min: Int): String {
        val time = Time(hr, min, 0)
        return hh_mm_a_time.format(time)
    }

    /**
     * The Calendar locale does not affect output text; the formatter's pattern and locale decide
     * it, here "yyyy-MM-dd HH:mm:ss" in 24-hour form.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)

        return  yyyy_MM_dd_hh_mm_ss.format(calendar.getTime())
    }

    fun getCurrentDateYYYYMMDD(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)

        return  yyyy_MM_dd.format(calendar.getTime())
    }

    fun getCurrentDateDDMMYYYY(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)

        return  dd_MM_yyyy.format(calendar.getTime())
    }

    fun getCurrentDate2(): Date {
        return  Calendar.getInstance(Locale.ENGLISH).time
    }

    fun getCurrentDate3(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)

        return  yyyy_MM_dd_dateFormat.format(calendar.getTime())
    }




    /**
     * Returns Calendar's weekday number, 1 for Sunday through 7 for Saturday. On ParseException,
     * it returns today's weekday.
     */
    fun getDay(date: String?): Int {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        try {
            calendar.time = dd_MM_yyyy.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar[Calendar.DAY_OF_WEEK]
    }







    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)

        return hh_mm_a_time.format(calendar.getTime())
    }

    /**
     * Declared last but still built before any method can run, since object properties initialize
     * when DateUtill is first accessed.
     */
    var hh_mm_a_time: Format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
}
