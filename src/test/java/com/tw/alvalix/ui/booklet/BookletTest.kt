package com.tw.alvalix.ui.booklet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BookletQuestionScreen
import com.tw.alvalix.ui.BookletScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Server
import java.time.Duration

/**
 * Booklets and passbook transactions against the survey server's stand-in: booklet types listed
 * per sector, a booklet answered for a member, its transactions listed and uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class BookletTest {
    private lateinit var server: Server
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = BmmsDatabase.getDatabase(app)

    @Before
    fun setUp() {
        forgetViewModelFactory()
        server = Server(0).start()
        Constants.BASE_URL = server.baseUrl
        forgetRetrofitClient()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val token = runBlocking {
            MainRepository(RetrofitService.getInstance())
                .login(Constants.ACCEPT, "admin@survey.test", "Survey@123", "test-device").body()!!.data[0].token
        }
        SessionManager(app).setToken(token!!)
    }

    @After
    fun tearDown() {
        for (c in controllers.reversed()) runCatching { c.pause().stop().destroy() }
        server.stop()
        forgetRetrofitClient()
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as BmmsDatabase?)?.close()
            it.set(null, null)
        }
    }

    @Test
    fun bookletTypesFromTheServerAreListedPerSector() {
        val screen = downloadBooklets()
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        waitFor("the booklet row") { list.adapter?.itemCount == 1 }
        assertEquals("Dairy Passbook", db.sectorDao().getAll().await().single().name)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Dairy Passbook", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun bookletAnsweredForAMemberIsStoredAsPassbookRows() {
        downloadBooklets()
        val (building, member) = buildingWithMember()
        val screen = openQuestions(building, member)
        answerFirstQuestion(screen, "12")
        screen.findViewById<TextView>(R.id.btnSubmitAnswers).performClick()
        waitFor("the saved rows") { db.passbookDao().getAllAnswers().await().size == 2 }
        val milk = db.passbookDao().getAllAnswers().await().first { it.questionId == 401 }
        assertEquals("12", milk.answer)
        assertEquals(listOf(1, member.id, building.buildingCode), listOf(milk.bookletId, milk.memberId, milk.buildingCode))
        assertEquals(app.getString(R.string.your_ans_saved), latestAlertMessage())
    }

    @Test
    fun anEmptyRequiredAnswerIsRefused() {
        downloadBooklets()
        val (building, member) = buildingWithMember()
        val screen = openQuestions(building, member)
        screen.findViewById<TextView>(R.id.btnSubmitAnswers).performClick()
        assertTrue(latestAlertMessage().contains("Milk sold (litres)"))
        idle(1500)
        assertTrue(db.passbookDao().getAllAnswers().await().isEmpty())
    }

    @Test
    fun monthlyTransactionsListTheMembersRows() {
        val (building, member) = buildingWithMember()
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, 1, 401, "Milk sold (litres)", "12"))) }
        val txns = openTransactions(building, member, 1)
        val list = txns.findViewById<RecyclerView>(R.id.mainRecView)
        waitFor("the month's rows") { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Milk sold (litres)", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvHHCode).text)
    }

    @Test
    fun transactionsUploadToTheServer() {
        downloadBooklets()
        val (building, member) = buildingWithMember()
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, 1, 401, "Milk sold (litres)", "12"))) }
        val txns = openTransactions(building, member, 1)
        upload(txns)
        assertEquals("1 booklet entries saved.", latestAlertMessage())
        val stored = runBlocking {
            MainRepository(RetrofitService.getInstance())
                .bookletSubmittedData("Bearer " + SessionManager(app).getToken()["key_token"], "", "", "", "", "", "").body()!!
        }
        assertEquals(listOf("12"), stored.data.map { it.answer })
    }

    @Test
    fun aServerRefusalOfTheUploadIsShown() {
        val (building, member) = buildingWithMember()
        runBlocking { db.passbookDao().insertAnswers(listOf(row(building, member, 99, 401, "Milk sold (litres)", "12"))) }
        upload(openTransactions(building, member, 99))
        assertEquals("No booklet with id 99.", latestAlertMessage())
    }

    // ------------------------------------------------------------------ the app's steps

    /** Home's pass book item opens BookletScreen; its refresh downloads the booklet types. */
    private fun downloadBooklets(): BookletScreen {
        val screen = launch<BookletScreen>(Intent(app, BookletScreen::class.java))
        shadowOf(screen).clickMenuItem(R.id.action_refresh)
        waitFor("the downloaded booklet") { db.questionDao().searchQuestionBySurvey(1).await().size == 2 }
        return screen
    }

    /** BuildingDetails4 opens the questions of the selected booklet for one member. */
    private fun openQuestions(building: BuildingsTable, member: MembersTable): BookletQuestionScreen {
        val screen = launch<BookletQuestionScreen>(Intent(app, BookletQuestionScreen::class.java)
            .putExtra(Constants.BUILDING_ID, building.id)
            .putExtra(Constants.MEMBER_ID, member.id)
            .putExtra(Constants.BOOKLET_TARGET, "Member")
            .putExtra(Constants.SELECTED_BOOKLET_ID, 1)
            .putExtra(Constants.TITLE, member.memberName))
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        waitFor("the booklet's questions") { list.adapter?.itemCount == 2 }
        return screen
    }

    private fun answerFirstQuestion(screen: Activity, answer: String) {
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.editTxt1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etInputText).setText(answer)
        dialog.findViewById<TextView>(R.id.tvSave).performClick()
    }

    /** BuildingDetails4 sets the booklet's keys on Constants and opens TxnScreen. */
    private fun openTransactions(building: BuildingsTable, member: MembersTable, bookletId: Int): TxnScreen {
        Constants.SELECTED_BOOKLET_ID = bookletId.toString()
        Constants.BOOKLET_TARGET = "Member"
        Constants.BOOKLET_TARGET_CODE = building.buildingCode
        Constants.BOOKLET_TARGET_ID = building.id
        Constants.BOOKLET_MEMBER_ID = member.id
        Constants.BOOKLET_QUESTION = ""
        return launch(Intent(app, TxnScreen::class.java)
            .putExtra("TARGET", "Member")
            .putExtra("TARGET_CODE", building.buildingCode)
            .putExtra("TARGET_ID", building.id))
    }

    /** The header's upload icon asks to confirm, then sends the member's rows. */
    private fun upload(txns: TxnScreen) {
        txns.findViewById<android.view.View>(R.id.ivUpload).performClick()
        waitFor("the upload question") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.sure_to_upload)
        }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle(0)
    }

    // ------------------------------------------------------------------ test data and waiting

    private fun buildingWithMember(): Pair<BuildingsTable, MembersTable> = runBlocking {
        db.buildingsDao().insertBuildings(listOf(BuildingsTable(
            0, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
            "", "Ram Lal", "local", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false)))
        val building = db.buildingsDao().getAllBuildings().await().single()
        db.membersDao().insertMembers(listOf(MembersTable(
            0, building.id, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
            "", "Ram Lal", "1980-01-01", "Male", "Self", "", "", "local", "2024-05-01", "2024-05-01", "", "", "27.39", "80.13", "", "Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false)))
        building to db.membersDao().getMembersByBuildingID(building.id).await().single()
    }

    private fun row(building: BuildingsTable, member: MembersTable, bookletId: Int, questionId: Int, question: String, answer: String) =
        PassbookTable(0, 0, bookletId, member.memberName, "Male", "1980-01-01", building.id, member.id, building.id, "Member",
            building.buildingCode, "HH-1", "", 0, "", "Active", "2024-01-01", "2030-12-31", "9", "Uttar Pradesh", "162", "Hardoi",
            "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House", questionId, question, "text", "", "0", "Yes", "", answer,
            "booklet", "", Constants.FROM_LOCAL, "27.39", "80.13", "27.39", "80.13", "", "", 1, "2024-05-01 10:00:00", "05", "2024",
            "2024-05-01 10:00:00", false, false, false)

    @Suppress("UNCHECKED_CAST")
    private fun <T : AppCompatActivity> launch(intent: Intent): T {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(100)
            Thread.sleep(20)
        }
    }

    /** The message of the alert showing last, once one (not a progress dialog) is showing. */
    private fun latestAlertMessage(): String {
        waitFor("an alert") {
            val d = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && d.findViewById<TextView>(android.R.id.message) != null
        }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun <T> LiveData<T>.await(): T {
        var result: T? = null
        val observer = Observer<T> { result = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 5000
            while (result == null && System.currentTimeMillis() < end) {
                idle(0)
                Thread.sleep(5)
            }
        } finally {
            removeObserver(observer)
        }
        return result ?: throw AssertionError("the query emitted nothing")
    }

    /**
     * AndroidViewModelFactory keeps the first Application it is given in a static; each test has its own
     * Application (and database file), so the activities' view models would open an earlier test's database.
     */
    private fun forgetViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    private fun forgetRetrofitClient() {
        RetrofitService.Companion::class.java.getDeclaredField("retrofitService").apply { isAccessible = true }
            .set(RetrofitService.Companion, null)
    }
}
