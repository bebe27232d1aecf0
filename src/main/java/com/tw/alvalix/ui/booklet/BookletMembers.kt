/*
 * Lists locally stored passbook rows, shows each building code, member and building once, and lets
 * the user search them, open one in TxnScreen, share the app or log out. onCreate sets up the
 * toolbar and the add button, then starts observing the passbook view model. The observed rows
 * fill passbookTableList, which feeds both the adapter and the search filter. The adapter exists
 * only once rows arrive, so search is skipped while that list is empty. Logging out calls the
 * delete method of each listed view model, resets the session fields and opens LoginActivity in a
 * fresh task.
 */
package com.tw.alvalix.ui.booklet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.PassbookViewBinding
import com.tw.alvalix.ui.BookletMap
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.BookletListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce

/**
 * Registers itself as the adapter's click listener, so row taps arrive in onDataClick.
 */
class BookletMembers : AppCompatActivity(), BookletListAdapter.OnItemClickListener  {
    private val TAG = javaClass.simpleName
    lateinit var mbinding: PassbookViewBinding

    /**
     * Supplies getAllAnswers for the list; the view model is created lazily on first access.
     */
    private val mPassbookDBVM: PassbookDBVM by viewModels()

    lateinit var token: String
    lateinit var sessionManagerr: SessionManager
    lateinit var dialog: Dialog

    private lateinit var mAdapter: BookletListAdapter
    /**
     * Holds the rows for both the list and search. It is filled only inside the delayed callback
     * in observerListeners, just before setCustomersResponse creates the adapter.
     */
    private val passbookTableList = mutableListOf<PassbookTable>()
    private var dialogShownOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = PassbookViewBinding.inflate(layoutInflater)
        setContentView(mbinding.root)
        sessionManagerr = SessionManager(this)


        setSupportActionBar(mbinding.toolbar)
        // Show the Up button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Starts loading rows; the options menu may be built before they arrive, which the guards
        // in the search listener allow for.
        observerListeners()

        // The add button opens BookletMap.
        mbinding.fabPlus.setOnClickListener{
            startActivity(Intent(this@BookletMembers,  BookletMap::class.java))
        }

    }


    private fun observerListeners(){
        // Old rows are cleared at once, but new ones are added only after a 500 ms delay on the
        // main thread, so during that gap search sees an empty list and does nothing.
        mPassbookDBVM.getAllAnswers.observeOnce(this) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            passbookTableList.clear()
            Handler(Looper.getMainLooper()).postDelayed({
                passbookTableList.addAll(it)
                // An empty result shows the no-survey alert instead of creating an adapter, which
                // leaves the list blank.
                if (passbookTableList.isNotEmpty())
                    setCustomersResponse(passbookTableList)
                else
                    Constants.showAlertForValidation(
                        this,
                        resources.getString(R.string.no_survey_found)
                    )
            }, 500)
        }
    }


    /**
     * Builds a new adapter on every call; filterList later only swaps the map inside this adapter.
     */
    private fun setCustomersResponse(dataList: MutableList<PassbookTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + dataList.size)

        if (dataList.isNotEmpty()) {
            // The key joins buildingCode, memberId and buildingId with a separator, and toMap
            // keeps the last row for a repeated key, so rows of one member and building show once.
            val map = dataList.map { it.buildingCode + "|" + it.memberId + "|" + it.buildingId to it }.toMap()
            mbinding.rvLegends.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mbinding.rvLegends.isNestedScrollingEnabled = false
            // Fixed size tells the RecyclerView that its own dimensions do not change with the
            // adapter contents.
            mbinding.rvLegends.setHasFixedSize(true)
            mAdapter = BookletListAdapter()
            mAdapter.setAdapterData(map, this, this)
            mbinding.rvLegends.adapter = mAdapter
        }
    }

    /**
     * Stores the tapped row's fields in Constants for later screens and also passes the target,
     * code and id to TxnScreen as extras.
     */
    override fun onDataClick(data: PassbookTable, pos: Int) {
        Constants.BOOKLET_TARGET = data.bookletReach
        Constants.BOOKLET_TARGET_CODE = data.buildingCode
        Constants.BOOKLET_TARGET_ID = data.buildingId
        Constants.BOOKLET_MEMBER_ID = data.memberId
        Constants.BOOKLET_QUESTION = data.question
        var intent = Intent(this, TxnScreen::class.java).apply {
            putExtra("TARGET", data.bookletReach)
            putExtra("TARGET_CODE", data.buildingCode)
            putExtra("TARGET_ID", data.buildingId)
        }
        startActivity(intent)
    }


    /**
     * Asks before logging out. The dialog cannot be cancelled by Back or by tapping outside, so
     * the user must choose OK or Cancel.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            viewModels<PassbookDBVM>().value.deleteAllAnswers()
            viewModels<AnswerDBVM>().value.deleteAllAnswers()
            viewModels<BlockDBVM>().value.deleteAll()
            viewModels<BuildingsDBVM>().value.deleteAll()
            viewModels<BuildingTypeCountDBVM>().value.deleteAll()
            viewModels<BuildingTypeDBVM>().value.deleteAll()
            viewModels<CountryDBVM>().value.deleteAll()
            viewModels<DisttDBVM>().value.deleteAll()
            viewModels<GPDBVM>().value.deleteAll()
            viewModels<MembersDBVM>().value.deleteAll()
            viewModels<QuestionDBVM>().value.deleteAll()
            viewModels<StateDBVM>().value.deleteAll()
            viewModels<SurveyDBVM>().value.deleteAll()
            viewModels<VillageDBVM>().value.deleteAll()
            viewModels<SurveySubmittedDBVM>().value.deleteAllSurveySubmitted()
            // Session fields are reset to empty or false, so the login screen starts with no saved
            // token, pin or disclaimer state.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)

            // This dialog is the button callback's parameter, not the activity's dialog field.
            dialog.dismiss()

            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the current task, so Back from the login
        // screen cannot return to this cleared list.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    data class FilterData(val name: String)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = getMenuInflater()
        inflater.inflate(R.menu.booklet_members_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        /**
         * Only search is offered on this screen; the filter item stays hidden.
         */
        menu.findItem(R.id.action_filter).isVisible = false
        val searchView = searchItem.getActionView() as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: " + query)

                // The size check keeps filterList from touching mAdapter before it exists, because
                // rows are added just before setCustomersResponse creates it.
                if (passbookTableList.size > 0) {
                    filterList(query)
                }
                // Returning false lets the SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(searchText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: " + searchText)

                if (passbookTableList.size > 0) {
                    filterList(searchText)
                }
                return false
            }

        })
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Matches the query case-insensitively against memberName first and buildingCode second. The
     * else-if adds a row once even when both fields match. For example, the query "ab" matches the
     * memberName "Abel" and the buildingCode "XAB1" alike.
     */
    private fun filterList(text: String) {
        // Queries of zero or one character, including a cleared search, show the full list again.
        if (text.length > 1) {
            var filteredList = mutableListOf<PassbookTable>()
            filteredList.clear()
            for (item in passbookTableList) {
                if (item.memberName.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                } else if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }
            // A query with no match shows an empty list.
            // Same key as in setCustomersResponse, so filtered rows collapse the same way.
            val map = filteredList.map { it.buildingCode + "|" + it.memberId + "|" + it.buildingId to it }.toMap()
            mAdapter.updateList(map)
        } else {
            mAdapter.updateList(passbookTableList.map { it.buildingCode + "|" + it.memberId + "|" + it.buildingId to it }.toMap())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this screen. Every branch still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends a plain-text recommendation through the system chooser; any exception while building
     * or starting it is caught with no further action.
     */
    private fun shareMyApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            @Suppress("IMPLICIT_CAST_TO_ANY") val shareMessage =
                """
                
Hey!! Let me recommend you this application

https://play.google.com/store/apps/details?id=com.tw.alvalix
                """.trimIndent()
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {

        }
    }
}
