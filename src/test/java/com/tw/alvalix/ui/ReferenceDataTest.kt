package com.tw.alvalix.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.tw.alvalix.R
import com.tw.alvalix.ui.fragments.NewMapFragment
import com.tw.alvalix.ui.fragments.NewMapFragment5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reference data and village downloads from the survey server's stand-in into the local tables. */
@RunWith(RobolectricTestRunner::class)
class ReferenceDataTest : RefDataTestSupport() {

    @Test
    fun signingInDownloadsTheReferenceDataThatFillsTheLocationPickers() {
        // Without a PIN set up, sign-in leads to PIN setup.
        assertEquals(PinSetupActivity::class.java.name, signIn().component!!.className)
        // The downloads can finish after signIn returns, so the test waits until the relationship
        // table has rows before reading the others.
        waitFor("the reference tables") { column("SELECT name FROM relationship_table").isNotEmpty() }
        assertEquals(listOf("North State"), column("SELECT name FROM state_table"))
        assertEquals(listOf("Riverside", "Hillview"), column("SELECT name FROM distt_table ORDER BY id"))
        assertEquals(listOf("Lakeside", "Reedpur", "Pinecrest"), column("SELECT name FROM village_table ORDER BY id"))
        assertEquals(listOf("Residential", "Commercial", "Public"), column("SELECT name FROM building_type_table ORDER BY id"))
        assertTrue(column("SELECT name FROM survey_table").contains("Household Baseline"))
        assertTrue(column("SELECT question FROM question_table").contains("Number of rooms"))
        // The questions with surveyId 0 cover exactly these three kinds.
        assertEquals(listOf("building", "member", "member_info"), column("SELECT DISTINCT questionFor FROM question_table WHERE surveyId = 0 ORDER BY questionFor"))

        val screen = launch<DownloadDataScreen2>(DownloadDataScreen2::class.java)
        selectLakeside(screen)
        assertEquals("Lakeside", screen.mBinding.tvVillage.text.toString())
    }

    @Test
    fun downloadingAVillageStoresItsBuildingsAndMembers() {
        // Posted before sign-in so the village download finds one building with one member.
        postToServer(
            "buildings", "building_data" to """[{"state":"1","district":"11","block":"111","gp":"1111",
                "village":"11111","building_type":"1","hoh":"Ram Lal","geom":"",
                "members":[{"member_name":"Ram Lal","relation_with_hoh":"Self","gender":"Male"}]}]"""
        )
        signIn()
        val screen = launch<DownloadDataScreen2>(DownloadDataScreen2::class.java)
        selectLakeside(screen)
        selectAllBuildingTypes(screen)
        click(screen.mBinding.btnDownload)

        // Success is reported by an alert, and OK closes the download screen.
        assertEquals(screen.getString(R.string.building_and_member_download_success), latestAlertMessage())
        waitFor("the downloaded member") { column("SELECT memberName FROM member_table") == listOf("Ram Lal") }
        assertEquals(listOf("Ram Lal"), column("SELECT hoh FROM buildings_table WHERE source = 'server'"))
        pressOk()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theMapDownloadsTheMembersOfTheDownloadedBuildings() {
        // The building carries a code so the member posted later can name it.
        postToServer(
            "buildings", "building_data" to """[{"building_code":"BLD-7","state":"1","district":"11","block":"111","gp":"1111",
                "village":"11111","building_type":"1","hoh":"Ram Lal","geom":""}]"""
        )
        signIn()
        val screen = launch<DownloadDataScreen2>(DownloadDataScreen2::class.java)
        selectLakeside(screen)
        selectAllBuildingTypes(screen)
        click(screen.mBinding.btnDownload)
        waitFor("the downloaded building") { column("SELECT hoh FROM buildings_table") == listOf("Ram Lal") }
        // The building's members are surveyed later, from another device.
        postToServer("members", "members" to """[{"building_code":"BLD-7","member_name":"Sita Devi","gender":"Female"}]""")

        val tabs = launch<NewTabScreen>(NewTabScreen::class.java)
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment && it.view != null } }
        val map = tabs.supportFragmentManager.fragments.filterIsInstance<NewMapFragment>().first()
        // The member download button becomes visible only some time after the map's view exists,
        // so the test waits before tapping it.
        waitFor("the member download button") { map.mBinding.fabDownloadMember.visibility == View.VISIBLE }
        click(map.mBinding.fabDownloadMember)
        waitFor("the map's members") { column("SELECT memberName FROM member_table") == listOf("Sita Devi") }
    }

    @Test
    fun leavingTheHardoiMapRightAfterTheMemberDownloadTapDoesNotCrash() {
        // No sign-in and no server data; the screen is built with its own controller so the test
        // can destroy it mid-download.
        val controller = Robolectric.buildActivity(NewTabScreen5::class.java).setup()
        val tabs = controller.get()
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment5 && it.view != null } }
        val map = tabs.supportFragmentManager.fragments.filterIsInstance<NewMapFragment5>().first()
        waitFor("the member download button") { map.mBinding.fabDownloadMember.visibility == View.VISIBLE }
        click(map.mBinding.fabDownloadMember)
        // The stored buildings come to the main thread while its clock stands still, short of the
        // 100 ms the map waits before it reads them.
        val end = System.currentTimeMillis() + 1500
        // idle runs only tasks already due and never moves the looper clock, while the sleeps give
        // real time to work off the main thread.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The user goes back.
        controller.pause().stop().destroy()
        // Once the screen is destroyed, the clock moves 500 ms so delayed work runs against it; a
        // crash fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(tabs.isDestroyed)
    }

    @Test
    fun aDownloadWithoutAStateIsRefused() {
        // No sign-in and no state chosen; the alert text is the state string and no building is
        // stored.
        val screen = launch<DownloadDataScreen2>(DownloadDataScreen2::class.java)
        click(screen.mBinding.btnDownload)
        assertEquals(screen.getString(R.string.state), latestAlertMessage())
        assertTrue(column("SELECT id FROM buildings_table").isEmpty())
    }

    @Test
    fun aVillageTheServerHasNoBuildingsForIsReported() {
        signIn()
        val screen = launch<DownloadDataScreen2>(DownloadDataScreen2::class.java)
        selectLakeside(screen)
        selectAllBuildingTypes(screen)
        click(screen.mBinding.btnDownload)

        assertEquals(screen.getString(R.string.no_building_found), latestAlertMessage())
        assertTrue(column("SELECT id FROM buildings_table").isEmpty())
    }

    /**
     * Picks from state down to village; the names are those of the reference data that the first
     * test checks after sign-in.
     */
    private fun selectLakeside(screen: DownloadDataScreen2) {
        pick(screen.mBinding.llState, "North State")
        pick(screen.mBinding.llDistt, "Riverside")
        pick(screen.mBinding.llBlock, "Riverside Block")
        pick(screen.mBinding.llGP, "Lakeside GP")
        pick(screen.mBinding.llVillage, "Lakeside")
    }

    private fun selectAllBuildingTypes(screen: DownloadDataScreen2) {
        // Ticks select-all in the building type dialog and confirms with Done.
        click(screen.mBinding.llBuilding)
        val dialog = shownDialogWith(R.id.ivSelectAll)
        dialog.findViewById<CheckBox>(R.id.ivSelectAll).isChecked = true
        click(dialog.findViewById<ImageView>(R.id.ivDone))
    }
}
