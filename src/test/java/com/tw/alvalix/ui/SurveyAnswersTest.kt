/*
 * Exercises the survey flow from end to end under Robolectric. signIn fills the database through
 * the login screen, surveyList and pickSurvey open SurveyScreen, and openQuestions stores a
 * building with one member and opens the question screen from BuildingDetailsScreen's member row.
 * answerText, choose, tick, takePhoto and sign each answer one question through its dialog. The
 * tests then read answer_table and survey_submitted with raw SQL through count and text. standIn
 * replaces Room's executors, and buildingRowsAfterMemberRows can replace them again, which fixes
 * the order in which query results reach the main thread. closeAll undoes this and clears the
 * static state that each test leaves behind.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.TestHost
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.ui.dialogFragments.DependencyQuestionScreen
import com.tw.alvalix.ui.fragments.MapFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.viewmodels.StandIn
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Base64
import java.util.concurrent.Executors

/**
 * Answering a survey: the surveys and questions come from the stand-in at sign-in, the survey is
 * picked on SurveyScreen and answered on QuestionScreen, opened from a member of a stored building
 * the way BuildingDetailsScreen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveyAnswersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every activity opened through open, so closeAll can take them down, newest first.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /**
     * Room's disk work runs one task at a time on this single thread. standIn's executor also
     * queues survey deliveries behind it, and closeAll shuts it down.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Read only by buildingRowsAfterMemberRows' executor. openQuestions and the member-name test
     * set it; the executor clears it once a member row has been delivered.
     */
    private var holdBuildings = false
    /**
     * Building-row deliveries held back until release runs them.
     */
    private val held = ArrayList<Runnable>()

    @Before
    fun standIn() {
        TestHost.forgetViewModelFactory()
        StandIn.repository()
        // Any instance left by an earlier test is closed and dropped, so the getDatabase call
        // below opens one on this test's files.
        forgetDatabase()
        BmmsDatabase.getDatabase(app)
        // Room's queries run here one after another, and a survey row is delivered only after the
        // queries the screen started with it: the question screens must wait for it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            private val main = DefaultTaskExecutor()
            override fun executeOnDiskIO(runnable: Runnable) = io.execute(runnable)
            // A post carrying a SurveyTable makes three hops: to the main thread, then onto io
            // behind every query already queued there, then back to the main thread. Any other
            // post goes straight to the main thread. So a survey row reaches the screen only after
            // the queries the screen started along with it.
            override fun postToMainThread(runnable: Runnable) = if (posted(runnable) is SurveyTable)
                main.postToMainThread { io.execute { main.postToMainThread(runnable) } } else main.postToMainThread(runnable)
            override fun isMainThread() = main.isMainThread
        })
        // A device has an ANDROID_ID, which the sign-in screen sends; Robolectric starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The active network is given a Wi-Fi transport, so code reading its capabilities sees
        // Wi-Fi.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun closeAll() {
        // Torn down newest first. Each teardown is wrapped in runCatching, so one failing
        // controller does not stop the others.
        for (c in controllers.reversed()) runCatching { c.pause().stop().destroy() }
        // Tests set this static version; it goes back to 0, the version surveyList opens with.
        Constants.SURVEY_VERSION = 0
        forgetDatabase()
        // A null delegate returns ArchTaskExecutor to its default executors for the next test.
        ArchTaskExecutor.getInstance().setDelegate(null)
        io.shutdown()
        // FileProvider keeps each authority's roots in a static map; every test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Room on its default executors; while holdBuildings is set, a building row waits for the next member row, or 5 s. */
    private fun buildingRowsAfterMemberRows() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        private val main = DefaultTaskExecutor()
        override fun executeOnDiskIO(runnable: Runnable) = main.executeOnDiskIO(runnable)
        // Each post first moves onto the main thread, and only there is its value checked. This
        // keeps held and holdBuildings on one thread.
        override fun postToMainThread(runnable: Runnable) {
            main.postToMainThread {
                val value = posted(runnable)
                // With holdBuildings set, a BuildingsTable delivery is added to held, and a
                // release is scheduled 5000 ms later in case no member row comes. A MembersTable
                // delivery runs first, then clears holdBuildings and releases held, so the screen
                // sees the member before the building.
                if (holdBuildings && value is BuildingsTable) { held += runnable; Handler(Looper.getMainLooper()).postDelayed(::release, 5000) }
                else { runnable.run(); if (holdBuildings && value is MembersTable) { holdBuildings = false; release() } }
            }
        }
        override fun isMainThread() = main.isMainThread
    })

    /**
     * held is copied and cleared before the runs, so a run that posts again cannot change the list
     * being iterated. The scheduled fallback finds the list empty after an earlier release and
     * does nothing.
     */
    private fun release() { held.toList().also { held.clear() }.forEach { it.run() } }

    /** The value a LiveData's postValue hands the main thread, null for other posts. */
    private fun posted(runnable: Runnable): Any? = runCatching {
        // Reads the enclosing LiveData from the runnable's this$0 field, then its mPendingData.
        // Any reflection failure, such as a runnable without that field, gives null and so counts
        // as another post.
        val liveData = runnable.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(runnable)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.get(liveData)
    }.getOrNull()

    /** The database the app keeps open; a write left running by the last test may have reopened it on that test's files. */
    private fun forgetDatabase() {
        // Closes the open instance, if any, and nulls the static INSTANCE field, so the next
        // getDatabase call builds a new one.
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { field ->
            (field.get(null) as BmmsDatabase?)?.close()
            field.set(null, null)
        }
    }

    /**
     * The class comes from the intent's component, so an intent without one fails on the !!. The
     * controller is kept for closeAll.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Gives up after 40 s of wall time. Each round moves the main looper's clock on 100 ms and
        // sleeps 10 ms, so work on io and Room's threads can finish between checks.
        val end = System.currentTimeMillis() + 40_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Reads the first column of the first row as an int. storeBuilding and the tests also use it
     * to read a row id.
     */
    private fun count(sql: String): Int =
        BmmsDatabase.getDatabase(app).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    /**
     * The first column of the first row as text; an empty result throws at getString.
     */
    private fun text(sql: String): String =
        BmmsDatabase.getDatabase(app).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    /** The row view at a list position, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls to the position, then lays the list out at 1080 x 20000 px so the row has a
        // bound view holder. If the position still has none, for example -1, the !! fails.
        list.scrollToPosition(position)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View) {
        // performClick skips touch dispatch; 500 ms of main-looper time then lets posted work and
        // dialogs settle.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Several dialogs can be showing at once, so the last showing one that holds the id is
     * returned, the one on top.
     */
    private fun shownDialogWith(id: Int): Dialog {
        waitFor("a dialog holding $id") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /**
     * The latest dialog counts as an alert only while it is showing and has an
     * android.R.id.message view.
     */
    private fun latestAlertMessage(): String {
        waitFor("an alert") {
            val d = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && d.findViewById<TextView>(android.R.id.message) != null
        }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Signs in with the stand-in's user; sign-in downloads the surveys and their questions. */
    private fun signIn() {
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        login.mbinding.etUserName.setText(StandIn.EMAIL)
        login.mbinding.etPassword.setText(StandIn.PASSWORD)
        click(login.mbinding.btnLogin)
        // Sign-in counts as done once the seven questions of survey 1 are stored.
        waitFor("the survey questions stored") { count("SELECT COUNT(*) FROM question_table WHERE surveyId = 1") == 7 }
        // Sign-in goes on to PIN setup, once for each member-question list it downloads; those starts are dropped.
        waitFor("PIN setup opened") { shadowOf(login).peekNextStartedActivity() != null }
        // 3500 ms lets the remaining PIN setup starts arrive before they are drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // Drops queued PinSetupActivity starts until some other start, or none, is next; any other
        // start stays queued.
        while (shadowOf(login).peekNextStartedActivity()?.component?.className == PinSetupActivity::class.java.name) shadowOf(login).nextStartedActivity
    }

    /** SurveyScreen as HomeScreen's survey tile opens it, its list once it shows the surveys. */
    private fun surveyList(): Pair<SurveyScreen, RecyclerView> {
        // Opened with a SURVEY_VERSION extra of 0.
        val screen = open<SurveyScreen>(Intent(app, SurveyScreen::class.java).putExtra("SURVEY_VERSION", 0))
        val list = screen.findViewById<RecyclerView>(R.id.plants_list_recycler)
        // The tests expect exactly two surveys in the list.
        waitFor("the surveys listed") { list.adapter?.itemCount == 2 }
        return screen to list
    }

    private fun pickSurvey(name: String): Intent {
        val (screen, list) = surveyList()
        // Both names are read first, and the tapped row is found by name, not by a fixed position.
        // An unknown name gives index -1, and row then fails on its !!.
        val names = (0 until 2).map { row(list, it).findViewById<TextView>(R.id.name).text.toString() }
        click(row(list, names.indexOf(name)))
        // The intent SurveyScreen started for the picked survey, for the caller to check or open.
        return shadowOf(screen).nextStartedActivity
    }

    /** A stored building of Ram Lal's at the position its geometry holds, as the building screens store it; its id. */
    private fun storeBuilding(position: String = "[27.39, 80.13]"): Int {
        // The position text goes into the geometry column Base64-encoded. The separate latitude
        // and longitude fields are always 27.39 and 80.13, whatever the position.
        val geom = Base64.getEncoder().encodeToString(position.toByteArray())
        val building = BuildingsTable(
            0, "BLD-7", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1",
            "Residential", geom, "Ram Lal", "server", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false
        )
        // The insert runs inside runBlocking, so it has finished before the id is read back.
        runBlocking { BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(building)) }
        // Reads back the first building's id; every test stores at most one building.
        return count("SELECT id FROM buildings_table LIMIT 1")
    }

    /** Ram Lal's building with one member, his wife, as the building screens store them. */
    private fun storeBuildingWithMember() {
        val buildingId = storeBuilding()
        // The member refers to its building by the id just read and stores the same building code
        // and location fields.
        val member = MembersTable(
            0, buildingId, "BLD-7", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1",
            "Residential", "", "Kamla Devi", "1982-01-01", "Female", "Wife", "Farmer", "Shyam Lal", "local", "2024-05-01", "2024-05-01", "", "",
            "27.39", "80.13", "", "Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false
        )
        runBlocking { BmmsDatabase.getDatabase(app).membersDao().insertMembers(listOf(member)) }
    }

    /** Signs in, picks the household survey and opens QuestionScreen from the building's member. */
    private fun openQuestions(buildingRowLast: Boolean = false): QuestionScreen {
        signIn()
        pickSurvey("Household Baseline")
        storeBuildingWithMember()
        // Read again, since storeBuildingWithMember returns nothing.
        val buildingId = count("SELECT id FROM buildings_table LIMIT 1")
        val details = open<BuildingDetailsScreen>(
            Intent(app, BuildingDetailsScreen::class.java).putExtra(Constants.SELECTED_BUILDING_ID, buildingId)
        )
        waitFor("the member listed") { details.mbinding.recyclerView.adapter?.itemCount == 1 }
        // The survey starts from the member row's tvStartSurvey, so QuestionScreen gets the extras
        // the details screen puts in.
        click(row(details.mbinding.recyclerView, 0).findViewById(R.id.tvStartSurvey))
        val next = shadowOf(details).nextStartedActivity
        assertEquals(QuestionScreen::class.java.name, next.component!!.className)
        // Set only now, so the details screen's own rows were delivered normally and only the
        // question screen's deliveries are reordered.
        holdBuildings = buildingRowLast
        val screen = open<QuestionScreen>(next)
        // The dependent question (105) comes in only through its parent's answer.
        waitFor("the questions shown") { screen.binding.plantsListRecycler.adapter?.itemCount == 6 }
        return screen
    }

    private fun questionRow(screen: QuestionScreen, question: String): View {
        val list = screen.binding.plantsListRecycler
        // Matched on the end of the name text, so any text the row puts before the question does
        // not matter.
        for (i in 0 until list.adapter!!.itemCount) {
            val r = row(list, i)
            if (r.findViewById<TextView>(R.id.name).text.toString().endsWith(question)) return r
        }
        throw AssertionError("no row for $question")
    }

    private fun answerText(screen: QuestionScreen, question: String, answer: String) {
        // Text answers are typed into the dialog that editTxt1 opens, not into the row.
        click(questionRow(screen, question).findViewById(R.id.editTxt1))
        val dialog = shownDialogWith(R.id.etInputText)
        dialog.findViewById<EditText>(R.id.etInputText).setText(answer)
        click(dialog.findViewById(R.id.tvSave))
    }

    /** Radio and drop-down questions: the option list dialog, one option tapped. */
    private fun choose(screen: QuestionScreen, question: String, option: String) {
        // Taps the first option row whose name equals option exactly and returns. No match throws.
        click(questionRow(screen, question).findViewById(R.id.llSpinner))
        val list = shownDialogWith(R.id.plans_list_recycler).findViewById<RecyclerView>(R.id.plans_list_recycler)
        for (i in 0 until list.adapter!!.itemCount) {
            val r = row(list, i)
            if (r.findViewById<TextView>(R.id.name).text.toString() == option) { click(r); return }
        }
        throw AssertionError("no option $option")
    }

    private fun tick(screen: QuestionScreen, question: String, vararg options: String) {
        // Each row whose name is in options is toggled with performClick and no idling between
        // rows, and ivDone then commits the choice.
        click(questionRow(screen, question).findViewById(R.id.llCheckBox))
        val dialog = shownDialogWith(R.id.ivDone)
        val list = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        for (i in 0 until list.adapter!!.itemCount) {
            val r = row(list, i)
            if (r.findViewById<TextView>(R.id.name).text.toString() in options) r.performClick()
        }
        click(dialog.findViewById(R.id.ivDone))
    }

    private fun takePhoto(screen: QuestionScreen, question: String) {
        // Registers an activity for ACTION_IMAGE_CAPTURE so the capture intent resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Camera" } }
        )
        click(questionRow(screen, question).findViewById(R.id.ivCamera))
        // The permission check answers through Dexter's own screen; the permissions are granted.
        screen.dispatchTakePictureIntent()
        // The pending capture request. A JPEG is written to currentPhotoPath before the result
        // comes back, as a camera app would write it.
        val capture = shadowOf(screen).nextStartedActivityForResult
        FileOutputStream(File(screen.currentPhotoPath!!)).use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK with an empty intent, so the screen has to take the picture from its own file
        // path.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun sign(screen: QuestionScreen, question: String) {
        click(questionRow(screen, question).findViewById(R.id.ivCamera))
        screen.openSignatureDialog()
        val dialog = shownDialogWith(R.id.buttonCreate)
        // The signature pad is the frame's first child. It is measured and laid out at 600 x 300,
        // so the touches below land inside it.
        val pad = dialog.findViewById<FrameLayout>(R.id.frameLayout).getChildAt(0)
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        // Down at (50, 50), a move to (300, 200) and up there, 10 ms apart, draw one stroke, so
        // the pad holds something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f, 200f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 200f, 0))
        click(dialog.findViewById(R.id.buttonCreate))
    }

    private fun answerAll(screen: QuestionScreen) {
        // Answers the six questions shown, one helper per kind: text, two option lists,
        // checkboxes, photo and signature.
        answerText(screen, "Name of the respondent", "Sita Devi")
        choose(screen, "Does the house have electricity?", "Yes")
        tick(screen, "Which fuels are used for cooking?", "Wood", "LPG")
        choose(screen, "Main water source", "Tap")
        takePhoto(screen, "Photo of the house")
        sign(screen, "Respondent's signature")
    }

    @Test
    fun surveysFromTheStandInAreListedAndATappedSurveyOpensTheScreenForItsTarget() {
        signIn()
        val next = pickSurvey("Member Health Check")

        // The Member Health Check survey opens NonGisScreen with survey id 2 and the member reach.
        assertEquals(NonGisScreen::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra(Constants.SELECTED_SURVEY_ID, 0))
        assertEquals(SurveyReach.MEMBER, next.getStringExtra(Constants.SURVEY_TARGET))
        assertEquals("2", Constants.SELECTED_SURVEY_ID)
    }

    @Test
    fun refreshedSurveysAreStoredAndListedAgain() {
        signIn()
        val (screen, list) = surveyList()

        // The refresh item shows a progress dialog, which is taken as the latest dialog right
        // after.
        shadowOf(screen).clickMenuItem(R.id.action_refresh)
        val progress = ShadowDialog.getLatestDialog()

        // Done once the progress dialog has closed, both surveys are stored again and the error
        // text is gone.
        waitFor("the refreshed surveys listed") {
            !progress.isShowing && count("SELECT COUNT(*) FROM survey_table") == 2 && screen.findViewById<View>(R.id.error_text).visibility == View.GONE
        }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aSearchLeavingTheMonitoringSurveyLabelsItsRowMonitoring() {
        signIn()
        val (screen, list) = surveyList()
        // Before the search, row 0 carries the Baseline label.
        assertEquals("Baseline", row(list, 0).findViewById<TextView>(R.id.tvMonitoring).text.toString())

        (shadowOf(screen).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("Health", false)

        // After the search narrows the list to Member Health Check, the same row position must
        // relabel itself Monitoring and show no background.
        val label = row(list, 0).findViewById<TextView>(R.id.tvMonitoring)
        assertEquals("Member Health Check", row(list, 0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Monitoring", label.text.toString())
        assertEquals(null, label.background)
    }

    @Test
    fun everyQuestionTypeAnsweredAndSubmittedStoresTheAnswersAndOneSubmission() {
        val screen = openQuestions()
        answerAll(screen)

        click(screen.binding.btnSubmitAnswers)

        assertEquals(screen.getString(R.string.your_ans_saved), latestAlertMessage())
        // Six answers, one for each shown question; the dependent question 105 gets none.
        waitFor("the answers stored") { count("SELECT COUNT(*) FROM answer_table") == 6 }
        assertEquals("Sita Devi", text("SELECT answer FROM answer_table WHERE questionId = 101"))
        assertEquals("Yes", text("SELECT answer FROM answer_table WHERE questionId = 102"))
        // The ticked options are stored in one answer, joined by commas.
        assertEquals("Wood,LPG", text("SELECT answer FROM answer_table WHERE questionId = 103"))
        assertEquals("Tap", text("SELECT answer FROM answer_table WHERE questionId = 104"))
        // The photo and signature answers are only checked to be non-empty.
        assertTrue(text("SELECT answer FROM answer_table WHERE questionId = 106").isNotEmpty())
        assertTrue(text("SELECT answer FROM answer_table WHERE questionId = 107").isNotEmpty())
        waitFor("one submission") { count("SELECT COUNT(*) FROM survey_submitted") == 1 }
        // isSaved 0 marks a submission; the draft test expects 1.
        assertEquals(0, count("SELECT isSaved FROM survey_submitted"))
    }

    @Test
    fun aChoiceWithDependentQuestionsBringsThemIn() {
        val screen = openQuestions()

        // Hand pump is the option with a dependent question. Picking it starts
        // DependencyQuestionScreen with parent question id 104 and the chosen answer.
        choose(screen, "Main water source", "Hand pump")

        var next: Intent? = null
        waitFor("the dependent questions opened") { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(DependencyQuestionScreen::class.java.name, next!!.component!!.className)
        assertEquals(104, next!!.getIntExtra("PQID", 0))
        assertEquals("Hand pump", next!!.getStringExtra("SELECTED_ANSWER"))
        val dependent = open<DependencyQuestionScreen>(next!!)
        val list = dependent.binding.plantsListRecycler
        waitFor("the dependent question listed") { list.adapter?.itemCount == 1 }
        assertTrue(row(list, 0).findViewById<TextView>(R.id.name).text.toString().endsWith("Hand pump distance (m)"))
    }

    @Test
    fun anOptionPickedAfterASearchInTheDropDownIsTaken() {
        val screen = openQuestions()
        click(questionRow(screen, "Main water source").findViewById(R.id.llSpinner))
        val dialog = shownDialogWith(R.id.plans_list_recycler)
        // Typing "Ta" into the search narrows the options to one row, Tap.
        dialog.findViewById<EditText>(R.id.etSearch).setText("Ta")
        val list = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        assertEquals(1, list.adapter!!.itemCount)

        click(row(list, 0))

        // The row's tvOption must show the option picked from the filtered list.
        assertEquals("Tap", questionRow(screen, "Main water source").findViewById<TextView>(R.id.tvOption).text.toString())
    }

    @Test
    fun aMembersAnswersAndDependentAnswerCarryTheMembersOwnName() {
        // With building rows delivered after member rows, a building row that arrives last must
        // not replace the member's name in the answers.
        buildingRowsAfterMemberRows()
        val screen = openQuestions(buildingRowLast = true)
        answerAll(screen)
        choose(screen, "Main water source", "Hand pump")
        var next: Intent? = null
        waitFor("the dependent questions opened") { next = shadowOf(screen).nextStartedActivity; next != null }
        // Set again so the dependent screen's building row also waits for its member row.
        holdBuildings = true
        val dependent = open<DependencyQuestionScreen>(next!!)
        val list = dependent.binding.plantsListRecycler
        waitFor("the dependent question listed") { list.adapter?.itemCount == 1 }
        click(row(list, 0).findViewById(R.id.editTxt1))
        shownDialogWith(R.id.etInputText).let { it.findViewById<EditText>(R.id.etInputText).setText("35"); click(it.findViewById(R.id.tvSave)) }
        click(dependent.binding.root.findViewById(R.id.btnSubmitAnswers))
        // The dependent answer is stored from its own screen before the parent screen submits.
        waitFor("the dependent answer stored") { count("SELECT COUNT(*) FROM answer_table WHERE questionId = 105") == 1 }

        click(screen.binding.btnSubmitAnswers)

        waitFor("the answers stored") { count("SELECT COUNT(*) FROM answer_table WHERE questionId != 105") == 6 }
        val member = count("SELECT id FROM member_table LIMIT 1")
        // Every stored answer, the dependent one included, must carry a single member id and name,
        // those of the member row.
        assertEquals(listOf("$member Kamla Devi"), BmmsDatabase.getDatabase(app).openHelper.readableDatabase
            .query("SELECT DISTINCT memberId || ' ' || memberName FROM answer_table").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
    }

    @Test
    fun saveKeepsAPartlyAnsweredDraft() {
        val screen = openQuestions()
        answerText(screen, "Name of the respondent", "Sita Devi")

        click(screen.binding.btnSaveAnswers)

        assertEquals(screen.getString(R.string.your_ans_saved), latestAlertMessage())
        waitFor("the draft stored") { count("SELECT COUNT(*) FROM survey_submitted") == 1 }
        assertEquals(1, count("SELECT isSaved FROM survey_submitted"))
        // A draft still stores a row for each of the six shown questions; the unanswered ones hold
        // empty text.
        assertEquals(6, count("SELECT COUNT(*) FROM answer_table"))
        assertEquals("", text("SELECT answer FROM answer_table WHERE questionId = 102"))
    }

    @Test
    fun cancelOnTheSavedAlertClosesTheScreenSoTheAnswersCannotBeStoredTwice() {
        val screen = openQuestions()
        answerText(screen, "Name of the respondent", "Sita Devi")
        click(screen.binding.btnSaveAnswers)
        assertEquals(screen.getString(R.string.your_ans_saved), latestAlertMessage())

        // The alert's negative button must finish the question screen.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))

        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRequiredQuestionLeftEmptyIsRefused() {
        val screen = openQuestions()
        answerText(screen, "Name of the respondent", "Sita Devi")

        click(screen.binding.btnSubmitAnswers)

        // The alert names the unanswered required question, and neither table gets a row.
        assertTrue(latestAlertMessage().contains("Does the house have electricity?"))
        assertEquals(0, count("SELECT COUNT(*) FROM answer_table"))
        assertEquals(0, count("SELECT COUNT(*) FROM survey_submitted"))
    }

    /** Answers the household survey, submits it and opens the stored answers on the edit screen, its sections shown. */
    private fun editSubmittedAnswers(): EditMLSecQuestionScreen {
        val screen = openQuestions()
        answerAll(screen)
        click(screen.binding.btnSubmitAnswers)
        waitFor("the answers stored") { count("SELECT COUNT(*) FROM answer_table") == 6 }

        // The offline answer list's edit action opens the edit screen with the stored row's values.
        val db = BmmsDatabase.getDatabase(app).openHelper.readableDatabase
        // The stored row's keys are read back and passed as the edit screen's extras. The survey
        // id goes as a string under a literal key.
        val intent = db.query(
            "SELECT memberId, buildingId, buildingCode, surveyId, surveyReach, latitude, longitude, clickedDt FROM answer_table LIMIT 1"
        ).use {
            it.moveToFirst()
            Intent(app, EditMLSecQuestionScreen::class.java)
                .putExtra(Constants.MEMBER_ID, it.getInt(0))
                .putExtra(Constants.BUILDING_ID, it.getInt(1))
                .putExtra(Constants.SELECTED_BUILDING_CODE, it.getString(2))
                .putExtra("SELECTED_SURVEY_ID", it.getInt(3).toString())
                .putExtra(Constants.SELECTED_SURVEY_TARGET, it.getString(4))
                .putExtra(Constants.MARKER_LATITUDE, it.getString(5))
                .putExtra(Constants.MARKER_LONGITUDE, it.getString(6))
                .putExtra("CLICKED_DT", it.getString(7))
        }
        val edit = open<EditMLSecQuestionScreen>(intent)
        // Three sections, which hold the six answered questions between them.
        waitFor("the answered sections shown") { edit.binding.plantsListRecycler.adapter?.itemCount == 3 }
        return edit
    }

    @Test
    fun savedAnswersOpenedChangedAndWrittenBack() {
        val edit = editSubmittedAnswers()
        val sections = edit.binding.plantsListRecycler
        // The sections are sorted by name: Amenities, General, Proof.
        val general = (0 until 3).map { row(sections, it) }.first { it.findViewById<TextView>(R.id.tvHHCode).text.toString() == "General" }
        val questions = general.findViewById<RecyclerView>(R.id.child_rv)
        // The nested list fills only after its own query has delivered.
        waitFor("the General section's answers shown") { (questions.adapter?.itemCount ?: 0) > 0 }
        val nameRow = (0 until questions.adapter!!.itemCount).map { row(questions, it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString().endsWith("Name of the respondent") }
        assertEquals("Sita Devi", nameRow.findViewById<TextView>(R.id.editTxt1).text.toString())
        click(nameRow.findViewById(R.id.editTxt1))
        val dialog = shownDialogWith(R.id.etInputText)
        dialog.findViewById<EditText>(R.id.etInputText).setText("Gita Devi")
        click(dialog.findViewById(R.id.tvSave))

        click(edit.binding.btnSubmitAnswers)

        waitFor("the changed answer written back") {
            count("SELECT COUNT(*) FROM answer_table WHERE questionId = 101 AND answer = 'Gita Devi'") == 1
        }
        // Still six rows, so the change updated the existing answer instead of adding one.
        assertEquals(6, count("SELECT COUNT(*) FROM answer_table"))
    }

    @Test
    fun anAnswerReopenedAndSavedUntouchedOnTheEditScreenIsKept() {
        val edit = editSubmittedAnswers()
        val sections = edit.binding.plantsListRecycler
        val general = (0 until 3).map { row(sections, it) }.first { it.findViewById<TextView>(R.id.tvHHCode).text.toString() == "General" }
        val questions = general.findViewById<RecyclerView>(R.id.child_rv)
        waitFor("the General section's answers shown") { (questions.adapter?.itemCount ?: 0) > 0 }
        val nameRow = (0 until questions.adapter!!.itemCount).map { row(questions, it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString().endsWith("Name of the respondent") }
        click(nameRow.findViewById(R.id.editTxt1))
        // Saved without changing the text.
        click(shownDialogWith(R.id.etInputText).findViewById(R.id.tvSave))

        click(edit.binding.btnSubmitAnswers)

        assertEquals(edit.getString(R.string.your_ans_submitted), latestAlertMessage())
        // The untouched answer must keep its stored value.
        assertEquals("Sita Devi", text("SELECT answer FROM answer_table WHERE questionId = 101"))
    }

    @Test
    fun answersSavedOnTheEditScreenStayListedOnce() {
        val edit = editSubmittedAnswers()
        val sections = edit.binding.plantsListRecycler
        // The current adapter is kept, so the wait below can tell when a new one replaces it.
        val shown = sections.adapter

        click(edit.binding.btnSaveAnswers)
        assertEquals(edit.getString(R.string.your_ans_saved), latestAlertMessage())
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))

        // Save rewrites the answers, so the answer query delivers them again and the sections are rebuilt.
        waitFor("the sections shown again") { sections.adapter !== shown }
        // Still three sections and six answers, so the rebuilt list shows no duplicates.
        assertEquals(3, sections.adapter!!.itemCount)
        assertEquals(6, count("SELECT COUNT(*) FROM answer_table"))
    }

    @Test
    fun aBuildingAtWholeDegreesIsSurveyedAtItsPosition() {
        signIn()
        pickSurvey("Household Baseline")
        // Home's Survey tile sets this version before it opens the surveys.
        Constants.SURVEY_VERSION = 1
        // A whole-degree position. The marker extras pass "27.0" and "80.0", and those exact
        // strings must reach the stored answers.
        val buildingId = storeBuilding("[27, 80]")
        // The map's marker opens the building's details.
        val details = open<BuildingDetails2>(
            Intent(app, BuildingDetails2::class.java).putExtra(Constants.SELECTED_BUILDING_ID, buildingId)
                .putExtra(Constants.MARKER_LATITUDE, "27.0").putExtra(Constants.MARKER_LONGITUDE, "80.0")
        )
        waitFor("the building shown") { details.mbinding.tvHoh.text.toString() == "Ram Lal" }
        click(details.mbinding.tvStartSurvey)
        val next = shadowOf(details).nextStartedActivity
        assertEquals(QuestionScreen::class.java.name, next.component!!.className)
        val screen = open<QuestionScreen>(next)
        waitFor("the questions shown") { screen.binding.plantsListRecycler.adapter?.itemCount == 6 }
        answerAll(screen)

        click(screen.binding.btnSubmitAnswers)

        waitFor("the answers stored") { count("SELECT COUNT(*) FROM answer_table") == 6 }
        // Latitude, longitude and memberName are joined into one string; DISTINCT returns a single
        // row when every answer agrees.
        assertEquals("27.0 80.0 Ram Lal", text("SELECT DISTINCT latitude || ' ' || longitude || ' ' || memberName FROM answer_table"))
    }

    @Test
    fun theSectionedSurveyOpensFromTheBuildingsDetails() {
        signIn()
        pickSurvey("Household Baseline")
        // Home's data collection tile sets this version before it opens the surveys.
        Constants.SURVEY_VERSION = 2
        val buildingId = storeBuilding()
        // The map's marker opens the building's details.
        val details = open<BuildingDetails2>(Intent(app, BuildingDetails2::class.java).putExtra(Constants.SELECTED_BUILDING_ID, buildingId)
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        waitFor("the building shown") { details.mbinding.tvHoh.text.toString() == "Ram Lal" }
        click(details.mbinding.tvStartSurvey)
        // With version 2, the details screen starts MyQuestionScreen.
        val screen = open<MyQuestionScreen>(shadowOf(details).nextStartedActivity)
        waitFor("the questions shown") { (screen.binding.plantsListRecycler.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aHousePhotoTakenWhileTheSurveyScreenIsRecreatedIsSaved() {
        signIn()
        pickSurvey("Household Baseline")
        // Home's data collection tile without sections sets this version before it opens the surveys.
        Constants.SURVEY_VERSION = 3
        val buildingId = storeBuilding()
        // The map's marker opens the building's details.
        val details = open<BuildingDetails2>(Intent(app, BuildingDetails2::class.java).putExtra(Constants.SELECTED_BUILDING_ID, buildingId)
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        waitFor("the building shown") { details.mbinding.tvHoh.text.toString() == "Ram Lal" }
        click(details.mbinding.tvStartSurvey)
        // With version 3, the details screen starts MLQuestionScreen.
        val screen = open<MLQuestionScreen>(shadowOf(details).nextStartedActivity)
        val list = screen.binding.plantsListRecycler
        waitFor("the questions shown") { list.adapter?.itemCount == 6 }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.camera"; name = "Camera" } }
        )
        click((0 until 6).map { row(list, it) }.first { it.findViewById<TextView>(R.id.name).text.endsWith("Photo of the house") }
            .findViewById(R.id.ivCamera))
        // The permission check answers through Dexter's own screen; the permissions are granted.
        screen.dispatchTakePictureIntent()
        val capture = shadowOf(screen).nextStartedActivityForResult
        FileOutputStream(File(screen.currentPhotoPath!!)).use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        // The system recreates the screen while the camera app is in front, then hands it the picture.
        val again = controllers.last().recreate().get() as MLQuestionScreen
        // The result goes to the recreated instance, which must still write the photo into the
        // answers it saves.
        shadowOf(again).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitFor("the questions shown again") { again.binding.plantsListRecycler.adapter?.itemCount == 6 }
        click(again.binding.btnSaveAnswers)

        waitFor("the answers stored") { count("SELECT COUNT(*) FROM answer_table") == 6 }
        // After the recreate, the answer to question 106 must still be stored.
        assertTrue(text("SELECT answer FROM answer_table WHERE questionId = 106").isNotEmpty())
    }

    /** A stand-in for Play services' side of an interface: notes the map's calls, keeps its type (normal at first). */
    private fun mapService(type: Class<*>, calls: MutableList<String>, mapType: IntArray = intArrayOf(GoogleMap.MAP_TYPE_NORMAL)): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            if (type == IGoogleMapDelegate::class.java) calls += m.name
            // Only calls on IGoogleMapDelegate are recorded. Nested proxies share calls and the
            // one-element mapType array, so a setMapType on any of them is seen by getMapType.
            when {
                m.name == "getMapType" -> mapType[0]
                m.name == "setMapType" -> { mapType[0] = args[0] as Int; null }
                m.name == "equals" -> proxy === args[0]
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "toString" -> type.name
                // A method returning an interface gets a new proxy of that interface, so chained
                // calls never meet null.
                m.returnType.isInterface -> mapService(m.returnType, calls, mapType)
                // Other primitive returns get their type's zero value, read from a new one-element
                // array; void and object returns give null.
                m.returnType.isPrimitive && m.returnType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(m.returnType, 1), 0)
                else -> null
            }
        }

    @Test
    fun aLaterLocationFixKeepsTheBuildingSearchOnTheSurveysMap() {
        signIn()
        storeBuilding()
        val tabs = open<TabScreen>(pickSurvey("Household Baseline"))
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is MapFragment && it.view != null } }
        val map = tabs.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first()
        // What Play services hands the map once it is loaded (onMapReady never runs here otherwise).
        val calls = ArrayList<String>()
        for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) {
            // The static zza method of each factory is invoked with a proxy of its first
            // parameter's interface.
            factory.methods.first { it.name == "zza" }.let { it.invoke(null, mapService(it.parameterTypes[0], calls)) }
        }
        // onMapReady is called by hand with a GoogleMap built over the recording proxy.
        map.onMapReady(GoogleMap(mapService(IGoogleMapDelegate::class.java, calls) as IGoogleMapDelegate))
        // The fragment's private location callback, read by reflection so fixes can be fed to it
        // directly.
        val updates = MapFragment::class.java.getDeclaredField("mLocationCallback").apply { isAccessible = true }.get(map) as LocationCallback
        val fix = Location("fused").apply { latitude = 27.39; longitude = 80.13 }
        updates.onLocationResult(LocationResult.create(listOf(fix)))
        // The first fix draws the stored building, which shows as an addMarker call.
        waitFor("the building drawn") { "addMarker" in calls }
        map.mBinding.etSearch.setText("Sita")
        // A search that matches no building sets the helper text's count to 0.
        assertEquals("Searched 0 Building", map.mBinding.tilEditText.helperText.toString())
        // Cleared so that only calls made after the second fix are checked.
        calls.clear()

        // The next fix, a minute later.
        updates.onLocationResult(LocationResult.create(listOf(fix)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The second fix must neither clear the map nor add markers, which would undo the search.
        // On failure the call list is the message.
        assertTrue(calls.toString(), "clear" !in calls && "addMarker" !in calls)
    }
}
