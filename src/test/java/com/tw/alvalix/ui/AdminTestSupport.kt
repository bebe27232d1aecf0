package com.tw.alvalix.ui

import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.tw.alvalix.R
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The users, attendance and charts tests: the account screens' support (a stand-in per test, a
 * fresh database and session, sign-in through the login screen) and what these tests read back.
 */
abstract class AdminTestSupport : AccountTestSupport() {

    /** The Authorization value the screens send, from the session the sign-in stored. */
    protected val bearer: String
        get() = "Bearer " + session.getToken()["key_token"]

    protected val repository: MainRepository
        get() = MainRepository(RetrofitService.getInstance())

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
