/*
 * Lists the locally stored sector rows as booklets, lets the user search them, and opens a booklet
 * pager when one is tapped. Data flows one way: the getAll LiveData of the SectorDBVM fills
 * sectorTableList, which feeds a SectorListAdapter. The search filter reads that same list. A
 * toolbar refresh fetches booklet types through BookletTypeListVM, clears the sector rows and
 * hands the response to DownloadBookletsCallback, after which getAll emits again and the list is
 * rebuilt. Logout empties every local table and the session before restarting at the login screen
 * with a fresh task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SectorTable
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
import com.tw.alvalix.databinding.PassbookScreenBinding
import com.tw.alvalix.factories.BookletTypeListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.booklet.BookletTypes
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.SectorListAdapter
import com.tw.alvalix.ui.booklet.BookletPager
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.BookletTypeListVM

class BookletScreen : AppCompatActivity(), SectorListAdapter.OnItemClickListener {
    internal var TAG = this.javaClass.simpleName
    lateinit var dialog: Dialog
    /**
     * Despite its name, this is the SectorDBVM, and its getAll stream is the single source for the
     * list shown here.
     */
    internal val mPassbookDBVM: SectorDBVM by viewModels()
    internal val mQuestionDBVM: QuestionDBVM by viewModels()
    private lateinit var bookletTypeListVM: BookletTypeListVM
    private lateinit var mAdapter: SectorListAdapter
    private lateinit var binding: PassbookScreenBinding
    /**
     * Holds the last full set emitted by getAll; search filters against it, so it must not be
     * replaced by a filtered subset.
     */
    private var sectorTableList = mutableListOf<SectorTable>()
    private lateinit var sessionManager: SessionManager
    private var token: String = ""
    val questionTableList:MutableList<QuestionTable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassbookScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge enabled the content draws under the system bars, so the root view is
        // padded by their insets to keep the toolbar and list visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Built through a factory because the view model needs a MainRepository wrapping the
        // Retrofit service, which the default viewModels() delegate cannot supply.
        bookletTypeListVM =
            ViewModelProvider(
                this,
                BookletTypeListVMF(this, MainRepository(RetrofitService.getInstance()))
            ).get(
                BookletTypeListVM::class.java
            )

        sessionManager = SessionManager(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The token is read once here and reused as the Bearer credential by downloadBooklets.
        token="${sessionManager.getToken()["key_token"]}"
        Log.e(TAG, "onCreate token loaded")

        // Registered in onCreate with this activity as owner, so the list refreshes on every table
        // change while the screen is started.
        observerListeners()
    }

    private fun observerListeners() {
        // Each emission replaces the whole list: clear then addAll, so rows deleted in the
        // database also vanish from sectorTableList. An empty emission shows the error text and an
        // alert, and it leaves the previous adapter in place.
        mPassbookDBVM.getAll.observe(this) {
            Log.e(TAG, "Response : " + Gson().toJson(it) )
            sectorTableList.clear()
            sectorTableList.addAll(it)
            if (sectorTableList.isNotEmpty())
                setCustomersResponse(sectorTableList)
            else {
                binding.errorText.visibility = View.VISIBLE
                Constants.showAlertForValidation(this,resources.getString(R.string.no_survey_found))
            }
        }
    }

    private fun setCustomersResponse(dataList: List<SectorTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")
        // A new adapter and layout manager are created on every non-empty emission rather than
        // updating the existing adapter.
        if (dataList.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = SectorListAdapter()
            mAdapter.setAdapterData(dataList as java.util.ArrayList<SectorTable>, this, this)
            binding.plantsListRecycler.adapter = mAdapter
        }
    }

    /**
     * The selection is passed to BookletPager through shared Constants fields, not Intent extras,
     * so they must be set before startActivity.
     */
    override fun onDataClick(data: SectorTable, pos: Int) {
        Log.e(TAG, "onDataClick: " + data.village)
        Constants.SELECTED_BOOKLET_ID = data.id.toString()
        Constants.BOOKLET_TARGET = data.target
        Constants.SELECTED_BOOKLET_NAME = data.name
        startActivity(Intent(this, BookletPager::class.java))
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        // The view model delegates below are lazy and resolve only when first used, all against
        // this activity's ViewModelStore. The local mQuestionDBVM therefore gets the same instance
        // as the field. The local mPassbookDBVM is a PassbookDBVM, a different type from the field
        // of that name, while mSectorDBVM gets the field's SectorDBVM instance.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface: DialogInterface, which ->
            // Wipe all locally stored data before returning to the login screen
            val mAnswerDBVM : AnswerDBVM by viewModels()
            val mBlockDBVM : BlockDBVM by viewModels()
            val mBuildingsDBVM : BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM : BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM : BuildingTypeDBVM by viewModels()
            val mCountryDBVM : CountryDBVM by viewModels()
            val mDisttDBVM : DisttDBVM by viewModels()
            val mGPDBVM : GPDBVM by viewModels()
            val mMembersDBVM : MembersDBVM by viewModels()
            val mQuestionDBVM : QuestionDBVM by viewModels()
            val mStateDBVM : StateDBVM by viewModels()
            val mSurveyDBVM : SurveyDBVM by viewModels()
            val mVillageDBVM : VillageDBVM by viewModels()
            val mSurveySubmittedDBVM : SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM : PassbookDBVM by viewModels()
            val mSectorDBVM : SectorDBVM by viewModels()
            val mPermissionDBVM : PermissionDBVM by viewModels()

            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()


            // Session values are reset after the table deletes are started, and the login status
            // is set to false last, before the dialog is dismissed and navigation starts.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialogInterface.dismiss()
            logoutNav(context)



        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface: DialogInterface, which ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK with NEW_TASK drops every activity in the task, so Back from the login screen
     * cannot return to this list. finish() also closes the given activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        /**
         * Inflate the menu, this adds items to the action bar if it is present.*/

        menuInflater.inflate(R.menu.booklet_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)

        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        // Both callbacks return false so the SearchView keeps its default handling. Filtering runs
        // only once data has loaded, since filterList uses mAdapter, which is assigned only by
        // setCustomersResponse.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                if (sectorTableList.size > 0) {
                    filterList(query)
                }
                return false
            }

            override fun onQueryTextChange(searchText : String): Boolean {
                Log.e(TAG, "onQueryTextChange: $searchText")
                if (sectorTableList.size > 0) {
                    filterList(searchText)
                }
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The match is case-insensitive and by substring. For the query "ab", an item named "Slab"
     * matches on name and is added once, because the when stops at the first matching branch even
     * if surveyCode or target also contain "ab".
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<SectorTable>()
        mAdapter.updateList(filteredList)

        for (item in sectorTableList) {
            when {
                item.name.lowercase().contains(text.lowercase())-> filteredList.add(item)
                item.surveyCode.lowercase().contains(text.lowercase())-> filteredList.add(item)
                item.target.lowercase().contains(text.lowercase())-> filteredList.add(item)
            }
        }
    }

    /**
     * The checks are independent ifs and super is always called, so the return value is never
     * forced to true here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        if (item.itemId == R.id.action_refresh) {
            downloadBooklets()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The empty local lists created here are cleared but not passed on; the callback below gets
     * its own new lists.
     */
    private fun downloadBooklets() {
        if (Constants.isOnline(this)) {
            showProgress(this)
            var bookletTypeList: MutableList<BookletTypes> = mutableListOf()
            var bookletQuestionListdata: MutableList<QuestionTable> = mutableListOf()
            bookletTypeList.clear()

            // The fetch starts after a one-second delay on the main thread, while the progress
            // dialog is already showing.
            Handler(Looper.getMainLooper()).postDelayed({
                // The current LiveData value is captured before the request, so a value cached
                // from an earlier refresh can be told apart from the new response by reference.
                val previousBookletTypes = bookletTypeListVM.todoList.value
                bookletTypeListVM.getAllBooklet("Bearer $token")
                // Old observers are removed first so repeated refreshes do not stack observers,
                // each of which would delete and re-store the rows again.
                bookletTypeListVM.todoList.removeObservers(this)
                bookletTypeListVM.todoList.observe(this) { bookletTypes ->
                    // A value cached from an earlier refresh is skipped.
                    if (bookletTypes === previousBookletTypes) return@observe
                    bookletTypeList.clear()
                    bookletTypeList.add(bookletTypes)
                    bookletQuestionListdata.clear()
                    hideProgress()
                    // The booklets and their questions are stored as SectorTable and QuestionTable
                    // rows, which the getAll observer then lists.
                    // The local sector rows are deleted only once a new list has arrived.
                    mPassbookDBVM.deleteAll()
                    DownloadBookletsCallback(this, mutableListOf(), mutableListOf()).invoke(bookletTypes)
                }
            }, 1000)
        } else {
            Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
        }
    }

    private fun shareMyApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // trimIndent strips the blank first and last lines and the common indentation, leaving
            // the recommendation text and store link on their own lines.
            val sAux =
                ("\n                " + "" + "\nHey!! Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=com.tw.alvalix" + "\n                ").trimIndent()
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Each call creates a new Dialog assigned to the shared field. It cannot be cancelled by touch
     * or Back, so only hideProgress closes it.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Must run only after showProgress, since dialog is lateinit and is assigned only there.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
