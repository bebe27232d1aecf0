/*
 * Robolectric tests drive the building and member screens against the app's Room database and
 * check what they show and what they write back. Each test opens the database, stores fixture
 * buildings, members, questions or answers through the DAOs, then launches a screen with the
 * intent extras that screen reads. Room delivers results on its own executor, so every wait goes
 * through idleUntil: it keeps running the main looper until a condition holds, and LiveData reads
 * go through await. Screens are driven by clicking their views, and the tests assert on bindings,
 * started intents, dialogs or the rows stored afterwards. Each test's teardown closes the database
 * and clears its static INSTANCE field.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.TestHost
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.ui.fragments.NewMapFragment2
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Viewing and editing a stored building and its members: the screens read and write the app's own
 * Room database, opened the way the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuildingViewsTest {

    /**
     * The Robolectric application, used as the context for the database, intents and the package
     * manager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set again before every test and closed after it, so no test sees another test's database
     * object.
     */
    private lateinit var db: BmmsDatabase

    @Before
    fun openDatabase() {
        // Runs before the database is opened, on every test.
        TestHost.forgetViewModelFactory()
        // The database is opened through the same getDatabase call the screens use, so the tests
        // and the screens share one database.
        db = BmmsDatabase.getDatabase(app)
    }

    @After
    fun closeDatabase() {
        // Closing does not clear the static INSTANCE field, so the next line nulls it.
        db.close()
        // The static INSTANCE field is nulled by reflection so the closed database is not carried
        // into the next test's getDatabase call.
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Only the code, head of household and household code vary; every other field is fixed text
     * shared with member and memberAnswer. The id is 0 on insert, so stored ids must be read back
     * from the database.
     */
    private fun building(code: String, hoh: String, hhCode: String) = BuildingsTable(
        0, code, hoh, hhCode, "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1",
        "Residential", "", hoh, "server", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /**
     * A member fixture that reuses the building fixture's location fields, so it lines up with the
     * stored building whose id is passed in.
     */
    private fun member(buildingId: Int, code: String, name: String, relation: String) = MembersTable(
        0, buildingId, code, "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1",
        "Residential", "", name, "1980-01-01", "Male", relation, "Farmer", "Hari Lal", "local", "2024-05-01", "2024-05-01", "", "",
        "27.39", "80.13", "", "Yes",
        "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /**
     * A question in the member_info group; required is the text the test passes, such as "Yes" or
     * "No", and id also fills the order and key fields.
     */
    private fun memberQuestion(id: Int, question: String, required: String) = QuestionTable(
        id, 5, question, "text", "", required, "", "", "", 0, 0, "", "member_info", "", "server", "2024-05-01", "2024-05-01",
        "", "", 1, "General", id, 1, 0, "$id", false, false
    )

    /**
     * Builds an answer from a stored member's ids, name, codes and household code, so it attaches
     * to that member under the member_info group.
     */
    private fun memberAnswer(member: MembersTable, questionId: Int, question: String, answer: String) = AnswerTable(
        0, questionId, 5, "", "", "", member.buildingId, member.id, member.memberName, member.buildingCode, 0, member.hhCode,
        "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "Residential",
        question, "text", "", "Yes", "", answer, "member_info", "", "local", "2024-05-01", "2024-05-01",
        "27.39", "80.13", "27.39", "80.13", "", 0, 0, false, false, "", "", "", "2024-05-01",
        1, "General", questionId, 1, "$questionId", false, false
    )

    /** Runs the main looper until the condition holds; Room answers on its own executor. */
    private fun idleUntil(condition: () -> Boolean) {
        // The 5000 ms deadline is wall-clock time, because Room work runs on real threads and not
        // on the paused main looper.
        val end = System.currentTimeMillis() + 5000
        // The condition is checked before any idling, so a condition that already holds costs
        // nothing. Otherwise the loop polls about every 5 ms.
        while (!condition() && System.currentTimeMillis() < end) {
            // Running queued main-thread tasks lets LiveData deliveries and UI callbacks from
            // background results take effect.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The condition is evaluated once more, so a timeout fails the test with this message and
        // not with a later null or mismatch.
        assertTrue("condition not met in time", condition())
    }

    /**
     * A LiveData value is turned into a plain result by observing until something non-null
     * arrives. A LiveData whose value stays null fails after the 5 s deadline.
     */
    private fun <T> LiveData<T>.await(): T {
        // The observer sets this captured var, and the lambda passed to idleUntil reads it.
        var result: T? = null
        val observer = Observer<T> { result = it }
        // observeForever needs no lifecycle owner, so it delivers outside any activity. It must
        // run on the main thread, which Robolectric tests use.
        observeForever(observer)
        idleUntil { result != null }
        // Removing the observer keeps repeated await calls from piling up observers on the same
        // LiveData.
        removeObserver(observer)
        return result!!
    }

    /**
     * Two buildings share the code BLD-7 but differ in head of household and household code, so
     * tests can check that screens pick the right one. The two members go to the first building.
     */
    private fun storeBuildingWithMembers(): BuildingsTable = runBlocking {
        db.buildingsDao().insertBuildings(
            listOf(building("BLD-7", "Ram Lal", "HH-1"), building("BLD-7", "Shyam Lal", "HH-2"))
        )
        // The building's generated id is read back from the database, because the fixture was
        // inserted with id 0.
        val stored = db.buildingsDao().getAllBuildings().await().first { it.hoh == "Ram Lal" }
        db.membersDao().insertMembers(
            listOf(member(stored.id, "BLD-7", "Ram Lal", "Self"), member(stored.id, "BLD-7", "Sita Devi", "Wife"))
        )
        // The stored building, with its real id, is what the block returns.
        stored
    }

    /**
     * The member is looked up by name in all members; first throws if no member has that name.
     */
    private fun storedMember(name: String): MembersTable =
        db.membersDao().getAllMembers().await().first { it.memberName == name }

    /** Picks an option in the list dialog the screen has just shown. */
    private fun pickInLatestDialog(option: String) {
        // A depth-first search returns the first RecyclerView found under the given view, or null
        // if there is none.
        fun find(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Both non-null assertions throw if the latest dialog has no window or holds no
        // RecyclerView.
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Measuring and laying out at 1080 by 2000 gives the list a size, so it binds rows that
        // can be searched. Without this, childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.name).text.toString() == option }
            .performClick()
        // Idling runs the work the row click posts, such as closing the dialog or updating the
        // screen, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text of android.R.id.message in the latest dialog; this throws if that dialog has
     * no such view.
     */
    private fun latestDialogMessage(): String {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun storedBuildingOpensWithItsMembersAndFamilies() {
        // The building is opened by its database id, passed as an Int extra.
        val stored = storeBuildingWithMembers()

        val intent = Intent(app, BuildingDetailsScreen::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, stored.id)
        val screen = Robolectric.buildActivity(BuildingDetailsScreen::class.java, intent).setup().get()
        // Two items stands for the two stored members; the header fields are asserted only after
        // the list has loaded.
        idleUntil { screen.mbinding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("Ram Lal", screen.mbinding.tvHoh.text.toString())
        assertEquals("HH-1", screen.mbinding.tvHHCode.text.toString())
        // The main-looper clock is advanced by 600 ms, so work posted with a delay of up to that
        // runs before the families link is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, screen.mbinding.tvViewFamilies.visibility)

        // Clicking the link only records the started intent under Robolectric; the next lines
        // launch that activity by hand with it.
        screen.mbinding.tvViewFamilies.performClick()
        val familiesIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ViewFamilyList::class.java.name, familiesIntent.component!!.className)
        val families = Robolectric.buildActivity(ViewFamilyList::class.java, familiesIntent).setup().get()
        // The family list shows both buildings with code BLD-7, not only the opened one.
        idleUntil { families.binding.plantsListRecycler.adapter?.itemCount == 2 }
    }

    @Test
    fun familyListAddsTheMemberToTheTappedBuilding() {
        // Both buildings get the same geom, a Base64 encoding of a coordinate pair text.
        val geom = java.util.Base64.getEncoder().encodeToString("[27.39,80.13]".toByteArray())
        runBlocking {
            db.buildingsDao().insertBuildings(listOf(
                building("BLD-7", "Ram Lal", "HH-1").copy(geom = geom), building("BLD-7", "Shyam Lal", "HH-2").copy(geom = geom)
            ))
        }
        // Ids are read back from the database because the fixtures were inserted with id 0.
        val stored = db.buildingsDao().getAllBuildings().await()
        val ram = stored.first { it.hoh == "Ram Lal" }
        val shyam = stored.first { it.hoh == "Shyam Lal" }
        val details = Robolectric.buildActivity(
            BuildingDetailsScreen::class.java, Intent(app, BuildingDetailsScreen::class.java).putExtra(Constants.SELECTED_BUILDING_ID, ram.id)
        ).setup().get()
        // The details screen has to finish loading before its families link is used.
        idleUntil { details.mbinding.tvHoh.text.toString() == "Ram Lal" }
        details.mbinding.tvViewFamilies.performClick()
        val families = Robolectric.buildActivity(ViewFamilyList::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val list = families.binding.plantsListRecycler
        idleUntil { list.adapter?.itemCount == 2 }
        // The same measure and layout as in pickInLatestDialog, so the rows exist and their
        // buttons can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)

        // Add member on Shyam Lal's row, in the family list opened from Ram Lal's building.
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.tvHoh).text.toString() == "Shyam Lal" }
            .findViewById<View>(R.id.btnAddMember).performClick()
        // The intent is read from the family list activity, because that screen starts the
        // add-member screen.
        val addMember = shadowOf(families).nextStartedActivity
        assertEquals(NewMemberOnlyExistingBuilding::class.java.name, addMember.component!!.className)
        // The extra must carry the tapped row's building, not the building the details screen was
        // opened with; the default 0 would fail the check.
        assertEquals(shyam.id, addMember.getIntExtra(Constants.SELECTED_BUILDING_ID, 0))
        assertEquals("HH-2", addMember.getStringExtra(Constants.SELECTED_HH_CODE))
    }

    @Test
    fun editedBuildingIsWrittenBack() {
        // EditBuilding takes the id under BUILDING_ID as a String, unlike the Int
        // SELECTED_BUILDING_ID used by the details screen.
        val stored = storeBuildingWithMembers()
        val intent = Intent(app, EditBuilding::class.java).putExtra(Constants.BUILDING_ID, stored.id.toString())
        val screen = Robolectric.buildActivity(EditBuilding::class.java, intent).setup().get()
        // Typing before the stored row has loaded would be overwritten when the row arrives, so
        // the test waits for the loaded name first.
        idleUntil { screen.mBinding.etHohName.text.toString() == "Ram Lal" }

        screen.mBinding.etHohName.setText("Ram Lal Verma")
        screen.mBinding.btnSave.performClick()

        // The wait polls the database, because the save completes on Room's executor after the
        // click returns.
        idleUntil { db.buildingsDao().getBuildingByID(stored.id).await().hoh == "Ram Lal Verma" }
        // The fixture's source was "server", so this checks that the save marks the row as a local
        // edit.
        assertEquals(Constants.FROM_LOCAL, db.buildingsDao().getBuildingByID(stored.id).await().source)
    }

    @Test
    fun editedMemberIsWrittenBack() {
        storeBuildingWithMembers()
        val sita = storedMember("Sita Devi")
        // EditMember takes the member id as a String extra.
        val intent = Intent(app, EditMember::class.java).putExtra(Constants.MEMBER_ID, sita.id.toString())
        val screen = Robolectric.buildActivity(EditMember::class.java, intent).setup().get()
        idleUntil { screen.mBinding.etName.text.toString() == "Sita Devi" }

        screen.mBinding.etName.setText("Sita Devi Verma")
        screen.mBinding.btnSave.performClick()

        idleUntil { db.membersDao().getMemberByID(sita.id).await().memberName == "Sita Devi Verma" }
        // The saved flag is expected to be true after an EditMember save.
        assertTrue(db.membersDao().getMemberByID(sita.id).await().isSaved)
    }

    @Test
    fun editedMemberKeepsTheOccupationPickedInTheDialog() {
        storeBuildingWithMembers()
        val sita = storedMember("Sita Devi")
        val intent = Intent(app, EditMember::class.java).putExtra(Constants.MEMBER_ID, sita.id.toString())
        val screen = Robolectric.buildActivity(EditMember::class.java, intent).setup().get()
        idleUntil { screen.mBinding.etName.text.toString() == "Sita Devi" }

        screen.mBinding.llOccupation.performClick()
        // The occupation list dialog opened by the click must be showing before a row is picked.
        pickInLatestDialog("Student")
        screen.mBinding.btnSave.performClick()

        // Polling for a change away from the fixture's "Farmer" separates "not yet saved" from
        // "saved with the wrong value".
        idleUntil { db.membersDao().getMemberByID(sita.id).await().occupation != "Farmer" }
        assertEquals("Student", db.membersDao().getMemberByID(sita.id).await().occupation)
    }

    @Test
    fun memberWithoutNameIsRefused() {
        storeBuildingWithMembers()
        val sita = storedMember("Sita Devi")
        val intent = Intent(app, EditMember::class.java).putExtra(Constants.MEMBER_ID, sita.id.toString())
        val screen = Robolectric.buildActivity(EditMember::class.java, intent).setup().get()
        idleUntil { screen.mBinding.etName.text.toString() == "Sita Devi" }

        // An empty name is the case that must be rejected.
        screen.mBinding.etName.setText("")
        screen.mBinding.btnSave.performClick()
        // Idling lets the validation dialog appear before its message is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Member's name is required", latestDialogMessage())
        // The stored name is unchanged, so the rejected save wrote nothing.
        assertEquals("Sita Devi", db.membersDao().getMemberByID(sita.id).await().memberName)
    }

    @Test
    fun aMemberSavedWithoutAPhotoOpensOnTheHardoiEditScreen() {
        storeBuildingWithMembers()
        // A GP row whose id, code and name match the fixtures' GP fields.
        runBlocking { db.gpDao().insertGP(listOf(GPTable(11, 1, "Atwa", "11", false, ""))) }
        val sita = storedMember("Sita Devi")
        val edit = Robolectric.buildActivity(EditMember::class.java, Intent(app, EditMember::class.java)
            .putExtra(Constants.MEMBER_ID, sita.id.toString())).setup().get()
        idleUntil { edit.mBinding.etName.text.toString() == "Sita Devi" }
        edit.mBinding.btnSave.performClick()
        // A member saved without a photo is stored with "na" as its photo.
        idleUntil { db.membersDao().getMemberByID(sita.id).await().photo == "na" }

        // The offline members list opens a Hardoi member on EditMemberHardoi.
        val intent = Intent(app, EditMemberHardoi::class.java).putExtra("SCREEN_TYPE", "LOCAL")
            .putExtra(Constants.MEMBER_ID, sita.id.toString())
            .putExtra(Constants.SELECTED_BLOCK_ID, sita.block).putExtra(Constants.SELECTED_VILLAGE_ID, sita.village)
        // The Hardoi screen is opened with the extras the offline list passes: the LOCAL screen
        // type, the member id and the member's block and village.
        val screen = Robolectric.buildActivity(EditMemberHardoi::class.java, intent).setup().get()
        val list = screen.binding.plantsListRecycler
        // One item means the screen found exactly this member.
        idleUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // Idling after layout lets the row bind its fields before the assert reads them.
        shadowOf(Looper.getMainLooper()).idle()

        // The first row's holder is cast to AddMemberAdapter5.CustomVH to reach its name field;
        // the cast throws if the adapter is of another type.
        assertEquals("Sita Devi", (list.findViewHolderForAdapterPosition(0) as AddMemberAdapter5.CustomVH).binding.etName.text.toString())
    }

    @Test
    fun memberPhotoTakenIsStoredAndShown() {
        storeBuildingWithMembers()
        val sita = storedMember("Sita Devi")
        val intent = Intent(app, EditMember::class.java).putExtra(Constants.MEMBER_ID, sita.id.toString())
        val screen = Robolectric.buildActivity(EditMember::class.java, intent).setup().get()
        idleUntil { screen.mBinding.etName.text.toString() == "Sita Devi" }
        // The name is changed before the photo is taken, so the test can later check that the
        // photo's write does not bring back the stored name.
        screen.mBinding.etName.setText("Sita Devi Verma")

        // A camera app for the capture intent, as a phone has.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Camera" } }
        )
        // The capture is started through the screen's own method and request code. The activity it
        // starts is only recorded, and the test reads it back.
        screen.dispatchTakePictureIntent(screen.REQUEST_IMAGE)
        // The result handler needs this recorded intent to match the request.
        val capture = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)

        // The camera writes its picture to the file the screen named, then returns RESULT_OK.
        FileOutputStream(File(screen.currentImagePath!!)).use {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Delivering RESULT_OK with an empty intent means the screen must read the image from its
        // file, not from the result extras.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        // The wait ends once the member's stored photo field is no longer empty.
        idleUntil { db.membersDao().getMemberByID(sita.id).await().photo.isNotEmpty() }
        assertTrue(screen.mBinding.ivPhoto.drawable is BitmapDrawable)
        // The 1600 px wide capture must be shown at 816 px wide or less, so the screen scales the
        // image down before showing it.
        assertTrue((screen.mBinding.ivPhoto.drawable as BitmapDrawable).bitmap.width <= 816)
        // The photo's write brings the member's row back to the screen; the name typed before it stays.
        val settled = System.currentTimeMillis() + 500
        idleUntil { System.currentTimeMillis() > settled }
        // The typed name survives that refresh and is not replaced by the stored name.
        assertEquals("Sita Devi Verma", screen.mBinding.etName.text.toString())
    }

    @Test
    fun memberStoredWithoutRelationshipIsSubmittedWithThePickedOne() {
        val stored = storeBuildingWithMembers()
        runBlocking {
            // Two relationships are stored, so the dialog has rows to choose from and "Son" is one
            // of them.
            db.relationShipDao().insertRelationships(listOf(RelationshipTable(1, "Self", "All", false), RelationshipTable(2, "Son", "Male", false)))
            // This member is stored with an empty relationship, the case under test.
            db.membersDao().insertMembers(listOf(member(stored.id, "BLD-7", "Mohan Lal", "")))
        }
        val mohan = storedMember("Mohan Lal")
        // The members list's edit button opens this screen for the SANDI edit permission.
        val intent = Intent(app, EditMember3::class.java).putExtra(Constants.MEMBER_ID, mohan.id.toString())
        // EditMember3 is opened with the member id as a String, like EditMember.
        val screen = Robolectric.buildActivity(EditMember3::class.java, intent).setup().get()
        idleUntil { screen.mBinding.etName.text.toString() == "Mohan Lal" }

        screen.mBinding.tvRelationship.performClick()
        // The relationship dialog may appear after background work, so the test waits for it
        // before picking.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        pickInLatestDialog("Son")
        screen.mBinding.btnSubmit.performClick()

        idleUntil { db.membersDao().getMemberByID(mohan.id).await().relationWithHoh == "Son" }
        // Unlike an EditMember save, a submit from this screen leaves the saved flag false.
        assertTrue(!db.membersDao().getMemberByID(mohan.id).await().isSaved)
    }

    @Test
    fun memberInfoSubmittedIsStoredOnceTheScreenHasClosed() {
        storeBuildingWithMembers()
        val sita = storedMember("Sita Devi")
        runBlocking {
            // Question 1 is required and question 2 is not; only question 1 has a stored answer
            // for the member.
            db.questionDao().insertQuestion(listOf(memberQuestion(1, "Education", "Yes"), memberQuestion(2, "Bank account", "No")))
            db.answerDao().insertAnswers(listOf(memberAnswer(sita, 1, "Education", "Graduate")))
        }
        // The offline members list's edit-answers action opens this screen with the member's stored values.
        val intent = Intent(app, EditMemberAnswers::class.java).putExtra("MEMBER_ID", sita.id)
            .putExtra(Constants.SELECTED_BUILDING_ID, sita.buildingId)
            .putExtra(Constants.SELECTED_BUILDING_CODE, sita.buildingCode).putExtra(Constants.SELECTED_HH_CODE, sita.hhCode)
            .putExtra(Constants.SELECTED_STATE_ID, sita.state).putExtra(Constants.SELECTED_STATE_NAME, sita.stateName)
            .putExtra(Constants.SELECTED_DISTT_ID, sita.district).putExtra(Constants.SELECTED_DISTT_NAME, sita.districtName)
            .putExtra(Constants.SELECTED_BLOCK_ID, sita.block).putExtra(Constants.SELECTED_BLOCK_NAME, sita.blockName)
            .putExtra(Constants.SELECTED_GP_ID, sita.gp).putExtra(Constants.SELECTED_GP_NAME, sita.gpName)
            .putExtra(Constants.SELECTED_VILLAGE_ID, sita.village).putExtra(Constants.SELECTED_VILLAGE_NAME, sita.villageName)
            .putExtra(Constants.SELECTED_BUILDING_TYPE_ID, sita.buildingType).putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, sita.buildingTypeName)
            .putExtra(Constants.SELECTED_GEOM, "").putExtra(Constants.SELECTED_HOH_NAME, sita.hoh).putExtra(Constants.SELECTED_RESPODENT, "")
        // The controller is kept so the screen can be destroyed after it finishes.
        val controller = Robolectric.buildActivity(EditMemberAnswers::class.java, intent).setup()
        val screen = controller.get()
        // Each poll also advances the main-looper clock by 5 ms, so delayed UI work moves forward;
        // two items stand for the two questions.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)); screen.binding.plantsListRecycler.adapter?.itemCount == 2 }

        screen.binding.btnSubmitAnswers.performClick()
        // Idling lets the confirmation dialog opened by the submit appear.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the navigation and finishing that the confirm starts.
        shadowOf(Looper.getMainLooper()).idle()

        // OK starts the members screen in a cleared task and finishes this one, which the system then destroys.
        assertEquals(DynamicMemberScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The destroy is driven by hand, because Robolectric does not destroy a finished activity
        // by itself.
        controller.pause().stop().destroy()
        // Submit writes a row for the question that had no stored answer.
        idleUntil {
            // The stored answers are checked only after the screen is destroyed, so the test needs
            // them to be written anyway.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            // The comparison is order-sensitive: it expects one answer per question, with ids 1
            // then 2, in the order the DAO returns them.
            db.answerDao().getAnswersByMemberId(sita.id, "member_info").await().map { it.questionId } == listOf(1, 2)
        }
    }

    @Test
    fun mapMemberDownloadNeedsStoredBuildings() {
        // The home screen's "add new 2" item opens this tab screen; its first page is the map.
        val screen = Robolectric.buildActivity(NewTabScreen2::class.java).setup().get()
        // The fragment's view exists only after the fragment transaction has run, so the test
        // waits for it before touching the binding.
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewMapFragment2 && it.view != null } }
        val map = screen.supportFragmentManager.fragments.filterIsInstance<NewMapFragment2>().first()

        // No buildings are stored in this test, so the download tap meets an empty building list.
        map.mBinding.fabDownloadMember.performClick()
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The wait advances the looper clock 50 ms per poll until a dialog with a message view
            // appears.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null
        }
        // The text is compared with the string resource, so the check holds in any locale.
        assertEquals(app.getString(R.string._download_building_before_members), latestDialogMessage())
    }

    @Test
    fun leavingTheMapRightAfterTheMemberDownloadTapDoesNotCrash() {
        // The home screen's "add new 2" item opens this tab screen; its first page is the map.
        val controller = Robolectric.buildActivity(NewTabScreen2::class.java).setup()
        // The controller is kept so the activity can be paused, stopped and destroyed after the
        // tap.
        val screen = controller.get()
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewMapFragment2 && it.view != null } }
        val map = screen.supportFragmentManager.fragments.filterIsInstance<NewMapFragment2>().first()

        map.mBinding.fabDownloadMember.performClick()
        // The stored buildings come to the main thread while its clock stands still, short of the
        // 100 ms the map waits before it reads them.
        val end = System.currentTimeMillis() + 1500
        // idle runs only tasks that are already due and never advances the looper clock. Tasks
        // posted with a delay, such as the 100 ms wait, stay queued during this loop.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The user goes back.
        controller.pause().stop().destroy()
        // Advancing the clock by 500 ms after destroy lets the delayed read run against a
        // destroyed screen. The test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(screen.isDestroyed)
    }
}
