package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.tw.alvalix.R
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The users, attendance and charts tests: the account screens' support (a stand-in per test, a
 * fresh database and session) with a signed-in session, and what these tests read back.
 */
abstract class AdminTestSupport : AccountTestSupport() {

    /** The device has an id, as the screens read it for the server. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    /** The session the login screen stores once the stand-in accepts the seed's user. */
    protected fun signedIn() {
        val user = runBlocking { repository.login(Constants.ACCEPT, EMAIL, PASSWORD, "test-device") }.body()!!.data[0]
        session.setEmail(EMAIL)
        session.createLoginStatus(true)
        session.createUserSession(user.id.toString(), user.token.toString(), user.roleName, "")
        session.setToken(user.token.toString())
    }

    /** The Authorization value the screens send, from the session. */
    protected val bearer: String
        get() = "Bearer " + session.getToken()["key_token"]

    protected val repository: MainRepository
        get() = MainRepository(RetrofitService.getInstance())

    /** The intent with which the given activity opened a screen of the given class. */
    protected fun opened(from: Activity, screen: Class<out Activity>): Intent {
        var next: Intent? = null
        waitFor("${screen.simpleName} opened") {
            next = shadowOf(from).nextStartedActivity
            next?.component?.className == screen.name
        }
        return next!!
    }

    /** Waits for an alert showing the message. */
    protected fun alertShown(message: String) {
        waitFor("the alert \"$message\"") {
            ShadowDialog.getShownDialogs().any {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
            }
        }
    }

    /** The fragment the side menu's navigation host shows. */
    protected fun shownInSideMenu(menu: SideMenuScreen): Fragment =
        menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side_menu_screen)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The data the stand-in answers a GET with, as it stores it. */
    protected fun standIn(path: String): JsonArray {
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", bearer)
            .header("Accept", "application/json").build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("data")
        }
    }
}
