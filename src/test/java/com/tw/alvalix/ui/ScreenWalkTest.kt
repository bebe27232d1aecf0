/*
 * Walks the way in from Splash through login, the forgot screen, PIN setup, home, settings and the
 * offline tabs on a 360 x 740 dp screen, and drives every step through ScreenLook.tap rather than
 * performClick. At each screen or dialog on the way, seen pictures the root view with
 * ScreenLook.look and adds each control that ScreenLook.unreachable reports to faults, prefixed
 * with the picture's name. Nothing fails until the last assertion, so one run collects every
 * out-of-reach control along the whole walk instead of stopping at the first.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import com.tw.alvalix.R
import com.tw.alvalix.utils.Pinview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The way in from the launcher on a 360 x 740 dp phone, by touch alone: each screen and dialog on the
 * way is pictured in target/screens, and every control it shows must be reachable by a finger.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AccountTestSupport() {
    /**
     * Holds "name: control" entries from every seen call during the walk; it is compared with an
     * empty list only once, at the end.
     */
    private val faults = ArrayList<String>()

    @Test
    fun fromTheLauncherEveryControlOnTheWayIsReachedByTouch() {
        val splash = launch<Splash>(Splash::class.java)
        val login = launch<LoginActivity>(nextStarted(splash))
        seen(login, "login")
        touch(login, login.mbinding.forgot)
        seen(launch<ForgotScreen>(nextStarted(login)), "forgot")

        touch(login, login.mbinding.etUserName)
        type(login.mbinding.etUserName, EMAIL)
        touch(login, login.mbinding.etPassword)
        type(login.mbinding.etPassword, PASSWORD)
        touch(login, login.mbinding.btnLogin)
        val setup = launch<PinSetupActivity>(nextStarted(login, 40000))
        seen(setup, "pin_setup")
        // Both Pinviews get the same four digits, so the confirmation matches the first entry and
        // submit can move on to home.
        enterPin(setup, setup.mBinding.pinview, "2468")
        enterPin(setup, setup.mBinding.cpinview, "2468")
        touch(setup, setup.mBinding.btnSubmit)

        val home = launch<HomeScreen>(nextStarted(setup))
        // The update dialog that shows over home is found by its txtVersion view. It is pictured
        // and then dismissed, so it does not sit over the grid during the later touches.
        val update = shownDialogWith(R.id.txtVersion)
        seen(update.window!!.decorView, "home_update_dialog")
        update.dismiss()
        val grid = home.mBinding.homeItemsGrid
        var settings: View? = null
        // The Settings tile may be off screen. Each wait round looks for a child whose tvTitle
        // text equals the settings_ string. When none matches, it scrolls down half the grid's
        // height, or by -100000 back to the top once canScrollVertically(1) reports the end.
        waitFor("the Settings tile") {
            settings = grid.children().firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == home.getString(R.string.settings_) }
            // a finger swipes the grid on, and back to its top once at its end
            if (settings == null) grid.scrollBy(0, if (grid.canScrollVertically(1)) grid.height / 2 else -100000)
            settings != null
        }
        // Home is pictured only after the search, so the picture shows the grid scrolled to the
        // Settings tile.
        seen(home, "home")
        touch(home, settings!!)
        val settingsScreen = launch<SettingsScreen>(nextStarted(home))
        // the UUID-clear row shows once the stored permissions are read
        waitFor("the UUID-clear row") { settingsScreen.mBinding.llUUIDClear.isShown }
        seen(settingsScreen, "settings")
        touch(settingsScreen, settingsScreen.mBinding.llUUIDClear)
        seen(shownDialogWith(R.id.etEmail).window!!.decorView, "settings_uuid_dialog")

        // The touch goes to the home activity again; the settings screen and its dialog stay open
        // behind it.
        touch(home, home.mBinding.llUpdate)
        val offline = launch<TabOfflineScreens>(nextStarted(home))
        waitFor("the offline lists' tabs") { offline.binding.tabLayout.tabCount > 0 }
        seen(offline, "offline_tabs")

        // Compared with an empty list, so a failure prints every collected entry at once.
        assertEquals("controls out of a finger's reach", emptyList<String>(), faults)
    }

    /**
     * Direct children only, in index order.
     */
    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    /**
     * Touches box i of the Pinview and then sets digit i in it. The Pinview's first digits.length
     * children must be EditText boxes, or the cast throws.
     */
    private fun enterPin(activity: Activity, pin: Pinview, digits: String) {
        for (i in digits.indices) {
            val box = pin.getChildAt(i) as EditText
            touch(activity, box)
            box.setText(digits[i].toString())
        }
    }

    private fun touch(activity: Activity, control: View) = ScreenLook.tap(activity, control)

    private fun seen(activity: Activity, name: String) = seen(activity.window.decorView, name)

    /**
     * Both seen overloads and the dialog pictures end here: the tree is pictured under name, and
     * each unreachable control is recorded under the same name.
     */
    private fun seen(root: View, name: String) {
        ScreenLook.look(root, name)
        ScreenLook.unreachable(root).forEach { faults.add("$name: $it") }
    }
}
