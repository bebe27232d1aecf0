/*
 * Shows the buildings stored through BuildingsDBVM as a searchable list, and turns taps on a row
 * into either a details screen or a map screen. Every emission of getAllBuildings refills
 * buildingsTableList and rebuilds mAdapter with its three click callbacks. The search box then
 * filters that same list. The search only runs once the list is non-empty, which is also when
 * mAdapter has been created. Both launch callbacks decode the row's geom into coordinates first,
 * and show any decode failure as an alert instead of opening a screen.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.databinding.FragmentQuestionListBinding
import com.tw.alvalix.ui.BuildingDetails5
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.TargetScreen
import org.json.JSONArray

class ViewBuildingListFrag : Fragment() {

    var TAG = javaClass.simpleName
    lateinit var binding: FragmentQuestionListBinding
    private lateinit var mAdapter: BuildingsDataListAdapter
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    /**
     * Scoped to this fragment, so the view model lives as long as the fragment rather than the
     * activity.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Holds the id of the last tapped or opened building, as text.
     */
    private var selectedBuildingID: String = ""

    private var buildingsTableList: MutableList<BuildingsTable> = ArrayList()

    private var selectedSurveyID: String = ""
    private var selectedSurveyReach: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionListBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // Read from static values in Constants each time the view is created; in this class they
        // are only logged.
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET
        Log.e(TAG, "onCreateView selectedSurveyID : $selectedSurveyID")
        Log.e(TAG, "onCreateView selectedSurveyReach : $selectedSurveyReach")
        observerListeners()
        textChangeListener()

        return binding.root
    }

    private fun textChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A non-empty list means the observer has already run setResponse, so mAdapter is
                // initialized before filterList uses it.
                if (buildingsTableList.size > 0) {
                    filterList(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }


    //filter list
    private fun filterList(text: String) {
        // Matching is a case-insensitive substring test on buildingCode, then buildingTypeName,
        // respondant and hoh. Because of the else-if chain, each item is added at most once. For
        // example, "ab" matches code "AB-12". Empty text matches every item, since any string
        // contains "".
        val filteredList = ArrayList<BuildingsTable>()
        mAdapter.filterList(filteredList)
        if (buildingsTableList.size > 0) {
            for (item in buildingsTableList) {
                if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                } else if (item.buildingTypeName.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                } else if (item.respondant.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                } else if (item.hoh.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }
        }
    }

    private fun observerListeners() {

        // The observer is tied to the fragment view's lifecycle. Each emission replaces the whole
        // list.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) { response ->
            Log.e(TAG, "Response : " + Gson().toJson(response))

            // Clearing before addAll makes the list mirror only the latest emission instead of
            // piling up earlier ones.
            buildingsTableList.clear()
            buildingsTableList.addAll(response)
            Log.e(TAG, "Response buildingsTableList : " + buildingsTableList.size)

            // Shows the size of the full list, not of any filtered result.
            binding.tvCount.text = "Buildings : " + buildingsTableList.size
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // The adapter exists only if an earlier emission was non-empty; the check avoids
                // touching an uninitialized lateinit property.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_building_found))
            }

        }
    }


    /*populate data*/
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)


        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            // The layout manager and adapter are rebuilt on every non-empty emission, so scroll
            // position and adapter state start fresh each time.
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // The cast holds because the only caller passes buildingsTableList, which is an
            // ArrayList.
            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter
        } else {
            binding.errorText.visibility = View.VISIBLE
        }



        // The callbacks are set again on each new adapter, since setResponse replaces mAdapter
        // every time it runs.
        mAdapter.onItemClick = { model ->
            Log.e(TAG, "selected name  ${model.buildingCode}")
            Log.e(TAG, "selected id  ${model.id}")
            selectedBuildingID = model.id.toString()
        }



        mAdapter.onDetailClicked = { model ->
            try {
                Log.e(TAG, "selected name  ${model.buildingCode}")
                Log.e(TAG, "selected id  ${model.id}")
                Log.e(TAG, "model.toString()  ${model}")
                selectedBuildingID = model.id.toString()
                // geom is Base64 text for a JSON array of latitude at index 0 and longitude at
                // index 1. For example, "[12.5,77.6]" gives latitude 12.5. Both entries must be
                // numbers, because any decode, parse or read failure lands in the catch below
                // and is shown as an alert.
                val jsonObject = JSONArray(Constants.decodeBase64StringToString(model.geom))
                Log.e("QuestionAdapter", "body: $jsonObject")
                val latitude: Double = jsonObject.getDouble(0)
                val longitude: Double = jsonObject.getDouble(1)
                val intent = Intent(requireActivity(), BuildingDetails5::class.java)
                // Coordinates are sent as String extras here, while the map callback below sends
                // them as Double extras.
                intent.putExtra(Constants.SELECTED_BUILDING_ID, model.id)
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)
            } catch (e: Exception) {
                // Any failure in decoding, JSON parsing or getDouble ends here, and its message is
                // shown as an alert.
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }

        mAdapter.onViewMapClicked = { model ->
            try {
                Log.e(TAG, "selected name  ${model.buildingCode}")
                Log.e(TAG, "selected id  ${model.id}")
                Log.e(TAG, "model.toString()  ${model}")
                selectedBuildingID = model.id.toString()
                // Uses the same decoding as the detail callback: Base64 text holding a JSON array
                // of latitude and then longitude.
                val jsonObject = JSONArray(Constants.decodeBase64StringToString(model.geom))
                Log.e(TAG, "view on map body: $jsonObject")
                val latitude: Double = jsonObject.getDouble(0)
                val longitude: Double = jsonObject.getDouble(1)
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, model.id)
                // Tells MainActivity which screen to show for this building, along with the
                // household fields and the coordinates.
                intent.putExtra(Constants.TARGET_SCREEN, TargetScreen.VIEW_BUILDING)
                intent.putExtra("HOH", model.hoh)
                intent.putExtra("HH_CODE", model.hhCode)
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
        // The token is read again on every resume, so it follows session changes made while the
        // launched activities were open.
        token = sessionManager.getToken()["key_token"].toString()
    }
}
