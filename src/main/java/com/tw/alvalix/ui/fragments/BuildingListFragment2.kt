/*
 * Shows the buildings emitted by a view model as a vertical list, filters them by search text, and
 * opens a detail screen or the map for a chosen building. onCreateView inflates the binding,
 * copies the survey values from Constants, then registers the data observer and the search
 * watcher. Each emission replaces buildingsTableList, updates the count, and either builds a fresh
 * adapter with click callbacks or shows the empty state. Both click callbacks decode the
 * building's geom into coordinates before starting an activity, and onResume reloads the token on
 * every resume.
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.databinding.FragmentQuestionListBinding
import com.tw.alvalix.ui.BuildingDetails4
import com.tw.alvalix.ui.adapters.BuildingsDataListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray

class BuildingListFragment2 : Fragment() {

    lateinit var binding: FragmentQuestionListBinding

    lateinit var sessionManager: SessionManager
    lateinit var token: String
    var TAG = javaClass.simpleName

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private var selectedBuildingID = ""
    /**
     * Holds the latest emission in full; it is cleared and refilled on each one, so search always
     * runs against the complete set rather than an earlier filtered result.
     */
    private var buildingsTableList : MutableList<BuildingsTable> = mutableListOf()
    private var selectedSurveyID = ""
    private var selectedSurveyReach = ""


    /**
     * Created only in setResponse, which the observer calls only for a non-empty list, so it stays
     * uninitialized until the first non-empty emission.
     */
    private lateinit var mAdapter: BuildingsDataListAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentQuestionListBinding.inflate(
            layoutInflater
        )
        // Created here because onResume, which runs after onCreateView, reads the token through
        // it.
        sessionManager = SessionManager(requireActivity())

        // Read once per view creation; later changes to these Constants values are not seen until
        // the view is recreated.
        selectedSurveyID = Constants.SELECTED_BOOKLET_ID
        selectedSurveyReach = Constants.BOOKLET_TARGET

        Log.e(TAG, "onCreateView selectedSurveyID : $selectedSurveyID")
        Log.e(TAG, "onCreateView selectedSurveyReach : $selectedSurveyReach")


        // The observer writes into binding views, so it must be registered after the binding is
        // inflated above.
        observerListeners()

        textChangeListener()

        return (binding.root)
    }


    private fun textChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // A non-empty list means a non-empty emission already ran setResponse, so this
                // guard also ensures mAdapter exists before filterList uses it.
                if (buildingsTableList.size > 0) {
                    filterList(s.toString())
                }
            }
        })
    }

    private fun filterList(text: String) {
        val filteredList = ArrayList<BuildingsTable>()
        mAdapter.filterList(filteredList)
        if (buildingsTableList.size > 0) {
            for (item in buildingsTableList) {
                // Matching ignores case using Locale.ROOT, so the result does not depend on the
                // device language; for example, "ab" matches a buildingCode of "XABY". The else-if
                // chain stops at the first matching field, so an item is added at most once. Empty
                // text matches every item, because contains("") is true.
                if (item.buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.buildingTypeName.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.respondant.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.hoh.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
        }
    }


    private fun observerListeners() {

        // The !! throws a NullPointerException if the view model emits null.
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner){ response ->
            Log.e(TAG, "Response : ${Gson().toJson(response)}")
            buildingsTableList.clear()
            buildingsTableList.addAll(response!!)
            Log.e(TAG, "Response buildingsTableList : ${buildingsTableList.size}")

            // The count always shows the full list size, not the number of filtered matches.
            binding.tvCount.text = "Buildings : ${buildingsTableList.size}"

            if (buildingsTableList.size > 0){
                setResponse(buildingsTableList)
            }  else {
                    binding.errorText.visibility = View.VISIBLE
                    // The check is needed because an empty first emission leaves mAdapter unset,
                    // and reading it would throw UninitializedPropertyAccessException.
                    if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                    Constants.showAlertForValidation(requireActivity(), resources.getString(
                        R.string.no_building_found))
                }
            }
    }

    private fun setResponse(data: MutableList<BuildingsTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")

        if(data.isNotEmpty()){
            binding.errorText.visibility = View.GONE

            // The layout manager and recycler flags are set again on every non-empty emission,
            // together with a new adapter.
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding.plantsListRecycler .isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)

            mAdapter = BuildingsDataListAdapter(
                requireActivity(),
                data as ArrayList<BuildingsTable>
            )
            binding.plantsListRecycler.adapter = mAdapter
        } else {
            binding.errorText.visibility = View.VISIBLE
        }

        // The callbacks are attached to each new adapter because every non-empty emission replaces
        // the previous one.
        mAdapter.onItemClick = { buildings ->
            Log.e(javaClass.simpleName,"selected name  ${buildings.buildingCode}")
            Log.e(javaClass.simpleName,"selected id  ${buildings.id}")

            selectedBuildingID = buildings.id.toString()

        }

        // Any failure while decoding geom, parsing the JSON, or reading index 0 or 1 is caught.
        // Its message is shown as an alert, and no activity is started.
        mAdapter.onDetailClicked = { buildings ->
            try {
                Log.e(javaClass.simpleName,"selected name  ${buildings.buildingCode}")
                Log.e(javaClass.simpleName,"selected id  ${buildings.id}")
                Log.e(javaClass.simpleName,"model.toString()  $buildings")

                selectedBuildingID = buildings.id.toString()

                // geom holds a Base64-encoded JSON array whose first two entries are the coordinates
                val decodedString = Constants.decodeBase64StringToString(buildings.geom)
                val geometryArray = JSONArray(decodedString)
                Log.e("QuestionAdapter", "body: $geometryArray")
                // Decimal and whole-number values are both read as doubles. For
                // example, "[12.5,77.1]" gives latitude 12.5 and longitude 77.1.
                val latitude = geometryArray.getDouble(0)
                val longitude = geometryArray.getDouble(1)

                val intent = Intent(requireActivity(), BuildingDetails4::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, buildings.id)
                // The detail screen receives the coordinates as strings, while the map screen
                // receives doubles, so each receiver must read the matching type.
                intent.putExtra(Constants.MARKER_LATITUDE, latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, longitude.toString())
                startActivity(intent)

            } catch (e : Exception){
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }


        // Decodes geom the same way as the detail callback, but opens MainActivity, with the
        // coordinates stored under the literal keys "LATITUDE" and "LONGITUDE".
        mAdapter.onViewMapClicked = { buildings ->
            try {
                Log.e(javaClass.simpleName,"selected name  ${buildings.buildingCode}")
                Log.e(javaClass.simpleName,"selected id  ${buildings.id}")
                Log.e(javaClass.simpleName,"model.toString()  $buildings")

                selectedBuildingID = buildings.id.toString()

                val decodedString = Constants.decodeBase64StringToString(buildings.geom)
                val geometryArray = JSONArray(decodedString)
                Log.e(TAG, "view on map body: $geometryArray")
                val latitude = geometryArray.getDouble(0)
                val longitude = geometryArray.getDouble(1)

                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, buildings.id)
                intent.putExtra("LATITUDE", latitude)
                intent.putExtra("LONGITUDE", longitude)
                startActivity(intent)

            } catch (e : Exception){
                Constants.showAlertForValidation(requireActivity(), e.message.toString())
            }
        }



    }



    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, so the token stays current after other screens
        // change the session.
        token = sessionManager.getToken()["key_token"].toString()
    }

}
