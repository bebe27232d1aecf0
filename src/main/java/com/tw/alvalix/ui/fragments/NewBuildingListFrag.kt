/*
 * Shows the stored buildings in a searchable list and opens a detail or map screen for a tapped
 * building. onCreateView inflates the binding and registers the observer and the search watcher;
 * each emission from the view model's building data refills buildingsTableList and rebuilds the
 * adapter through setResponse. Typing in the search box runs filterList over that same list and
 * updates the count label. The adapter callbacks decode the building's Base64 geometry into a
 * latitude and longitude pair and pass them in the intent that starts the next activity.
 */
package com.tw.alvalix.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.databinding.FragmentQuestionListBinding
import com.tw.alvalix.ui.BuildingDetails2
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.TargetScreen
import org.json.JSONArray

class NewBuildingListFrag : Fragment() {

    lateinit var token: String
    var TAG = javaClass.simpleName
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    lateinit var binding: FragmentQuestionListBinding
    lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: BuildingsDataListAdapter
    /**
     * Set on every item, detail or map tap; this class only writes it.
     */
    private var selectedBuildingID: String = ""
    /**
     * Holds the latest emitted buildings; it is both the adapter's source and the base that every
     * search filters from.
     */
    private var buildingsTableList: MutableList<BuildingsTable> = mutableListOf()
    /**
     * Copied from Constants once per view creation and only logged here.
     */
    private var selectedSurveyID: String = ""
    private var selectedSurveyReach: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQuestionListBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // These values are read when the view is created, so a change in Constants after that is
        // not seen until the view is rebuilt.
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET

        Log.e(TAG, "onCreateView selectedSurveyID : $selectedSurveyID")
        Log.e(TAG, "onCreateView selectedSurveyReach : $selectedSurveyReach")

        observerListeners()
        textChangeListener()

        return binding.root
    }


    private fun textChangeListener() {

        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // A non-empty list means the observer has already called setResponse, which is
                // where mAdapter is created, so the guard keeps filterList from touching an
                // adapter that does not exist yet.
                if (buildingsTableList.isNotEmpty())
                    filterList(
                        s.toString()
                    )
            }
        })
    }


    /**
     * Matching ignores case, so the text "ab" matches the building code "AB-12". Because the
     * checks form an else-if chain, a building is added at most once, even when several of its
     * fields match.
     */
    private fun filterList(text: String) {
        // Initializing filtered list
        val filteredlist = mutableListOf<BuildingsTable>()

        // Clearing the filter list
        mAdapter.filterList(filteredlist)
        // An empty search text is contained in every string, so clearing the box matches all
        // buildings and the count returns to the full size.
        if (buildingsTableList.size > 0) {

            // Loop for filtering the buildings
            for (building in buildingsTableList) {

                // If building code, type name, respondent
                // or head of household match filter text
                // then add that building to the filtered list
                if (building.buildingCode
                        .lowercase()
                        .contains(
                            text.lowercase()
                        )
                ) {
                    filteredlist.add(building)
                } else if (building.buildingTypeName
                        .lowercase()
                        .contains(
                            text.lowercase()
                        )
                ) {
                    filteredlist.add(building)
                } else if (building.respondant
                        .lowercase()
                        .contains(
                            text.lowercase()
                        )
                ) {
                    filteredlist.add(building)
                } else if (building.hoh
                        .lowercase()
                        .contains(
                            text.lowercase()
                        )
                ) {
                    filteredlist.add(building)
                }
            }
        }

        // The label shows how many buildings match, not the total stored.
        binding.tvCount.text = "Buildings : ${filteredlist.size}"
    }

    private fun observerListeners() {

        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        val buildingsLiveData = mBuildingsDBVM.getAllBuildings
        buildingsLiveData.observe(viewLifecycleOwner, Observer {

            Log.e(TAG, "Response : " + Gson().toJson(it))

            // Clearing before addAll replaces the old contents instead of appending, so a
            // re-emission of three buildings leaves exactly three.
            buildingsTableList.clear()
            buildingsTableList.addAll(it!!)
            Log.e(TAG, "Response buildingsTableList : " + buildingsTableList.size)

            binding.tvCount.text = "Buildings : ${buildingsTableList.size}"

            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // When the data is empty, setResponse is skipped. An adapter built from an earlier
                // emission is only refreshed here, and a validation alert is shown.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_building_found)
                )


            }
        })
    }

    /**
     * Builds a new adapter and layout manager on each call and then wires the three tap callbacks.
     * The observer calls it only with a non-empty list.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)

        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // The adapter gets the same list object that the observer refills, not a separate
            // copy.
            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter


        } else {
            binding.errorText.visibility = View.VISIBLE

        }
        // A plain tap only records the building id; navigation happens through the detail and map
        // callbacks.
        mAdapter.onItemClick = { item ->
            Log.e(TAG, "selected name  ${item.buildingCode}")
            Log.e(TAG, "selected id  ${item.id}")
            selectedBuildingID = item.id.toString()

        }

        mAdapter.onDetailClicked = { item ->
            try {

                Log.e(TAG, "selected name  ${item.buildingCode}")
                Log.e(TAG, "selected id  ${item.id}")
                Log.e(TAG, "model.toString()  ${item}")
                selectedBuildingID = item.id.toString()

                // The geometry is Base64 text that decodes to a JSON array; index 0 is read as
                // latitude and index 1 as longitude.
                val decodedGeom = Constants.decodeBase64StringToString(item.geom)
                val latLngArray = JSONArray(decodedGeom)
                Log.e("QuestionAdapter", "body: $latLngArray")

                // JSONArray keeps whole numbers as Integer, so getDouble reads a value like 12
                // with no decimal part as well as 12.5.
                val lat = latLngArray.getDouble(0)
                val longitude = latLngArray.getDouble(1)

                val buildingsIntent = Intent(requireActivity(), BuildingDetails2::class.java)
                buildingsIntent.putExtra(Constants.SELECTED_BUILDING_ID, item.id)
                // For the detail screen, the coordinates are sent as strings, for example 12.5
                // becomes "12.5".
                buildingsIntent.putExtra(Constants.MARKER_LATITUDE, lat.toString())
                buildingsIntent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(buildingsIntent)

            } catch (e: Exception) {
                // Any failure in decoding, in JSON parsing or in reading an index stops navigation
                // and shows the exception message in an alert.
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }

        }
        mAdapter.onViewMapClicked = { item ->
            try {

                Log.e(TAG, "selected name  ${item.buildingCode}")
                Log.e(TAG, "selected id  ${item.id}")
                Log.e(TAG, "model.toString()  ${item}")
                selectedBuildingID = item.id.toString()

                val decodedGeom = Constants.decodeBase64StringToString(item.geom)
                val latLngArray = JSONArray(decodedGeom)
                Log.e(TAG, "view on map body: $latLngArray")

                val lat = latLngArray.getDouble(0)
                val longitude = latLngArray.getDouble(1)

                // Opens MainActivity with TargetScreen.NEW_BUILDING so it knows which screen to
                // show, and passes the building id, the household fields and the coordinates as
                // doubles.
                val buildingsIntent = Intent(requireActivity(), MainActivity::class.java)
                buildingsIntent.putExtra(Constants.SELECTED_BUILDING_ID, item.id)
                buildingsIntent.putExtra(
                    Constants.TARGET_SCREEN,
                    TargetScreen.NEW_BUILDING
                )
                buildingsIntent.putExtra("HOH", item.hoh)
                buildingsIntent.putExtra("HH_CODE", item.hhCode)
                buildingsIntent.putExtra("LATITUDE", lat)
                buildingsIntent.putExtra("LONGITUDE", longitude)
                startActivity(buildingsIntent)
            } catch (e: Exception) {
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // The token is read again on every resume. sessionManager is already set because
        // onCreateView runs before onResume.
        token = sessionManager.getToken().get("key_token").toString()

    }
}
