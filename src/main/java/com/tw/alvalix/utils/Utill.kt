/*
 * Utill is a singleton of shared helpers for JSON, preferences, dates, bitmaps, intents, badges,
 * toasts and view visibility. Its state lives in a few nullable fields. gson, erpPreferences and
 * editor are created on first use and reused by every later call. The two SimpleDateFormat fields
 * are likewise shared by every caller. Methods that dereference these fields with !! first run
 * their own null-check initialisation, so no setup call is needed before them.
 */
package com.tw.alvalix.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tw.alvalix.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.regex.Pattern

object Utill {

    /**
     * Stays null until getGson1 runs, so code that reads the field directly must call getGson1
     * first.
     */
    @JvmStatic
    var gson: Gson? = null
    /**
     * Set on the first LoadPrefString or SavePrefString call and kept for the process, so later
     * calls reuse it whatever context they pass.
     */
    var erpPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    const val MESSAGE_PROGRESS = "message_progress"
    /**
     * getStrDateByString parses with dateFormat and re-formats with ddmmmmyyyydateFormat, turning
     * a two-digit month into its full month name.
     */
    var dateFormat = SimpleDateFormat("dd-MM-yyyy")
    var ddmmmmyyyydateFormat = SimpleDateFormat("dd-MMMM-yyyy")
    var emailPattern: String = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
    var EMAIL_PATTERN: String = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
            "[a-z]+(\\.[a-z]+)*(\\.[a-z]{2,})$"
    /**
     * A match needs ten characters: three uppercase letters, one from the bracketed set, one
     * letter, four digits and a final letter, for example "ABCPD1234E".
     */
    var PAN_PATTERN = "[A-Z]{3}[ABCFGHLJPTF]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}"

    /**
     * The empty let branch keeps an existing instance, so one Gson object is built once and
     * returned from then on.
     */
    fun getGson1(): Gson? {
        gson?.let {

        } ?: run {
            gson = Gson()
        }
        return gson
    }

    /**
     * A new formatter is built on each call, and Calendar uses the device's default time zone.
     */
    fun getDate(milliSeconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd-MM-yyyy")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.time)
    }

    fun getStrDate(date: Date?):String {
        val cal = Calendar.getInstance()
        cal.time = date
        return (DateUtil.dd_MMM_yyyy_min.format(cal.time))
    }

    fun getYear(date: Date?): String {
        val cal = Calendar.getInstance()
        cal.time = date
        return (DateUtil.yyyy.format(cal.time))
    }

    /**
     * getParameterized builds List<clazz>, so Gson creates instances of clazz instead of the
     * generic maps a raw List type would give.
     */
    fun <T> getListFromJson(jsonArray: String?, clazz: Class<T>?): List<T> {
        val type: Type = TypeToken.getParameterized(List::class.java, clazz).type
        return getGson1()!!.fromJson(jsonArray, type)
    }

    fun getStringFromModel(t: Any?): String {
        // This call fills gson when it is null, which the !! on the next line relies on.
        getGson1()
        return gson!!.toJson(t)
    }

    fun getAppVersionName(): String {
        return "1.0"
    }

    fun installApp(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From API 24 a raw file URI throws here, so the installer gets a readable content URI.
        val apkUri = FileProvider.getUriForFile(context, "com.tw.alvalix.provider", file!!)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context.applicationContext.startActivity(intent)
    }

    fun showLog(tag: String, message: String) {
    }

    fun showLoge(tag: String, message: String?) {
    }

    /**
     * Any difference counts as a new version, including an older value; "1.0" against "1.1" gives
     * true. The comparison is case-sensitive, and two nulls compare equal, which gives false.
     */
    fun checkVersion(currentVersion: String?, newVersion: String?): Boolean {
        return !currentVersion.equals(newVersion, false)
    }

    fun showDialog(context: Context?, title: String?, msg: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Back and outside taps cannot close the dialog, so only the OK button dismisses it.
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setInverseBackgroundForced(true)
        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    @JvmStatic
    fun getStringToBitMap(encodedString: String?): Bitmap? {
        // Input must be Base64 without line wraps. Bad Base64, or bytes BitmapFactory cannot
        // decode (which leave bitmap null), end in the catch and return null.
        return try {
            val encodeByte = Base64.decode(encodedString, Base64.NO_WRAP)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            bitmap
        } catch (e: Exception) {
            e.message
            null
        }
    }


    /**
     * Works in the opposite direction to getStringToBitmap. The output is lossless PNG, so the
     * quality value has no effect, and "" is returned for a null bitmap or empty output.
     */
    fun getStringFromBitmap(bm: Bitmap?): String {
        if (bm != null) {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b = baos.toByteArray()
            if (b.isNotEmpty()) {
                return Base64.encodeToString(b, Base64.NO_WRAP)
            }
        }
        return ""
    }

    @JvmStatic
    fun LoadPrefString(context: Context, key: String?): String? {
        if (erpPreferences == null) {
            erpPreferences =
                context.getSharedPreferences(context.getString(R.string.erp_pref), Context.MODE_PRIVATE)
        }
        // A missing key gives "", not null.
        return erpPreferences!!.getString(key, "")
    }

    fun SavePrefString(context: Context, key: String?, value: String?) {
        if (erpPreferences == null) {
            erpPreferences =
                context.getSharedPreferences(context.getString(R.string.erp_pref), Context.MODE_PRIVATE)
        }
        if (editor == null) {
            // The cached editor is reused for every save, and apply writes to disk asynchronously.
            editor = erpPreferences!!.edit()
        }
        editor!!.putString(key, value)
        editor!!.apply()
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        // The pattern is compiled on every call, and matches() needs the whole input to fit it.
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(target!!)
        return matcher.matches()
    }

    fun isValidPanNumber(target: CharSequence?): Boolean {
        val pattern = Pattern.compile(PAN_PATTERN)
        val matcher = pattern.matcher(target!!)
        return matcher.matches()
    }

    /**
     * A hit returns its position plus one, and the match ignores case: items [A, B] with "b" give
     * 2. An item that is not found gives -1.
     */
    fun getIndex(spinner: Spinner, myString: String?): Int {
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true)) {
                return i + 1
            }
        }
        return -1 // Item isn't present in Spinner
    }

    // Set Badge on App Icon Start
    fun setBadge(context: Context, count: Int) {
        // No broadcast is sent when no launcher activity of this app is found.
        val launcherClassName =
            getLauncherClassName(context) ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcherClassName)
        context.sendBroadcast(intent)
    }

    /**
     * Returns the first MAIN/LAUNCHER activity whose package matches this app. ResolveInfoFlags
     * exists only from API 33.
     */
    fun getLauncherClassName(context: Context): String? {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val resolveInfos = pm.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )
        for (resolveInfo in resolveInfos) {
            val pkgName = resolveInfo.activityInfo.applicationInfo.packageName
            if (pkgName.equals(context.packageName, ignoreCase = true)) {
                return resolveInfo.activityInfo.name
            }
        }
        return null
    }
    // Set Badge on App Icon End

    // Get the Last Date of the Month from the Date
    fun lastDateOfMonth(date: Date?): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMaximum follows month length and leap years, so any day in a leap-year February
        // moves to the 29th. The time of day is kept.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return cal.time
    }

    // Get the First Date of the Month from the Date
    fun firstDateOfMonth(date: Date?): Date {
        val cal = Calendar.getInstance()
        cal.time = date!!
        // Moves to the first day of the month and keeps the time of day.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return cal.time
    }

    fun callPhone(context: Activity, phoneNumer: String?) {
        if (phoneNumer != null && !phoneNumer.equals("", ignoreCase = true)) {
            // Without the permission the method only requests it, with code 500, and places no
            // call, so the caller has to trigger the call again after it is granted. A null or
            // empty number does nothing.
            if (ContextCompat.checkSelfPermission(
                    context.applicationContext,
                    android.Manifest.permission.CALL_PHONE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                context.requestPermissions(
                    arrayOf(android.Manifest.permission.CALL_PHONE),
                    500
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_CALL,
                    Uri.parse(
                        "tel:" + phoneNumer
                    )
                )
                context.startActivity(intent)
            }
        }
    }

    fun website(context: Context, url1: String) {
        var url = url1;
        if (!url.startsWith("https://") && !url.startsWith("http://")) url =
            "http://" + url;
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        context.startActivity(webIntent)
    }

    fun showShortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, message: String) {
        // Unlike showShortToast, this adds a trailing space. The Activity overload below shows
        // nothing for null or empty text.
        Toast.makeText(context, message + " ", Toast.LENGTH_SHORT).show()
    }

    fun showToast(activity: Activity?, text: String?) {
        if (text != null && text != "") {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun showView(v: View?) {
        if (v != null)
            v.visibility = View.VISIBLE
    }

    /**
     * GONE frees the view's layout space, while INVISIBLE in invisibleView keeps it. All three
     * helpers ignore null.
     */
    fun hideView(v: View?) {
        if (v != null)
            v.visibility = View.GONE
    }

    fun invisibleView(v: View?) {
        if (v != null)
            v.visibility = View.INVISIBLE
    }

    /**
     * Returns true when the active network uses cellular, Wi-Fi or Ethernet transport, without
     * checking that it actually reaches the internet. Other transports and no active network give
     * false.
     */
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getPriceWithComma(price: Double?, decimalPoint: Int): String {
        // When several grouping separators appear, DecimalFormat uses only the last interval,
        // three digits. So 1234567.891 with 2 decimals gives "1,234,567.89" in a comma-grouping
        // locale.
        val decfo: DecimalFormat
        if (decimalPoint == 0) {
            decfo = DecimalFormat("##,##,###,##0")
        } else {
            val format = StringBuilder("##,##,###,##0.")
            // Each pass adds one fixed decimal place, so 2 builds the pattern "##,##,###,##0.00".
            for (i in 1..decimalPoint) {
                format.append("0") // 0 here means that if value is not present then simply put 0 there.
            }
            decfo = DecimalFormat(format.toString())
        }
        return decfo.format(price)
    }

    @JvmStatic
    fun getStrDateByString(date: String?): String? {
        var dateMms: String? = null
        // A ParseException is printed and null is returned.
        try {
            val dateList = dateFormat?.parse(date!!)
            dateMms = ddmmmmyyyydateFormat?.format(Objects.requireNonNull(dateList))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateMms
    }

    fun setMyColorText(
        view: TextView,
        counter: String,
        color: String
    ) {
        // The coloured text is appended after the view's current text, not in place of it.
        view.append(Html.fromHtml(getColoredSpanned(counter, color),Html.FROM_HTML_MODE_LEGACY))
    }

    @JvmStatic
    fun getColoredSpanned(text: String, color: String): String {
        // The colour goes into the tag unquoted: "5" with "#FF0000" gives <font
        // color=#FF0000>5</font>.
        return "<font color=$color>$text</font>"
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        // Null gives an empty Spanned, so callers can pass it straight to setText.
        if (html == null) {
            return SpannableString("")
        } else {
            return Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_COMPACT
            )
        }
    }

    @JvmStatic
    fun checkImage(images: List<String?>?): Boolean {
        if (images == null) {
            return false
        }
        if (images.size == 0) {
            return false
        }
        return (images.size > 0)
    }

    fun saveTextFile(data: String, context: Context) {
        try {
            // Writes data.txt in the external storage root and overwrites any earlier content. The
            // writer closes in finally, and after an exception only a stack trace is printed and
            // no toast appears.
            val sd = File(Environment.getExternalStorageDirectory().toString())
            val dataFile = File(sd, "data.txt")
            val fileOutputStream = FileWriter(dataFile)
            try {
                fileOutputStream.append(data)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            Log.e("TAG", "saveTextFile: ${dataFile.absolutePath}")
            Toast.makeText(context, "File saved successfully!", Toast.LENGTH_SHORT).show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
