/*
 * Exercises the signed-in parts of the app: the Home grid and its refresh, the update dialog Home
 * builds from the server's answer, and the download-complete receiver Home registers. It also
 * covers dashboard and side-menu navigation, the profile and logout. Tests start from openHome or
 * signIn and drive the screens through clicks, menu actions and lifecycle calls. They follow each
 * screen's Intents with nextStarted and launch the next screen from that Intent. Several tests
 * change the shared server field, either by stopping it or by replacing it with a server on the
 * same port. Results are read from the latest alert, the grid titles or the session store.
 */
package com.tw.alvalix.ui

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.ui.sidemenu.SurveyScreenFrag
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PrefConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Server
import java.io.File
import java.net.URL

/** Home, the dashboards, the profile, logout and the app update check, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AccountTestSupport() {

    @Test
    fun homeGridShowsTheSignedInUsersPermissions() {
        // Titles are compared with the app's own string resources, so the check does not depend on
        // hard-coded text.
        val home = openHome()
        val titles = gridTitles(home.mBinding.homeItemsGrid)
        assertTrue(titles.contains(home.getString(R.string.add_new)))
        assertTrue(titles.contains(home.getString(R.string.view_details)))
        assertTrue(titles.contains(home.getString(R.string.settings_)))
    }

    @Test
    fun aRefreshTheServerDoesNotAnswerNeitherSaysTheDataCameNorClearsTheServersSurveys() {
        val home = openHome()
        val db = BmmsDatabase.getDatabase(home)
        runBlocking {
            // Stores a submitted survey marked Constants.FROM_SERVER; a refresh that cleared
            // server rows before getting an answer would remove it.
            db.surveySubmittedDao().insertSingleSurveySubmitted(SurveySubmittedTable(
                0, "HH", 1, 0, 1, "HH-1", 1, 1, "", "", "2024-01-01", "", "No", Constants.FROM_SERVER, ""
            ))
        }
        // With the server stopped, the refresh gets no answer.
        server.stop()
        click(homeTile(home, R.string.refresh_))
        // pressOk answers the dialog that the refresh tile opens.
        pressOk()

        assertNotEquals(home.getString(R.string.data_download_success), latestAlertMessage())
        // Counts rows with raw SQL through the open helper, independent of the DAO queries; one
        // row means the stored survey survived.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM survey_submitted").use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun aRefreshOnTheNextHomeAddsNoSecondTilesToTheHomeBehindIt() {
        // Each refresh must end with the success alert before the next step runs.
        fun refreshed(home: HomeScreen) {
            click(homeTile(home, R.string.refresh_))
            pressOk()
            assertEquals(home.getString(R.string.data_download_success), latestAlertMessage())
        }
        val first = openHome()
        refreshed(first)
        // The second refresh runs on the Home that the first one started, while the first Home
        // stays alive behind it.
        refreshed(launch(nextStarted(first)))
        var rounds = 0
        // Waits a fixed forty-one polls rather than for a condition, giving the permissions stored
        // by the second refresh time to reach the first Home's grid.
        waitFor("the permissions stored again") { ++rounds > 40 }

        val titles = gridTitles(first.mBinding.homeItemsGrid)
        // A title listed twice means tiles were added to the first Home's grid instead of
        // replacing the old ones.
        assertEquals(titles.distinct(), titles)
    }

    @Test
    fun theUpdateCheckIsAnsweredByTheStandIn() {
        openHome()
        // The update dialog is found through its version text view.
        val update = shownDialogWith(R.id.txtVersion)
        assertEquals("Current: v2.4  |  Latest: v2.5", update.findViewById<TextView>(R.id.txtVersion).text.toString())
    }

    @Test
    fun aForcedUpdateShowsAfterAnOptionalOneWasSkipped() {
        skipTheOfferedUpdateThenOffer("2.5", forced = true)
        val update = shownDialogWith(R.id.txtVersion)
        // A forced update hides the skip control, so a user who skipped an earlier offer cannot
        // skip this one.
        assertEquals(View.GONE, update.findViewById<View>(R.id.tvskip).visibility)
    }

    @Test
    fun aNewerUpdateShowsAfterAnEarlierOneWasSkipped() {
        skipTheOfferedUpdateThenOffer("2.6", forced = false)
        val update = shownDialogWith(R.id.txtVersion)
        // The newer version is offered even though 2.5 was skipped.
        assertEquals("Current: v2.4  |  Latest: v2.6", update.findViewById<TextView>(R.id.txtVersion).text.toString())
    }

    /** Skips the optional 2.5 Home offers; the stand-in, at the same address, then offers this version, and Home comes back. */
    private fun skipTheOfferedUpdateThenOffer(version: String, forced: Boolean) {
        openHome()
        // Skips the 2.5 offer that is shown when Home opens.
        click(shownDialogWith(R.id.tvskip).findViewById(R.id.tvskip))
        // Reads the default seed relative to the working directory and changes only the app's
        // latest_version and force_update.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("app").apply { addProperty("latest_version", version); addProperty("force_update", forced) }
        // The changed seed goes to a temporary file that is removed when the JVM exits.
        val seedFile = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The new server reuses the old port, so the app's base URL still reaches it.
        val port = URL(server.baseUrl).port
        server.stop()
        // The replacement is assigned to server so later stops act on it.
        server = Server(port, seedFile.toPath(), null).start()
        // Pausing and resuming Home makes it check for an update again, against the new seed.
        controllers.last().pause().resume()
    }

    @Test
    fun homeListensForItsUpdateDownloadOnceWhileShownAndNotAfterItCloses() {
        openHome()
        val home = controllers.last()
        // Counts the receivers registered on the application whose filter has
        // ACTION_DOWNLOAD_COMPLETE.
        fun listeners() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
        // Two pause/resume cycles must still leave exactly one registration, so resuming does not
        // register a second receiver.
        home.pause().resume().pause().resume()
        assertEquals(1, listeners())
        // After destroy, no such receiver remains.
        home.pause().stop().destroy()
        assertEquals(0, listeners())
    }

    @Test
    fun dashboardGridOpensItsSubDashboard() {
        signIn()
        val dashboard = launch<DashboardScreen>(DashboardScreen::class.java)
        val titles = gridTitles(dashboard.mBinding.homeItemsGrid)
        assertTrue(titles.contains("Buildings"))

        // Clicks the Buildings row by its index among the grid titles.
        click(gridRow(dashboard.mBinding.homeItemsGrid, titles.indexOf("Buildings")))
        val toSub = nextStarted(dashboard)
        // The sub-dashboard is chosen by the DATA_VALUE extra on the started Intent.
        assertEquals("buildings", toSub.getStringExtra("DATA_VALUE"))
        val sub = launch<SubDashboardScreen>(toSub)
        assertTrue(gridTitles(sub.mBinding.homeItemsGrid).isNotEmpty())
    }

    @Test
    fun sideMenuEntriesOpenTheirScreens() {
        signIn()
        val menu = launch<SideMenuScreen>(SideMenuScreen::class.java)
        val nav = menu.findNavController(R.id.nav_host_fragment_content_side_menu_screen)
        // The side menu opens on the dashboard destination.
        assertEquals(R.id.navDashboard, nav.currentDestination!!.id)

        menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navDataCollection, 0)
        // idle runs the navigation posted to the main looper before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navDataCollection, nav.currentDestination!!.id)

        menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navAddNew, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navAddNew, nav.currentDestination!!.id)
        // The Add New page is reached through the nav host's primary navigation fragment; finding
        // a map view shows that the page's layout was inflated.
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side_menu_screen)!!
            .childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<View>(R.id.map) != null)
    }

    @Test
    fun aSurveyStoredWhileAnotherSideMenuPageIsOpenShowsInDataCollection() {
        signIn()
        val menu = launch<SideMenuScreen>(SideMenuScreen::class.java)
        val pages = menu.findViewById<NavigationView>(R.id.nav_view).menu
        // Visits Data Collection and then leaves it, so the survey is inserted while another page
        // is shown.
        pages.performIdentifierAction(R.id.navDataCollection, 0)
        shadowOf(Looper.getMainLooper()).idle()
        pages.performIdentifierAction(R.id.navDashboard, 0)
        shadowOf(Looper.getMainLooper()).idle()

        runBlocking {
            // Inserts the survey directly through the DAO, outside any screen.
            BmmsDatabase.getDatabase(RuntimeEnvironment.getApplication()).surveyDao().insertSurvey(listOf(SurveyTable(
                99, "Household survey", "DEMO", "S-99", "Baseline", "Mobile", "No", "Yes", "Active", "2024-01-01", "2030-12-31", "Mixed", "2", "",
                "1", "", "", "", "", "", "HH", 1, "", "", "", "", "", "", "All", true
            )))
        }
        pages.performIdentifierAction(R.id.navDataCollection, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val page = menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side_menu_screen)!!
            .childFragmentManager.primaryNavigationFragment as SurveyScreenFrag
        val list = page.mbinding.plantsListRecycler
        // Searches every row's name; a null adapter counts as no rows, so the wait keeps polling
        // until the list is filled.
        waitFor("the stored survey") {
            (0 until (list.adapter?.itemCount ?: 0)).any { gridRow(list, it).findViewById<TextView>(R.id.name).text.toString() == "Household survey" }
        }
    }

    @Test
    fun profileShowsTheSignedInUser() {
        signIn()
        val settings = launch<SettingsScreen>(SettingsScreen::class.java)
        click(settings.mBinding.llProfile)
        val profile = launch<ProfileScreen>(nextStarted(settings))
        // The name arrives after launch, so the test waits for it before checking.
        waitFor("the profile") { profile.mbinding.name.text.isNotEmpty() }
        // startsWith allows the name view to hold more text after the user's name.
        assertTrue(profile.mbinding.name.text.startsWith("Field Admin"))
        assertEquals(EMAIL, profile.mbinding.email.text.toString())
    }

    @Test
    fun logoutClearsTheSessionBackToLogin() {
        val home = openHome()
        // Logout is chosen from Home's options menu and then confirmed.
        shadowOf(home).clickMenuItem(R.id.action_logout)
        pressOk()
        // Logout must start LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted(home).component!!.className)
        // The session must hold no login, no PIN setup and a blanked token.
        assertEquals(false, session.getLoginStatus()[PrefConstants.ISLOGIN])
        assertEquals(false, session.getIsPinSetup()["key_pin_setup"])
        assertEquals("", session.getToken()["key_token"])
    }
}
