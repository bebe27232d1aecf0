package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.fragments.BuildingsDataFragment
import com.tw.alvalix.ui.fragments.MembersDataFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The local data tabs list what is stored on the device and delete it. */
@RunWith(RobolectricTestRunner::class)
class OfflineDataTest : RefDataTestSupport() {

    @Test
    fun aBuildingSavedOnTheDeviceIsListedAndDeleted() {
        // Stores one Residential building with two members, both with saved true.
        storeLocally()
        val screen = openLocalData()
        // Page 0 is the buildings tab; shownPage turns the pager and waits until the fragment has
        // a view.
        val fragment = shownPage<BuildingsDataFragment>(screen, 0)
        val row = row(fragment.binding.plantsListRecycler, 0)
        assertEquals("Ram Lal", row.findViewById<TextView>(R.id.tvHoh).text.toString())

        // Delete first asks for confirmation, so nothing leaves the table until pressOk taps the
        // positive button; the delete is not finished when click returns, hence the polling.
        click(row.findViewById(R.id.btnDelete))
        pressOk()
        waitFor("the building to go") { column("SELECT hoh FROM buildings_table").isEmpty() }
    }

    @Test
    fun theHeadOfTheHouseholdIsNotDeleted() {
        storeLocally()
        val screen = openLocalData()
        // Page 1 is the members tab.
        val fragment = shownPage<MembersDataFragment>(screen, 1)
        val list: RecyclerView = fragment.binding.plantsListRecycler
        // The test does not rely on the order of the two member rows; it reads both and keeps the
        // one whose name equals the building's head of household.
        val head = (0 until 2).map { row(list, it) }.first { it.findViewById<TextView>(R.id.tvName).text.toString() == "Ram Lal" }

        click(head.findViewById(R.id.btnDelete))
        // Deleting the head is answered with an alert instead of a delete; latestAlertMessage
        // waits until it shows.
        assertEquals(screen.getString(R.string.cant_delete_hoh), latestAlertMessage())
        // Both members are still there, in insertion (id) order.
        assertEquals(listOf("Ram Lal", "Sita Devi"), column("SELECT memberName FROM member_table ORDER BY id"))
    }

    @Test
    fun theMembersTabTurnsAfterAnUploadWithoutCrashing() {
        val session = SessionManager(app)
        session.setToken(runBlocking {
            MainRepository(RetrofitService.getInstance()).login(Constants.ACCEPT, EMAIL, PASSWORD, "test-device").body()!!.data[0].token!!
        })
        session.setUserId("1")
        // The same two rows, stored with saved false.
        storeLocally(saved = false)
        // Built with its own controller rather than launch, so the test can recreate it; the
        // support class does not track this controller, so the finally block ends it.
        val controller = Robolectric.buildActivity(TabOfflineScreens::class.java,
            Intent(app, TabOfflineScreens::class.java).putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA)).setup()
        try {
            val list = shownPage<MembersDataFragment>(controller.get(), 1).binding.plantsListRecycler
            // Uploads the member who is not the head; once it succeeds, that row leaves
            // member_table.
            val sita = (0 until 2).map { row(list, it) }.first { it.findViewById<TextView>(R.id.tvName).text.toString() == "Sita Devi" }
            click(sita.findViewById(R.id.btnUpload))
            pressOk()
            waitFor("the member to go up") { column("SELECT memberName FROM member_table") == listOf("Ram Lal") }

            // The tab's upload view models outlive the turn and hand their answer to the new view.
            controller.recreate()
            // The members page has to come back with a view after the turn; a crash or a 30 s
            // timeout in shownPage fails the test.
            shownPage<MembersDataFragment>(controller.get(), 1)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aSecondUploadRefusedByTheServerLeavesItsBuildingOnTheDevice() {
        // The token is kept so the session can be ended on the server before the second upload.
        val token = runBlocking {
            MainRepository(RetrofitService.getInstance()).login(Constants.ACCEPT, EMAIL, PASSWORD, "test-device").body()!!.data[0].token!!
        }
        SessionManager(app).setToken(token)
        runBlocking {
            BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(
                building("BLD-1", "Ram Lal", "Shop", saved = false), building("BLD-2", "Mohan Das", "Shop", saved = false)))
        }
        val list = shownPage<BuildingsDataFragment>(openLocalData(), 0).binding.plantsListRecycler
        // upload waits for the row showing that head, taps Upload and confirms.
        upload(list, "Ram Lal")
        waitFor("the first building to go up") { column("SELECT hoh FROM buildings_table") == listOf("Mohan Das") }

        // The session ends on the server before the second upload, which is refused.
        runBlocking { MainRepository(RetrofitService.getInstance()).logout("Bearer $token") }
        upload(list, "Mohan Das")
        // The refusal reaches the user as an alert with exactly this text, including the trailing
        // space.
        assertEquals("Error : Unauthorized ", latestAlertMessage())
        // The refused building is kept on the device.
        assertEquals(listOf("Mohan Das"), column("SELECT hoh FROM buildings_table"))
    }

    @Test
    fun aSecondResidentialUploadRefusedByTheServerLeavesItsHouseholdOnTheDevice() {
        val token = runBlocking {
            MainRepository(RetrofitService.getInstance()).login(Constants.ACCEPT, EMAIL, PASSWORD, "test-device").body()!!.data[0].token!!
        }
        SessionManager(app).setToken(token)
        runBlocking {
            val db = BmmsDatabase.getDatabase(app)
            db.buildingsDao().insertBuildings(listOf(
                building("BLD-1", "Ram Lal", "Residential", saved = false), building("BLD-2", "Mohan Das", "Residential", saved = false)))
            // The ids are read back in insertion order so each member is tied to its own building.
            val ids = column("SELECT id FROM buildings_table ORDER BY id").map { it.toInt() }
            db.membersDao().insertMembers(listOf(member(ids[0], "Ram Lal", "Self", false), member(ids[1], "Mohan Das", "Self", false)))
        }
        val list = shownPage<BuildingsDataFragment>(openLocalData(), 0).binding.plantsListRecycler
        upload(list, "Ram Lal")
        waitFor("the first household to go up") { column("SELECT hoh FROM buildings_table") == listOf("Mohan Das") }

        // The session ends on the server before the second upload, which is refused.
        runBlocking { MainRepository(RetrofitService.getInstance()).logout("Bearer $token") }
        upload(list, "Mohan Das")
        // This test watches for no alert; waitFor serves as a two-second pause that keeps running
        // the main looper, because its condition turns true only once the time is up.
        val end = System.currentTimeMillis() + 2000
        waitFor("the refused upload") { System.currentTimeMillis() > end }
        assertEquals(listOf("Mohan Das"), column("SELECT hoh FROM buildings_table"))
        // Neither the refused building nor its member is removed.
        assertEquals(listOf("Mohan Das"), column("SELECT memberName FROM member_table"))
    }

    @Test
    fun aHardoiMembersPhotoTakenWhileTheEditScreenIsRecreatedIsStored() {
        runBlocking {
            val db = BmmsDatabase.getDatabase(app)
            // A GP row whose fields match the GP code and name that the building fixture carries.
            db.gpDao().insertGP(listOf(GPTable(1111, 111, "Lakeside GP", "1111", false, "")))
            db.buildingsDao().insertBuildings(listOf(building("BLD-1", "Ram Lal", "Residential")))
            val id = column("SELECT id FROM buildings_table").single().toInt()
            // A single saved head-of-household member, with stateName set on a copy.
            db.membersDao().insertMembers(listOf(member(id, "Ram Lal", "Self", true).copy(stateName = "UTTAR PRADESH")))
        }
        val screen = openLocalData()
        click(row(shownPage<MembersDataFragment>(screen, 1).binding.plantsListRecycler, 0).findViewById(R.id.btnUpdate))
        // The Update tap starts EditMemberHardoi; that started intent builds the edit screen under
        // a controller the test owns, so it can be recreated.
        val controller = Robolectric.buildActivity(EditMemberHardoi::class.java, nextStarted(screen)).setup()
        try {
            val edit = controller.get()
            // FileProvider keeps each authority's roots in a static map; every test has its own files dir.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            // A camera app for the capture intent, as a phone has.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Camera" } })
            click(row(edit.binding.plantsListRecycler, 0).findViewById(R.id.flCamera))
            // The permission check answers through Dexter's own screen; the permissions are granted.
            edit.dispatchTakePictureIntent(edit.REQUEST_IMAGE)
            // Drains the queue of started activities up to the camera intent, skipping any started
            // before it; if none is found, the sequence ends at null and first throws.
            val capture = generateSequence { shadowOf(edit).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            // Writes an 800x600 JPEG at 90 quality to the path the screen chose for the picture,
            // as the camera app would.
            FileOutputStream(File(edit.currentImagePath!!)).use {
                Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }

            // The system recreates the screen while the camera app is in front, then hands it the picture.
            shadowOf(controller.recreate().get()).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
            // The single member row gets a non-empty photo value.
            waitFor("the photo stored") { column("SELECT photo FROM member_table").single().isNotEmpty() }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Taps Upload on the building row that shows this head of household and confirms. */
    private fun upload(list: RecyclerView, hoh: String) {
        // Waits until some row shows this head; row lays out the list before each read.
        waitFor("$hoh in the list") { (0 until (list.adapter?.itemCount ?: 0)).any { row(list, it).findViewById<TextView>(R.id.tvHoh).text.toString() == hoh } }
        // With duplicate heads, the first matching position is used.
        val position = (0 until list.adapter!!.itemCount).first { row(list, it).findViewById<TextView>(R.id.tvHoh).text.toString() == hoh }
        click(row(list, position).findViewById(R.id.btnUpload))
        pressOk()
    }

    /** The home screen opens the local data with the plain edit permission. */
    private fun openLocalData(): TabOfflineScreens =
        launch(Intent(app, TabOfflineScreens::class.java).putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA))

    /**
     * reified lets the is T checks run against the fragments at run time.
     */
    private inline fun <reified T> shownPage(screen: TabOfflineScreens, position: Int): T {
        screen.binding.viewpager.currentItem = position
        // The page counts as shown once a fragment of type T has created its view; more than one
        // such fragment yields the first.
        waitFor("page $position") { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * The building's id is read back with single, which fails unless exactly one building exists,
     * so both members point at it.
     */
    private fun storeLocally(saved: Boolean = true) = runBlocking {
        val db = BmmsDatabase.getDatabase(app)
        db.buildingsDao().insertBuildings(listOf(building("BLD-1", "Ram Lal", "Residential")))
        val id = column("SELECT id FROM buildings_table").single().toInt()
        db.membersDao().insertMembers(listOf(member(id, "Ram Lal", "Self", saved), member(id, "Sita Devi", "Wife", saved)))
    }

    /**
     * Builds a building row with fixed location fields; only code, type, saved and the head vary,
     * and the head is written to two fields.
     */
    private fun building(code: String, hoh: String, type: String, saved: Boolean = true) = BuildingsTable(
        0, code, hoh, "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
        "Lakeside GP", "11111", "Lakeside", "1", type, "", hoh, Constants.FROM_LOCAL, "2024-05-01",
        "2024-05-01", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        saved, false, false
    )

    /**
     * The building code and head stay fixed whatever buildingId is passed; only the id, name,
     * relation and saved vary.
     */
    private fun member(buildingId: Int, name: String, relation: String, saved: Boolean) = MembersTable(
        0, buildingId, "BLD-1", "Ram Lal", "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block",
        "1111", "Lakeside GP", "11111", "Lakeside", "1", "Residential",
        "", name, "1980-01-01", "Male", relation, "", "", Constants.FROM_LOCAL, "2024-05-01", "2024-05-01", "", "",
        "27.39", "80.13", "", "No",
        "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        saved, false, false
    )
}
