/*
 * Shows the buildings held by the view model in a searchable list, and from a chosen row opens
 * either a details screen or the main activity on the map. onCreateView reads the survey selection
 * from Constants, then registers the observer and the search watcher. Each emission from the view
 * model refills buildingsTableList, and the search filter reads that list as its source.
 * setResponse builds a new adapter for whatever list it is given and hooks up the row callbacks
 * again. Both map-related callbacks decode the building's geom into a latitude and longitude
 * before starting an activity, and any parsing error is shown in an alert.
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
import com.tw.alvalix.ui.BuildingDetails33
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.TargetScreen
import org.json.JSONArray

class NewBuildingListFrag5 : Fragment() {

    /**
     * Built from the runtime class's simple name, so every log line in this fragment carries the
     * same tag.
     */
    var TAG = this.javaClass.simpleName
    lateinit var sessionManager: SessionManager
    /**
     * Set in onResume from the session's "key_token" entry; a missing entry turns into the text
     * "null" through toString.
     */
    lateinit var token: String;
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()

    lateinit var binding: FragmentQuestionListBinding

    private lateinit var mAdapter: BuildingsDataListAdapter
    /**
     * Holds the id of the most recently clicked or opened row, stored as text.
     */
    private var selectedBuildingID: String = ""

    /**
     * This is the full, unfiltered source list. The observer changes it in place, and the search
     * filter always reads from it, never from the adapter.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()

    private var selectedSurveyID = ""
    private var selectedSurveyReach = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionListBinding.inflate(layoutInflater)

        sessionManager = SessionManager(requireActivity())

        // These values are copied once, when the view is created, so later changes in Constants
        // are not seen until the view is created again.
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET

        Log.e(TAG, "onCreateView selectedSurveyID : " + selectedSurveyID)
        Log.e(TAG, "onCreateView selectedSurveyReach : " + selectedSurveyReach)

        // The observer must be registered before the first search, because afterTextChanged does
        // nothing until the list has items, and only the observer fills it.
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
                // This guard also means mAdapter has already been created by setResponse before
                // filterList uses it.
                if (buildingsTableList.size > 0) {
                    filterList(s.toString())
                }
            }
        })
    }

    private fun filterList(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = mutableListOf<BuildingsTable>()
        // The adapter is first given the still-empty list. When there are matches, setResponse
        // then replaces the whole adapter.
        mAdapter.filterList(filteredlist)

        if (buildingsTableList.size > 0) {
            // running a for loop to compare elements.
            for (item in buildingsTableList) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                } else if (item.buildingTypeName.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                } else if (item.respondant.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                } else if (item.hoh.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                }
            }
        }

        // When nothing matches, the adapter is not rebuilt.
        if (filteredlist.size > 0) {
            setResponse(filteredlist)
        }
        // The count is updated even when nothing matches, so it can read "Buildings : 0".
        binding.tvCount.text = "Buildings : " + filteredlist.size
    }


    private fun observerListeners() {

        // The observer is tied to the fragment's view lifecycle.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            Log.e(TAG, "Response : " + Gson().toJson(it))

            buildingsTableList.clear()
            // This expects the emitted list to be non-null. clear and addAll keep the same list
            // object rather than replacing it.
            buildingsTableList.addAll(it!!)

            Log.e(TAG, "Response buildingsTableList : " + buildingsTableList.size)

            binding.tvCount.text = "Buildings : " + buildingsTableList.size
            if (buildingsTableList.size > 0) {
                setResponse(buildingsTableList)
            } else {
                // Refreshes an existing adapter after the in-place clear. On the very first empty
                // emission there is no adapter yet, so only the alert is shown.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_building_found)
                )
            }
        }
    }

    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (!data.isNullOrEmpty()) {
            binding.errorText.visibility = View.GONE
            // A new layout manager and a new adapter are created on every call, including every
            // search result that has matches.
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // On the JVM, mutableListOf returns a java.util.ArrayList, so this cast succeeds for
            // both buildingsTableList and filteredlist.
            mAdapter = BuildingsDataListAdapter(requireActivity(), data as ArrayList<BuildingsTable>)
            binding.plantsListRecycler.adapter = mAdapter
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
        // The callbacks must be attached again here, because each call creates a new adapter
        // instance.
        mAdapter.onItemClick = {
            Log.e(TAG, "selected name  " + it.buildingCode)
            Log.e(TAG, "selected id  " + it.id)
            selectedBuildingID = it.id.toString()
        }

        mAdapter.onDetailClicked = {

            try {
                Log.e(TAG, "selected name  " + it.buildingCode)
                Log.e(TAG, "selected id  " + it.id)
                Log.e(TAG, "model.toString()  " + it)

                selectedBuildingID = it.id.toString()

                // geom holds a Base64-encoded JSON array of [latitude, longitude]
                val jsonText = Constants.decodeBase64StringToString(it.geom)
                // Text that is not valid JSON throws a JSONException here, which the catch below
                // turns into an alert.
                val array = JSONArray(jsonText)

                // If the array has fewer than two elements, get throws. The error is caught and
                // shown in the alert.
                Log.e(TAG, "First value = ${array.get(0)}")
                Log.e(TAG, "First type = ${array.get(0)::class.java.name}")

                Log.e(TAG, "Second value = ${array.get(1)}")
                Log.e(TAG, "Second type = ${array.get(1)::class.java.name}")

                val modelBody = array


                Log.e("QuestionAdapter", "body: $modelBody")
                // JSONArray parses 12.97 as Double but 12 as Integer. getDouble accepts either
                // form, such as "[12.97,77.59]" or "[12,77]".
                val latitude = modelBody.getDouble(0)
                val longitude = modelBody.getDouble(1)

                val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id) // building Id
                // Here the coordinates are sent as Strings, while the map path sends Doubles, so
                // each receiving screen must read them with the matching extra type.
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)

            } catch (e: Exception) {
                // If an exception has no message, the alert shows the text "null".
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }

        }

        // Same geom decoding as onDetailClicked, but this path opens MainActivity with
        // TargetScreen.NEW_BUILDING and the household fields.
        mAdapter.onViewMapClicked = {

            try {
                Log.e(TAG, "selected name  " + it.buildingCode)
                Log.e(TAG, "selected id  " + it.id)
                Log.e(TAG, "model.toString()  " + it)

                selectedBuildingID = it.id.toString()

                val jsonText = Constants.decodeBase64StringToString(it.geom)
                val array = JSONArray(jsonText)

                Log.e(TAG, "First value = ${array.get(0)}")
                Log.e(TAG, "First type = ${array.get(0)::class.java.name}")

                Log.e(TAG, "Second value = ${array.get(1)}")
                Log.e(TAG, "Second type = ${array.get(1)::class.java.name}")

                val modelBody = array

                Log.e(TAG, "view on map body: $modelBody")
                val latitude = modelBody.getDouble(0)
                val longitude = modelBody.getDouble(1)

                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                intent.putExtra(Constants.TARGET_SCREEN, TargetScreen.NEW_BUILDING)
                intent.putExtra("FROM", "New_FORM")
                intent.putExtra("HOH", it.hoh)
                intent.putExtra("HH_CODE", it.hhCode)
                // These coordinates are put as Double extras, unlike the String extras in the
                // details path.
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
        // The token is read again every time the fragment resumes, so it follows any change made
        // to the session while the user was on another screen.
        token = sessionManager.getToken()["key_token"].toString()
    }

}
