/*
 * Robolectric tests drive the upload screens end to end against a local Server: each test seeds
 * rows into the Room database, opens a screen (usually through the intent UploadScreen starts),
 * ticks rows, presses upload, then polls until the dialog text, the local tables and the server's
 * own records agree. signIn logs in over HTTP for a token that both the app (through
 * SessionManager) and the direct serverGet/serverPost helpers send. Three static pieces of state
 * are swapped per test: Constants.BASE_URL, RetrofitService's cached client and BmmsDatabase's
 * INSTANCE; @After restores or clears each so no test sees another's server or database. Time only
 * moves when idleUntil advances the paused main looper.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.TestHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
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
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Uploading what the device holds: UploadScreen opens the three upload screens, each posts the
 * picked rows to the survey server's stand-in with the session token and clears what went up;
 * UploadImages uploads an image answer and then the answer.
 */
@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /**
     * The Robolectric application, used as the Context for intents, system services, the session
     * and the database.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: Server
    private lateinit var db: BmmsDatabase
    /**
     * Filled by signIn and sent as the bearer token by serverGet and serverPost, so direct checks
     * act as the same signed-in user as the app.
     */
    private lateinit var token: String
    /**
     * Every activity opened through open is recorded here so stopServer can tear them down.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /**
     * Holds the global URL from before this test, so stopServer can put it back once this test's
     * server stops.
     */
    private var baseUrlBefore = ""

    @Before
    fun signIn() {
        TestHost.forgetViewModelFactory()
        server = Server(0).start()
        baseUrlBefore = Constants.BASE_URL
        // BASE_URL must change before forgetRetrofitClient runs, because the next getInstance
        // builds its client on whatever URL is current at that moment.
        Constants.BASE_URL = server.baseUrl
        forgetRetrofitClient()
        // Gives the active network Wi-Fi transport capabilities, so any code that asks the
        // ConnectivityManager about the current network sees Wi-Fi.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // runBlocking waits for the suspending login; the two !! make setup fail here if the body
        // or token is missing, instead of later inside a test.
        token = runBlocking {
            MainRepository(RetrofitService.getInstance())
                .login(Constants.ACCEPT, "admin@survey.test", "Survey@123", "test-device").body()!!.data[0].token!!
        }
        // Stored before any screen opens, since the screens read it from SessionManager when they
        // post.
        SessionManager(app).setToken(token)
        // The test reads the same database the screens write through getDatabase; stopServer
        // clears its INSTANCE so the next test gets a new one.
        db = BmmsDatabase.getDatabase(app)
    }

    @After
    fun stopServer() {
        // Newest first, so an upload screen is destroyed before the hub that started it;
        // runCatching keeps one failing lifecycle call from skipping the server stop and resets
        // below.
        for (c in controllers.reversed()) runCatching { c.pause().stop().destroy() }
        server.stop()
        // Restoring the URL and then forgetting the client again means the next client is not
        // built on this stopped server's address.
        Constants.BASE_URL = baseUrlBefore
        forgetRetrofitClient()
        db.close()
        // Without clearing INSTANCE, getDatabase would keep handing back the database just closed.
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** RetrofitService keeps the client it built first; the next call builds one on the current URL. */
    private fun forgetRetrofitClient() {
        // The field is reached by name, so renaming it in RetrofitService makes every test fail
        // here with NoSuchFieldException.
        RetrofitService.Companion::class.java.getDeclaredField("retrofitService").apply { isAccessible = true }
            .set(RetrofitService.Companion, null)
    }

    /**
     * setup() runs the activity through create, start and resume; the default intent is a plain
     * explicit one with no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /** Opens the upload hub the way HomeScreen does and presses one of its buttons. */
    private fun <T : Activity> fromUploadScreen(press: (UploadScreen) -> Unit, cls: Class<T>): T {
        // The hub is opened like any other activity, so it is also torn down by stopServer.
        val hub = open(UploadScreen::class.java)
        press(hub)
        // nextStartedActivity is the intent the hub fired; the assertion catches a button wired to
        // the wrong screen, and opening that same intent carries whatever extras the hub put on
        // it.
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // A 20-second wall-clock cap; at about 20 ms per pass (10 ms of looper time plus 10 ms of
        // sleep) that is up to roughly 1000 passes.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The looper's clock is paused: move it on with the wait, so the app's delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The real sleep gives work on other threads, such as the server answering, time to
            // finish between looper steps.
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a timeout fails with this message rather than
        // letting the test carry on.
        assertTrue("condition not met in time", condition())
    }

    /**
     * Reads a LiveData value synchronously: observeForever needs no lifecycle owner, and the wait
     * ends on the first non-null value, so a LiveData that only ever yields null times out.
     */
    private fun <T> LiveData<T>.now(): T {
        var result: T? = null
        val observer = Observer<T> { result = it }
        observeForever(observer)
        idleUntil { result != null }
        // Removing the observer keeps later emissions from reaching a finished read.
        removeObserver(observer)
        return result!!
    }

    /** Ticks the first row of an upload list, once the list shows it. */
    private fun tickFirstRow(list: RecyclerView) {
        // The list fills asynchronously, so it is polled until the adapter reports a row.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric does not lay the list out by itself; without measure and layout no view
        // holders are bound and findViewHolderForAdapterPosition returns null, while 1000 by 2000
        // pixels leaves room for the rows these tests use.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * Falls back to an empty string when no dialog is up or it has no message view, so the equals,
     * contains and startsWith checks just keep polling.
     */
    private fun latestDialogMessage(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /**
     * Reads the server's records directly, bypassing the app, to confirm what actually arrived.
     */
    private fun serverGet(path: String): JsonObject {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Posts one form-encoded field; the value is URL-encoded so JSON text survives as a single
     * form value.
     */
    private fun serverPost(path: String, field: String, value: String): JsonObject {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("$field=${URLEncoder.encode(value, "UTF-8")}".toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Each building is a locally created row (FROM_LOCAL) in village 11111, the village the server
     * queries below filter on; an empty code marks a building the server has not keyed yet.
     */
    private fun building(id: Int, code: String, hoh: String) = BuildingsTable(
        id, code, hoh, "", "1", "State One", "11", "District", "111", "Block", "1111", "GP", "11111", "Lakeside", "1",
        "Residential", "", hoh, Constants.FROM_LOCAL, "2024-05-01", "2024-05-01 10:00:00", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /**
     * Links the member to a building both by local buildingId and by code, in the same village
     * 11111.
     */
    private fun member(id: Int, buildingId: Int, code: String, name: String) = MembersTable(
        id, buildingId, code, "Asha Upload", "", "1", "State One", "11", "District", "111", "Block", "1111", "GP", "11111",
        "Lakeside", "1", "Residential", "", name, "1990-01-01", "Female", "Wife", "Farmer", "Hari", Constants.FROM_LOCAL,
        "2024-05-01", "2024-05-01", "", "", "27.39", "80.13", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        false, false, true
    )

    /**
     * Only the id, surveyId, question type and answer text vary; CAMERA answers carry Base64 image
     * data as their text.
     */
    private fun answer(id: Int, surveyId: Int, questionType: String, text: String) = AnswerTable(
        id, 1, surveyId, "Household", "Household Baseline", "Building", 500, 0, "", "BLD-1", 0, "", "1", "State One",
        "11", "District", "111", "Block", "1111", "GP", "11111", "Lakeside", "1", "Residential", "Drinking water?",
        questionType, "", "1", "", text, "Building", "", Constants.FROM_LOCAL, "2024-05-01", "2024-05-01", "27.39",
        "80.13", "27.39", "80.13", "", 0, 0, false, false, "", "", "", "2024-05-01 10:00:00", 0, "", 0, 0, null,
        false, false
    )

    @Test
    fun newBuildingWithItsMembersGoesUpAndLeavesTheDevice() {
        // Building 500 with member 700 is the smallest set that counts as one submission.
        runBlocking {
            db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload")))
            db.membersDao().insertMembers(listOf(member(700, 500, "", "Asha Upload")))
        }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        // The screen gives the member queries five seconds before it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        idleUntil { latestDialogMessage().contains("Total Record Submission is 1") }
        // Local id 500 disappearing shows the uploaded row was removed from the device.
        idleUntil { db.buildingsDao().getAllBuildings().now().none { it.id == 500 } }
        val stored = serverGet("buildings?village=11111").getAsJsonArray("data").single().asJsonObject
        assertEquals("Asha Upload", stored.get("hoh").asString)
        // The row is looked up again under the id the server gave it, with the server's building
        // code and isSync set.
        val uploaded = db.buildingsDao().getBuildingByID(stored.get("id").asInt).now()
        assertEquals(stored.get("building_code").asString, uploaded.buildingCode)
        assertTrue(uploaded.isSync)
        val members = serverGet("members?village=11111").getAsJsonArray("data")
        assertEquals("Asha Upload", members.single().asJsonObject.get("member_name").asString)
    }

    @Test
    fun twoNewBuildingsGoUpTogetherAndEachRowKeepsItsOwnFields() {
        runBlocking {
            db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload"), building(501, "", "Binod Upload")))
            db.membersDao().insertMembers(listOf(member(700, 500, "", "Asha Upload"), member(701, 501, "", "Binod Upload")))
        }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        tickFirstRow(screen.binding.recView)
        // The list was already laid out by tickFirstRow, so the second row's holder exists.
        screen.binding.recView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        idleUntil { latestDialogMessage().contains("Total Record Submission is 2") }
        // Both rows come back under server ids, so two rows remain and none keeps a local id of
        // 500 or above.
        idleUntil { db.buildingsDao().getAllBuildingsDesc().now().let { rows -> rows.size == 2 && rows.none { it.id >= 500 } } }
        // The server keys each row; its respondent (a local field) stays the one its head was surveyed with.
        for (row in db.buildingsDao().getAllBuildingsDesc().now()) assertEquals(row.hoh, row.respondant)
    }

    @Test
    fun aSelectedBuildingWithNoMembersIsNotSentAndStaysWhenTheOtherGoesUp() {
        runBlocking {
            db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload"), building(501, "", "Binod Upload")))
            db.membersDao().insertMembers(listOf(member(700, 500, "", "Asha Upload")))
        }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        tickFirstRow(screen.binding.recView)
        screen.binding.recView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        idleUntil { latestDialogMessage().contains("Total Record Submission is 1") }
        idleUntil { db.buildingsDao().getAllBuildings().now().none { it.id == 500 } }
        // idleUntil doubles as a one-second wait that keeps the looper moving, giving any late
        // removal of 501 the chance to happen before the check.
        val end = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > end }
        assertTrue(db.buildingsDao().getAllBuildings().now().any { it.id == 501 })
    }

    @Test
    fun aNewBuildingWithNoMembersDoesNotLeaveTheProgressUp() {
        // A lone building with no members, so the upload has nothing to send.
        runBlocking { db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload"))) }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // Nothing is posted; the progress dialog, which can't be cancelled, must not stay up.
        idleUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun newBuildingsRefusedForASignedOutSessionShowTheErrorAndStay() {
        runBlocking {
            db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload")))
            db.membersDao().insertMembers(listOf(member(700, 500, "", "Asha Upload")))
        }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        // Signing out on the server after the screen opens leaves the app holding a token the
        // server now refuses.
        serverPost("logout", "email", "admin@survey.test")
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        idleUntil { latestDialogMessage() == "Error : Unauthorized " }
        // Only the alert is up: the progress dialog, which can't be cancelled, is gone.
        assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.all { it is android.app.AlertDialog })
        // The building is still under its local id with its original head of household.
        assertEquals("Asha Upload", db.buildingsDao().getBuildingByID(500).now().hoh)
    }

    @Test
    fun newMemberOfAnExistingBuildingGoesUpAndLeavesTheDevice() {
        // The building is created on the server directly, and its server-issued code is read from
        // the success list of the response.
        val code = serverPost("buildings", "building_data", """[{"hoh":"Ravi","village":"11111","gp":"1111"}]""")
            .getAsJsonObject("data").getAsJsonArray("success")[0].asJsonObject.get("building_code").asString
        // Local building id 42 matches no row here; the member reaches the server building through
        // the code alone.
        runBlocking { db.membersDao().insertMembers(listOf(member(701, 42, code, "Meena"))) }

        val screen = fromUploadScreen({ it.mBinding.btnExistingBuildings.performClick() }, UploadExBuildingsMembers::class.java)
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The members table empties once the member has gone up.
        idleUntil { db.membersDao().getAllMembers().now().isEmpty() }
        val stored = serverGet("members?village=11111").getAsJsonArray("data").single().asJsonObject
        assertEquals("Meena", stored.get("member_name").asString)
        assertEquals(code, stored.get("building_code").asString)
    }

    @Test
    fun savedSurveyAnswersGoUpAndLeaveTheDevice() {
        // Both answers belong to survey 1; ticking the first row is enough for the server to
        // record one submission counting two answers, as checked below.
        runBlocking { db.answerDao().insertAnswers(listOf(answer(800, 1, "TEXT", "Well"), answer(801, 1, "TEXT", "Yes"))) }

        val screen = fromUploadScreen({ it.mBinding.btnSurvey.performClick() }, UploadSurveyAnswers::class.java)
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        idleUntil { latestDialogMessage() == "2 answers saved." }
        idleUntil { db.answerDao().getAllAnswers().now().isEmpty() }
        assertEquals(2, serverGet("surveysubmitteddata").getAsJsonArray("data").single().asJsonObject.get("answers_count").asInt)
    }

    @Test
    fun surveyAnswersRefusedForASignedOutSessionShowTheErrorAndStay() {
        runBlocking { db.answerDao().insertAnswers(listOf(answer(800, 1, "TEXT", "Well"))) }

        val screen = fromUploadScreen({ it.mBinding.btnSurvey.performClick() }, UploadSurveyAnswers::class.java)
        // The session ends on the server while the screen is open: the upload gets a 401.
        serverPost("logout", "email", "admin@survey.test")
        tickFirstRow(screen.binding.recView)
        screen.binding.include.ivUpload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Only the prefix is checked, so the text after the status code may vary.
        idleUntil { latestDialogMessage().startsWith("Error Code : 401") }
        // The refused answer is still on the device.
        assertEquals(1, db.answerDao().getAllAnswers().now().size)
    }

    @Test
    fun anImageAnswerIsUploadedAsAFileAndThenPosted() {
        // A short byte array encoded as Base64 without line breaks, stored as the image answer's
        // text.
        val png = Base64.encodeToString(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2), Base64.NO_WRAP)
        val image = answer(802, 1, "CAMERA", png)
        runBlocking { db.answerDao().insertAnswers(listOf(image)) }
        // AnswersDataFragment opens UploadImages with the picked answer and the image answers.
        val intent = Intent(app, UploadImages::class.java)
            .putExtra("SELECTED_ANSWER", image.id)
            .putParcelableArrayListExtra("LIST", arrayListOf(image))
        val screen = open(UploadImages::class.java, intent)
        // The row's own upload button is pressed, not the row itself.
        val list = screen.findViewById<RecyclerView>(com.tw.alvalix.R.id.plants_list_recycler)
        idleUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.tw.alvalix.R.id.upload).performClick()

        idleUntil { latestDialogMessage() == "1 answers saved." }
        idleUntil { db.answerDao().getAllAnswers().now().isEmpty() }
        // An upload_ name among the server's answers shows the file went up first and its name was
        // posted in place of the image data.
        assertTrue(serverPost("get-surveys-answers", "village", "11111").toString().contains("upload_"))
    }

    @Test
    fun twoImageAnswersUploadedOneAfterTheOtherKeepTheirOwnFiles() {
        val png = Base64.encodeToString(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2), Base64.NO_WRAP)
        val images = arrayListOf(answer(802, 1, "CAMERA", png), answer(803, 1, "CAMERA", png))
        runBlocking { db.answerDao().insertAnswers(images) }
        val intent = Intent(app, UploadImages::class.java)
            .putExtra("SELECTED_ANSWER", images[0].id)
            .putParcelableArrayListExtra("LIST", images)
        val list = open(UploadImages::class.java, intent).findViewById<RecyclerView>(com.tw.alvalix.R.id.plants_list_recycler)
        // Each pass waits for left + 1 rows, uploads the top one and waits until left answers
        // remain: two rows to one answer, then one row to none.
        for (left in listOf(1, 0)) {
            idleUntil { list.adapter?.itemCount == left + 1 }
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.tw.alvalix.R.id.upload).performClick()
            idleUntil { db.answerDao().getAllAnswers().now().size == left }
        }

        val posted = serverPost("get-surveys-answers", "village", "11111").toString()
        // Two distinct upload_<digits> names show the second upload did not reuse the first one's
        // file name.
        assertEquals(2, Regex("upload_\\d+").findAll(posted).map { it.value }.toSet().size)
    }

    @Test
    fun uploadWithNothingTickedIsRefused() {
        // The row is waited for but never ticked, so the upload press must be refused before
        // anything is sent.
        runBlocking { db.buildingsDao().insertBuildings(listOf(building(500, "", "Asha Upload"))) }
        val screen = fromUploadScreen({ it.mBinding.btnBuildings.performClick() }, UploadNwBuildingsMembers::class.java)
        idleUntil { screen.binding.recView.adapter?.itemCount == 1 }

        screen.binding.include.ivUpload.performClick()

        idleUntil { latestDialogMessage() == "No Selection" }
        // The server still holds no buildings for the village.
        assertEquals(0, serverGet("buildings?village=11111").getAsJsonArray("data").size())
    }

    @Test
    fun aRefusedAnswerStaysOnTheDeviceAndTheRefusalIsShown() {
        // Survey id 99 is one the server rejects, so the answer post is refused after the file
        // upload.
        val png = Base64.encodeToString(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 1, 2), Base64.NO_WRAP)
        val image = answer(803, 99, "CAMERA", png)
        runBlocking { db.answerDao().insertAnswers(listOf(image)) }
        val intent = Intent(app, UploadImages::class.java)
            .putExtra("SELECTED_ANSWER", image.id)
            .putParcelableArrayListExtra("LIST", arrayListOf(image))
        val screen = open(UploadImages::class.java, intent)
        val list = screen.findViewById<RecyclerView>(com.tw.alvalix.R.id.plants_list_recycler)
        idleUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.tw.alvalix.R.id.upload).performClick()

        idleUntil { latestDialogMessage() == "No survey with id 99." }
        // The answer stays, but its text already carries the uploaded file's name, showing the
        // image went up and only the answer post was refused.
        idleUntil { db.answerDao().getAllAnswers().now().single().answer.startsWith("upload_") }
    }
}
