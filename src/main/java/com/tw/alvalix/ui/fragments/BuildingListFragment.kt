/*
 * Shows the buildings from the view model's getAllBuildings stream in a vertical list, filters
 * them through a search box, and opens either a details screen or the main activity with the
 * building's decoded coordinates. onCreateView inflates the binding, reads the selected survey
 * values from Constants, then registers the observer and the text watcher. Each emission refills
 * buildingsTableList, and setResponse builds a new adapter over it and wires its three click
 * callbacks. Search text narrows buildingsTableList into a fresh list handed to the adapter, and
 * the session token is read again on every resume.
 */
package com.tw.alvalix.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.databinding.FragmentQuestionListBinding
import com.tw.alvalix.ui.BuildingDetails
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.TargetScreen
import org.json.JSONArray
import java.util.ArrayList
import java.util.Locale

class BuildingListFragment : Fragment() {
    var TAG: String = this::class.java.simpleName
    lateinit var binding: FragmentQuestionListBinding
    lateinit var sessionManager: SessionManager
    /**
     * Set only in onResume, so reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    private lateinit var mAdapter: BuildingsDataListAdapter
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private var selectedBuildingID: String = ""
    /**
     * Master copy of the latest emission; filtering reads it but never changes it, so clearing the
     * search restores every row.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()
    private var selectedSurveyID: String = ""
    private var selectedSurveyReach: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionListBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // Read once per view creation, so later changes to these Constants values are not seen
        // until the view is rebuilt.
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET
        Log.e(TAG, "onCreateView selectedSurveyID : " + selectedSurveyID)
        Log.e(TAG, "onCreateView selectedSurveyReach : " + selectedSurveyReach)
        observerListeners()
        textChangeListener()
        return binding.root
    }

    private fun textChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(query: Editable) {
                // Guards against calling filterList before any non-empty emission, when mAdapter
                // may still be uninitialized and its use would throw.
                if (buildingsTableList.size > 0) {
                    filterList(query.toString())
                }
            }
        })
    }

    /**
     * Keeps a row if any of buildingCode, buildingTypeName, respondant or hoh contains the text,
     * ignoring case. The else-if chain adds each row at most once: with query "ab", a row whose
     * code is "AB-12" and whose hoh also has "ab" is added once. An empty query matches every row,
     * since every string contains "".
     */
    private fun filterList(text: String) {
        val tempList = mutableListOf<BuildingsTable>()
        if (buildingsTableList.size > 0) {
            for (i in 0 until buildingsTableList.size) {
                if (buildingsTableList[i].buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    tempList.add(buildingsTableList[i])
                } else if (buildingsTableList[i].buildingTypeName.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    tempList.add(buildingsTableList[i])
                } else if (buildingsTableList[i].respondant.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    tempList.add(buildingsTableList[i])
                } else if (buildingsTableList[i].hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    tempList.add(buildingsTableList[i])
                }
            }
        }
        mAdapter.filterList(tempList)
    }

    private fun observerListeners() {
        // The observer is bound to this fragment's view lifecycle, so it receives emissions only
        // while the current view exists and is removed when the view is destroyed.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            Log.e(TAG, "Response : " + Gson().toJson(it))
            // Clearing and refilling keeps the same list object rather than replacing it.
            buildingsTableList.clear()
            buildingsTableList.addAll(it)
            Log.e(TAG, "Response buildingsTableList : " + buildingsTableList.size)
            // Shows the full count from the emission, not the number left after filtering.
            binding.tvCount.text = "Buildings : " + buildingsTableList.size
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // The first emission may be empty, in which case no adapter exists yet and only
                // the alert is shown.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_building_found)
                )
            }
        }
    }

    /**
     * The observer only calls this with non-empty data, and each call replaces the layout manager
     * and the adapter.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)

        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // The cast holds because buildingsTableList comes from mutableListOf, which creates an
            // ArrayList.
            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter
        } else {
            binding.errorText.visibility = View.VISIBLE
        }

        // A plain row tap only records the building id; nothing is opened.
        mAdapter.onItemClick = {
            Log.e(TAG, "selected name  " + it.buildingCode + "")
            Log.e(TAG, "selected id  " + it.id + "")
            selectedBuildingID = it.id.toString()
        }

        mAdapter.onDetailClicked = {
            try {
                Log.e(TAG, "selected name  " + it.buildingCode + "")
                Log.e(TAG, "selected id  " + it.id + "")
                Log.e(TAG, "model.toString()  $it")
                selectedBuildingID = it.id.toString()
                // geom is a base64-encoded JSON array: [latitude, longitude]
                val responseString = Constants.decodeBase64StringToString(it.geom)
                val body = JSONArray(responseString)
                Log.e("QuestionAdapter", "body: $body")
                // Index 0 is latitude and index 1 is longitude. Both must be numbers, whole or
                // decimal, otherwise reading them throws and the alert below shows the message.
                val latitude = body.getDouble(0)
                val longitude = body.getDouble(1)
                val intent = Intent(requireActivity(), BuildingDetails::class.java)
                // The coordinates go as strings here, while the map path below puts doubles, so
                // each receiving screen reads a different extra type.
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)
            } catch (e: Exception) {
                // A failure in decoding, JSON parsing or reading the numbers lands here, so no
                // screen is started.
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }

        // Decodes geom the same way as the details path, but opens MainActivity on the
        // SURVEY_BUILDING target with the household head and household code as well.
        mAdapter.onViewMapClicked = {
            try {
                Log.e(TAG, "selected name  " + it.buildingCode + "")
                Log.e(TAG, "selected id  " + it.id + "")
                Log.e(TAG, "model.toString()  $it")
                selectedBuildingID = it.id.toString()
                val responseString = Constants.decodeBase64StringToString(it.geom)
                val body = JSONArray(responseString)
                Log.e(TAG, "view on map body: $body")
                val latitude = body.getDouble(0)
                val longitude = body.getDouble(1)
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                intent.putExtra(Constants.TARGET_SCREEN, TargetScreen.SURVEY_BUILDING)
                intent.putExtra("HOH", it.hoh)
                intent.putExtra("HH_CODE", it.hhCode)
                intent.putExtra("LATITUDE", latitude)
                intent.putExtra("LONGITUDE", longitude)
                startActivity(intent)
            } catch (e: Exception) {
                // If the exception has no message, toString on the null yields the text "null" in
                // the alert.
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getToken returns a map; if "key_token" is missing, the null lookup result becomes the
        // string "null", not an exception.
        token = sessionManager.getToken()["key_token"].toString()
    }
}
