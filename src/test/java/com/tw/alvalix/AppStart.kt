package com.tw.alvalix

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.viewmodels.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, its host here (README: "Start the app"): opens the launcher
 * activity that the manifest names, with the app pointed at the survey server's stand-in (stubs/server),
 * waits out its delay, opens the screen it routes to and prints both.
 * Not part of the test run (surefire's default includes don't match its name).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        StandIn.repository()
        // A device has an ANDROID_ID, which the sign-in screen sends; Robolectric starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        println("Survey server stand-in at ${Constants.BASE_URL}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val first = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
        println("Started ${first.javaClass.name}")
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = shadowOf(first).nextStartedActivity ?: error("the launcher opened no screen")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        println("Reached ${screen.javaClass.name}")
    }
}
