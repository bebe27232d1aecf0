/*
 * Shows the buildings from BuildingsDBVM's getAllBuildings in a list, with a search box and
 * actions that open a building's details or its place on the map. The observer copies each
 * emission into buildingsTableList, which holds the full unfiltered data; it then calls
 * setResponse, which builds a new adapter and attaches the click callbacks. Typing in the search
 * box runs filterList over that cached list and redraws it with only the matches. onCreateView
 * must set binding and sessionManager first, because the observer, the watcher and onResume all
 * use them.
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
import org.json.JSONArray
import java.util.Locale

class NewBuildingListFrag3 : Fragment() {

    lateinit var binding: FragmentQuestionListBinding
    var TAG = javaClass.simpleName
    lateinit var token: String
    lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: BuildingsDataListAdapter
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Holds the id, as a string, of the last row that was tapped or whose detail or map action was
     * used.
     */
    private var selectedBuildingID = ""
    /**
     * Only the observer writes this list, and filterList searches it, so it is never narrowed by a
     * search.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()
    /**
     * Read from Constants once, when the view is created; later changes there are not seen here.
     */
    private var selectedSurveyID = ""
    private var selectedSurveyReach = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionListBinding.inflate(
            layoutInflater,
        )
        // Must be set here because onResume reads the token through it, and onResume runs after
        // onCreateView.
        sessionManager = SessionManager(requireActivity())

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

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // filter your list from your input
                if (buildingsTableList.size > 0)
                    // This guard also ensures mAdapter exists: the list only becomes non-empty
                    // inside the observer, which then calls setResponse.
                    filterList(s.toString())
            }
        })
    }

    /**
     * Matches case-insensitively on buildingCode, buildingTypeName, respondant and hoh, using
     * Locale.ROOT. Because of the else-if chain, each building is added at most once. For example,
     * with query "ab", a building with code "AB-12" and hoh "Abel" is added once. An empty query
     * is contained in every string, so every building matches.
     */
    private fun filterList(query: String) {
        // the adapter receives this list before it is filled below
        val model = mutableListOf<BuildingsTable>()
        mAdapter.filterList(model)
        if (buildingsTableList.size > 0) {
            for (building in buildingsTableList) {
                if (building.buildingCode.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    model.add(building)
                } else if (building.buildingTypeName.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    model.add(building)
                } else if (building.respondant.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    model.add(building)
                } else if (building.hoh.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    model.add(building)
                }
            }
        }
        // The list is redrawn only when at least one building matches; the count always is.
        if (model.size > 0) {
            setResponse(model)
        }
        binding.tvCount.text = "Buildings : ${model.size}"
    }

    private fun observerListeners() {
        // This observer is bound to the fragment view's lifecycle.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            // Each emission replaces the cached list completely. An empty emission shows the alert
            // and empties the recycler.
            buildingsTableList.clear()
            // The list is filled in place rather than replaced, so it stays the same object that
            // the previous non-empty emission passed to setResponse.
            buildingsTableList.addAll(it)
            Log.e(TAG, "Response buildingsTableList : ${buildingsTableList.size}")
            binding.tvCount.text = "Buildings : ${buildingsTableList.size}"
            if (buildingsTableList.size > 0)
                setResponse(buildingsTableList)
            else {
                // If an empty emission arrives before any non-empty one, there is no adapter yet,
                // and this check avoids a lateinit exception.
                if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                Constants.showAlertForValidation(
                    requireActivity(),
                    getString(R.string.no_building_found)
                )
            }
        }
    }

    /**
     * Each call replaces the layout manager and the adapter, so scroll position and earlier
     * callbacks are lost. Both callers pass only non-empty lists.
     */
    private fun setResponse(data: List<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")
        if (data.isEmpty()) {
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter =
                BuildingsDataListAdapter(
                    requireActivity(),
                    data as ArrayList<BuildingsTable>
                )
            binding.plantsListRecycler.adapter = mAdapter
        }

        // These callbacks belong to the adapter just created, so they are attached again on every
        // call.
        mAdapter.onItemClick = {
            Log.e(TAG, "selected name  ${it.buildingCode}")
            Log.e(TAG, "selected id  ${it.id}")
            selectedBuildingID = it.id.toString()
        }

        mAdapter.onDetailClicked = {
            try {
                Log.e(TAG, "selected name  ${it.buildingCode}")
                Log.e(TAG, "selected id  ${it.id}")
                Log.e(TAG, "model.toString()  $it")
                selectedBuildingID = it.id.toString()

                // geom is stored Base64-encoded, so it must be decoded before it can be parsed as
                // JSON.
                val decodedGeom = Constants.decodeBase64StringToString(it.geom)
                val body = JSONArray(decodedGeom)
                Log.e("QuestionAdapter", "body: $body")

                // The decoded geom must be a JSON array with latitude then longitude as numbers.
                // A whole number such as 18 is read as a decimal too; other errors are caught
                // below and the exception message is shown in an alert.
                val lat = body.getDouble(0)
                val long = body.getDouble(1)
                val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                // The coordinates go out as strings here; for example, [18.5, 73.8] gives "18.5"
                // and "73.8". The map action instead puts them as doubles.
                intent.putExtra(Constants.MARKER_LATITUDE, lat.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, long.toString())
                startActivity(intent)

            } catch (e: Exception) {
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }

        // Decodes geom the same way as the detail action, then opens MainActivity on the
        // NEW_BUILDING screen with the building's id and household fields.
        mAdapter.onViewMapClicked = {
            try {
                Log.e(TAG, "selected name  ${it.buildingCode}")
                Log.e(TAG, "selected id  ${it.id}")
                Log.e(TAG, "model.toString()  $it")
                selectedBuildingID = it.id.toString()

                val decodedGeom = Constants.decodeBase64StringToString(it.geom)
                val body = JSONArray(decodedGeom)
                Log.e(TAG, "view on map body: $body")

                val lat = body.getDouble(0)
                val long = body.getDouble(1)
                val new_building_intent = Intent(requireActivity(), MainActivity::class.java)
                new_building_intent.putExtra(Constants.SELECTED_BUILDING_ID, it.id)
                new_building_intent.putExtra(Constants.TARGET_SCREEN, TargetScreen.NEW_BUILDING)
                new_building_intent.putExtra("FROM", "New_FORM")
                new_building_intent.putExtra("HOH", it.hoh)
                new_building_intent.putExtra("HH_CODE", it.hhCode)
                // These are Double extras, so the receiver has to read them with getDoubleExtra,
                // not as strings.
                new_building_intent.putExtra("LATITUDE", lat)
                new_building_intent.putExtra("LONGITUDE", long)

                startActivity(new_building_intent)

            } catch (e: Exception) {
                // Any failure, including a geom with fewer than two numbers, shows the exception
                // message in an alert instead of opening the screen.
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a token stored while the fragment was paused is picked
        // up.
        token = sessionManager.getToken()["key_token"].toString()
    }

}
