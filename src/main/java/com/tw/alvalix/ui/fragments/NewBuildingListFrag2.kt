/*
 * Shows the buildings from the view model's building query in a RecyclerView, with a search box
 * that filters them and a count label. The observer copies each emission into buildingsTableList
 * and, when it is non-empty, setResponse builds a fresh adapter and wires its three click
 * callbacks. The text watcher filters that same list. The detail and map callbacks decode the
 * building's base64 geom into a latitude and longitude pair, then start BuildingDetails2 or
 * MainActivity with it. The session token is re-read on every resume.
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

class NewBuildingListFrag2 : Fragment() {

    var TAG = this.javaClass.simpleName
    lateinit var binding: FragmentQuestionListBinding
    lateinit var sessionManager: SessionManager
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private lateinit var mAdapter: BuildingsDataListAdapter
    /**
     * Master copy of the last emitted buildings. Search always filters from it, so it must stay
     * unfiltered, and its size also serves as the guard that mAdapter exists.
     */
    private val buildingsTableList: MutableList<BuildingsTable> = mutableListOf()
    private var selectedSurveyID: String = ""
    private var selectedSurveyReach: String = ""
    private var selectedBuildingID: String = ""
    lateinit var token: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionListBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // Survey id and target are copied from Constants once per view creation, so later changes
        // to those fields are not seen until the view is rebuilt.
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
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Text typed before the first non-empty emission is ignored. This guard also keeps
                // filterList from touching mAdapter before setResponse has created it.
                if (buildingsTableList.size > 0) {
                    filterList(s.toString())
                }
            }

        })
    }

    /**
     * Case-insensitive substring search over building code, type name, respondant and hoh. Each
     * building is added at most once because the first matching field skips to the next item, e.g.
     * "ab" matches code "AB-12" and stops there. An empty text matches every building, so clearing
     * the box restores the full count.
     */
    private fun filterList(text: String) {
        val filteredList: MutableList<BuildingsTable> = java.util.ArrayList()
        mAdapter.filterList(filteredList)
        if (buildingsTableList.size > 0) {
            for (item in buildingsTableList) {
                if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                    continue
                }
                if (item.buildingTypeName.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                    continue
                }
                if (item.respondant.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                    continue
                }
                if (item.hoh.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                    continue
                }
            }
        }
        // The label shows the filtered count, e.g. "Buildings : 3", while the observer sets the
        // unfiltered total.
        binding.tvCount.text = "Buildings : ${filteredList.size}"
    }

    private fun observerListeners() {
        // The observer is tied to the fragment view's lifecycle.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner, Observer { resp ->
            Log.e(TAG, "Response : ${Gson().toJson(resp)}")
            // The list is refilled in place on every emission. An empty result shows an alert and
            // refreshes the current adapter.
            buildingsTableList.clear()
            buildingsTableList.addAll(resp)
            Log.e(TAG, "Response buildingsTableList : ${buildingsTableList.size}")
            binding.tvCount.text = "Buildings : ${buildingsTableList.size}"
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_building_found)
                )
            }
        })
    }

    /**
     * Rebuilds the layout manager and adapter on each call and reattaches the three callbacks, so
     * the handlers belong to the adapter currently on screen.
     */
    private fun setResponse(data: MutableList<BuildingsTable>) {

        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")

        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(requireContext())

            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)

            // The cast relies on the list being an ArrayList, which holds for buildingsTableList
            // since mutableListOf creates one.
            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter

        } else {
            binding.errorText.visibility = View.VISIBLE
        }

        // A plain row tap only records the building id and opens no screen.
        mAdapter.onItemClick = { data ->
            Log.e(TAG, "selected name  ${data.buildingCode}")
            Log.e(TAG, "selected id  ${data.id}")
            selectedBuildingID = data.id.toString()
        }

        mAdapter.onDetailClicked = { data ->
            try {
                Log.e(TAG, "selected name  ${data.buildingCode}")
                Log.e(TAG, "selected id  ${data.id}")
                Log.e(TAG, "model.toString()  ${data.toString()}")


                selectedBuildingID = data.id.toString()
                // geom is a base64-encoded JSON array holding the marker's latitude and longitude
                val decodedGeom = Constants.decodeBase64StringToString(data.geom)
                val latLngArray = JSONArray(decodedGeom)
                Log.e("QuestionAdapter", "body: ${latLngArray}")
                // Index 0 is latitude and index 1 is longitude. Any numeric value is read as
                // Double. Bad base64 or malformed JSON lands in the catch and is shown as an alert.
                val markerLatitude = latLngArray.getDouble(0)
                val markerLongitude = latLngArray.getDouble(1)

                val mIntent = Intent(requireActivity(), BuildingDetails2::class.java)
                // The details screen receives the coordinates as strings, unlike the map path
                // below, which sends Doubles, so each receiver must read the matching type.
                mIntent.putExtra(Constants.SELECTED_BUILDING_ID, data.id)
                mIntent.putExtra(Constants.MARKER_LATITUDE, markerLatitude.toString())
                mIntent.putExtra(Constants.MARKER_LONGITUDE, markerLongitude.toString())
                startActivity(mIntent)
            } catch (ex: java.lang.Exception) {
                Constants.showAlertForValidation(requireActivity(), ex.message.toString())
            }
        }

        // Uses the same geom decoding as the detail handler, but opens MainActivity targeted at
        // the new-building screen and also passes the household head and household code.
        mAdapter.onViewMapClicked = { data ->
            try {
                Log.e(TAG, "selected name  ${data.buildingCode}")
                Log.e(TAG, "selected id  ${data.id}")
                Log.e(TAG, "model.toString()  ${data.toString()}")


                selectedBuildingID = data.id.toString()
                val decodedGeom = Constants.decodeBase64StringToString(data.geom)
                val latLngArray = JSONArray(decodedGeom)
                Log.e(TAG, "view on map body: ${latLngArray}")
                val markerLatitude = latLngArray.getDouble(0)
                val markerLongitude = latLngArray.getDouble(1)

                val mIntent = Intent(requireActivity(), MainActivity::class.java)
                mIntent.putExtra(Constants.SELECTED_BUILDING_ID, data.id)
                mIntent.putExtra(Constants.TARGET_SCREEN, TargetScreen.NEW_BUILDING)
                mIntent.putExtra("HOH", data.hoh)
                mIntent.putExtra("HH_CODE", data.hhCode)
                // Here latitude and longitude travel as Double extras under plain string keys
                // rather than Constants keys.
                mIntent.putExtra("LATITUDE", markerLatitude)
                mIntent.putExtra("LONGITUDE", markerLongitude)
                startActivity(mIntent)
            } catch (ex: java.lang.Exception) {
                Constants.showAlertForValidation(requireActivity(), ex.message.toString())
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // The token is re-read on every resume so a changed session is picked up. A missing
        // key_token entry becomes the text "null" through toString.
        token = sessionManager.getToken()["key_token"].toString()
    }

}
