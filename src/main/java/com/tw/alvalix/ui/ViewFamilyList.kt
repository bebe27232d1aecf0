/*
 * Shows the buildings that share one building code as a searchable list, and opens
 * NewMemberOnlyExistingBuilding for a tapped row, passing that row's location and details.
 * onCreate sets up the layout and toolbar, then observerListeners subscribes to BuildingsDBVM
 * LiveData. Each emission refills buildingsTableList and, when it is non-empty, setResponse builds
 * a new adapter and wires its add-member callback. The search box filters against
 * buildingsTableList. The toolbar menu either closes the screen, shares a text message, or logs
 * out by emptying tables and session values before opening LoginActivity.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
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
import com.tw.alvalix.databinding.ViewFamilyListBinding
import com.tw.alvalix.ui.adapters.ViewFamilyListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import org.json.JSONArray

class ViewFamilyList : AppCompatActivity() {
    var TAG = javaClass.simpleName
    lateinit var binding : ViewFamilyListBinding
    lateinit var token : String
    lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: ViewFamilyListAdapter
    private val mBuildingsDBVM : BuildingsDBVM by viewModels()
    private var buildingTable: BuildingsTable? = null
    private var selectedBuildingID = ""
    /**
     * Master copy of the observed rows. It is cleared and refilled on each LiveData emission,
     * handed to the adapter, and scanned by the search filter.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewFamilyListBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge enabled, the root view is padded by the system bar insets so the
        // toolbar and list are not drawn under the status or navigation bars. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Called after the binding and session manager exist, because the observers it registers
        // touch both the views and the activity state.
        observerListeners()
    }

    private fun observerListeners() {
        // A missing extra yields 0, which skips the single-building lookup entirely.
        val buildinId = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        Log.e(TAG, "setData buildinId : $buildinId")
        if (buildinId != 0) {
            val buildingData = mBuildingsDBVM.getBuildingByID(buildinId)
            buildingData.observe(this, Observer {
                buildingTable = it
            })
        }

        // If the extra is absent, toString on the null String? produces the text "null", and the
        // query runs with that value.
        val buildingCode = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        val buildingsData = mBuildingsDBVM.getAllBuildingsByBuildingCode(buildingCode)
        // The observer is bound to this activity's lifecycle, so the list is rebuilt whenever the
        // buildings for this code change in the database, not just once.
        buildingsData.observe(this, Observer {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            buildingsTableList.clear()
            buildingsTableList.addAll(it)
            Log.e(TAG, "Response buildingsTableList : ${buildingsTableList.size}")
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // An empty result removes any earlier adapter, shows the error text and raises an
                // alert. This covers the case where rows disappear after a previous non-empty
                // emission.
                binding.plantsListRecycler.setAdapter(null)
                binding.errorText.setVisibility(View.VISIBLE)
                Constants.showAlertForValidation(this, "No Building is Found.")
            }
        })
    }

    /**
     * Called with buildingsTableList, which mutableListOf creates as an ArrayList, so the
     * ArrayList cast below holds. Each call replaces the adapter and re-attaches the click
     * callback.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : "+data.size)
        if (!data.isEmpty()) {
            binding.errorText.setVisibility(View.GONE)
            binding.plantsListRecycler.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            binding.plantsListRecycler.setNestedScrollingEnabled(false)
            binding.plantsListRecycler.setHasFixedSize(true)
            //Create an adapter and supply the data to be displayed.
            mAdapter = ViewFamilyListAdapter(this, data as ArrayList<BuildingsTable>)
            //Connect the adapter with the RecyclerView
            binding.plantsListRecycler.setAdapter(mAdapter)
        } else {
            binding.errorText.setVisibility(View.VISIBLE)
        }
        // The callback is attached to the adapter created just above. A tap decodes the row's
        // coordinates and forwards every identifying field to the next screen.
        mAdapter.onAddMemberClicked = { model: BuildingsTable ->
            try {
                Log.e(javaClass.simpleName, "selected name  " + model.buildingCode)
                Log.e(javaClass.simpleName, "selected id  " + model.id)
                selectedBuildingID = model.id.toString()
                val buildingTable = model

                // geom is Base64 text of a JSON array with latitude at index 0 and longitude at
                // index 1; for example, [12.5, 77.6] gives latitude 12.5 and longitude 77.6. Whole
                // numbers are parsed as Integer, so the values are read with getDouble.
                val json = Constants.decodeBase64StringToString(buildingTable!!.geom)
                val jsonArray = JSONArray(json)
                Log.e("QuestionAdapter", "body: " + jsonArray)
                val latitude = jsonArray.getDouble(0)
                val longitude = jsonArray.getDouble(1)

                // The target screen receives the row's coordinates as doubles and its ids, names
                // and geom string as extras under the Constants keys.
                val intent = Intent(this@ViewFamilyList, NewMemberOnlyExistingBuilding::class.java)
                intent.putExtra(Constants.MARKER_LATITUDE, latitude)
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude)
                // These extras describe the tapped row.
                intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingTable?.buildingCode)
                intent.putExtra(Constants.SELECTED_HOH_NAME, buildingTable?.hoh)
                intent.putExtra(Constants.SELECTED_HH_CODE, buildingTable?.hhCode)
                intent.putExtra(Constants.SELECTED_STATE_ID, buildingTable?.state)
                intent.putExtra(Constants.SELECTED_STATE_NAME, buildingTable?.stateName)
                intent.putExtra(Constants.SELECTED_DISTT_ID, buildingTable?.district)
                intent.putExtra(Constants.SELECTED_DISTT_NAME, buildingTable?.districtName)
                intent.putExtra(Constants.SELECTED_BLOCK_ID, buildingTable?.block)
                intent.putExtra(Constants.SELECTED_BLOCK_NAME, buildingTable?.blockName)
                intent.putExtra(Constants.SELECTED_GP_ID, buildingTable?.gp)
                intent.putExtra(Constants.SELECTED_GP_NAME, buildingTable?.gpName)
                intent.putExtra(Constants.SELECTED_VILLAGE_ID, buildingTable?.village)
                intent.putExtra(Constants.SELECTED_VILLAGE_NAME, buildingTable?.villageName)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, buildingTable?.buildingType)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, buildingTable?.buildingTypeName)
                intent.putExtra(Constants.SELECTED_GEOM, buildingTable?.geom)
                intent.putExtra(Constants.SELECTED_RESPODENT, buildingTable?.respondant)
                startActivity(intent)

            } catch (e: Exception) {
                // Any failure here, such as bad Base64 or a malformed array,
                // shows up as an alert with the exception text.
                Constants.showAlertForValidation(this@ViewFamilyList, e.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is re-read each time the activity resumes, so a token changed elsewhere in the
        // session is picked up. A missing key turns into the text "null".
        token = sessionManager.getToken().get("key_token").toString()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)

        // get search view
        val searchView = item.actionView as SearchView

        // set hint for search
        val searchHint = getString(R.string.search)
        searchView.setQueryHint(searchHint)

        // listen to text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                if (buildingsTableList.size > 0)
                filterList(query)
                // Returning false lets SearchView carry out its default submit action after
                // filtering.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $newText")
                if (buildingsTableList.size > 0)
                filterList(newText)
                // Returning false tells SearchView the change was not fully handled, so its
                // default suggestion behaviour still applies.
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A row matches when its building code, building type, respondant or hoh contains the query,
     * ignoring case. For example, "ab" matches a code of "XAB12". Each row is added at most once
     * because the checks are chained with else-if.
     */
    private fun filterList(text: String) {
        val filteredList: ArrayList<BuildingsTable> = ArrayList()
        mAdapter.filterList(filteredList)
        // on below line we are running a loop for searching the item from list.
        if (buildingsTableList.size > 0) {
            for (item in buildingsTableList) {
                // on below line we are checking if item contains text or not.
                if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    // on below line we are adding array to filtered list.
                    filteredList.add(item)
                } else if (item.buildingType.lowercase().contains(text.lowercase())) {
                    // on below line we are adding array to filtered list.
                    filteredList.add(item)
                } else if (item.respondant.lowercase().contains(text.lowercase())) {
                    // on below line we are adding array to filtered list.
                    filteredList.add(item)
                } else if (item.hoh.lowercase().contains(text.lowercase())) {
                    // on below line we are adding array to filtered list.
                    filteredList.add(item)
                }
            }
        }

    }

    /**
     * Home closes this screen, logout asks for confirmation first, and share opens a chooser. In
     * every case the result comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            val message = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, message)
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareMyApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.setType("text/plain")
            i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            var sAux = "\n                \n"
            sAux =
                sAux + "Hey!! Let me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.tw.alvalix" + "\n                "
            // trimIndent strips the shared leading whitespace and the blank first and last lines,
            // leaving the recommendation line and the store address.
            i.putExtra(Intent.EXTRA_TEXT, sAux.trimIndent())
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must choose
     * OK or Cancel. Only OK clears data.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val mPermissionDBVM : PermissionDBVM by viewModels()
            val mPassbookDBVM : PassbookDBVM by viewModels()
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
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mSectorDBVM : SectorDBVM by viewModels()
            // Every local table the view models expose is emptied, followed by the stored token,
            // user id, name, role, PIN flag, disclaimer flag and login status. Together these
            // return the app to a logged-out state.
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
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Navigation comes last so that the deletions and session resets have all been
            // requested before the activity is finished.
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // Clearing the task and starting a new one removes this screen and any earlier ones from
        // the back stack, so Back from the login screen cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }
}
