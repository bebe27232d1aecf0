/*
 * Lists the passbook rows of the booklet whose id is held in Constants.SELECTED_BOOKLET_ID, and
 * lets the user search them, open one, log out or share the app. Rows are read once from
 * PassbookDBVM into passbookTableList, which stays the unfiltered source, and are shown through
 * BookletListAdapter as a map keyed by booklet, member and building code. Each search query
 * rebuilds that map from the source list and hands it to the adapter, so the adapter must already
 * exist before filtering. Tapping a row copies its fields into shared Constants values and opens
 * TxnScreen. Logging out clears the local tables and the session before moving to LoginActivity.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.PassbookViewBinding
import com.tw.alvalix.ui.adapters.BookletListAdapter
import com.tw.alvalix.ui.booklet.TxnScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import java.util.Locale

class BookletView : AppCompatActivity(), BookletListAdapter.OnItemClickListener {
    private val TAG = javaClass.simpleName
    lateinit var mbinding: PassbookViewBinding


    private val mPassbookDBVM: PassbookDBVM by viewModels()

    lateinit var dialog: Dialog
    lateinit var sessionManagerr: SessionManager
    /**
     * Unfiltered rows from the database. The search filter always reads from here, so a filtered
     * view never narrows the next search.
     */
    private var passbookTableList: MutableList<PassbookTable> = ArrayList()

    /**
     * Set only in setCustomersResponse, which runs only when rows exist. The size checks in the
     * search listener keep filterList from touching it before then.
     */
    private lateinit var mAdapter: BookletListAdapter
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = PassbookViewBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // With edge-to-edge on, the root would draw under the status and navigation bars. Padding
        // it by the system bar insets keeps content clear of them, and returning the insets
        // unchanged passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        sessionManagerr = SessionManager(this@BookletView)

        setSupportActionBar(mbinding.toolbar)
        if (supportActionBar != null) {

            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        }
        observerListeners()
        // The floating button opens BookletMap without passing any data.
        mbinding.fabPlus.setOnClickListener {
            startActivity(Intent(this@BookletView, BookletMap::class.java))
        }

    }

    private fun observerListeners() {
        // SELECTED_BOOKLET_ID is a String and must hold an integer, since toInt throws
        // NumberFormatException otherwise. The query result arrives in the lambda as it.
        mPassbookDBVM.getAllByBookletId(Constants.SELECTED_BOOKLET_ID.toInt()).observeOnce(this@BookletView) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            // The list is cleared at once but refilled only after the delay, so for 500 ms the
            // search listener sees an empty list and does nothing.
            passbookTableList.clear()
            val handler = Handler(Looper.getMainLooper())
            // Runs on the main looper, so adding rows and building the adapter happen on the UI
            // thread. For example, 3 returned rows fill the list and build the adapter; 0 rows
            // show the no_survey_found alert instead.
            handler.postDelayed({
                passbookTableList.addAll(it)
                if (passbookTableList.isNotEmpty()) {
                    setCustomersResponse(passbookTableList)
                } else {
                    val info = resources.getString(R.string.no_survey_found)
                    Constants.showAlertForValidation(this@BookletView, info)
                }
            }, 500)

        }

    }

    /**
     * Each call builds a fresh layout manager and adapter rather than updating the old one, and
     * replaces whatever mAdapter held.
     */
    private fun setCustomersResponse(dataList: MutableList<PassbookTable>) {

        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")
        if (dataList.isNotEmpty()) {
            // Keys join bookletId, memberId and buildingCode with a separator, and a later row
            // with the same key replaces an earlier one.
            val passbookByKey: Map<String, PassbookTable> =
                dataList.associateBy { "" + it.bookletId + "|" + it.memberId + "|" + it.buildingCode }

            mbinding.rvLegends.layoutManager =
                LinearLayoutManager(this@BookletView, LinearLayoutManager.VERTICAL, false)
            mbinding.rvLegends.isNestedScrollingEnabled = false//disabled nested scrolling here
            mbinding.rvLegends.setHasFixedSize(true)
            mAdapter = BookletListAdapter()
            mAdapter.setAdapterData(passbookByKey, this, this@BookletView)
            mbinding.rvLegends.adapter = mAdapter

        }

    }

    /**
     * Writes the tapped row into global Constants fields that later screens read, and overwrites
     * SELECTED_BOOKLET_ID with this row's booklet id. The target, code and id are also passed as
     * extras to TxnScreen.
     */
    override fun onDataClick(data: PassbookTable, pos: Int) {

        Constants.BOOKLET_TARGET = data.bookletReach
        Constants.BOOKLET_TARGET_CODE = data.buildingCode
        Constants.BOOKLET_TARGET_ID = data.buildingId
        Constants.BOOKLET_MEMBER_ID = data.memberId
        Constants.SELECTED_BOOKLET_TITlE = data.memberName
        Constants.BOOKLET_QUESTION = data.question
        Constants.SELECTED_BOOKLET_ID = data.bookletId.toString()


        val intent = Intent(this@BookletView, TxnScreen::class.java)
        intent.putExtra("TARGET", data.bookletReach)
        intent.putExtra("TARGET_CODE", data.buildingCode)
        intent.putExtra("TARGET_ID", data.buildingId)
        startActivity(intent)

    }

    /**
     * Shows a non-cancelable confirmation. Only the OK button clears data and navigates; Cancel
     * just closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {

        val builder = AlertDialog.Builder(context)

        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))

        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            // Clear all local data and the session, then go back to login

            val answerDBVM: AnswerDBVM by viewModels()
            // Each delegate is lazy and resolves its ViewModel, scoped to this activity rather
            // than to context, on first use in the delete calls below.
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()

            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // The session fields are reset after the table deletions are issued, and navigation
            // comes last, once the dialog is dismissed.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.createLoginStatus(false)

            dialogInterface.dismiss()

            logoutNav(context)


        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()

        // Display the alert dialog on app interface
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login screen
        // cannot return here. finish also closes the activity that was passed in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)

        val searchViewItem = menu.findItem(R.id.action_search)

        val searchViewAndroidActionBar =
            searchViewItem.actionView as SearchView
        val search = getString(R.string.search)
        searchViewAndroidActionBar.queryHint = search
        // Submit and every text change run the same filter, so the list updates while typing.
        // Returning false leaves the default handling to the SearchView.
        searchViewAndroidActionBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                if (passbookTableList.size > 0)
                    filterList(query)
                return false
            }

            override fun onQueryTextChange(searchText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $searchText")
                if (passbookTableList.size > 0)
                    filterList(searchText)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Matching is case-insensitive through Locale.ROOT, so it does not depend on the device
     * language. For example, "ra" matches a memberName "Rahul" and a buildingCode "RA-12" alike.
     */
    private fun filterList(text: String) {
        // Only queries of two or more characters filter. Shorter text, including a cleared query,
        // shows the full list again.
        if (text.length > 1) {
            val filteredlist: MutableList<PassbookTable> = java.util.ArrayList()
            // running a for loop to compare elements.
            filteredlist.clear()
            // The else-if adds a row at most once, even when both its member name and its building
            // code match.
            for (data in passbookTableList) {
                // checking if the entered string matched with any item of our recycler view.
                if (data.memberName.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {

                    filteredlist.add(data)


                } else if (data.buildingCode.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {

                    filteredlist.add(data)
                }
            }
            // When nothing matches, the adapter is emptied.
            if (filteredlist.size > 0) {
                // Filtered rows are keyed the same way as in setCustomersResponse, so rows sharing
                // a key still collapse to the last one.
                val passbookByKey: Map<String, PassbookTable> =
                    filteredlist.associateBy { "" + it.bookletId + "|" + it.memberId + "|" + it.buildingCode }
                mAdapter.updateList(passbookByKey)
            } else {
                mAdapter.updateList(emptyMap<String, PassbookTable>())
            }

        } else {
            // Restores every row from the unfiltered list when the query is shorter than two
            // characters.
            mAdapter.updateList(passbookTableList.associateBy { "" + it.bookletId + "|" + it.memberId + "|" + it.buildingCode })
        }

    }

    /**
     * Home, logout and share are handled here, and every item is still passed to the superclass,
     * whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()//applied this to back button on toolbar(top left corner icon)
        } else if (item.itemId == R.id.action_logout) {
            val logoutMessage = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this@BookletView, logoutMessage)
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends plain text with the app name as subject through a chooser. trimIndent strips the
     * common leading whitespace from the message. If building or launching the intent throws, the
     * exception is caught and the screen stays as it is.
     */
    private fun shareMyApp() {
        try {
            val appName = resources.getString(R.string.app_name)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
            val shareMessage =
                "\n                \nHey!! Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.tw.alvalix\n                ".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: java.lang.Exception) {
        }
    }

}
