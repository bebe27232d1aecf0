/*
 * Checks where Splash sends the user according to the login and PIN-setup flags stored by
 * SessionManager, and that it waits for its delay first. routeFor stores only the flags it is
 * given and builds Splash. It idles the main looper to 1 ms short of 3500 ms after creation and
 * shows that nothing has started. One more millisecond then yields the started activity. A
 * separate test recreates the splash during the delay and expects exactly one start.
 */
package com.tw.alvalix.ui

import android.content.Intent
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.tw.alvalix.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 1: the launcher routes by the stored session flags, after the splash delay. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    /**
     * A null flag is left unset rather than stored as false.
     */
    private fun routeFor(isLogin: Boolean?, isPinSetup: Boolean?): String? {
        val session = SessionManager(RuntimeEnvironment.getApplication())
        isLogin?.let { session.createLoginStatus(it) }
        isPinSetup?.let { session.setIsPinSetup(it) }
        // Taken before setup so the wait below is measured from creation. For example, if setup
        // moved the clock 200 ms, the looper then idles 3299 ms, ending at 3499 ms.
        val posted = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // setup() itself moves the clock on (frames); the delay counts from onCreate
        ShadowLooper.idleMainLooper(posted + 3499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertNull("nothing opens before the delay", shadowOf(splash).peekNextStartedActivity())
        // The final millisecond brings the clock to 3500 ms, by which point the start must have
        // happened.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        return next.component?.className
    }

    @Test
    fun turningThePhoneDuringTheDelayOpensTheNextScreenOnce() {
        val controller = Robolectric.buildActivity(Splash::class.java).setup()
        // The recreate comes during the delay; the start still pending from the first instance
        // must not fire next to the new instance's own.
        controller.recreate()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        // Read from the application, so a start from either the old or the recreated instance is
        // seen; the second read must find nothing.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertNull("the login screen opens once", app.nextStartedActivity)
    }

    @Test
    fun loggedInWithPinGoesToPinUnlock() {
        assertEquals(PinActivity::class.java.name, routeFor(isLogin = true, isPinSetup = true))
    }

    @Test
    fun loggedInWithoutPinGoesToPinSetup() {
        assertEquals(PinSetupActivity::class.java.name, routeFor(isLogin = true, isPinSetup = null))
    }

    @Test
    fun notLoggedInGoesToLogin() {
        assertEquals(LoginActivity::class.java.name, routeFor(isLogin = null, isPinSetup = true))
    }
}
