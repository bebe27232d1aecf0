/*
 * Converts between Date values and text according to a date-format setting, and answers calendar
 * questions such as month and year bounds or whether a meeting time has already started. A setting
 * code such as "d-M-Y" is mapped by getFormat or getFormatWithTime to one of the shared static
 * SimpleDateFormat fields, and the setting-based parse and format helpers all go through that
 * mapping, so a new code needs a branch there. The meeting checks parse a date plus a 12-hour time
 * with getFormatedDateTime and compare the result with the current instant. setTime builds on
 * those checks to fill a start time field and an end time field from a picked hour and a duration
 * in minutes.
 */
package com.tw.alvalix.utils;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.sql.Time;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Both begin with a space, so appending either to a yyyy-MM-dd string gives text in the
     * yyyy-MM-dd H:mm:ss pattern.
     */
    public static String dayEndTime = " 23:59:59";
    public static String dayStartTime = " 05:00:00";

    /**
     * H runs from 0 to 23, while hh in the next pattern runs from 01 to 12 with no AM/PM marker,
     * so the two read the same afternoon text differently.
     */
    public static SimpleDateFormat yyyyMMddHmmssDateFormate = new SimpleDateFormat("yyyy-MM-dd H:mm:ss");
    public static SimpleDateFormat yyyyMMddhhmmssDateFormate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    /**
     * These formatters are created without a Locale, so month names follow the device's default
     * locale, and each instance is shared by every caller of this class.
     */
    public static SimpleDateFormat dd_MM_yyyy_min = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat dd_MMM_yyyy_min = new SimpleDateFormat("dd-MMM-yyyy");
    public static SimpleDateFormat dd_MMMM_yyyy_min = new SimpleDateFormat("dd-MMMM-yyyy");
    public static SimpleDateFormat yyyy_MM_dd_min = new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat dd_MM_yyyy_div = new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat dd_MMM_yyyy_div = new SimpleDateFormat("dd/MMM/yyyy");
    public static SimpleDateFormat dd_MMMM_yyyy_div = new SimpleDateFormat("dd/MMMM/yyyy");
    public static SimpleDateFormat yyyy_MM_dd_div = new SimpleDateFormat("yyyy/MM/dd");

    public static SimpleDateFormat dd_MM_yyyy_dot = new SimpleDateFormat("dd.MM.yyyy");
    public static SimpleDateFormat dd_MMM_yyyy_dot = new SimpleDateFormat("dd.MMM.yyyy");
    public static SimpleDateFormat dd_MMMM_yyyy_dot = new SimpleDateFormat("dd.MMMM.yyyy");
    public static SimpleDateFormat yyyy_MM_dd_dot = new SimpleDateFormat("yyyy.MM.dd");

    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

    //With Time
    public static SimpleDateFormat dd_MMMM_yyyy_hhmma_min = new SimpleDateFormat("dd-MMMM-yyyy hh:mm a");
    public static SimpleDateFormat dd_MMM_yyyy_hhmma_min = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
    public static SimpleDateFormat dd_MM_yyyy_hhmma_min = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
    public static SimpleDateFormat yyyy_MM_dd_hhmma_min = new SimpleDateFormat("yyyy-MM-dd hh:mm a");

    public static SimpleDateFormat dd_MMMM_yyyy_hhmma_div = new SimpleDateFormat("dd/MMMM/yyyy hh:mm a");
    public static SimpleDateFormat dd_MMM_yyyy_hhmma_div = new SimpleDateFormat("dd/MMM/yyyy hh:mm a");
    public static SimpleDateFormat dd_MM_yyyy_hhmma_div = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
    public static SimpleDateFormat yyyy_MM_dd_hhmma_div = new SimpleDateFormat("yyyy/MM/dd hh:mm a");

    public static SimpleDateFormat dd_MMMM_yyyy_hhmma_dot = new SimpleDateFormat("dd.MMMM.yyyy hh:mm a");
    public static SimpleDateFormat dd_MMM_yyyy_hhmma_dot = new SimpleDateFormat("dd.MMM.yyyy hh:mm a");
    public static SimpleDateFormat dd_MM_yyyy_hhmma_dot = new SimpleDateFormat("dd.MM.yyyy hh:mm a");
    public static SimpleDateFormat yyyy_MM_dd_hhmma_dot = new SimpleDateFormat("yyyy.MM.dd hh:mm a");
    //With Time

    public static SimpleDateFormat dd = new SimpleDateFormat("dd");
    public static SimpleDateFormat MMMM = new SimpleDateFormat("MMMM");
    public static SimpleDateFormat yyyy = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat MM = new SimpleDateFormat("MM");
    /**
     * LLL gives the standalone short month name, which some locales spell differently from the MMM
     * form used inside a full date.
     */
    public static SimpleDateFormat MM_SHORT = new SimpleDateFormat("LLL");
    public static SimpleDateFormat dd_MMMM_yyyy_dateFormat = new SimpleDateFormat("dd-MMMM-yyyy");
    public static SimpleDateFormat yyyy_MM_dd_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dd_MM_yyyy = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat dd_MMM_yyyy = new SimpleDateFormat("dd-MMM-yyyy");

    public static void showLog(String tag, String msg) {
    }

    /**
     * Formatting now and parsing the text back drops whatever the pattern cannot hold, so a
     * date-only code returns today at 00:00 and "yyyy-MM-dd H:mm:ss" keeps seconds but drops
     * milliseconds. If parsing fails, the untruncated current time is returned.
     */
    public static Date getCurrentDateFormated(String dateformate) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        try {
            String dateString = getFormat(dateformate).format(calendar.getTime());
            calendar.setTime(getFormat(dateformate).parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar.getTime();
    }

    /**
     * The single-letter codes map as follows: d is a two-digit day, F is the full month name, M is
     * the short month name, m is the month number and Y is a four-digit year. For example, "d/M/Y"
     * selects dd/MMM/yyyy. Any unmatched code falls back to dd-MMM-yyyy, and a null code throws
     * NullPointerException because equals is called on it.
     */
    public static SimpleDateFormat getFormat(String dateformate) {
        if (dateformate.equals("yyyy-MM-dd")) {
            return yyyy_MM_dd_min;
        } else if (dateformate.equals("d-F-Y")) {
            return dd_MMMM_yyyy_min;
        } else if (dateformate.equals("d-M-Y")) {
            return dd_MMM_yyyy_min;
        } else if (dateformate.equals("d-m-Y")) {
            return dd_MM_yyyy_min;
        } else if (dateformate.equals("Y-m-d")) {
            return yyyy_MM_dd_min;
        } else if (dateformate.equals("d/F/Y")) {
            return dd_MMMM_yyyy_div;
        } else if (dateformate.equals("d/M/Y")) {
            return dd_MMM_yyyy_div;
        } else if (dateformate.equals("d/m/Y")) {
            return dd_MM_yyyy_div;
        } else if (dateformate.equals("Y/m/d")) {
            return yyyy_MM_dd_div;
        } else if (dateformate.equals("d.F.Y")) {
            return dd_MMMM_yyyy_dot;
        } else if (dateformate.equals("d.M.Y")) {
            return dd_MMM_yyyy_dot;
        } else if (dateformate.equals("d.m.Y")) {
            return dd_MM_yyyy_dot;
        } else if (dateformate.equals("Y.m.d")) {
            return yyyy_MM_dd_dot;
        } else if (dateformate.equals("yyyy.mm.dd")) {
            return yyyy_MM_dd_dot;
        } else if (dateformate.equals("yyyy-MM-dd H:mm:ss")) {
            return yyyyMMddHmmssDateFormate;
        } else if (dateformate.equals("yyyy-MM-dd hh:mm:ss")) {
            return yyyyMMddhhmmssDateFormate;
        } else {
            return dd_MMM_yyyy_min;//"dd-MMM-yyyy";
        }
    }

    /**
     * Uses the same codes as getFormat but appends " hh:mm a" to each date pattern. The
     * "yyyy.mm.dd" and "yyyy-MM-dd H:mm:ss" codes return formatters without an AM/PM part.
     */
    public static SimpleDateFormat getFormatWithTime(String dateformate) {
        if (dateformate.equals("d-F-Y")) {
            return dd_MMMM_yyyy_hhmma_min;
        } else if (dateformate.equals("d-M-Y")) {
            return dd_MMM_yyyy_hhmma_min;
        } else if (dateformate.equals("d-m-Y")) {
            return dd_MM_yyyy_hhmma_min;
        } else if (dateformate.equals("Y-m-d")) {
            return yyyy_MM_dd_hhmma_min;
        } else if (dateformate.equals("d/F/Y")) {
            return dd_MMMM_yyyy_hhmma_div;
        } else if (dateformate.equals("d/M/Y")) {
            return dd_MMM_yyyy_hhmma_div;
        } else if (dateformate.equals("d/m/Y")) {
            return dd_MM_yyyy_hhmma_div;
        } else if (dateformate.equals("Y/m/d")) {
            return yyyy_MM_dd_hhmma_div;
        } else if (dateformate.equals("d.F.Y")) {
            return dd_MMMM_yyyy_hhmma_dot;
        } else if (dateformate.equals("d.M.Y")) {
            return dd_MMM_yyyy_hhmma_dot;
        } else if (dateformate.equals("d.m.Y")) {
            return dd_MM_yyyy_hhmma_dot;
        } else if (dateformate.equals("Y.m.d")) {
            return yyyy_MM_dd_hhmma_dot;
        } else if (dateformate.equals("yyyy.mm.dd")) {
            return yyyy_MM_dd_dot;
        } else if (dateformate.equals("yyyy-MM-dd H:mm:ss")) {
            return yyyyMMddHmmssDateFormate;
        } else {
            return dd_MMM_yyyy_hhmma_min;//"dd-MMM-yyyy hh:mm a";
        }
    }

    public static Date getFormatedDateTime(String dateformat, String dateStr, String timeStr) throws ParseException {
        // The shared formatter is cloned so that replacing its AM/PM symbols affects only this
        // parse and not other users of the static field.
        SimpleDateFormat format = (SimpleDateFormat) getFormatWithTime(dateformat).clone();
        DateFormatSymbols symbols = format.getDateFormatSymbols();
        // English AM/PM strings let the "hh:mm a" text produced by getTime parse here even when
        // the default locale uses other markers.
        symbols.setAmPmStrings(DateFormatSymbols.getInstance(Locale.ENGLISH).getAmPmStrings());
        format.setDateFormatSymbols(symbols);
        return format.parse(dateStr + " " + timeStr);
    }

    public static Date getFormatedDate(String dateformate, String dateStr) throws ParseException {

        return getFormat(dateformate).parse(dateStr);
    }

    public static String getStingByDateF(String dateformate, Date date) {
        return getFormat(dateformate).format(date);
    }

    /**
     * passday is a count of days to go back from today. With a date-only code and passday "3", the
     * result is midnight three days ago. A non-numeric passday throws NumberFormatException, and a
     * negative one moves the date forward.
     */
    public static Date getDynamicDateBySetting(String dateformate, String passday) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        try {
            String dateString = getFormat(dateformate).format(calendar.getTime());
            calendar.setTime(getFormat(dateformate).parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int passdayInt = Integer.parseInt(passday);
        calendar.add(Calendar.DATE, -passdayInt);

        return calendar.getTime();
    }

    public static int getMonthInt(Date date) {
        // MM yields "01" to "12", so the result is 1 to 12, not the 0-based value returned by
        // Calendar.MONTH.
        return Integer.parseInt(MM.format(date));
    }

    public static String getMonthName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return MMMM.format(calendar.getTime());
    }

    public static String getMonthNameShort(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return MM_SHORT.format(calendar.getTime());
    }

    public static String getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return yyyy.format(calendar.getTime());
    }

    public static Date getWeekStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The Monday is picked inside the week that holds the date, and that week depends on the
        // default locale's first day of the week. With a Sunday-first week, a Sunday input gives
        // the following Monday. The time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTime();
    }

    public static Date getWeekEndDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Like getWeekStartDate, this resolves Saturday inside the same locale-defined week and
        // keeps the time of day.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return calendar.getTime();
    }

    public static Date firstDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMinimum and getActualMaximum account for the length of each month and for leap
        // years, for example giving the 29th for February in a leap year. The time of day is left
        // unchanged.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date lastDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date firstDateOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The same applies here with DAY_OF_YEAR, so the last day is day 365 or 366.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    public static Date lastDateOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    //Check Current Running Meeting
    public static boolean compareMeetingTimeCurrent(String dateformat, String drnDate, String fromTime, String toTime) {
        boolean meetingTime = false;
        Date fromDate, toDate;
        try {
            // Both times are parsed against the same date, so a range that crosses midnight has
            // its end before its start and never matches.
            fromDate = getFormatedDateTime(dateformat, drnDate, fromTime);
            toDate = getFormatedDateTime(dateformat, drnDate, toTime);
            Calendar mCal = Calendar.getInstance(Locale.UK);
            Date current_date_time = mCal.getTime();

            // Both ends are inclusive, so the result is true from the exact start instant through
            // the exact end instant. A parse failure leaves the result false.
            if (fromDate.compareTo(current_date_time) <= 0 && toDate.compareTo(current_date_time) >= 0) {
                meetingTime = true;
            } else {
                meetingTime = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return meetingTime;
    }

    public static boolean compareTimeBeforeCurrent(String dateformat, String drnDate, String fromTime) {
        boolean meetingTime = false;
        Date fromDate;
        try {
            fromDate = getFormatedDateTime(dateformat, drnDate, fromTime);
            Calendar mCal = Calendar.getInstance(Locale.UK);
            Date current_date_time = mCal.getTime();

            // Only a start strictly later than now counts. A start equal to now, a start in the
            // past and an unparseable input all return false.
            int compareTimeInt = fromDate.compareTo(current_date_time);
            if (compareTimeInt > 0) {
                meetingTime = true;
            } else {
                meetingTime = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return meetingTime;
    }

    private static void setTime(final Context activity, final EditText et_date, final EditText et_start_time, final EditText et_end_time, int hourOfDay, int minute, String dateformat, String meetingDuration) {
        Log.e("StartTime : ", hourOfDay+" hr "+minute+" min");
        // The end field is cleared first so that a rejected start time does not leave an end time
        // from an earlier pick.
        et_end_time.setText("");

        String startTime = getTime(hourOfDay, minute);

        // The start is shown only when it lies in the future on the date already entered.
        // Otherwise a toast is shown and the start field keeps its old text.
        if (DateUtil.compareTimeBeforeCurrent(dateformat, et_date.getText().toString(), startTime)) {
            et_start_time.setText(startTime);

            Log.e("Meeting Duration : ","-"+meetingDuration);
            double meeting_duration_double = Double.parseDouble(meetingDuration);
            // The duration in minutes becomes decimal hours, so "90" becomes 1.5, and the text is
            // then split at the decimal point into whole hours and hundredths.
            double hours = meeting_duration_double / 60;
            String hoursText = Utill.getPriceWithComma(hours, 2);
            DateUtil.showLog("Hour", hoursText);

            String[] hoursParts = hoursText.split("\\.");
            DateUtil.showLog("Length", "" + hoursParts.length);
            // Text without a decimal point, such as a whole number with no fraction digits, yields
            // one part and leaves the end time empty.
            if (hoursParts.length >= 2) {

                String dr_start_hr_str = hoursParts[0];
                int dr_start_hr_int = Integer.parseInt(dr_start_hr_str);

                String dr_start_min_str = hoursParts[1];
                int dr_start_min_int = Integer.parseInt(dr_start_min_str);

                // fractional hours (hundredths) converted to minutes
                int modified_dr_min = (dr_start_min_int * 60 + 50) / 100;

                // The sums can exceed 59 minutes or 23 hours. For example, a start of 10:45 with
                // 90 minutes gives 11 hours and 75 minutes.
                int total_hour_int = dr_start_hr_int + hourOfDay;
                int total_min_int = modified_dr_min + minute;

                DateUtil.showLog("StarTime : ", hourOfDay +" hr "+minute+" min");

                // getTime normalizes overflowing values through the Date constructor, so 11 hours
                // and 75 minutes becomes "12:15 PM".
                String endtime = getTime(total_hour_int, total_min_int);
                et_end_time.setText(endtime);

            }
        } else {
            Toast.makeText(activity, "You can not created meeting in past time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This formatter uses a fixed English locale so that its AM/PM text matches the English
     * symbols that getFormatedDateTime sets before parsing.
     */
    public static Format hh_mm_a_time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    public static String getTime(int hr, int min) {
        // The java.sql.Time constructor places the time on the epoch day, and only the hour and
        // minute appear in the formatted text. For example, getTime(14, 5) gives "02:05 PM".
        Time time = new Time(hr, min, 0);//seconds set to zero
        return hh_mm_a_time.format(time);
    }

    public static String getCurrentDate() {
        // Locale.ENGLISH affects only the calendar's week rules here, while the output text
        // follows the default-locale formatter, such as dd-MM-yyyy in this method.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        return dd_MM_yyyy.format(calendar.getTime());
    }
    public static String getCurrentDate2() {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        return dd_MMM_yyyy.format(calendar.getTime());
    }

    public static String getCurrentDate3() {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        return yyyy_MM_dd_dateFormat.format(calendar.getTime());
    }

    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        return hh_mm_a_time.format(calendar.getTime());
    }
}
