/*
 * Runs the passbook flow under Robolectric from Home's tile through the booklet list, the pager, a
 * stored building's details, the question form and the transaction screens, checking the Room rows
 * and the alert texts. The step helpers chain in that order: each takes the previous screen, taps,
 * and returns or launches the intent that tap started, so a test can stop at the depth it needs. A
 * TaskExecutor delegate installed before each test lets a test hold back chosen LiveData values,
 * through late and until, to change the order in which query results reach a screen; @After
 * removes it. Room queries are read synchronously through the await extension, which turns the
 * main looper until the LiveData emits.
 */
package com.tw.alvalix.ui.booklet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.AccountTestSupport
import com.tw.alvalix.ui.BookletQuestionScreen
import com.tw.alvalix.ui.BookletScreen
import com.tw.alvalix.ui.BuildingDetails4
import com.tw.alvalix.ui.BuildingListTest
import com.tw.alvalix.ui.HomeScreen
import com.tw.alvalix.ui.fragments.BuildingListFragment2
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Booklets and passbook transactions against the survey server's stand-in, from Home's Pass Book tile:
 * booklet types listed per sector, a booklet answered for a stored building's member, its
 * transactions listed and uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class BookletTest : AccountTestSupport() {
    /**
     * Resolved on every access, so it always names the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = BmmsDatabase.getDatabase(app)
    /**
     * Given the value a post carries; true holds that post back. The first post that until matches
     * resets it to false.
     */
    private var late: (Any?) -> Boolean = { false }
    /**
     * Checked after each post that runs. The first match releases every held post and stops
     * further holding. A test may use it only to observe values by returning false.
     */
    private var until: (Any?) -> Boolean = { false }
    /**
     * Posts held back by late, run in the order held when release is called.
     */
    private val held = ArrayList<Runnable>()

    /** Room runs on its default executors; rows that `late` picks reach the screen after the first that `until` picks, or 5 s on. */
    @Before
    fun lateRows() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        // Does the real work; the delegate only decides when main-thread posts run.
        private val main = DefaultTaskExecutor()
        // Disk IO is passed through unchanged, so queries run as usual.
        override fun executeOnDiskIO(runnable: Runnable) = main.executeOnDiskIO(runnable)
        override fun postToMainThread(runnable: Runnable) {
            // The value is read when the post is queued, because postValue's runnable clears
            // mPendingData when it runs.
            val value = posted(runnable)
            main.postToMainThread {
                // Each held post also sets its own 5000 ms timer, so held values reach the screen
                // even if until never matches; a release with nothing held does nothing.
                if (late(value)) { held += runnable; Handler(Looper.getMainLooper()).postDelayed(::release, 5000) }
                else { runnable.run(); if (until(value)) { late = { false }; release() } }
            }
        }
        override fun isMainThread() = main.isMainThread
    })

    @After
    fun defaultExecutors() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Copies and clears before running, so a post that triggers holding or releasing again does
     * not change the list being iterated.
     */
    private fun release() { held.toList().also { held.clear() }.forEach { it.run() } }

    /** The value a LiveData's postValue hands the main thread, null for other posts. */
    private fun posted(runnable: Runnable): Any? = runCatching {
        // postValue's main-thread runnable is an inner class of LiveData, so its this$0 field is
        // the LiveData itself. Other runnables have no such field, and runCatching turns that
        // failure into null.
        val liveData = runnable.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(runnable)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.get(liveData)
    }.getOrNull()

    @Test
    fun bookletTypesFromTheServerAreListedPerSector() {
        val list = downloadBooklets().findViewById<RecyclerView>(R.id.plants_list_recycler)
        // The refresh stored exactly one sector.
        assertEquals("Dairy Passbook", db.sectorDao().getAll().await().single().name)
        // Robolectric draws nothing by itself, so the list is measured and laid out by hand to
        // create view holders at their positions.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Dairy Passbook", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun aBuildingOpensWhenItsBookletRowComesLast() {
        buildingWithMember()
        // Sector values are held until the member list is posted, so the booklet choice reaches
        // the details screen last; the start button must still open the question screen.
        late = { it is SectorTable }; until = { (it as? List<*>)?.firstOrNull() is MembersTable }
        val start = memberButton(openBuilding(), R.id.tvStartSurvey)
        assertEquals(BookletQuestionScreen::class.java.name, start.component!!.className)
    }

    @Test
    fun aMembersPassbookIsAnsweredAndItsTransactionsListed() {
        val (building, member) = buildingWithMember()
        val details = openBuilding()
        // Set after the details screen opens, so only the question screen's building posts are
        // held, until a member post runs.
        late = { it is BuildingsTable }; until = { it is MembersTable }
        val screen = openQuestions(details)
        // Only the first of the two listed questions is answered.
        answerFirstQuestion(screen, "12")
        click(screen.findViewById(R.id.btnSubmitAnswers))
        assertEquals(app.getString(R.string.your_ans_saved), latestAlertMessage())
        // Two rows are expected, one for each listed question, though only the first was answered.
        waitFor("the saved rows") { db.passbookDao().getAllAnswers().await().size == 2 }
        val milk = db.passbookDao().getAllAnswers().await().first { it.questionId == 401 }
        // The saved row carries the booklet, member and building keys gathered on the way to the
        // form.
        assertEquals(listOf("12", BOOKLET, member.id, building.buildingCode, "Sita Devi"), listOf(milk.answer, milk.bookletId, milk.memberId, milk.buildingCode, milk.memberName))

        // The view button on the same details screen opens the transactions.
        val list = launch<TxnScreen>(memberButton(details, R.id.tvViewSurvey)).findViewById<RecyclerView>(R.id.mainRecView)
        waitFor("the month's rows") { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Each group's rows come from a query of its own, so the groups show in the order those answer.
        assertTrue((0..1).any { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvHHCode).text.toString() == "Milk sold (litres)" })
    }

    @Test
    fun anEmptyRequiredAnswerIsRefused() {
        buildingWithMember()
        val screen = openQuestions(openBuilding())
        // Submits with no question answered.
        click(screen.findViewById(R.id.btnSubmitAnswers))
        // The alert names the required question left empty.
        assertTrue(latestAlertMessage().contains("Milk sold (litres)"))
        // Idles past any pending work, so a save that went ahead would show up in the check.
        idle(1500)
        assertTrue(db.passbookDao().getAllAnswers().await().isEmpty())
    }

    @Test
    @Config(shadows = [BuildingListTest.ThreadNotingGeocoder::class])
    fun theBuildingsMapIconLooksItsAddressesUpOffTheMainThread() {
        buildingWithMember()
        val details = openBuilding()
        waitFor("the building shown") { details.mbinding.tvHoh.text.toString() == "Ram Lal" }
        // Drops the lookups noted while the building was shown, so only the map icon's two are
        // counted.
        BuildingListTest.ThreadNotingGeocoder.onMainThread.clear()
        click(details.mbinding.ivMap)
        waitFor("both lookups") { BuildingListTest.ThreadNotingGeocoder.onMainThread.size == 2 }
        // Each entry records whether a lookup ran on the main thread; two false entries mean both
        // ran off it.
        assertEquals(listOf(false, false), BuildingListTest.ThreadNotingGeocoder.onMainThread.toList())
    }

    @Test
    fun transactionsUploadToTheServer() {
        val (building, member) = buildingWithMember()
        // The row is written straight to Room, so the upload has one entry to send.
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, BOOKLET, 401, "Milk sold (litres)", "12"))) }
        upload(launch(memberButton(openBuilding(), R.id.tvViewSurvey)))
        assertEquals("1 booklet entries saved.", latestAlertMessage())
        val stored = runBlocking {
            // Reads back what the server stored, with the session's token and empty filters.
            MainRepository(RetrofitService.getInstance())
                .bookletSubmittedData("Bearer " + session.getToken()["key_token"], "", "", "", "", "", "").body()!!
        }
        assertEquals(listOf("12"), stored.data.map { it.answer })
    }

    @Test
    fun transactionsLeftAsTheirRowsArriveDoNotCrash() {
        val (building, member) = buildingWithMember()
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, BOOKLET, 401, "Milk sold (litres)", "12"))) }
        val view = memberButton(openBuilding(), R.id.tvViewSurvey)
        var listed = false
        // until only notes that a passbook list was posted. Returning false releases nothing, and
        // late keeps its default of holding nothing.
        until = { listed = listed || (it as? List<*>)?.firstOrNull() is PassbookTable; false }
        val txns = launch<TxnScreen>(view)
        val end = System.currentTimeMillis() + 5000
        // idle(0) runs the main-thread work that is due, and the short sleep gives the disk thread
        // time; the loop stops after 5 s.
        while (!listed && System.currentTimeMillis() < end) { idle(0); Thread.sleep(5) }
        // The month's rows are there; the user goes back before the list is drawn 300 ms on.
        click(txns.findViewById(R.id.left_header_icon))
        // controllers.last() belongs to the most recent launch, TxnScreen. Driving it to destroy
        // ends the screen before its delayed drawing.
        controllers.last().pause().stop().destroy()
        // Idles past the 300 ms delay, so the drawing runs against a destroyed screen. The test
        // passes if nothing throws.
        idle(1000)
        assertTrue(listed && txns.isDestroyed)
    }

    @Test
    fun aRefreshThatCannotReachTheServerKeepsTheBooklets() {
        val home = openHome()
        downloadBooklets(home)
        // A later visit to the booklets, with the server out of reach.
        server.stop()
        click(homeTile(home, R.string.pass_book))
        val screen = launch<BookletScreen>(nextStarted(home))
        // The refresh now fails to reach the server.
        shadowOf(screen).clickMenuItem(R.id.action_refresh)
        // Idle, real sleep, idle: the failing call needs real time off the main thread, and its
        // result is then delivered on the looper.
        idle(1500)
        Thread.sleep(1000)
        idle(500)
        // The sector stored by the first download is still there.
        assertEquals(listOf("Dairy Passbook"), db.sectorDao().getAll().await().map { it.name })
    }

    @Test
    fun theMapsVillageProfileAsksForVillageDataWhenNoneIsPicked() {
        val pager = openPager()
        var map: BookletMapFragment? = null
        waitFor("the map page") {
            // The map is a fragment of the pager and is ready only once it has a view.
            map = pager.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? BookletMapFragment }
            map?.view != null
        }
        // The village profile is reached through fabPlus and then fabInfo.
        click(map!!.requireView().findViewById(R.id.fabPlus))
        click(map!!.requireView().findViewById(R.id.fabInfo))
        // With no building type counts stored, an alert is shown instead of a list.
        waitFor("the village alert") {
            ShadowDialog.getShownDialogs().any {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == app.getString(R.string.plz_downloa_village_data)
            }
        }
    }

    @Test
    fun theMapsVillageProfileListsTheStoredBuildingTypeCounts() {
        // One count is stored before opening, so the profile lists it instead of alerting.
        runBlocking { db.buildingTypeCountDao().insertBuildingCount(listOf(BuildingTypeCountTable(1, "House", 4, false))) }
        val pager = openPager()
        var map: BookletMapFragment? = null
        waitFor("the map page") {
            map = pager.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? BookletMapFragment }
            map?.view != null
        }
        click(map!!.requireView().findViewById(R.id.fabPlus))
        click(map!!.requireView().findViewById(R.id.fabInfo))
        val counts = shownDialogWith(R.id.plans_list_recycler).findViewById<RecyclerView>(R.id.plans_list_recycler)
        // One stored count gives one row.
        assertEquals(1, counts.adapter!!.itemCount)
    }

    @Test
    fun theHistoryTabListsOnlyTheMonthShown() {
        val (building, member) = buildingWithMember()
        // Same format as the row's other dates, so this row falls in the current month.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        runBlocking {
            db.passbookDao().insertAnswers(listOf(
                row(building, member, BOOKLET, 401, "Milk sold (litres)", "12").copy(createdAt = now),
                // Entered in May 2024, long before the month the tab opens on.
                row(building, member, BOOKLET, 401, "Milk sold (litres)", "9")))
        }
        val txns = launch<TxnScreen>(memberButton(openBuilding(), R.id.tvViewSurvey))
        // Tab index 1 holds the history fragment, MonthlyTxnsNew.
        click(txns.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        var list: RecyclerView? = null
        waitFor("the history rows") {
            list = txns.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? MonthlyTxnsNew }?.view?.findViewById(R.id.mainRecView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Idles further, so a row that arrives late would be counted before the check.
        idle(1000)
        // Only the current month's row is listed, though two are stored.
        assertEquals(1, list!!.adapter!!.itemCount)
    }

    @Test
    fun theProductsTabListsOnlyTheMonthShownAndItsLeftArrowTheMonthBefore() {
        val (building, member) = buildingWithMember()
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // The same moment one month back, so the two older rows fall in the month before.
        val lastMonth = at.format(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
        runBlocking {
            db.passbookDao().insertAnswers(listOf(
                row(building, member, BOOKLET, 401, "Milk sold (litres)", "12").copy(createdAt = at.format(Date())),
                row(building, member, BOOKLET, 401, "Milk sold (litres)", "9").copy(createdAt = lastMonth),
                row(building, member, BOOKLET, 402, "Cattle fed", "3").copy(createdAt = lastMonth)))
        }
        val txns = launch<TxnScreen>(memberButton(openBuilding(), R.id.tvViewSurvey))
        var monthly: MonthlyTxns? = null
        // Maps each group's question to its rows' answers, as the fragment holds them.
        val shown = { monthly!!.mExpandableList.associate { it.building.question to it.nestedList.map { row -> row.answer } } }
        waitFor("the month's rows") {
            monthly = txns.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? MonthlyTxns }
            monthly?.mExpandableList?.isNotEmpty() == true
        }
        // Lets any late group arrive before the first month is compared.
        idle(1000)
        // Only the current month's one row shows; last month's two are left out.
        assertEquals(mapOf("Milk sold (litres)" to listOf("12")), shown())
        // The left arrow moves the tab to the month before.
        click(monthly!!.requireView().findViewById(R.id.iv_left))
        // Waits for both of last month's groups, which arrive from separate queries.
        waitFor("the month before") { shown().size == 2 }
        assertEquals(mapOf("Milk sold (litres)" to listOf("9"), "Cattle fed" to listOf("3")), shown())
    }

    @Test
    fun aServerRefusalOfTheUploadIsShown() {
        signIn()
        val (building, member) = buildingWithMember()
        // Booklet id 99 is one the server has no booklet for.
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, 99, 401, "Milk sold (litres)", "12"))) }
        upload(openTransactions(building, member, 99))
        // The server's refusal text is shown as the alert.
        assertEquals("No booklet with id 99.", latestAlertMessage())
    }

    // ------------------------------------------------------------------ the app's steps

    /** Home's Pass Book tile opens BookletScreen; its refresh downloads the booklet types. */
    private fun downloadBooklets(home: HomeScreen = openHome()): BookletScreen {
        click(homeTile(home, R.string.pass_book))
        val screen = launch<BookletScreen>(nextStarted(home))
        shadowOf(screen).clickMenuItem(R.id.action_refresh)
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        // One row: the single booklet type the server serves.
        waitFor("the booklet row") { list.adapter?.itemCount == 1 }
        return screen
    }

    /** The booklet's row opens BookletPager. */
    private fun openPager(): BookletPager {
        val booklets = downloadBooklets()
        val list = booklets.findViewById<RecyclerView>(R.id.plants_list_recycler)
        // Laid out by hand so the first row's view holder exists to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The device has let the app use its location, which the pager's map asks for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return launch(nextStarted(booklets))
    }

    /** The pager's list tab's details button opens the stored building. */
    private fun openBuilding(): BuildingDetails4 {
        val pager = openPager()
        // Tab index 1 holds BuildingListFragment2, the stored buildings.
        click(pager.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        var buildings: RecyclerView? = null
        waitFor("the building list") {
            buildings = pager.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? BuildingListFragment2 }
                ?.view?.findViewById(R.id.plants_list_recycler)
            buildings?.adapter?.itemCount == 1
        }
        // The !! is safe here because the wait above only ends once the list was found.
        buildings!!.measure(0, 0); buildings!!.layout(0, 0, 1000, 2000)
        click(buildings!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDetails))
        return launch(nextStarted(pager))
    }

    /** A member row's start (tvStartSurvey) or view (tvViewSurvey) button on BuildingDetails4. */
    private fun memberButton(details: BuildingDetails4, id: Int): Intent {
        val families = details.findViewById<RecyclerView>(R.id.mainRecView)
        // One family row for the one stored building.
        waitFor("the family") { families.adapter?.itemCount == 1 }
        families.measure(0, 0); families.layout(0, 0, 1000, 2000)
        // Each family row holds a nested member list, which needs its own measure and layout
        // before its holders exist.
        val members = families.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.child_rv)
        members.measure(0, 0); members.layout(0, 0, 1000, 2000)
        click(members.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id))
        // Returns the started intent without launching it, so a test can set late and until before
        // the next screen starts.
        return nextStarted(details)
    }

    /** The member's start button opens the questions of the selected booklet. */
    private fun openQuestions(details: BuildingDetails4): BookletQuestionScreen {
        val screen = launch<BookletQuestionScreen>(memberButton(details, R.id.tvStartSurvey))
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        // The seed booklet has two questions.
        waitFor("the booklet's questions") { list.adapter?.itemCount == 2 }
        return screen
    }

    private fun answerFirstQuestion(screen: Activity, answer: String) {
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping the answer field opens an input dialog; the answer is typed into the dialog and
        // saved there.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.editTxt1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etInputText).setText(answer)
        dialog.findViewById<TextView>(R.id.tvSave).performClick()
    }

    /** BuildingDetails4 sets the booklet's keys on Constants and opens TxnScreen; here for a booklet the server doesn't know. */
    private fun openTransactions(building: BuildingsTable, member: MembersTable, bookletId: Int): TxnScreen {
        // Sets the same static keys the details screen would, but with the given booklet id.
        Constants.SELECTED_BOOKLET_ID = bookletId.toString()
        Constants.BOOKLET_TARGET = "Member"
        Constants.BOOKLET_TARGET_CODE = building.buildingCode
        Constants.BOOKLET_TARGET_ID = building.id
        Constants.BOOKLET_MEMBER_ID = member.id
        Constants.BOOKLET_QUESTION = ""
        // The extras match the ones set on Constants.
        return launch(Intent(app, TxnScreen::class.java)
            .putExtra("TARGET", "Member")
            .putExtra("TARGET_CODE", building.buildingCode)
            .putExtra("TARGET_ID", building.id))
    }

    /** The header's upload icon asks to confirm, then sends the member's rows. */
    private fun upload(txns: TxnScreen) {
        txns.findViewById<android.view.View>(R.id.ivUpload).performClick()
        // The confirmation dialog is recognised by its message text.
        waitFor("the upload question") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.sure_to_upload)
        }
        // Confirms the upload; the alert read afterwards reports the outcome.
        click((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
    }

    // ------------------------------------------------------------------ test data and waiting

    private fun buildingWithMember(): Pair<BuildingsTable, MembersTable> = runBlocking {
        // Id 0 lets Room assign the id, so the building is read back to learn it.
        db.buildingsDao().insertBuildings(listOf(BuildingsTable(
            0, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "11111", "Lakeside", "1", "House",
            Constants.encodeStringToBase64String("[27.39,80.13]"), "Ram Lal", "local", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false)))
        // single fails if the table held more than this one building.
        val building = db.buildingsDao().getAllBuildings().await().single()
        // The member links to the building through its stored id and the code BLD-1.
        db.membersDao().insertMembers(listOf(MembersTable(
            0, building.id, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
            "", "Sita Devi", "1980-01-01", "Female", "Wife", "", "", "local", "2024-05-01", "2024-05-01", "", "", "27.39", "80.13", "", "Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false)))
        // The member is read back for its Room-assigned id.
        building to db.membersDao().getMembersByBuildingID(building.id).await().single()
    }

    /**
     * A passbook row for this member and building, for the given booklet and question. Unless a
     * test copies createdAt, it counts as entered in May 2024, outside the month the screens open
     * on.
     */
    private fun row(building: BuildingsTable, member: MembersTable, bookletId: Int, questionId: Int, question: String, answer: String) =
        PassbookTable(0, 0, bookletId, member.memberName, "Male", "1980-01-01", building.id, member.id, building.id, "Member",
            building.buildingCode, "HH-1", "", 0, "", "Active", "2024-01-01", "2030-12-31", "9", "Uttar Pradesh", "162", "Hardoi",
            "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House", questionId, question, "text", "", "0", "Yes", "", answer,
            "booklet", "", Constants.FROM_LOCAL, "27.39", "80.13", "27.39", "80.13", "", "", 1, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()), "05", "2024",
            "2024-05-01 10:00:00", false, false, false)

    /**
     * Advances the main looper's clock by ms and runs every task due by then; idle(0) runs only
     * what is due now.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T> LiveData<T>.await(): T {
        // null stands for no value yet, so a LiveData that emits null is treated as emitting
        // nothing.
        var result: T? = null
        val observer = Observer<T> { result = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 5000
            // Turns the main looper until a value arrives, for at most 5 s.
            while (result == null && System.currentTimeMillis() < end) {
                idle(0)
                Thread.sleep(5)
            }
        } finally {
            // Removed even when the wait throws, so no observer outlives the call.
            removeObserver(observer)
        }
        // A timeout fails the test instead of returning null.
        return result ?: throw AssertionError("the query emitted nothing")
    }

    private companion object {
        /** The seed booklet's id. */
        const val BOOKLET = 3
    }
}
