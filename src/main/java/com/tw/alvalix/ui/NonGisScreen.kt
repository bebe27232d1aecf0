/*
 * Shows the buildings held in the local database, lets the user narrow them with a search box, and
 * opens either a details screen or the map for a chosen building. The building view model's
 * LiveData feeds the observer, which refills buildingsTableList and hands that same list to a
 * newly built adapter. The search watcher reads that list. The click callbacks set in setResponse
 * start the next activity with coordinates decoded from the building's geom. The toolbar menu
 * closes the screen, shares a recommendation text, or, after confirmation, clears every local
 * table and the session and restarts at the login screen.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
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
import com.tw.alvalix.databinding.NonGisScreenBinding
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import org.json.JSONArray
import java.util.Locale

class NonGisScreen : AppCompatActivity() {
    var TAG = javaClass.simpleName
    lateinit var binding: NonGisScreenBinding
    /**
     * Activity-scoped view model whose getAllBuildings LiveData is observed in observerListeners.
     * The logout handler's own viewModels() delegate for the same class resolves to this same
     * instance.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Created in setResponse, not in onCreate. Any access before the first non-empty emission
     * would throw, so callers check the list size or isInitialized first.
     */
    private lateinit var mAdapter: BuildingsDataListAdapter
    /**
     * Set by the row-click and the two button callbacks to the tapped building's id as a string.
     * It starts empty and is not reset when the list reloads.
     */
    private var selectedBuildingID = ""
    /**
     * Master list from the latest LiveData emission. The observer clears and refills it in place,
     * and setResponse passes this very instance to the adapter, so search and the adapter read the
     * same data.
     */
    private val buildingsTableList: MutableList<BuildingsTable> = ArrayList()
    /**
     * Filled from the global values in Constants once in onCreate, so later changes to those
     * globals reach this screen only when it is recreated.
     */
    private var selectedSurveyID: String = ""
    private var selectedSurveyReach: String = ""
    private var selectedSurveyName: String = ""
    lateinit var sessionManager: SessionManager
    /**
     * Refreshed in every onResume from the session, so it picks up a token that changed while the
     * screen was in the background.
     */
    lateinit var token : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NonGisScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge drawing on, the root view is padded by the system bar insets so the
        // toolbar and the list are not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        //set up the toolbar
        setSupportActionBar(binding.toolbar)

        // setDisplayHomeAsUpEnabled() to show a back button in the action bar.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET
        selectedSurveyName = Constants.SELECTED_SURVEY_NAME

        Log.e(TAG,"onCreateView selectedSurveyID : "+selectedSurveyID)
        Log.e(TAG,"onCreateView selectedSurveyReach : "+selectedSurveyReach)
        Log.e(TAG,"onCreateView selectedSurveyName : "+selectedSurveyName)


        // The search watcher acts only once the list has rows, and by then the observer has
        // already created the adapter.
        observerListeners()
        textChangeListener()

    }

    private fun textChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // The size check guards the lateinit adapter. Rows reach buildingsTableList only
            // through the observer, which calls setResponse, and so creates mAdapter, in the same
            // pass.
            override fun afterTextChanged(editable: Editable) {
                if (buildingsTableList.size > 0) {
                    filterList(editable.toString())
                }
            }
        })
    }
    /**
     * Case-insensitive substring search over building code, type name, respondant and hoh, checked
     * in that order. The first field that matches adds the item and the rest are skipped, so an
     * item is never added twice. For example, text "ab" matches code "AB-12" at once. Empty text
     * is contained in every string, so it matches every item.
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<BuildingsTable>()
        mAdapter.filterList(filteredList)
        if (buildingsTableList.size > 0) {
            for (item in buildingsTableList) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(
                        Locale.ROOT))) {
                    // if the item is matched we are  adding it to our filtered list.
                    filteredList.add(item)
                } else {
                    // otherwise checking the next field of the item.
                    if (item.buildingTypeName.lowercase(Locale.ROOT).contains(text.lowercase(
                            Locale.ROOT))) {
                        // if the item is matched we are  adding it to our filtered list.
                        filteredList.add(item)
                    } else {
                        // otherwise checking the next field of the item.
                        if (item.respondant.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                            // if the item is matched we are  adding it to our filtered list.
                            filteredList.add(item)
                        } else {
                            // otherwise checking the next field of the item.
                            if (item.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                                // if the item is matched we are  adding it to our filtered list.
                                filteredList.add(item)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observerListeners() {
        // Each emission replaces the master list and updates the count label, e.g. three rows give
        // the buildings label followed by " : 3".
        mBuildingsDBVM.getAllBuildings.observe(this) { data ->
            Log.e(TAG, "Response : " + Gson().toJson(data))
            buildingsTableList.clear()
            buildingsTableList.addAll(data)
            Log.e(TAG, "Response buildingsTableList : " + buildingsTableList.size)
            binding.tvCount.text = getString(R.string._buildings)+" : "+buildingsTableList.size
            // Non-empty data rebuilds the adapter. Empty data only refreshes an existing adapter,
            // which shares the now-cleared list, and shows an alert instead.
            if(buildingsTableList.size>0){

                setResponse(buildingsTableList)
            }else{
                // The isInitialized check avoids touching the lateinit adapter when the very first
                // emission is already empty.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                var text = resources.getString(R.string.no_building_found)
                Constants.showAlertForValidation(this, text)
            }
        }
    }

    /**
     * Builds a fresh adapter on every call and attaches the three click callbacks to it. The cast
     * to ArrayList holds for the list passed by the observer, because buildingsTableList is an
     * ArrayList.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            //setup recyclerView layoutManager
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Nested scrolling is off, so the RecyclerView scrolls on its own. The fixed size
            // means changes to the adapter's items do not resize the view itself.
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = BuildingsDataListAdapter(this, data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
        // A row tap only records the building id; no navigation happens here.
        mAdapter.onItemClick = {
            Log.e(javaClass.simpleName, "selected name  " + it.buildingCode)
            Log.e(javaClass.simpleName, "selected id  " + it.id)
            selectedBuildingID = it.id.toString()
        }

        // Opens BuildingDetails with the id and the coordinates as strings. For example, a geom
        // whose decoded text is [22.5, 88.3] sends "22.5" and "88.3".
        mAdapter.onDetailClicked = { data ->
            try {
                Log.e(javaClass.simpleName, "selected name  " + data.buildingCode)
                Log.e(javaClass.simpleName, "selected id  " + data.id)
                Log.e(javaClass.simpleName, "model.toString()  $data")
                selectedBuildingID = data.id.toString()
                // geom is Base64 text that decodes to a JSON array; index 0 is read as latitude
                // and index 1 as longitude. Bad Base64, malformed JSON, fewer than two entries or
                // an entry that is not a number all throw, and the catch shows the exception
                // message in an alert.
                val convertedString = Constants.decodeBase64StringToString(data.geom)
                val json = JSONArray(convertedString)
                Log.e("QuestionAdapter", "body: $json")
                val latitude = json.getDouble(0)
                val longitude = json.getDouble(1)
                val intent = Intent(this, BuildingDetails::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, data.id)
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)
            } catch (e: Exception) {
                // If the exception has no message, toString turns the null into the text "null",
                // and that is what the alert shows.
                Constants.showAlertForValidation(
                    this, e.message.toString()
                )
            }
        }

        // Uses the same decoding as the details callback. MainActivity, however, gets the
        // coordinates as Double extras under the literal keys LATITUDE and LONGITUDE, not as
        // strings under the Constants keys.
        mAdapter.onViewMapClicked = { data ->
            try {
                Log.e(javaClass.simpleName, "selected name  " + data.buildingCode)
                Log.e(javaClass.simpleName, "selected id  " + data.id)
                Log.e(javaClass.simpleName, "model.toString()  $data")
                selectedBuildingID = data.id.toString()
                val convertedString = Constants.decodeBase64StringToString(data.geom)
                val json = JSONArray(convertedString)
                Log.e(TAG, "view on map body: $json")
                val latitude = json.getDouble(0)
                val longitude = json.getDouble(1)
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, data.id)
                intent.putExtra("LATITUDE", latitude)
                intent.putExtra("LONGITUDE", longitude)
                startActivity(intent)
            } catch (e: Exception) {
                Constants.showAlertForValidation(
                    this, e.message.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the session map has no key_token entry, toString turns the null into the text "null"
        // rather than throwing.
        token = sessionManager.getToken()["key_token"].toString()
    }

    /**
     * Every branch still returns the superclass result. The home (up) button only finishes this
     * activity, returning to whatever started it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            var text = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, text)
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareMyApp() {
        // Any exception while building or launching the chooser is caught and ignored, so the menu
        // action then has no visible effect.
        try {
            // Plain-text ACTION_SEND shown through a chooser. trimIndent removes the blank first
            // and last lines of the message text.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, ("\n                \n" +
                        "Hey!! Let me recommend you this application\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.tw.alvalix\n                ").trimIndent())
            }
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Confirms logout in a dialog that back press and outside touches cannot cancel, so only OK or
     * Cancel close it. OK clears local data and the session, then navigates to login; Cancel only
     * dismisses.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.getString(R.string.app_name))
        alertBuilder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        alertBuilder.setMessage(message)
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog: DialogInterface, _: Int ->

            val mAnswerDBVM: AnswerDBVM by viewModels()
            // These activity-scoped delegates sit inside the click handler, so each view model is
            // looked up or created only when OK is pressed.
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()

            // Every local table is cleared through its view model before the session is reset. The
            // permission, passbook and survey-submitted models use their own delete methods
            // instead of deleteAll.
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

            // Session strings are blanked and the PIN, disclaimer and login flags set to false, so
            // the next start is treated as logged out.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            dialog.dismiss()
            // Navigation runs after the clearing calls have been issued and the dialog has been
            // dismissed.
            logoutNav(context)
        }
        alertBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alertDialog = alertBuilder.create()
        alertDialog.show()
    }

    /**
     * NEW_TASK with CLEAR_TASK starts LoginActivity as the root of a fresh task, removing this
     * screen and every other screen below it, so Back cannot return into the logged-out app.
     * finish() also closes the given activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }
}
