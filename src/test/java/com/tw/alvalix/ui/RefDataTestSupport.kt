package com.tw.alvalix.ui

import com.tw.alvalix.TestHost
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PrefConstants
import com.tw.alvalix.utils.SessionManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Server
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Runs the reference data and local data screens against the survey server's stand-in, started for
 * each test, on a fresh database.
 */
abstract class RefDataTestSupport {
    protected lateinit var server: Server
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var baseUrlBefore = ""

    protected val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        TestHost.forgetViewModelFactory()
        server = Server(0).start()
        baseUrlBefore = Constants.BASE_URL
        Constants.BASE_URL = server.baseUrl
        forgetRetrofitClient()
        forgetDatabase()
        BmmsDatabase.getDatabase(app)
        // A device has an id, which the sign-in screen sends; Robolectric starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Constants.isOnline asks for a network with a transport before each download.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        for (c in controllers.reversed()) runCatching { c.pause().stop().destroy() }
        server.stop()
        Constants.BASE_URL = baseUrlBefore
        forgetRetrofitClient()
        forgetDatabase()
    }

    /** The database the app keeps open; a write left running by the last test may have reopened it on that test's files. */
    private fun forgetDatabase() {
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { field ->
            (field.get(null) as BmmsDatabase?)?.close()
            field.set(null, null)
        }
    }

    /** RetrofitService keeps the client it built first; the next call builds one on the current URL. */
    private fun forgetRetrofitClient() {
        val companion = RetrofitService.Companion
        companion.javaClass.getDeclaredField("retrofitService").apply { isAccessible = true }.set(companion, null)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : AppCompatActivity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    protected fun <T : AppCompatActivity> launch(cls: Class<T>): T = launch(Intent(app, cls))

    /** Runs the main looper's clock and real time on until the condition holds. */
    protected fun waitFor(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    protected fun nextStarted(from: Activity, timeoutMs: Long = 40000): Intent {
        var next: Intent? = null
        waitFor("an activity started from ${from.javaClass.simpleName}", timeoutMs) {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    protected fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the alert shown last, once an alert (not a progress or list dialog) shows. */
    protected fun latestAlertMessage(): String {
        waitFor("an alert") {
            val d = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && d.findViewById<TextView>(android.R.id.message) != null
        }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    protected fun pressOk() {
        latestAlertMessage()
        val dialog = ShadowDialog.getLatestDialog()
        val button = if (dialog is android.app.AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        else (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        click(button)
    }

    /** The showing dialog that holds the given view, waiting for it. */
    protected fun shownDialogWith(id: Int): Dialog {
        waitFor("a dialog holding $id") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** The row view of a list position, laid out. */
    protected fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position of the list") { (list.adapter?.itemCount ?: 0) > position }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens a picker and taps the row that shows the given name. */
    protected fun pick(opener: View, name: String) {
        click(opener)
        val list = shownDialogWith(R.id.plans_list_recycler).findViewById<RecyclerView>(R.id.plans_list_recycler)
        waitFor("$name in the picker") { (list.adapter?.itemCount ?: 0) > 0 }
        val position = (0 until list.adapter!!.itemCount).first {
            row(list, it).findViewById<TextView>(R.id.name).text.toString() == name
        }
        click(row(list, position))
    }

    /** Signs in through the login screen, which downloads the reference data, up to the screen it opens. */
    protected fun signIn(): Intent {
        val login = launch<LoginActivity>(LoginActivity::class.java)
        login.mbinding.etUserName.setText(EMAIL)
        login.mbinding.etPassword.setText(PASSWORD)
        click(login.mbinding.btnLogin)
        // The downloads start 1.5 s after sign-in, all at once; a busy main thread takes their
        // answers together.
        waitFor("the session") { SessionManager(app).getLoginStatus()[PrefConstants.ISLOGIN] == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        Thread.sleep(2000)
        return nextStarted(login)
    }

    /** The values of one column of a local table. */
    protected fun column(sql: String): List<String> {
        val out = ArrayList<String>()
        BmmsDatabase.getDatabase(app).openHelper.readableDatabase.query(sql).use { c ->
            while (c.moveToNext()) out.add(c.getString(0))
        }
        return out
    }

    /** Posts a form to the stand-in as another device would, signed in as the seed's user. */
    protected fun postToServer(path: String, vararg form: Pair<String, String>) {
        val token = JsonParser.parseString(post("login", null, "email" to EMAIL, "password" to PASSWORD))
            .asJsonObject.getAsJsonArray("data")[0].asJsonObject["token"].asString
        post(path, token, *form)
    }

    private fun post(path: String, token: String?, vararg form: Pair<String, String>): String {
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Accept", "application/json")
        if (token != null) http.setRequestProperty("Authorization", "Bearer $token")
        http.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        return http.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        const val EMAIL = "admin@survey.test"
        const val PASSWORD = "Survey@123"
    }
}
