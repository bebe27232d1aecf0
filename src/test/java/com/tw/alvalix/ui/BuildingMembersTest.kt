/*
 * Drives the app's survey screens under Robolectric and checks what they write to the Room
 * database. Each test builds the real activities from the Intents they would receive, types into
 * their views, clicks their buttons and picks from their dialogs. It then reads the stored
 * buildings, members and answers back through DAO LiveData or raw SQL. A database is opened before
 * every test and closed after it. Screens are chained by taking the Intent one screen started and
 * launching it, so each test's order of calls follows the app's own navigation from Home or a
 * building's details screen. Helpers keep the main looper running until a condition holds, because
 * the screens post delayed work and query the database on other threads.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.TestHost
import android.app.Activity
import android.app.DatePickerDialog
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.ui.adapters.AddMemberAdapter3
import com.tw.alvalix.ui.adapters.AddMemberAdapter4
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.ui.adapters.AddMemberExistBuildingAdapter
import com.tw.alvalix.ui.adapters.MemberOnlyExistBuildingAdapter
import com.tw.alvalix.ui.fragments.NewMapFragment3
import com.tw.alvalix.ui.fragments.NewMapFragment4
import com.tw.alvalix.ui.fragments.NewMapFragment5
import com.tw.alvalix.ui.fragments.NewMapFragment
import com.tw.alvalix.ui.fragments.NewMapFragment2
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.LocalDate

/**
 * Households and members added to a stored building, reached from its details screen as the app
 * reaches them, and a new building with its members recorded from a Home tile, written to the
 * app's own Room database.
 */
@RunWith(RobolectricTestRunner::class)
class BuildingMembersTest : AccountTestSupport() {

    /**
     * The Robolectric application is the context for every Intent, string lookup and database call
     * in these tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in openDatabase before each test, then used by the helpers that insert seed rows,
     * read rows back and run raw SQL.
     */
    private lateinit var db: BmmsDatabase

    /**
     * Runs before every test, so each test starts without the previous test's view-model factory
     * and with a database handle of its own.
     */
    @Before
    fun openDatabase() {
        // TestHost's view-model factory is forgotten before any screen of this test is created.
        TestHost.forgetViewModelFactory()
        // The handle kept here is the one the test's own inserts and queries go through.
        db = BmmsDatabase.getDatabase(app)
    }

    /**
     * Runs after every test, even a failing one.
     */
    @After
    fun closeDatabase() {
        // The database is closed first, while this test's handle still refers to it.
        db.close()
        // The static INSTANCE field is private, so it is made accessible by reflection and set to
        // null; the null receiver in set is used because the field is static.
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds a building row with id 0, fixed codes and names for state, district, block, GP and
     * village, the given building type name, empty text for most other columns and three flags.
     * storedBuilding reads the row back after inserting it, because this object still has id 0.
     */
    private fun building(type: String) = BuildingsTable(
        0, "BLD-9", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "2",
        type, "", "Ram Lal", "server", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /** The clock moves on while waiting, so work the screens delay after a slow query still runs. */
    private fun idleUntil(condition: () -> Boolean) {
        // Gives the wait a deadline of five seconds of real time.
        val end = System.currentTimeMillis() + 5000
        // Each pass checks the condition first, so a condition that already holds costs no looper
        // time.
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 50 ms, which runs everything posted to
            // it, including work a screen delays until a slow query returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep lets background threads, such as Room's query executors, make
            // progress between looper steps.
            Thread.sleep(5)
        }
        // The condition is checked once more after the loop, so a timeout fails with this message
        // rather than letting the test go on with missing data.
        assertTrue("condition not met in time", condition())
    }

    /**
     * Reads the first non-null value a LiveData emits; a null emission counts as nothing having
     * arrived yet.
     */
    private fun <T> LiveData<T>.await(): T {
        var result: T? = null
        // The observer only records the latest value, because the only thing needed is that a
        // value exists.
        val observer = Observer<T> { result = it }
        // observeForever needs no lifecycle owner, so a DAO query can be observed straight from
        // the test thread.
        observeForever(observer)
        // Room delivers the query result on the main thread, which only moves when idleUntil
        // advances the looper.
        idleUntil { result != null }
        // Removing the observer stops later database changes from being delivered to a read that
        // is already finished.
        removeObserver(observer)
        // The `!!` cannot throw here, because idleUntil has already asserted that result is
        // non-null.
        return result!!
    }

    /**
     * Inserts one building of the given type and returns it as stored, with the id the database
     * gave it.
     */
    private fun storedBuilding(type: String): BuildingsTable = runBlocking {
        // runBlocking makes the insert finish before the read that follows it.
        db.buildingsDao().insertBuildings(listOf(building(type)))
        // The database starts each test empty, so the first row is the one just inserted.
        db.buildingsDao().getAllBuildings().await().first()
    }

    /**
     * Every stored building, read once through the DAO's LiveData.
     */
    private fun buildings(): List<BuildingsTable> = db.buildingsDao().getAllBuildings().await()

    /**
     * Every stored member, read once through the DAO's LiveData.
     */
    private fun members(): List<MembersTable> = db.membersDao().getAllMembers().await()

    /**
     * Returns the text of the latest dialog's standard message view. A dialog without that view
     * makes the call fail with a null pointer.
     */
    private fun latestDialogMessage(): String {
        // ShadowDialog remembers the last dialog shown in this test, whether or not it is still on
        // screen.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // android.R.id.message is the view a platform or AppCompat AlertDialog uses for its
        // message.
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Picks an option in the list dialog the screen has just shown. */
    private fun pickInLatestDialog(option: String) {
        // Searches the view tree depth-first and returns the first RecyclerView it finds, or null
        // when the tree has none.
        fun find(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The search starts at the dialog window's decor view, so it finds the list whatever
        // layout the dialog uses. The `!!` fails the test when the dialog has no list.
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // A RecyclerView binds no rows until it has been measured and laid out, so childCount
        // stays 0 without these two calls.
        list.measure(0, 0)
        // The 1080 by 2000 pixel bounds leave room for several rows, so an option further down the
        // list still gets a bound row to click.
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row).contains(option) }
            .performClick()
        // Running the looper lets the row's click handler finish, for example closing the dialog
        // and updating the field that opened it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView under a view, depth-first. EditTexts are included
     * because they are TextViews, and other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the building's details screen and presses one of its add buttons. */
    private fun pressOnDetails(stored: BuildingsTable, button: (BuildingDetailsScreen) -> View): Intent {
        // The details screen is opened for the stored row's generated id, as the building list
        // would open it.
        val intent = Intent(app, BuildingDetailsScreen::class.java).putExtra(Constants.SELECTED_BUILDING_ID, stored.id)
        // setup takes the activity through create, start and resume, so it starts loading the
        // building at once.
        val details = Robolectric.buildActivity(BuildingDetailsScreen::class.java, intent).setup().get()
        // The head-of-household field shows the stored name only once the building has been
        // loaded, so the add button is not pressed before the screen has its data.
        idleUntil { details.mbinding.tvHoh.text.toString() == stored.hoh }
        button(details).performClick()
        // Returns the Intent the button started, taken off the shadow's queue. It is null when
        // nothing was started, and callers then fail on component!!.
        return shadowOf(details).nextStartedActivity
    }

    /**
     * Presses the family button on the building's details screen, checks that it starts the
     * new-family screen, and opens that screen. The caller decides when the screen counts as
     * loaded: for a Residential building the Next row is expected to show, for a Shop the Save
     * button.
     */
    private fun openNewFamily(stored: BuildingsTable, loaded: (NewFamilyExistingBuilding) -> Boolean): NewFamilyExistingBuilding {
        val next = pressOnDetails(stored) { it.mbinding.fabFamily }
        assertEquals(NewFamilyExistingBuilding::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(NewFamilyExistingBuilding::class.java, next).setup().get()
        // Waits on the caller's condition, because which controls appear depends on the building
        // type loaded from the database.
        idleUntil { loaded(screen) }
        return screen
    }

    /** Lays out the list so its first row is bound, and returns that row's holder. */
    private fun firstRow(recycler: RecyclerView): RecyclerView.ViewHolder {
        // Waits until the adapter holds exactly one row, the single row these member screens start
        // with.
        idleUntil { recycler.adapter?.itemCount == 1 }
        // The list is measured and laid out so that row 0 gets a bound view holder.
        recycler.measure(0, 0)
        // The 4000-pixel height leaves room for a full member row, including its longer forms.
        recycler.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, and
        // the `!!` turns that into a failure at this point.
        return recycler.findViewHolderForAdapterPosition(0)!!
    }

    /**
     * Opens the member screen with the extras a new building's form hands on, saves the head of
     * household, and checks that one building and one member are stored and linked.
     */
    @Test
    fun newBuildingIsSavedWithItsSurveyAndMembers() {
        // The extras NewBuilding3's Next gives the member screen for a new building.
        val survey = SurveyMoreData(
            "F-1", "HH2-1", "9876543210", "Yes", "OBC", "TV", "Cow", "Yes", "2", "Yes", "Pucca", "No",
            "Yes", "No", "", "Yes", "50000", "Good", "Paddy", "Wheat", "", "Canal", "No", "Open"
        )
        // Building id 0 and empty building and household codes mark a building that is not stored
        // yet, so the building is expected to be written together with its first member.
        val intent = Intent(app, NewMember3::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0)
            .putExtra(Constants.SELECTED_BUILDING_CODE, "")
            .putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.SELECTED_STATE_ID, "9").putExtra(Constants.SELECTED_STATE_NAME, "Uttar Pradesh")
            .putExtra(Constants.SELECTED_DISTT_ID, "162").putExtra(Constants.SELECTED_DISTT_NAME, "Hardoi")
            .putExtra(Constants.SELECTED_BLOCK_ID, "1").putExtra(Constants.SELECTED_BLOCK_NAME, "Bawan")
            .putExtra(Constants.SELECTED_GP_ID, "11").putExtra(Constants.SELECTED_GP_NAME, "Atwa")
            .putExtra(Constants.SELECTED_VILLAGE_ID, "111").putExtra(Constants.SELECTED_VILLAGE_NAME, "Atwa")
            .putExtra(Constants.SELECTED_BUILDING_TYPE_ID, "2").putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, "Residential")
            .putExtra(Constants.SELECTED_GEOM, "POINT(80.13 27.39)")
            .putExtra(Constants.SELECTED_HOH_NAME, "Ram Lal")
            .putExtra(Constants.SELECTED_RESPODENT, "Ram Lal")
            .putExtra("surveyMoreData", survey)
        // Built straight from the Intent, so the map and building form are not involved in this
        // test.
        val screen = Robolectric.buildActivity(NewMember3::class.java, intent).setup().get()
        // 300 ms of looper time lets the screen fill its list from the extras before the first row
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The only row is the head of household, and its name is expected to be copied from the
        // head-of-household extra.
        val row = (firstRow(screen.binding.plantsListRecycler) as AddMemberAdapter3.CustomVH).binding
        assertEquals("Ram Lal", row.etName.text.toString())

        // The father's name, gender and occupation are filled before Save; gender and occupation
        // are chosen from list dialogs by their shown text.
        row.etFatherName.setText("Hari Lal")
        row.tvGender.performClick()
        pickInLatestDialog("Male")
        row.tvOccupation.performClick()
        pickInLatestDialog("Farmer")
        row.btnSave.performClick()
        // The screen confirms the save with a dialog whose message is the member_created string.
        assertEquals(app.getString(R.string.member_created), latestDialogMessage())

        // 1100 ms more of looper time runs the work the screen posts after its success dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The member insert runs off the main thread, so the test waits for it rather than reading
        // once.
        idleUntil { members().any { it.memberName == "Ram Lal" } }
        // single() also checks that exactly one building was stored, so a second write of the same
        // building would fail here.
        val building = buildings().single()
        assertEquals("Ram Lal", building.hoh)
        // The phone number and caste category in the survey extras are expected on the building
        // row.
        assertEquals("9876543210", building.phoneNo)
        assertEquals("OBC", building.casteCategory)
        // isSaved is expected to be true on a building written from this screen.
        assertTrue(building.isSaved)
        // single() also checks that the head is the only member stored.
        val head = members().single()
        assertEquals(building.id, head.buildingId)
        // The head of household is stored with the relation "Self".
        assertEquals("Self", head.relationWithHoh)
        assertEquals("Male", head.gender)
        assertEquals("Farmer", head.occupation)
    }

    /**
     * Picks an old birth date and reopens the picker, to check that the picker's upper limit still
     * reaches today.
     */
    @Test
    fun birthDatePickerStillOffersTodayAfterAnOldBirthDateIsPicked() {
        // Only the extras this flow reads are given: new-building id, state, names and the survey
        // data.
        val intent = Intent(app, NewMember3::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0)
            .putExtra(Constants.SELECTED_STATE_ID, "9").putExtra(Constants.SELECTED_STATE_NAME, "Uttar Pradesh")
            .putExtra(Constants.SELECTED_HOH_NAME, "Ram Lal").putExtra(Constants.SELECTED_RESPODENT, "Ram Lal")
            .putExtra("surveyMoreData", SurveyMoreData(
                "F-1", "HH2-1", "9876543210", "Yes", "OBC", "TV", "Cow", "Yes", "2", "Yes", "Pucca", "No",
                "Yes", "No", "", "Yes", "50000", "Good", "Paddy", "Wheat", "", "Canal", "No", "Open"))
        // The same screen as the previous test, opened without building codes or a location.
        val screen = Robolectric.buildActivity(NewMember3::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The only row is the head of household's row.
        val row = (firstRow(screen.binding.plantsListRecycler) as AddMemberAdapter3.CustomVH).binding

        row.tvDOB.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months start at 0, so 2 is March and the screen is expected to show
            // 1990-03-05.
            updateDate(1990, 2, 5)
            // The positive button passes the chosen date to the screen's date listener.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Running the looper lets the listener write the date into the row before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1990-03-05", row.tvDOB.text.toString())

        // Opened again, the picker still reaches today, so a later birth date can be chosen.
        row.tvDOB.performClick()
        // maxDate is in epoch milliseconds.
        val maxDate = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate
        // The limit must be within the last minute or later, so a limit set from the old picked
        // date fails, while time spent running the test does not.
        assertTrue("max date ${java.util.Date(maxDate)}", maxDate >= System.currentTimeMillis() - 60_000)
    }

    /**
     * Adds a second household to a stored building, through its details screen, and saves its
     * head; the new household is expected to be stored as a new building row.
     */
    @Test
    fun newFamilyInExistingBuildingIsSavedWithItsHead() {
        // The seeded building comes from the server source and has a building code, which the new
        // household is expected to share.
        val stored = storedBuilding("Residential")
        // For a Residential building the new-family screen shows a Next row, which leads to the
        // member screen.
        val family = openNewFamily(stored) { it.mBinding.llNext.visibility == View.VISIBLE }

        family.mBinding.etHohName.setText("Mohan Lal")
        family.mBinding.etRespodent.setText("Mohan Lal")
        // Next starts the member screen, carrying the typed names.
        family.mBinding.btnNext.performClick()
        val next = shadowOf(family).nextStartedActivity
        assertEquals(NewMemberExistingBuilding::class.java.name, next.component!!.className)

        // Built from the Intent the family screen started, so it gets exactly the extras that
        // screen sent.
        val screen = Robolectric.buildActivity(NewMemberExistingBuilding::class.java, next).setup().get()
        // 300 ms of looper time lets the screen set up its single member row before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = (firstRow(screen.binding.plantsListRecycler) as AddMemberExistBuildingAdapter.CustomVH).binding
        row.etName.setText("Mohan Lal")
        row.etFatherName.setText("Shiv Lal")
        row.btnSave.performClick()
        // A confirmation with the member_created message appears as soon as Save is pressed.
        assertEquals(app.getString(R.string.member_created), latestDialogMessage())

        // 1100 ms of looper time runs the work posted after the confirmation, which includes the
        // database writes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        idleUntil { members().any { it.memberName == "Mohan Lal" } }
        // The new household is found by its head's name, because the seeded building is still
        // stored beside it.
        val newFamily = buildings().first { it.hoh == "Mohan Lal" }
        // The new household shares the code of the building it was added to.
        assertEquals(stored.buildingCode, newFamily.buildingCode)
        // Rows written on the device carry FROM_LOCAL, unlike the seeded row's "server" source.
        assertEquals(Constants.FROM_LOCAL, newFamily.source)
        val head = members().first { it.memberName == "Mohan Lal" }
        // The head is linked to the new household's row, not to the seeded building's.
        assertEquals(newFamily.id, head.buildingId)
        assertEquals("Self", head.relationWithHoh)
        assertEquals("Shiv Lal", head.fatherName)
    }

    /**
     * The same birth-date check as for a new building, run on the member screen reached through an
     * existing building's new family.
     */
    @Test
    fun newFamilyBirthDatePickerStillOffersTodayAfterAnOldBirthDateIsPicked() {
        // The family screen for a Residential building, with its Next row showing.
        val family = openNewFamily(storedBuilding("Residential")) { it.mBinding.llNext.visibility == View.VISIBLE }
        family.mBinding.etHohName.setText("Mohan Lal")
        family.mBinding.etRespodent.setText("Mohan Lal")
        family.mBinding.btnNext.performClick()
        // The member screen is built from the Intent the family screen's Next started.
        val screen = Robolectric.buildActivity(NewMemberExistingBuilding::class.java, shadowOf(family).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = (firstRow(screen.binding.plantsListRecycler) as AddMemberExistBuildingAdapter.CustomVH).binding

        row.tvDOB.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Month 2 is March, because DatePickerDialog counts months from 0.
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the date was written before the picker is opened again.
        assertEquals("1990-03-05", row.tvDOB.text.toString())

        // Opened again, the picker still reaches today, so a later birth date can be chosen.
        row.tvDOB.performClick()
        // The dialog just opened is the second picker, not the first one.
        val maxDate = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate
        // A minute of slack lets a limit of "now", set when the picker opened, pass the check.
        assertTrue("max date ${java.util.Date(maxDate)}", maxDate >= System.currentTimeMillis() - 60_000)
    }

    /**
     * The occupation chosen in the dialog opened from the occupation row must be the one stored
     * for the new household's head.
     */
    @Test
    fun newFamilyHeadIsSavedWithTheOccupationPickedInTheDialog() {
        val family = openNewFamily(storedBuilding("Residential")) { it.mBinding.llNext.visibility == View.VISIBLE }
        family.mBinding.etHohName.setText("Mohan Lal")
        family.mBinding.etRespodent.setText("Mohan Lal")
        family.mBinding.btnNext.performClick()
        val screen = Robolectric.buildActivity(NewMemberExistingBuilding::class.java, shadowOf(family).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = (firstRow(screen.binding.plantsListRecycler) as AddMemberExistBuildingAdapter.CustomVH).binding

        row.etName.setText("Mohan Lal")
        // Opens the occupation list dialog from its row layout.
        row.llOccupation.performClick()
        // Picks the option by the text shown in the dialog's list.
        pickInLatestDialog("Farmer")
        row.btnSave.performClick()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The stored member is looked up by name, since the write happens after Save on another
        // thread.
        idleUntil { members().any { it.memberName == "Mohan Lal" } }
        assertEquals("Farmer", members().first { it.memberName == "Mohan Lal" }.occupation)
    }

    /**
     * A Shop building's new-family screen saves directly, and saving without a head-of-household
     * name is refused.
     */
    @Test
    fun familyWithoutHeadOfHouseholdIsRefused() {
        val stored = storedBuilding("Shop")
        // For a Shop the screen shows Save instead of Next, so the wait is on Save.
        val screen = openNewFamily(stored) { it.mBinding.btnSave.visibility == View.VISIBLE }

        screen.mBinding.etRespodent.setText("Mohan Lal")
        screen.mBinding.btnSave.performClick()
        // 300 ms of looper time runs any work Save posts, so a late insert would be counted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The refusal shows as the field_required error on the head-of-household field.
        assertEquals(app.getString(R.string.field_required), screen.mBinding.etHohName.error.toString())
        // Only the seeded building is stored, so nothing was added.
        assertEquals(1, buildings().size)
    }

    /**
     * Back on the new-family screen asks for confirmation. Cancel keeps the screen and its typed
     * text, and OK finishes it.
     */
    @Test
    fun backOnNewFamilyAsksBeforeLeavingTheForm() {
        val stored = storedBuilding("Residential")
        val family = openNewFamily(stored) { it.mBinding.llNext.visibility == View.VISIBLE }
        family.mBinding.etHohName.setText("Mohan Lal")

        family.onBackPressed()
        // The confirmation uses the sure_to_exit_form_screen message.
        assertEquals(app.getString(R.string.sure_to_exit_form_screen), latestDialogMessage())
        // Back alone does not finish the screen while the question is open.
        assertFalse(family.isFinishing)
        // Cancel keeps the form as it was typed; OK leaves it.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(family.isFinishing)
        // The typed head-of-household name is still in the field after Cancel.
        assertEquals("Mohan Lal", family.mBinding.etHohName.text.toString())
        family.onBackPressed()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing is true once finish() has been called, even before the activity is
        // destroyed.
        assertTrue(family.isFinishing)
    }

    /**
     * Adds a member to a stored building through the details screen's member button, and checks
     * the member is stored under that building and household.
     */
    @Test
    fun memberAddedToExistingBuildingIsSaved() {
        val stored = storedBuilding("Residential")
        // The member button, not the family button, leads to the member-only screen.
        val next = pressOnDetails(stored) { it.mbinding.fabMember }
        assertEquals(NewMemberOnlyExistingBuilding::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(NewMemberOnlyExistingBuilding::class.java, next).setup().get()
        // 300 ms of looper time lets the screen set up its single member row before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = (firstRow(screen.binding.plantsListRecycler) as MemberOnlyExistBuildingAdapter.CustomVH).binding

        row.etName.setText("Sita Devi")
        row.etFatherName.setText("Hari Lal")
        row.llGender.performClick()
        // The gender list dialog opens from the row's gender layout.
        pickInLatestDialog("Female")
        row.btnSave.performClick()

        // The insert runs off the main thread, so the test waits until the member can be read.
        idleUntil { members().any { it.memberName == "Sita Devi" } }
        val member = members().first { it.memberName == "Sita Devi" }
        assertEquals(stored.id, member.buildingId)
        assertEquals("Hari Lal", member.fatherName)
        assertEquals("Female", member.gender)
        // The member takes its household code from the stored building.
        assertEquals(stored.hhCode, member.hhCode)
        assertTrue(member.isSaved)
        // The success message is read only after the member is stored, so it is the dialog shown
        // for that save.
        assertEquals(app.getString(R.string.member_created), latestDialogMessage())
    }

    /**
     * The occupation chosen in the dialog must be the one stored for a member added to an existing
     * building.
     */
    @Test
    fun memberAddedToExistingBuildingIsSavedWithTheOccupationPickedInTheDialog() {
        // The same chain as the previous test: a stored building, its details screen, the member
        // button and the member-only screen.
        val screen = Robolectric.buildActivity(NewMemberOnlyExistingBuilding::class.java, pressOnDetails(storedBuilding("Residential")) { it.mbinding.fabMember }).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = (firstRow(screen.binding.plantsListRecycler) as MemberOnlyExistBuildingAdapter.CustomVH).binding

        row.etName.setText("Sita Devi")
        row.llOccupation.performClick()
        pickInLatestDialog("Farmer")
        row.btnSave.performClick()

        idleUntil { members().any { it.memberName == "Sita Devi" } }
        // Only the occupation is checked; name and occupation are the only fields filled.
        assertEquals("Farmer", members().first { it.memberName == "Sita Devi" }.occupation)
    }

    /** Opens a picker and picks the option once the picker shows it. */
    private fun pick(opener: View, option: String) {
        // Opens the picker through the click helper.
        click(opener)
        // The whole pick is retried until it works. runCatching turns a failed search, such as a
        // list not filled yet or no row with the option, into another try, until waitFor gives up.
        waitFor("$option to pick") { ShadowDialog.getLatestDialog()?.isShowing == true && runCatching { pickInLatestDialog(option) }.isSuccess }
    }

    /**
     * Returns the view holder of one row of the Hardoi member list, waiting until the adapter has
     * that many rows.
     */
    private fun memberRow(screen: NewMember5, position: Int): AddMemberAdapter5.CustomVH {
        val list = screen.binding.plantsListRecycler
        // A missing adapter counts as no rows.
        waitFor("member row $position") { (list.adapter?.itemCount ?: 0) > position }
        // gridRow returns the row's view, and getChildViewHolder gives its holder, which must be
        // the Hardoi adapter's holder.
        return list.getChildViewHolder(gridRow(list, position)) as AddMemberAdapter5.CustomVH
    }

    /** Home's Hardoi tile, its map, and the building form the map's Next opens for a tapped spot. */
    private fun hardoiBuildingForm(): NewBuilding5 {
        // Starts from Home, as a surveyor does.
        val home = openHome()
        // The add_new_hd tile opens the Hardoi tab screen.
        click(homeTile(home, R.string.add_new_hd))
        val tabs = launch<NewTabScreen5>(nextStarted(home))
        // Waits for the Hardoi map fragment's view to exist, so the tab screen has finished
        // building its map before the building form is launched over it.
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment5 && it.view != null } }
        // The Intent the map's Next starts for a spot tapped on the map (onMapReady never runs here).
        return launch(Intent(tabs, NewBuilding5::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0).putExtra(Constants.SELECTED_BUILDING_CODE, "").putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
    }

    /**
     * Records a Hardoi building with a head and a wife, checks which extra questions the chosen GP
     * turns on, and checks the stored relationships and links.
     */
    @Test
    fun hardoiTileRecordsABuildingWithItsMembersRelationshipsAndTheGpsQuestions() {
        // The building form the Hardoi map's Next would open.
        val building = hardoiBuildingForm()
        // The head's names and family id are typed, and then each place level is picked from state
        // down to village, followed by the building type.
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            listOf(tvState to "North State", tvDistt to "Riverside", tvBlock to "Riverside Block", tvGP to "Lakeside GP",
                tvVillage to "Lakeside", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            // Next carries the form's values on to the member screen.
            click(btnNext)
        }
        // The member screen is launched from the Intent the building form started.
        val screen = launch<NewMember5>(nextStarted(building))

        // Row 0 is the head of household.
        val head = memberRow(screen, 0).binding
        pick(head.tvGender, "Male")
        // Add appends a second, empty member row.
        click(head.btnAdd)
        val wife = memberRow(screen, 1).binding
        wife.etName.setText("Sita Devi")
        pick(wife.tvGender, "Female")
        // The relationship is picked for the second member only; the head is stored as "Self".
        pick(wife.tvRelationship, "Wife")
        // The questions the GP's list names are shown, the others not.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), listOf(wife.tilQ2, wife.tilQ3, wife.llQ8, wife.llQ4).map { it.visibility })
        // Saving from the second row stores both members.
        click(wife.btnSave)

        // Both member writes happen off the main thread, so the test waits until two rows exist.
        waitFor("the members stored") { members().size == 2 }
        // single() checks that only one building was stored, even though two members were saved.
        val stored = buildings().single()
        // Maps each member's name to its relation: the head has "Self" and the second member has
        // the relationship picked.
        assertEquals(mapOf("Ram Lal" to "Self", "Sita Devi" to "Wife"), members().associate { it.memberName to it.relationWithHoh })
        // Every member points at the one stored building.
        assertTrue(members().all { it.buildingId == stored.id })
    }

    /**
     * A member whose birth date makes them two years and five months old must get "Age Below
     * three" in the occupation field.
     */
    @Test
    fun hardoiMemberBornTwoYearsAgoIsMarkedAgeBelowThree() {
        // The same Hardoi form and places as the previous test.
        val building = hardoiBuildingForm()
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            listOf(tvState to "North State", tvDistt to "Riverside", tvBlock to "Riverside Block", tvGP to "Lakeside GP",
                tvVillage to "Lakeside", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            click(btnNext)
        }
        // The member screen that the form's Next opened.
        val screen = launch<NewMember5>(nextStarted(building))
        val head = memberRow(screen, 0).binding
        pick(head.tvGender, "Male")
        click(head.btnAdd)
        // The second row, added by the head's Add, is the one given the birth date.
        val son = memberRow(screen, 1).binding

        // Two years and five months old: below three, whatever the months part of the age.
        val born = LocalDate.now().minusYears(2).minusMonths(5)
        click(son.tvDOB)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // LocalDate months run from 1 to 12 and DatePickerDialog months from 0 to 11, hence
            // the minus one.
            updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Running the looper lets the date listener fill in the age-dependent field.
        shadowOf(Looper.getMainLooper()).idle()
        // The occupation field is set for the child without an occupation being picked.
        assertEquals("Age Below three", son.tvOccupation.text.toString())
    }

    /**
     * Certain answers on a Hardoi head's row preset other answers to "NA", and those preset
     * answers must survive Save into the stored member.
     */
    @Test
    fun hardoiMemberSavedKeepsTheAnswersItsPicksPreset() {
        val building = hardoiBuildingForm()
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            // The Hillview district and Pinecrest GP are picked here, unlike the Lakeside GP in
            // the tests above.
            listOf(tvState to "North State", tvDistt to "Hillview", tvBlock to "Hillview Block", tvGP to "Pinecrest GP",
                tvVillage to "Pinecrest", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            click(btnNext)
        }
        val screen = launch<NewMember5>(nextStarted(building))
        val head = memberRow(screen, 0).binding
        // Each of these picks presets another answer to "NA": Q1, Q5 and Q11.
        pick(head.tvEducationStatus, "Completed")
        pick(head.etq4, "No")
        pick(head.etq10, "No")
        // Save is pressed straight after the three picks, so the presets are stored without any
        // further input.
        click(head.btnSave)

        // Waits for the head's row, the only member.
        waitFor("the head stored") { members().size == 1 }
        // uplq1, uplq5 and uplq11 are expected to hold "NA" after saving.
        assertEquals(listOf("NA", "NA", "NA"), members().single().let { listOf(it.uplq1, it.uplq5, it.uplq11) })
    }

    /**
     * The member screen the Hardoi tile's form opens for a building in Pinecrest GP, whose questions
     * include Q10. With inUp the seed's state carries the name Uttar Pradesh, whose households the
     * member list checks itself (Constants.newUIStates); the head is then given its required answers.
     */
    private fun pinecrestMembers(inUp: Boolean = false): NewMember5 {
        // The building form is opened before any state has been picked.
        val building = hardoiBuildingForm()
        // Renames every row of state_table. This happens after the form is opened and before its
        // state picker is clicked, so the picker is expected to list the new name.
        if (inUp) db.openHelper.writableDatabase.execSQL("UPDATE state_table SET name = 'Uttar Pradesh'")
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            // The state option follows the rename; the district, block, GP and village are the
            // same in both cases.
            listOf(tvState to (if (inUp) "Uttar Pradesh" else "North State"), tvDistt to "Hillview", tvBlock to "Hillview Block",
                tvGP to "Pinecrest GP", tvVillage to "Pinecrest", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            // Next leads to the member screen for the household.
            click(btnNext)
        }
        val screen = launch<NewMember5>(nextStarted(building))
        // Only for Uttar Pradesh are the head's father's name, gender and birth date filled, so
        // the tests can reach the checks that come after them.
        if (inUp) {
            val head = memberRow(screen, 0).binding
            head.etFatherName.setText("Shiv Lal")
            pick(head.tvGender, "Male")
            click(head.tvDOB)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // Month 0 is January, so the birth date is 15 January 1980.
                updateDate(1980, 0, 15)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Running the looper lets the date listener write the birth date into the row.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    /**
     * A Yes on the food-processing question without crops selected must stop Save with an alert
     * and store nothing.
     */
    @Test
    fun upHeadAnsweringYesToFoodProcessingIsNotSavedWithoutItsCrops() {
        // The head's row on a Pinecrest household in Uttar Pradesh, with its required answers
        // already given.
        val head = memberRow(pinecrestMembers(inUp = true), 0).binding
        // Q10 is the food-processing question on this screen.
        pick(head.etq10, "Yes")
        click(head.btnSave)
        // The alert names the crops that are missing.
        assertEquals("Please select crops that can be processed to reduce wastage or distress selling", latestAlertMessage())
        // No member is stored, including the head.
        assertTrue(members().isEmpty())
    }

    /**
     * Ticking then unticking Select all, then searching and ticking one sector, must leave just
     * that sector in the field.
     */
    @Test
    fun sectorPickedBySearchAfterSelectAllIsUntickedIsKept() {
        // The head's row on a Pinecrest household outside Uttar Pradesh.
        val head = memberRow(pinecrestMembers(), 0).binding
        click(head.tvSectorAssociation)
        // The sector dialog opened by the click.
        val dialog = ShadowDialog.getLatestDialog()
        // Setting isChecked twice fires the select-all listener both ways, first selecting every
        // sector and then clearing them all.
        dialog.findViewById<CheckBox>(R.id.ivSelectAll).apply { isChecked = true; isChecked = false }
        // The search text filters the dialog's list before the pick.
        dialog.findViewById<EditText>(R.id.etSearch).setText("Health")
        // pickInLatestDialog clicks the first row whose text contains the sector name.
        pickInLatestDialog("Health")
        // Done writes the ticked sectors into the field.
        click(dialog.findViewById(R.id.ivDone))
        assertEquals("Health", head.tvSectorAssociation.text.toString())
    }

    /**
     * Save on the head must check every member row, including a new row that is scrolled off the
     * screen and has no bound view.
     */
    @Test
    fun upHouseholdIsNotSavedWithItsNewMembersEmptyRowOffTheScreen() {
        // An Uttar Pradesh household, whose member list checks itself.
        val screen = pinecrestMembers(inUp = true)
        // Add appends a second row and leaves it empty.
        click(memberRow(screen, 0).binding.btnAdd)
        // Waits until the list's adapter holds the second row.
        memberRow(screen, 1)
        // A phone-high list scrolled to the head's Save: the new member's empty row is off the screen.
        val list = screen.binding.plantsListRecycler
        // The head's row height after the earlier layout, used to place that row's bottom at the
        // bottom of the list.
        val rowHeight = list.findViewHolderForAdapterPosition(0)!!.itemView.height
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 1480 - rowHeight)
        // EXACTLY specs fix the list at 1080 by 1480 pixels, so it cannot grow to show row 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY))
        // Laying out within those bounds binds only the rows that fit.
        list.layout(0, 0, 1080, 1480)
        // Row 1 has no view holder, so its fields have no views on screen.
        assertNull(list.findViewHolderForAdapterPosition(1))
        // The click goes to the head's Save, in the only row laid out.
        click((list.findViewHolderForAdapterPosition(0) as AddMemberAdapter5.CustomVH).binding.btnSave)
        // The empty second row is still caught by the missing-name check.
        assertEquals("Please enter member's name", latestAlertMessage())
        // Nothing is stored when any row fails the check.
        assertTrue(members().isEmpty())
    }

    /**
     * On the add_new_3 tile's member screen, text typed into the head's more-info field must be
     * kept when Add rebuilds the list with a second member.
     */
    @Test
    fun sandiTileKeepsTheHeadsTypedAnswerWhenAMemberIsAdded() {
        // Starts from Home, as a surveyor does.
        val home = openHome()
        click(homeTile(home, R.string.add_new_3))
        // The tab screen the add_new_3 tile starts.
        val tabs = launch<NewTabScreen3>(nextStarted(home))
        // Waits until the map fragment's view exists.
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment3 && it.view != null } }
        // The Intent the map's Next starts for a spot tapped on the map (onMapReady never runs here).
        val building = launch<NewBuilding3>(Intent(tabs, NewBuilding3::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0).putExtra(Constants.SELECTED_BUILDING_CODE, "").putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        // This form takes no family id, unlike the Hardoi form.
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            listOf(tvState to "North State", tvDistt to "Riverside", tvBlock to "Riverside Block", tvGP to "Lakeside GP",
                tvVillage to "Lakeside", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            click(btnNext)
        }
        // The member screen the building form's Next started.
        val screen = launch<NewMember3>(nextStarted(building))
        val rows = screen.binding.plantsListRecycler
        // The head's row is the only row at first.
        waitFor("the head's row") { (rows.adapter?.itemCount ?: 0) == 1 }

        // The head's answer typed in the more-info fields, then Add and a second member saved.
        val head = (rows.getChildViewHolder(gridRow(rows, 0)) as AddMemberAdapter3.CustomVH).binding
        // The more-info fields are visible on the head's row without any extra step.
        assertEquals(View.VISIBLE, head.llMoreInfo.visibility)
        // etField1 is the field stored as the member's q1.
        head.etField1.setText("Owns a cycle")
        click(head.btnAdd)
        // Add must have rebuilt the list with two rows before the second row is filled.
        waitFor("the second row") { (rows.adapter?.itemCount ?: 0) == 2 }
        // gridRow gives the second row's view and getChildViewHolder gives its holder.
        val wife = (rows.getChildViewHolder(gridRow(rows, 1)) as AddMemberAdapter3.CustomVH).binding
        wife.etName.setText("Sita Devi")
        // Saving from the second row stores both members.
        click(wife.btnSave)

        // Waits until both members are stored.
        waitFor("the members stored") { members().size == 2 }
        // The head's q1 still holds the typed text after the second row was added.
        assertEquals("Owns a cycle", members().first { it.memberName == "Ram Lal" }.q1)
    }

    /**
     * A photo taken for the head must reach the head's row even when the system recreates the
     * member screen while the camera app is in front.
     */
    @Test
    fun sandiTileKeepsTheHeadsPhotoTakenWhileTheScreenIsRecreated() {
        // Starts from Home, as a surveyor does.
        val home = openHome()
        click(homeTile(home, R.string.add_new_3))
        // The tab screen the add_new_3 tile starts.
        val tabs = launch<NewTabScreen3>(nextStarted(home))
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment3 && it.view != null } }
        // The Intent the map's Next starts for a spot tapped on the map (onMapReady never runs here).
        val building = launch<NewBuilding3>(Intent(tabs, NewBuilding3::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0).putExtra(Constants.SELECTED_BUILDING_CODE, "").putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        // The head's names and the places are filled before Next.
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            listOf(tvState to "North State", tvDistt to "Riverside", tvBlock to "Riverside Block", tvGP to "Lakeside GP",
                tvVillage to "Lakeside", tvBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            click(btnNext)
        }
        // The member screen the building form's Next started.
        val screen = launch<NewMember3>(nextStarted(building))
        // Waits until the head's row exists, so the camera button can be found.
        waitFor("the head's row") { (screen.binding.plantsListRecycler.adapter?.itemCount ?: 0) == 1 }

        // FileProvider keeps each authority's roots in a static map; every test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // A camera app for the capture intent, as a phone has.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Camera" } })
        // The camera button on the head's row.
        click(gridRow(screen.binding.plantsListRecycler, 0).findViewById(R.id.flCamera))
        // The permission check answers through Dexter's own screen; the permissions are granted and
        // the screen opens the camera for its photo request (60).
        screen.dispatchTakePictureIntent(60)
        // Drains the Intents started for a result, such as Dexter's permission screen, until the
        // image-capture Intent comes up; first() fails if none of them is a capture.
        val capture = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // A real 800 by 600 JPEG is written to the path the screen recorded in currentImagePath,
        // so the result has a file to load.
        FileOutputStream(File(screen.currentImagePath!!)).use {
            // JPEG quality 90 on a plain ARGB bitmap.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        // The system recreates the screen while the camera app is in front, then hands it the picture.
        val again = controllers.first { it.get() === screen }.recreate().get() as NewMember3
        // The result goes to the recreated activity, the one that exists when the camera returns,
        // with RESULT_OK and an empty data Intent.
        shadowOf(again).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        // The recreated screen has a list of its own, filled again.
        val rows = again.binding.plantsListRecycler
        // Waits until the list has only the head's row and that row's photo view holds a
        // BitmapDrawable, meaning the picture was loaded into the row.
        waitFor("the head's photo") {
            (rows.adapter?.itemCount ?: 0) == 1 && gridRow(rows, 0).findViewById<ImageView>(R.id.ivPhoto).drawable is BitmapDrawable
        }
    }

    /**
     * The same more-info check as for add_new_3, on the add_new_4 tile's screens, whose head row
     * must be filled further before Add.
     */
    @Test
    fun tnTileKeepsTheHeadsTypedAnswerWhenAMemberIsAdded() {
        // Starts from Home, as a surveyor does.
        val home = openHome()
        click(homeTile(home, R.string.add_new_4))
        // The tab screen the add_new_4 tile starts.
        val tabs = launch<NewTabScreen4>(nextStarted(home))
        // Waits until the map fragment's view exists.
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment4 && it.view != null } }
        // The Intent the map's Next starts for a spot tapped on the map (onMapReady never runs here).
        val building = launch<NewBuilding4>(Intent(tabs, NewBuilding4::class.java)
            .putExtra(Constants.SELECTED_BUILDING_CODE, "").putExtra(Constants.SELECTED_BUILDING_ID, 0).putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        // This form's pickers open from the ll layouts rather than from text views.
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            listOf(llState to "North State", llDistt to "Riverside", llBlock to "Riverside Block", llGP to "Lakeside GP",
                llVillage to "Lakeside", llBuilding to "RESIDENTIAL").forEach { (opener, option) -> pick(opener, option) }
            click(btnNext)
        }
        // The member screen the building form's Next started.
        val screen = launch<NewMember4>(nextStarted(building))
        val rows = screen.binding.plantsListRecycler
        // Waits until the head's row is the only row.
        waitFor("the head's row") { (rows.adapter?.itemCount ?: 0) == 1 }

        // The head's row filled as Add asks, with an answer typed in the more-info fields.
        val head = (rows.getChildViewHolder(gridRow(rows, 0)) as AddMemberAdapter4.CustomVH).binding
        // Father's name, gender, birth date and beneficiary category are all filled before Add is
        // pressed.
        head.etFatherName.setText("Hari Lal")
        pick(head.tvGender, "Male")
        click(head.tvDOB)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker is opened once more after the DOB dialog, so its positive button has
        // confirmed the date already shown in the picker.
        pick(head.tvBeneficiaryCategory, "Farmers")
        // The more-info fields are checked to be visible once the head's row is filled.
        assertEquals(View.VISIBLE, head.llMoreInfo.visibility)
        // etField1 is the field stored as the member's q1.
        head.etField1.setText("Owns a cycle")
        click(head.btnAdd)
        // Add must have rebuilt the list with two rows before the second row is filled.
        waitFor("the second row") { (rows.adapter?.itemCount ?: 0) == 2 }
        val wife = (rows.getChildViewHolder(gridRow(rows, 1)) as AddMemberAdapter4.CustomVH).binding
        wife.etName.setText("Sita Devi")
        wife.etFatherName.setText("Shiv Lal")
        // The second member has a name and father's name before Save.
        click(wife.btnSave)

        // Waits until both members are stored.
        waitFor("the members stored") { members().size == 2 }
        // The head's q1 still holds the typed text after the second row was added.
        assertEquals("Owns a cycle", members().first { it.memberName == "Ram Lal" }.q1)
    }

    /** Ticks the options in the shown check-list dialog and presses its Done. */
    private fun tick(opener: View, vararg options: String) {
        // Opens the check-list dialog.
        click(opener)
        // Each option is clicked in the latest dialog in turn, so the dialog must stay open
        // between clicks.
        options.forEach { pickInLatestDialog(it) }
        // Done is looked up in the latest dialog, so it closes the list that was just ticked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDone))
    }

    /**
     * Choosing livestock between two visits to the general-assets dialog must not lose or replace
     * the general assets already chosen.
     */
    @Test
    fun hardoiBuildingKeepsItsGeneralAssetsWhenTheLivestockIsChosenBetween() {
        // The Hardoi building form.
        val building = hardoiBuildingForm()
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            // Assets are ticked without any place being picked, and the form's Save stores the
            // building directly.
            tick(tvGeneralAssets, "BICYCLE")
            tick(tvLiveStock, "COW")
            // Reopened, the dialog shows the earlier choice ticked, and one more is added to it.
            tick(tvGeneralAssets, "FAN")
            // Save, not Next, stores the building without members.
            click(btnSave)
        }

        // The building insert runs off the main thread, so the test waits for it.
        waitFor("the building stored") { buildings().isNotEmpty() }
        // General assets are expected as "Bicycle, Fan", in the order they were ticked, and the
        // livestock as "Cow".
        assertEquals(listOf("Bicycle, Fan", "Cow"), buildings().single().let { listOf(it.generalAssets, it.liveAssets) })
    }

    /**
     * Changing the district after its block, GP and village were picked must clear those lower
     * levels in the stored building.
     */
    @Test
    fun hardoiBuildingSavedAfterTheDistrictChangesKeepsNoPlaceOfTheOldDistrict() {
        val building = hardoiBuildingForm()
        with(building.mBinding) {
            etHohName.setText("Ram Lal")
            etRespodent.setText("Ram Lal")
            etFamilyId.setText("F-1")
            // The district is picked twice: first Riverside with its places, then Hillview after
            // all of them.
            listOf(tvState to "North State", tvDistt to "Riverside", tvBlock to "Riverside Block", tvGP to "Lakeside GP",
                tvVillage to "Lakeside", tvDistt to "Hillview").forEach { (opener, option) -> pick(opener, option) }
            // Save stores the building from the form directly.
            click(btnSave)
        }

        // The building insert runs off the main thread, so the test waits for it.
        waitFor("the building stored") { buildings().isNotEmpty() }
        val stored = buildings().single()
        // The district's code and name are Hillview's, and block, GP and village are stored as
        // empty strings.
        assertEquals(listOf("12", "Hillview", "", "", ""), listOf(stored.district, stored.districtName, stored.block, stored.gp, stored.village))
    }

    /**
     * The village profile on the add_new_3 and add_new_4 maps must list each stored building-type
     * count row.
     */
    @Test
    fun theAddNew3And4MapsVillageProfileListsTheStoredBuildingTypeCounts() {
        // One count row is stored before Home opens, so both maps have it to show.
        runBlocking { db.buildingTypeCountDao().insertBuildingCount(listOf(BuildingTypeCountTable(1, "House", 4, false))) }
        val home = openHome()
        // The same steps are run for each of the two tiles, one after the other.
        for (tile in listOf(R.string.add_new_3, R.string.add_new_4)) {
            click(homeTile(home, tile))
            // nextScreen skips Dexter's permission screen, leaving the tab screen.
            val tabs = launch<AppCompatActivity>(nextScreen(home))
            var map: Fragment? = null
            // The map fragment is kept outside the wait, because it is used once the wait ends.
            waitFor("the map of ${home.getString(tile)}") {
                // The wait accepts either tile's map, as long as its view exists.
                map = tabs.supportFragmentManager.fragments.firstOrNull { (it is NewMapFragment3 || it is NewMapFragment4) && it.view != null }
                map != null
            }
            // fabPlus comes first, before fabInfo is clicked.
            click(map!!.requireView().findViewById(R.id.fabPlus))
            click(map!!.requireView().findViewById(R.id.fabInfo))
            // Waits for a shown dialog that holds the plans list.
            val profile = shownDialogWith(R.id.plans_list_recycler)
            // The dialog's list has one row for the one stored count row; the tile's name is the
            // failure message.
            assertEquals(home.getString(tile), 1, profile.findViewById<RecyclerView>(R.id.plans_list_recycler).adapter!!.itemCount)
            // The header icon closes the profile before the next tile is opened.
            click(profile.findViewById(R.id.right_header_icon))
        }
    }

    /**
     * After a map's member download finds nothing, a building and member recorded while the map is
     * stopped must be kept, and resuming the map must not start another download.
     */
    @Test
    fun aBuildingAndMemberRecordedAfterTheMapsMemberDownloadAreKeptWithNoFurtherDownload() {
        // One stored building without members, so the download has no members to find.
        storedBuilding("Residential")
        val home = openHome()
        // ShadowDialog keeps every dialog shown in this test, so this count grows across the
        // loop's passes.
        fun noMemberAlerts() = ShadowDialog.getShownDialogs()
            .count { it.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.no_member_found) }
        // Home's Add New and Hardoi tiles, and the Intent its add-new-2 item starts.
        val opens = listOf({ click(homeTile(home, R.string.add_new)); nextStarted(home) },
            { Intent(app, NewTabScreen2::class.java) }, { click(homeTile(home, R.string.add_new_hd)); nextStarted(home) })
        // The index names each map in failure messages and gives the number of alerts expected so
        // far.
        for ((i, open) in opens.withIndex()) {
            // Each opener returns the Intent that starts a tab screen.
            val tabs = launch<AppCompatActivity>(open())
            var map: Fragment? = null
            // Waits until any of the three map fragments has a view.
            waitFor("map $i") {
                map = tabs.supportFragmentManager.fragments
                    .firstOrNull { (it is NewMapFragment || it is NewMapFragment2 || it is NewMapFragment5) && it.view != null }
                map != null
            }
            // fabDownloadMember starts the download of members for the map.
            click(map!!.requireView().findViewById(R.id.fabDownloadMember))
            // The download finds nothing and says so with the no_member_found alert.
            assertEquals(app.getString(R.string.no_member_found), latestAlertMessage())
            pressOk()
            // The surveyor records a building and its member while the map waits behind, then comes back to it.
            val controller = controllers.first { it.get() === tabs }
            // The map is paused and stopped, as when another screen is opened over it.
            controller.pause().stop()
            // A new building is inserted while the map is stopped.
            runBlocking { db.buildingsDao().insertBuildings(listOf(building("Residential"))) }
            // The new member belongs to the building with the highest id, the one just inserted.
            runBlocking { db.membersDao().insertMembers(listOf(member(buildings().maxOf { it.id }))) }
            // Resuming lets the map run whatever it does when it returns to the front.
            controller.start().resume()
            // Three seconds of real time with the looper moving, with no condition to end early,
            // so a download started by the resume has time to finish.
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // The member recorded while the map was stopped is still the only member stored.
            assertEquals("map $i", listOf("Sita Devi"), members().map { it.memberName })
            // One alert per map so far, so the resume showed no second alert.
            assertEquals("map $i", i + 1, noMemberAlerts())
            // Destroys this tab screen, so the next pass starts with no map screen in front.
            controller.pause().stop().destroy()
            // Members are deleted so the next pass's member check counts only its own member; the
            // buildings stay.
            runBlocking { db.membersDao().deleteAllMembers() }
        }
    }

    /**
     * A stored member for the given building: female, with the relation Wife, occupation Farmer,
     * source FROM_LOCAL and isSaved true.
     */
    private fun member(buildingId: Int) = MembersTable(
        0, buildingId, "BLD-9", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "2",
        "Residential", "", "Sita Devi", "1980-01-01", "Female", "Wife", "Farmer", "Hari Lal", Constants.FROM_LOCAL, "2024-05-01", "2024-05-01", "", "",
        "27.39", "80.13", "", "Yes", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /** Home's Add New, its map, and the building form the map's Next opens, filled in and sent on to the members list. */
    private fun addNewMemberList(): DynamicMemberScreen {
        // Starts from Home, as a surveyor does.
        val home = openHome()
        click(homeTile(home, R.string.add_new))
        // The tab screen the Add New tile starts.
        val tabs = launch<NewTabScreen>(nextStarted(home))
        // Waits for the Add New map fragment's view.
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment && it.view != null } }
        // The map fragment's context is used for the building form's Intent.
        val map = tabs.supportFragmentManager.fragments.filterIsInstance<NewMapFragment>().first()

        // The Intent the map's Next starts for a tapped point (its listener is set in onMapReady,
        // which Play services would call).
        val building = launch<NewBuilding2>(Intent(map.requireContext(), NewBuilding::class.java)
            .putExtra(Constants.SELECTED_BUILDING_ID, 0).putExtra(Constants.SELECTED_BUILDING_CODE, "")
            .putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        // type is used for the names here, rather than setText as in the other forms.
        type(building.mBinding.etHohName, "Ram Lal")
        type(building.mBinding.etRespodent, "Ram Lal")
        // Each place level is opened from its ll layout and picked by name, from state down to
        // building type.
        with(building.mBinding) {
            listOf(llState to "North State", llDistt to "Riverside", llBlock to "Riverside Block", llGP to "Lakeside GP",
                llVillage to "Lakeside", llBuilding to "RESIDENTIAL").forEach { (opener, name) -> pick(opener, name) }
        }
        // Next starts the member list for the new building.
        click(building.mBinding.btnNext)
        // nextScreen skips any Dexter permission screen that was started before the member list.
        return launch(nextScreen(building))
    }

    /** Taps the success alert's OK as soon as it takes a tap (a disabled button takes none). */
    private fun tapOkAtOnce() {
        // Called for its wait and its check that an alert is showing; its message is not used.
        latestAlertMessage()
        // The success alert here is a platform AlertDialog, not the AppCompat one used on the
        // new-family screen.
        val ok = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // The OK button can be disabled when the alert first appears, and a click on a disabled
        // button does nothing.
        waitFor("OK to take a tap") { ok.isEnabled }
        // OK is pressed as soon as it can take a click.
        click(ok)
    }

    /** What the system does to a screen that finished itself once the next one shows: stops and destroys it. */
    private fun destroyFinished(screen: Activity) {
        // Only a screen that has already called finish() is taken down.
        assertTrue(screen.isFinishing)
        // The activity's own controller takes it through pause, stop and destroy, in that order.
        controllers.first { it.get() === screen }.pause().stop().destroy()
    }

    /**
     * A member saved and confirmed with an immediate OK must be stored under the new building,
     * with its answers.
     */
    @Test
    fun addNewMemberTappedOkAtOnceIsStoredWithItsAnswerUnderTheNewBuilding() {
        // The member list for a new building from Home's Add New.
        val list = addNewMemberList()
        // The member list starts the member form by itself.
        val form = launch<NewMember2>(nextScreen(list))
        // Each question is found by its label and answered from its list or its input dialog.
        answer(form, "Member Name", "Ram Lal")
        answer(form, "Occupation", "Farmer")
        answer(form, "Monthly income", "5000")
        // btnSave is a field of the form, not of a binding.
        click(form.btnSave)
        // OK is pressed as soon as it is enabled, leaving no extra time between the save and
        // leaving the form.
        tapOkAtOnce()
        // OK leads back to a member list for the same building.
        val next = launch<DynamicMemberScreen>(nextScreen(form))
        // The finished form is destroyed, as the system would do once the list shows.
        destroyFinished(form)

        // The member write can finish after the form is gone, so the wait is allowed 5000 ms.
        waitFor("Ram Lal stored", 5000) { members().isNotEmpty() }
        // single() also checks that exactly one building was stored.
        val stored = buildings().single()
        // Only members linked to that building are compared.
        assertEquals(listOf("Ram Lal"), members().filter { it.buildingId == stored.id }.map { it.memberName })
        // The next list carries the stored building's id, so further members go to the same
        // building.
        assertEquals(stored.id, next.intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0))
        // Reads the answer column for the income question through raw SQL on the open database.
        fun incomes() = db.openHelper.readableDatabase.query("SELECT answer FROM answer_table WHERE question = 'Monthly income'")
            .use { c -> ArrayList<String>().also { while (c.moveToNext()) it.add(c.getString(0)) } }
        // The answers are written after the member, so they get their own wait.
        waitFor("his answer", 5000) { incomes().isNotEmpty() }
        // The answer typed on the form is the one stored.
        assertEquals(listOf("5000"), incomes())
    }

    /**
     * Two members recorded through Home's Add New are stored under one building with their own
     * answers, appear in its member list, and can have their answers edited.
     */
    @Test
    fun homesAddNewRecordsABuildingWithItsOwnMembers() {
        // The member screen opens the member form itself, and again each time a member is stored.
        var list = addNewMemberList()
        // Each triple is a member's name, occupation and monthly income.
        for ((name, occupation, income) in listOf(Triple("Ram Lal", "Farmer", "5000"), Triple("Sita Devi", "Labourer", "3000"))) {
            // The form that the current list screen started.
            val form = launch<NewMember2>(nextScreen(list))
            answer(form, "Member Name", name)
            answer(form, "Occupation", occupation)
            answer(form, "Monthly income", income)
            // Save stores the member before OK is pressed.
            click(form.btnSave)
            // Waits until this member is stored.
            waitFor("$name stored") { members().any { it.memberName == name } }
            // OK on the success alert leads back to the member list.
            pressOk()
            // OK opens a member list screen, which the next pass uses.
            list = launch(nextScreen(form))
        }

        // single() also checks that exactly one building was stored for both members.
        val stored = buildings().single()
        // The building keeps the head's name, the village picked, the building type name and the
        // FROM_LOCAL source.
        assertEquals(listOf("Ram Lal", "Lakeside", "Residential", Constants.FROM_LOCAL),
            listOf(stored.hoh, stored.villageName, stored.buildingTypeName, stored.source))
        // Sorted so the check does not depend on the order the rows were stored in.
        assertEquals(listOf("Ram Lal:Farmer", "Sita Devi:Labourer"),
            members().filter { it.buildingId == stored.id }.map { "${it.memberName}:${it.occupation}" }.sorted())
        // Each member's answers are stored under its id, where the answer editor reads them.
        fun answers() = ArrayList<String>().also { out ->
            db.openHelper.readableDatabase.query("SELECT DISTINCT m.memberName, a.answer FROM answer_table a JOIN member_table m " +
                "ON m.id = a.memberId WHERE a.question = 'Monthly income' ORDER BY m.memberName").use {
                // Each row becomes "name:answer"; DISTINCT drops rows repeated by a duplicate
                // answer.
                while (it.moveToNext()) out.add(it.getString(0) + ":" + it.getString(1))
            }
        }
        // Waits until both members' incomes are stored under their own ids.
        waitFor("both members' answers") { answers() == listOf("Ram Lal:5000", "Sita Devi:3000") }
        // Waits until the member list shows both members.
        waitFor("the member list") { list.binding.recView.adapter?.itemCount == 2 }
        // Each position is scrolled to first, so its row has a view to read the name from.
        assertEquals(listOf("Ram Lal", "Sita Devi"),
            (0 until 2).map { list.binding.recView.scrollToPosition(it); gridRow(list.binding.recView, it).findViewById<TextView>(R.id.tvName).text.toString() }.sorted())

        // Sita Devi's Answers button opens her answers; a changed income is written over the stored one.
        click((0 until 2).map { gridRow(list.binding.recView, it) }.first { it.findViewById<TextView>(R.id.tvName).text == "Sita Devi" }.findViewById(R.id.btnAnswers))
        // The answer editor the Answers button started.
        val edit = launch<EditMemberAnswers>(nextScreen(list))
        val rows = edit.binding.plantsListRecycler
        // Waits until the editor has loaded the member's answers.
        waitFor("her answers") { (rows.adapter?.itemCount ?: 0) > 0 }
        // The income row is found by the end of its label, and its edit field is clicked.
        click((0 until rows.adapter!!.itemCount).map { gridRow(rows, it) }.first { it.findViewById<TextView>(R.id.name).text.endsWith("Monthly income") }.findViewById(R.id.editTxt1))
        // The new income is typed in the input dialog and saved from it.
        ShadowDialog.getLatestDialog().let { it.findViewById<EditText>(R.id.etInputText).setText("4000"); click(it.findViewById(R.id.tvSave)) }
        // Submit writes the edited answers.
        click(edit.binding.btnSubmitAnswers)
        // OK closes the alert shown after the submit.
        pressOk()
        // The second member's stored income is replaced by the edited one, and the first member's
        // stays as it was.
        waitFor("her changed answer") { answers() == listOf("Ram Lal:5000", "Sita Devi:4000") }
    }

    /** The next screen started; Dexter's screen, which the map starts to ask for the location permission, is let be. */
    private fun nextScreen(from: Activity): Intent {
        // Takes the Intents started from the screen in turn, skipping Dexter's permission screen,
        // and returns the first that is not Dexter's.
        var next = nextStarted(from)
        // Fails on component!! when the screen started no further Intent.
        while (next.component!!.className == DexterActivity::class.java.name) next = nextStarted(from)
        return next
    }

    /** Taps the row of the shown list dialog that names the option. */
    private fun choose(option: String) {
        // The list dialogs for member questions use plans_list_recycler, so this reads that list
        // rather than searching the view tree.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.plans_list_recycler)
        // Unlike pickInLatestDialog, the row's name must equal the option exactly, so an option
        // that contains the text of another does not match.
        click((0 until list.adapter!!.itemCount).map { gridRow(list, it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == option })
    }

    /** Answers the member form's question: picks the option, or types the text into its input dialog. */
    private fun answer(form: NewMember2, question: String, text: String) {
        // The member form's question list.
        val rows = form.binding.plantsListRecycler
        // Waits until the form has loaded its questions.
        waitFor("the member questions") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Scrolls to each position in turn so its row is bound; the sequence stops at the first
        // row whose label contains the question.
        val row = (0 until rows.adapter!!.itemCount).asSequence().map { rows.scrollToPosition(it); gridRow(rows, it) }
            .first { it.findViewById<TextView>(R.id.name).text.contains(question) }
        // A visible spinner layout marks a question answered from a list; the other questions take
        // typed text.
        if (row.findViewById<View>(R.id.llSpinner).visibility == View.VISIBLE) {
            // The spinner opens the list dialog of options.
            click(row.findViewById(R.id.llSpinner))
            // Picks the option whose name equals the text.
            choose(text)
        } else {
            // For a typed answer, the edit field opens an input dialog.
            click(row.findViewById(R.id.editTxt1))
            // The input dialog is the latest dialog shown.
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<EditText>(R.id.etInputText).setText(text)
            // Saving in the dialog puts the typed text on the form's row.
            click(input.findViewById(R.id.tvSave))
        }
    }
}
