/*
 * Shows the locally stored buildings in a searchable list and opens either a detail screen or the
 * map for a chosen building. The view model's building LiveData fills a master list, and every
 * emission rebuilds the adapter through setResponse. Typing in the search box filters that master
 * list into a fresh list and hands it to setResponse too. Because of this, the adapter and its
 * click callbacks are replaced on each refresh. The click callbacks decode the building's geometry
 * into coordinates and put them in the Intent extras.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.databinding.FragmentQuestionListBinding
import com.tw.alvalix.ui.BuildingDetails33
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.TargetScreen
import java.util.Locale
import org.json.JSONArray

class NewBuildingListFrag4 : Fragment() {

    lateinit var binding: FragmentQuestionListBinding
    var TAG = javaClass.simpleName
    lateinit var token: String
    lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: BuildingsDataListAdapter
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private var selectedBuildingID = ""
    /**
     * Master copy of every building from the last LiveData emission. Filtering reads from it and
     * never changes it, so clearing the search brings back the full list.
     */
    private var buildingsTableList: MutableList<BuildingsTable> = mutableListOf()
    private var selectedSurveyID = ""
    private var selectedSurveyReach = ""
    /**
     * The survey ID and target are copied from the global Constants when the view is created and
     * are only logged here. The observer is registered here against the view lifecycle, so it is
     * dropped when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentQuestionListBinding.inflate(layoutInflater)

        sessionManager = SessionManager(requireActivity())
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET
        Log.e(TAG, "onCreateView selectedSurveyID : $selectedSurveyID")
        Log.e(TAG, "onCreateView selectedSurveyReach : $selectedSurveyReach")
        observerListeners()
        textChangeListener()
        return binding.root
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty because the TextWatcher
     * interface requires them.
     */
    private fun textChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Call filter function
                if (buildingsTableList.size > 0) {
                    // The size check also keeps mAdapter from being used before it exists, because
                    // the adapter is only created once setResponse has received a non-empty master
                    // list.
                    filterList(editable.toString())
                }
            }
        })
    }

    private fun filterList(text: String) {
        // Creating an ArrayList for storing searched items
        val filteredList: MutableList<BuildingsTable> = mutableListOf()

        // Clear existing data from the adapter
        mAdapter.filterList(filteredList)

        // Adding items to the filteredList ArrayList according to our search
        if (buildingsTableList.size > 0) {
            // Matching is a case-insensitive substring test on code, type name, respondant and
            // hoh, in that order. The else-if chain adds each building at most once even when
            // several fields match. For example, "ab" matches a code of "xAB1". Empty text matches
            // every item, because any string contains "".
            for (item in buildingsTableList) {
                if (item.buildingCode.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                } else if (item.buildingTypeName.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                } else if (item.respondant.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                } else if (item.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
        }

        // If the filtered list is not empty, update the adapter and UI
        if (filteredList.size > 0) {
            // A match creates a new adapter in setResponse, which also hides the error text.
            setResponse(filteredList)
            binding.tvCount.text = "Buildings : " + filteredList.size
        } else {
            // With no match the adapter keeps the empty list it was given above, so the recycler
            // is blank and only the error text and a zero count show.
            binding.errorText.visibility = View.VISIBLE
            binding.tvCount.text = "Buildings : 0"
        }
    }

    private fun observerListeners() {
        // Each emission replaces the master list's contents rather than appending. The count label
        // always shows the unfiltered total, even if a search is active.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            buildingsTableList.clear()
            buildingsTableList.addAll(it!!)
            Log.e(TAG, "Response buildingsTableList : ${buildingsTableList.size}")
            binding.tvCount.text = "Buildings : " + buildingsTableList.size
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // On an empty result the existing adapter, if any, is told to redraw and an alert
                // reports that no building was found; no new adapter is built.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(), resources.getString(
                        R.string.no_building_found
                    )
                )
            }
        }

    }

    /**
     * Callers in this class pass only non-empty lists, so the branch that builds the adapter runs
     * and mAdapter is set before the callbacks below are attached. The cast works for the lists
     * used here because Kotlin's mutableListOf creates an ArrayList.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")

        if (data.isEmpty()) {
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)

            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter

        }

        // A plain row tap only records the building ID; it does not navigate.
        mAdapter.onItemClick = {
            Log.e(TAG, "selected name  " + it.buildingCode)
            Log.e(TAG, "selected id  " + it.id)
            selectedBuildingID = it.id.toString()
        }

        mAdapter.onDetailClicked = {
            try {
                Log.e(TAG, "selected name  " + it.buildingCode)
                Log.e(TAG, "selected id  " + it.id)
                Log.e(TAG, "model.toString()  " + it.toString())
                selectedBuildingID = it.id.toString()
                // geom is a base64-encoded JSON array; its first two values are the coordinates
                val body = JSONArray(Constants.decodeBase64StringToString(it.geom))
                Log.e("QuestionAdapter", "body: $body")
                // Index 0 is taken as latitude and index 1 as longitude. Each must be a JSON
                // number; an integer such as 12 is read as a Double too. Any other value throws
                // and the catch shows the message as an alert.
                val latitude = body.getDouble(0)
                val longitude = body.getDouble(1)
                // The detail screen receives the coordinates as Strings through toString, unlike
                // the map path below, which sends them as Doubles.
                val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)
            } catch (e: Exception) {
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }

        // Uses the same geometry decoding as the detail callback. A failure at any step, such as
        // bad base64, invalid JSON or fewer than two numbers, skips navigation and shows the
        // exception message as an alert.
        mAdapter.onViewMapClicked = {
            try {
                Log.e(TAG, "selected name  " + it.buildingCode)
                Log.e(TAG, "selected id  " + it.id)
                Log.e(TAG, "model.toString()  " + it.toString())
                selectedBuildingID = it.id.toString()
                val body = JSONArray(Constants.decodeBase64StringToString(it.geom))
                Log.e(TAG, "view on map body: $body")
                val latitude = body.getDouble(0)
                val longitude = body.getDouble(1)
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                // MainActivity gets the target screen and the "FROM" marker so it knows the
                // request came from this list. It also gets the household head, household code and
                // raw Double coordinates for the marker.
                intent.putExtra(Constants.TARGET_SCREEN, TargetScreen.NEW_BUILDING)
                intent.putExtra("FROM", "New_FORM")
                intent.putExtra("HOH", it.hoh)
                intent.putExtra("HH_CODE", it.hhCode)
                intent.putExtra("LATITUDE", latitude)
                intent.putExtra("LONGITUDE", longitude)
                startActivity(intent)
            } catch (e: Exception) {
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // The token is read again on every resume, so it follows any change made while the
        // fragment was paused. If the map has no "key_token" entry, the null value's toString
        // stores the text "null".
        token = sessionManager.getToken().get("key_token").toString()
    }
}
