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
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Pinview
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
import java.time.Duration

/**
 * Runs the account screens against the survey server's stand-in: the app's settings point at a
 * stand-in started for each test, and each test starts on a fresh database and session.
 */
abstract class AccountTestSupport {
    protected lateinit var server: Server
    protected val controllers = ArrayList<ActivityController<out Activity>>()

    private var baseUrlBefore = ""
    private var updateUrlBefore = ""

    @Before
    fun startServer() {
        TestHost.forgetViewModelFactory()
        server = Server(0).start()
        baseUrlBefore = Constants.BASE_URL
        updateUrlBefore = Constants.APP_UPDATE_URL
        Constants.BASE_URL = server.baseUrl
        Constants.APP_UPDATE_URL = server.baseUrl
        forgetRetrofitClient()
        // A device has an ANDROID_ID, which the sign-in screen sends; Robolectric starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The device is on Wi-Fi, as Constants.isOnline asks before each server call.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun stopServer() {
        for (c in controllers.reversed()) {
            runCatching { c.pause().stop().destroy() }
        }
        server.stop()
        // Other tests in this run find the settings and the client as they left them.
        Constants.BASE_URL = baseUrlBefore
        Constants.APP_UPDATE_URL = updateUrlBefore
        forgetRetrofitClient()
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

    protected val session: SessionManager
        get() = SessionManager(RuntimeEnvironment.getApplication())

    /** Starts the activity an intent names, the way the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : AppCompatActivity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    protected fun <T : AppCompatActivity> launch(cls: Class<T>): T =
        launch(Intent(RuntimeEnvironment.getApplication(), cls))

    /** Runs the main looper's clock and real time on until the condition holds. */
    protected fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity the given one started, waiting for it. */
    protected fun nextStarted(from: Activity, timeoutMs: Long = 20000): Intent {
        var next: Intent? = null
        waitFor("an activity started from ${from.javaClass.simpleName}", timeoutMs) {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The message of the alert shown last, once an alert (not a progress dialog) is showing. */
    protected fun latestAlertMessage(): String {
        waitFor("an alert") {
            val d = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && d.findViewById<TextView>(android.R.id.message) != null
        }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** The showing dialog that holds the given view, waiting for it. */
    protected fun shownDialogWith(id: Int): Dialog {
        waitFor("a dialog holding ${id}") {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null }
        }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** Presses the positive button of the alert shown last. */
    protected fun pressOk() {
        latestAlertMessage()
        val dialog = ShadowDialog.getLatestDialog()
        val button = if (dialog is android.app.AlertDialog) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        } else {
            (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        }
        click(button)
    }

    /** The titles the grid shows, once it shows any. */
    protected fun gridTitles(grid: RecyclerView): List<String> {
        waitFor("the grid to fill") { (grid.adapter?.itemCount ?: 0) > 0 }
        val titles = ArrayList<String>()
        for (i in 0 until grid.adapter!!.itemCount) {
            titles.add(gridRow(grid, i).findViewById<TextView>(R.id.tvTitle).text.toString())
        }
        return titles
    }

    /**
     * Home's tile of the given title, once the grid shows it: the permitted tiles come with the stored
     * permissions, which are added to the grid's list once they are read, before its adapter is set.
     */
    protected fun homeTile(home: HomeScreen, title: Int): View {
        val grid = home.mBinding.homeItemsGrid
        var tile: View? = null
        waitFor("the ${home.getString(title)} tile") {
            tile = runCatching { gridRow(grid, gridTitles(grid).indexOf(home.getString(title))) }.getOrNull()
            tile != null
        }
        return tile!!
    }

    /** The row view of a grid position, laid out. */
    protected fun gridRow(grid: RecyclerView, position: Int): View {
        grid.scrollToPosition(position)
        grid.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        grid.layout(0, 0, 1080, 20000)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun type(view: EditText, text: String) {
        view.setText(text)
    }

    /** Types the digits into the PIN boxes one by one, as the keyboard would. */
    protected fun type(pinview: Pinview, digits: String) {
        for (i in digits.indices) {
            (pinview.getChildAt(i) as EditText).setText(digits[i].toString())
        }
    }

    protected fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in with the stand-in's user through the login screen, up to the PIN setup it opens. */
    protected fun signIn(password: String = PASSWORD): Intent {
        val login = launch<LoginActivity>(LoginActivity::class.java)
        type(login.mbinding.etUserName, EMAIL)
        type(login.mbinding.etPassword, password)
        click(login.mbinding.btnLogin)
        val next = nextStarted(login, 40000)
        // The login screen opens PIN setup once for each member-question list it downloads (the static
        // and the dynamic ones come through one view model); the repeat is let come and dropped, so
        // the next screen a test reads is the one its own next step opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        while (shadowOf(login).peekNextStartedActivity()?.component == next.component) shadowOf(login).nextStartedActivity
        return next
    }

    /** Signs in and sets up a PIN, which opens home. */
    protected fun openHome(): HomeScreen {
        val setup = launch<PinSetupActivity>(signIn())
        type(setup.mBinding.pinview, "2468")
        type(setup.mBinding.cpinview, "2468")
        click(setup.mBinding.btnSubmit)
        return launch(nextStarted(setup))
    }

    companion object {
        const val EMAIL = "admin@survey.test"
        const val PASSWORD = "Survey@123"
        const val MOBILE = "9876543210"
    }
}
