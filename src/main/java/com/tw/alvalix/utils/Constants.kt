/*
 * Holds process-wide mutable state, string keys and server addresses, plus helpers for network
 * checks, alert dialogs, locale switching, contact lookup and message sending, member duplicate
 * checks, text-field validation and date conversion. Most values are var, so any caller can
 * reassign one and every later reader sees the change. Field validation comes in three forms that
 * share the same rules: validateTextInput returns a message, validateField sets it on a
 * TextInputLayout, and ValidationTextWatcher sets it on each edit. applyValidation wires the
 * watcher and a focus listener onto an EditText.
 */
package com.tw.alvalix.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.common.ErrorResponse
import java.net.URL
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

object Constants {

    /**
     * Characters rejected as the first character by validateField; this set matches the
     * start-character class in validateTextInput's regex, and ValidationTextWatcher keeps its own
     * identical copy.
     */
    private val notAllowedStart = "_-:&@\\?).,%"

    /**
     * Characters rejected as the last character; this set matches validateTextInput's
     * end-character class and ValidationTextWatcher's copy.
     */
    private val notAllowedEnd = "_-:&@\\(,"

    /**
     * Mutable global state that any caller can reassign; the value persists until the process ends
     * or it is set again.
     */
    var BOOKLET_MEMBER_ID = 0
    var BOOKLET_TARGET_ID =0


    val MOBILE = "MOBILE"


    var UPLOAD_LIMIT = 5
    var SURVEY_VERSION = 0


    val DISTANCE_USER_LOCATION = 30

    /**
     * Empty string means nothing is selected yet; these are reassigned at runtime and are not
     * keys.
     */
    var SELECTED_BOOKLET_ID = ""
    var SELECTED_BOOKLET_NAME = ""
    var SELECTED_BOOKLET_TITlE = ""


    var SURVEY_ID = ""
    var SELECTED_SURVEY_ID = ""
    var SURVEY_TARGET = ""
    var SELECTED_SURVEY_TARGET = ""


    var SELECTED_SURVEY_NAME = ""
    var SELECTED_SURVEY_TYPE = ""


    /**
     * For an object this is evaluated once, giving the class's simple name, "Constants".
     */
    var TAG = javaClass.simpleName


    /**
     * Each of these holds its own name as text. Because they are var, reassigning one changes the
     * key for every reader.
     */
    var BOOKLET_TARGET = "BOOKLET_TARGET"

    var BOOKLET_TARGET_CODE = "BOOKLET_TARGET_CODE"

    var BOOKLET_QUESTION = "BOOKLET_QUESTION"


    var SELECTED_BUILDING_ID = "SELECTED_BUILDING_ID"
    var SELECTED_BUILDING_CODE = "SELECTED_BUILDING_CODE"


    var SELECTED_HOH_NAME = "SELECTED_HOH_NAME"
    var SELECTED_HH_CODE = "SELECTED_HH_CODE"


    var SELECTED_STATE_ID = "SELECTED_STATE_ID"
    var SELECTED_STATE_NAME = "SELECTED_STATE_NAME"

    var SELECTED_DISTT_ID = "SELECTED_DISTT_ID"
    var SELECTED_DISTT_NAME = "SELECTED_DISTT_NAME"

    var SELECTED_BLOCK_ID = "SELECTED_BLOCK_ID"
    var SELECTED_BLOCK_NAME = "SELECTED_BLOCK_NAME"

    var SELECTED_GP_ID = "SELECTED_GP_ID"
    var SELECTED_GP_NAME = "SELECTED_GP_NAME"

    var SELECTED_VILLAGE_ID = "SELECTED_VILLAGE_ID"
    var SELECTED_VILLAGE_NAME = "SELECTED_VILLAGE_NAME"

    var SELECTED_BUILDING_TYPE_ID = "SELECTED_BUILDING_TYPE_ID"
    var SELECTED_BUILDING_TYPE_NAME = "SELECTED_BUILDING_TYPE_NAME"

    var SELECTED_GEOM = "SELECTED_GEOM"

    var SELECTED_RESPODENT = "SELECTED_RESPODENT"

    var MEMBERS_SIZE = "MEMBERS_SIZE"

    var MARKER_LATITUDE = "MARKER_LATITUDE"
    var MARKER_LONGITUDE = "MARKER_LONGITUDE"


    var FROM_SERVER = "server"
    var FROM_LOCAL ="local"


    val BUILDING_ID ="BUILDING_ID"
    val EDIT_FOR ="EDIT_FOR"

    val RESIDENTIAL = "RESIDENTIAL"
    val CATTLE_SHED = "CATTLE SHED"
    val SHOP = "SHOP"

    val BUILDING ="building"
    val MEMBER ="member"
    val MEMBER_INFO ="member_info"

    val MEMBER_ID ="MEMBER_ID"
    val SCREEN_TYPE="SCREEN_TYPE"

    val FROM_LOCAL_DATA_SCREEN = "from_local_data_screen"


    val  newUIStates = listOf<String>(
        "UTTAR PRADESH")



    val TITLE ="TITLE"
    val ANSWER_ID ="ANSWER_ID"

    var STATE ="STATE"
    var DISTRICT ="DISTRICT"
    var BLOCK ="BLOCK"
    var GP ="GP"
    var VILLAGE ="VILLAGE"

    var METHOD_PUT ="PUT"
    var TARGET_SCREEN ="TARGET_SCREEN"


    var IMAGE_INTENT_DATA ="IMAGE_INTENT_DATA"
    /**
     * Null until assigned; readers must handle the unset case.
     */
    var VIEW_IMAGE_INTENT_DATA: String? = null



    /**
     * Parses the text with Gson into ErrorResponse; malformed JSON makes Gson throw, so callers
     * should pass a server error body.
     */
    fun getErrorResponse(response: String): ErrorResponse {

        val gson = Gson()
        return gson.fromJson(response, ErrorResponse::class.java)

    }


    var ACCEPT = "application/json"


    var DRAFT_PRODUCTION_URL = "https://main.survey-host.example/"


    var TESTING_DEVELOPMENT_URL_1 = "http://203.0.113.10/draft/"

    var DEMO_URL = "https://demo.survey-host.example/"


    /**
     * Concatenated once when the object initializes, so later changes to DRAFT_PRODUCTION_URL do
     * not change BASE_URL.
     */
    var BASE_URL = DRAFT_PRODUCTION_URL +"api/"

    var APP_UPDATE_URL = "https://apps.survey-host.example/api/"



    /*REGEX FOR FIELD VALIDATION*/
    val allowedRegex = Regex("^[A-Za-z0-9 ._,\\-:&%@\\\\?()]+$")

    /**
     * Any of these characters anywhere in the text makes validateField and ValidationTextWatcher
     * report invalid characters, ahead of all other checks.
     */
    val notAllowedChars = "!\"#\$'*+/;<=>[]^`{|}~"



    /**
     * Returns true only if an HTTPS handshake completes and server certificates can be read. Any
     * exception, including the cast failing for a plain http URL, yields false.
     */
    fun isSecureInternetAvailable(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpsURLConnection

            // Uses the platform default SSL context, so certificate checking follows the device's
            // trusted roots.
            connection.sslSocketFactory = SSLContext.getDefault().socketFactory

            connection.connect()
            val cert = connection.serverCertificates
            val certDetails = Arrays.toString(cert)
            println("Secure Connection Verified. Certificate: $certDetails")
            connection.disconnect()
            true
        } catch (e: Exception) {
            println("Secure Internet Check Failed: ${e.message}")
            false
        }
    }



    /**
     * Decides from the active network's transport type alone. No active network gives null
     * capabilities and returns false; a network with none of the three listed transports also
     * returns false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.e("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.e("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
        }
        return false
    }


    /**
     * Passing flags 0 hides the keyboard regardless of how it was opened; the view only supplies
     * the window token.
     */
    fun hideKeyboard(context: Context,view:View){
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Non-cancelable dialog, so back or outside taps do not close it; only OK dismisses it.
     */
    fun showAlertForValidation(context: Context, msg: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle(context.resources.getString(R.string.app_name))
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(context.resources.getString(R.string._ok)
        ) { dialog, id -> dialog?.dismiss() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }


    /**
     * After OK, gives focusView focus and posts the keyboard request so it runs after the dialog
     * has gone and focus has settled. The keyboard is only requested for an EditText.
     */
    fun showAlertForValidation(context: Context, msg: String, focusView: View? = null) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(context.getString(R.string.app_name))
            .setMessage(msg)
            .setPositiveButton(context.getString(R.string._ok)) { dialog, _ ->
                dialog.dismiss()
                focusView?.isFocusableInTouchMode = true
                focusView?.requestFocus()
                focusView?.post {
                    if (focusView is EditText) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                    }
                }

            }
            .show()
    }


    /**
     * The context must be an AppCompatActivity because OK casts it and finishes it. The dialog
     * cannot be cancelled otherwise, so the screen closes only through OK.
     */
    fun conformationFinishedAlert(context: Context, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(context.resources.getDrawable(R.drawable.others_green))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, which ->
            dialog.cancel()
            (context as AppCompatActivity).finish()
        }
        alertDialogBuilder.show()
    }


    fun showValidationForQuestion(context: Context, msg: String, msg2: String){


        // Both messages are inserted raw into HTML, so any markup inside msg or msg2 is
        // interpreted. The two br tags leave a blank line between the purple and orange parts.
        val message = "<font color=#5502C8>"+msg+"</font> <br> " +
                "<br><font color=#e36009>"+msg2+"</font>"


        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle(context.resources.getString(R.string.app_name))
        alertDialogBuilder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
        alertDialogBuilder.setPositiveButton(context.resources.getString(R.string._ok)
        ) { dialog, id ->
            run {
                dialog?.dismiss()
            }
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()



    }



    /**
     * Uses java.util.Base64 with the platform default charset, UTF-8 on Android. Round trip: "ab"
     * encodes to "YWI=", which decodes back to "ab".
     */
    fun encodeStringToBase64String(data: String): String =
        Base64.getEncoder().encodeToString(data.toByteArray())

    /**
     * The decoder throws IllegalArgumentException on text that is not valid Base64.
     */
    fun decodeBase64StringToString(encoded: String): String =
        String(Base64.getDecoder().decode(encoded))



    /**
     * Sets the JVM default locale and updates this context's Resources in place, so resources read
     * afterwards from the same Resources object use the new language. Views already inflated are
     * not redrawn by this call.
     */
    fun applyLanguage(context: Context, lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        @Suppress("DEPRECATION")

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Does the same steps as applyLanguage: default locale first, then the shared Resources
     * configuration.
     */
    fun setAppLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }



    /**
     * Prefixes the number with 91 and strips plus signs and spaces, so "+1 23" becomes "91123". If
     * that number matches a device contact whose phone row has a number, it sends a text/plain
     * share intent to the fixed package. If no contact matches, empty input shows a prompt;
     * otherwise the SMS app opens with the message.
     */
    @JvmStatic
    fun sendTextMsgOnWhatsApp(context: Context, sContactNo: String, sMessage: String) {
        var contactNo = "91"+sContactNo
        contactNo = contactNo.replace("+", "").replace(" ", "")
        val sContactId = contactIdByPhoneNumber(context, contactNo)
        Log.e(TAG, "sContactId is $sContactId")
        if (sContactId.isNotEmpty()) {
            val number = checkAndGetWhatappNumberOnId(context, sContactId)
            if (number.isNotEmpty()) {
                val waIntent = Intent(Intent.ACTION_MAIN)
                // The "jid" extra is the prefixed number followed by the messaging domain, built
                // from contactNo rather than the stored contact number.
                waIntent.putExtra("jid", contactNo + "@s.whatsapp.net")
                waIntent.putExtra(Intent.EXTRA_TEXT, sMessage)
                waIntent.action = Intent.ACTION_SEND
                waIntent.setPackage("com.whatsapp")
                waIntent.type = "text/plain"
                context.startActivity(waIntent)
            } else {
                Toast.makeText(context, "Contact not found in WhatsApp !!", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Checks the raw input, not contactNo, because contactNo always carries the prefix and
            // is never empty.
            if (sContactNo.equals("", ignoreCase = true)) {
                Toast.makeText(context, "Please enter valid phone number.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "create contact for $contactNo", Toast.LENGTH_SHORT).show()
                sendSMS(context, contactNo, sMessage)
            }
        }
    }


    /**
     * Opens the default SMS app through an sms: URI with the body prefilled; nothing is sent
     * without the user.
     */
    private fun sendSMS(context: Context, sContactNo: String, sms_msg: String) {
        val uri = "sms:$sContactNo"
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        smsIntent.putExtra("sms_body", sms_msg)
        context.startActivity(smsIntent)
    }

    /**
     * Queries phone rows for the given contact id and reads only the first row. Its number is
     * returned, and the id and name are read only for logging.
     */
    fun checkAndGetWhatappNumberOnId(context: Context, whatsAppContactId: String): String {
        val contentResolver = context.contentResolver
        val sWhatappNumber = ArrayList<String?>()
        var id: String? = null
        var name: String? = null
        var number: String? = null
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            ),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(whatsAppContactId),
            null
        )
        if (cursor != null) {
            cursor.moveToFirst()
            id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            number =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            cursor.close()
            sWhatappNumber.add(number)
            Log.e(TAG, " WhatsApp contact id  :  $id")
            Log.e(TAG, " WhatsApp contact name :  $name")
            Log.e(TAG, " WhatsApp contact number :  $number")
        }

        return number!!

    }

    /**
     * PhoneLookup matches the number as the contacts provider normalizes it. When several contacts
     * match, the loop keeps overwriting, so the last row's id wins.
     */
    fun contactIdByPhoneNumber(ctx: Context, phoneNumber: String): String {
        var contactId: String? = null
        if (phoneNumber.isNotEmpty()) {
            val cursor = ctx.contentResolver.query(
                Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber)
                ),
                arrayOf(BaseColumns._ID),
                null, null, null
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(BaseColumns._ID))
                }
                cursor.close()
            }
        }
        // No matching contact yields an empty id so callers can fall back
        return contactId ?: ""
    }

     /**
      * Reads the ANDROID_ID secure setting, which is per device and app-signing key on recent
      * Android versions, and prints it to standard output.
      */
     fun getMyUUID(context: Context): String {

        val UDID = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        println("Android UDID:: " + UDID)
        return UDID
    }



    /**
     * Truncates rather than rounds: at density 2.75, 10 dp gives 27.5 and returns 27.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }


    /**
     * Compares every pair once (i < j), so n members take n(n-1)/2 checks. Names are trimmed and
     * compared ignoring case, so "Ram " and "ram" with relation "son" and "Son" count as
     * duplicates. A blank or null first name never matches, while two null relations count as
     * equal.
     */
    fun isDuplicateMember(members: List<MembersTable>): Boolean {
        for (i in members.indices) {
            for (j in i + 1 until members.size) {
                val name1 = members[i].memberName?.trim()
                val name2 = members[j].memberName?.trim()
                val relation1 = members[i].relationWithHoh?.trim()
                val relation2 = members[j].relationWithHoh?.trim()

                val sameName = name1?.isNotEmpty() == true &&
                        name1.equals(name2, ignoreCase = true)

                val sameRelation = relation1.equals(relation2, ignoreCase = true)

                if (sameName && sameRelation) return true
            }
        }
        return false
    }



    /**
     * Returns the first failing rule's message or null. Order: empty, edge spaces, allowed
     * characters, start symbol, end symbol, double spaces. For example "-abc" fails on the start
     * symbol, and "ab  c" passes the character checks but fails on the double space.
     */
    fun validateTextInput(input: String, fieldName: String): String? {
        // Check empty
        if (input.isEmpty()) return "$fieldName is required"

        // Check whitespace
        if (input != input.trim()) return "$fieldName should not have leading or trailing spaces"

        // Because of the previous check, trimmed always equals input from here on.
        val trimmed = input.trim()

        // Allowed regex: only a-z A-Z 0-9 ._,-:&%@\?()
        val allowedRegex = Regex("^[A-Za-z0-9 ._,\\-:&%@\\\\?()]+\$")
        if (!allowedRegex.matches(trimmed)) {
            return "Only allowed symbols are . _ , - : & % @ \\ ? ( )"
        }

        // Check start/end not symbols
        if (Regex("^[_\\-:&@\\\\?\\).,%]").containsMatchIn(trimmed)) return "$fieldName should not start with special characters"
        if (Regex("[_\\-:&@\\\\(,]\$").containsMatchIn(trimmed)) return "$fieldName should not end with special characters"

        // Check for multiple spaces inside
        if (Regex(" {2,}").containsMatchIn(trimmed)) return "$fieldName should not contain multiple spaces"

        return null // valid
    }



    /**
     * Installs a new ValidationTextWatcher and replaces any existing focus listener on editText.
     * Leaving the field empty shows the mandatory error even if the user never typed.
     */
    fun applyValidation(
        editText: EditText,
        layout: TextInputLayout,
        applicationContext: Context,
        btnSave: AppCompatTextView,
        btnSubmit: AppCompatTextView,
        btnNext: AppCompatTextView
    ) {
       editText.addTextChangedListener(
           ValidationTextWatcher(applicationContext, layout,btnSave,btnSubmit,btnNext)
       )

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && editText.text.toString().isEmpty()) {
                // No text added, show error
                layout.error = "Field is mandatory"
            }
        }
    }


    /**
     * Sets the layout's error to the first failing rule's message, or clears it, and returns
     * whether the text passed. Empty text passes here; the mandatory check lives in the watcher
     * and focus listener. Example: "a;b" fails on ';' before any position checks run.
     */
    fun validateField(layout: TextInputLayout): Boolean {
        val text = layout.editText?.text.toString()

        var invalidCharFound = false
        for (ch in text) {
            if (notAllowedChars.contains(ch)) {
                invalidCharFound = true
                Log.e(
                    "VALIDATION_DEBUG",
                    "Invalid char found: '$ch' in text: $text"
                )
                break
            }
        }

        val errorMessage = when {
            invalidCharFound -> "Invalid characters not allowed"
            // A leading space is caught here before the start-symbol rule, since space is not in
            // notAllowedStart.
            text.startsWith(" ") -> "Space not allowed at beginning"
            text.firstOrNull()?.let { notAllowedStart.contains(it) } == true -> "Symbols not allowed at beginning"
            text.lastOrNull()?.let { notAllowedEnd.contains(it) } == true -> "Symbols not allowed at end"
            text.endsWith(" ") -> "Space not allowed at end"
            text.contains("  ") -> "Multiple spaces not allowed"
            else -> null // valid
        }

        layout.error = errorMessage
        return errorMessage == null
    }



    class ValidationTextWatcher(
        private val context: Context,
        private val layout: TextInputLayout,
        private val btnSave: AppCompatTextView,
        private val btnSubmit: AppCompatTextView,
        private val btnNext: AppCompatTextView,

        ) : TextWatcher {

        private val notAllowedStart = "_-:&@\\?).,%"
        private val notAllowedEnd = "_-:&@\\(,"

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Runs after every edit but returns early when the field lacks focus, so text set in code
         * on an unfocused field leaves the current error unchanged.
         */
        override fun afterTextChanged(s: Editable?) {

            val text = s.toString()


            // If user is not typing in this field, don't validate
            if (!layout.hasFocus()) return

            var errorMessage: String? = null

            if (text.isEmpty()) {
                errorMessage = "Field is mandatory"
            } else {
                // validation checks
                var invalidCharFound = false
                for (ch in text) {
                    if (notAllowedChars.contains(ch)) {
                        invalidCharFound = true
                        Log.e(
                            "VALIDATION_DEBUG",
                            "Invalid char found: '$ch' in text: $text"
                        )
                        break
                    }
                }

                errorMessage = when {
                    invalidCharFound -> "Invalid characters not allowed"
                    text.startsWith(" ") -> "Space not allowed at beginning"
                    // first() and last() are only reached for non-empty text because the empty
                    // case is handled above.
                    notAllowedStart.contains(text.first()) -> "Symbols not allowed at beginning"
                    notAllowedEnd.contains(text.last()) -> "Symbols not allowed at end"
                    text.endsWith(" ") -> "Space not allowed at end"
                    text.contains("  ") -> "Multiple spaces not allowed"

                    else -> null // valid
                }
            }

            // smooth UI update for this field only
            layout.error = errorMessage

        }
    }

    // Read by the building upload (UploadNwBuildingsMembers): UPLOAD is set once an upload of the
    // selected buildings has been sent; the project fields go out with each building.
    var UPLOAD = false
    var PRJ_ID = ""
    var PRJ_NAME = ""
    var APPT_CODE = ""

    /**
     * Reads a date given as "yyyy-MM-dd HH:mm:ss" text in the device's zone, or as epoch
     * milliseconds, and returns it as UTC text in the same pattern (only when asText is true) and
     * as epoch milliseconds. A date that does not parse gives null and 0.
     */
    fun stringToUtcDate(date: Any?, asText: Boolean): Pair<String?, Long> {
        val millis = if (date is Number) date.toLong() else try {
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date.toString())?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        // An epoch value of 0 is treated like a parse failure, so it also yields null text.
        if (!asText || millis == 0L) return Pair(null, millis)
        // Formats in UTC while the parser above used the device zone. A local 10:00:00 in a UTC+2
        // zone comes out as 08:00:00.
        val utc = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        utc.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return Pair(utc.format(java.util.Date(millis)), millis)
    }
}
