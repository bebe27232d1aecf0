package com.tw.alvalix.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/**
 * Test support for the view model tests: one survey-server stand-in (stubs/server) for the whole
 * test run, started in-process on a free local port, with the app's setting pointed at it.
 * RetrofitService builds its client once, with the BASE_URL of that moment, so every test that
 * reaches the server goes through here before its first call.
 */
object StandIn {
    const val EMAIL = "admin@survey.test"
    const val PASSWORD = "Survey@123"

    private val server: Server by lazy {
        Server(0).start().also {
            Constants.BASE_URL = it.baseUrl
            Constants.APP_UPDATE_URL = it.baseUrl
        }
    }

    /**
     * The app's own repository over the app's own RetrofitService, talking to the stand-in. Other test
     * classes point the app at servers of their own: the setting is pointed back here and the client
     * built on another URL is forgotten.
     */
    fun repository(): MainRepository {
        if (Constants.BASE_URL != server.baseUrl) {
            Constants.BASE_URL = server.baseUrl
            Constants.APP_UPDATE_URL = server.baseUrl
            RetrofitService.Companion::class.java.getDeclaredField("retrofitService").apply { isAccessible = true }
                .set(RetrofitService.Companion, null)
        }
        return MainRepository(RetrofitService.getInstance())
    }

    /** Signs in as the seed's user and gives the Authorization value the screens send. */
    fun bearer(): String = runBlocking {
        "Bearer " + repository().login(Constants.ACCEPT, EMAIL, PASSWORD, "test-device").body()!!.data[0].token
    }
}

/**
 * Waits for a value the view model sets from its own IO scope through the main thread: runs the
 * main looper until the value is there.
 */
fun <T> LiveData<T>.awaitValue(): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (value == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value ?: throw AssertionError("no value arrived")
}
