/*
 * Filters the downloaded building types by a typed query and rebinds the recycler to a new adapter
 * holding the matches. Each keystroke goes through onTextChanged, which either filters or restores
 * the full list. Both paths end in resetAdapter, which passes the list to the bind lambda that the
 * chosen constructor supplied.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.ui.adapters.MultiAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

/**
 * Filters building types by name or code. Each screen that uses it has its own constructor, which
 * says which adapter shows the matches there and what a pick does.
 */
class BuildingSearchWatcher private constructor(
    private val buildingList: List<BuildingTypeTable>,
    private val screen: AppCompatActivity,
    private val plansListRecycler: RecyclerView,
    private val bindAdapter: (BuildingSearchWatcher, ArrayList<BuildingTypeTable>) -> Unit
): TextWatcher {

    /**
     * Here the matches are shown in a MultiAdapter built with the screen, and this constructor
     * attaches no pick handler.
     */
    constructor(buildingList: List<BuildingTypeTable>, screen: DownloadDataScreen2, plansListRecycler: RecyclerView) :
            this(buildingList, screen, plansListRecycler, { _, filteredList ->
        val mAdapter = MultiAdapter(screen, filteredList)
        plansListRecycler.adapter = mAdapter
    })

    /**
     * On a pick, stores the selection and switches which action buttons are visible.
     */
    constructor(data: List<BuildingTypeTable>, building: NewBuilding3, plansListRecycler: RecyclerView, dialog: Dialog) :
            this(data, building, plansListRecycler, { watcher, filteredList ->
        val mAdapter = BuildingListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        // A pick stores the id as a string and the name on the screen, dismisses the dialog,
        // resets dialogShownOnce and shows the name in tvBuilding.
        mAdapter.onItemClick = {
            Log.e(watcher.javaClass.simpleName,"selected selectedBlockname  "+it.name)
            Log.e(watcher.javaClass.simpleName,"selected selectedBlockID  "+it.id)
            building.selectedBuildingID = it.id.toString()
            building.selectedBuildingName = it.name
            if (it.name.equals("Residential")) {
                // Only a name exactly equal to Residential, case-sensitive, shows llNext and hides
                // llSaveSubmit; any other name, such as residential, does the reverse.
                building.mBinding.llNext.visibility = View.VISIBLE
                building.mBinding.llSaveSubmit.visibility = View.GONE
            } else {
                building.mBinding.llNext.visibility = View.GONE
                building.mBinding.llSaveSubmit.visibility = View.VISIBLE
            }
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvBuilding.setText(it.name)
        }
    })

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Two or more characters filter; if no building types are loaded, a validation alert is
        // shown and the list stays as it is.
        if (s.toString().length > 1) {
            if (buildingList.size > 0) filterBuildingTypeList(s.toString())
            else Constants.showAlertForValidation(screen,screen.resources.getString(R.string.no_building_downloaded))
        } else if (buildingList.size > 0) {
            // Zero or one character restores every entry, passed as a copied ArrayList.
            resetAdapter(ArrayList(buildingList))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterBuildingTypeList(text: String) {
        val filteredList: ArrayList<BuildingTypeTable> = ArrayList()
        if (buildingList.size > 0) {
            for (item in buildingList) {
                // Case-insensitive substring test on the name, then on the code only if the name
                // misses; for example, ab matches name Slab or code AB1. A null name throws, and
                // so does a null code when the name misses.
                if (item.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) filteredList.add(item)
                else {if (item.code!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {filteredList.add(item)}}
            }
            // An empty result still binds, leaving an empty list on screen.
            resetAdapter(filteredList)
        }
    }

    /**
     * Layout manager and adapter are recreated on every filter pass, so a pick handler is bound to
     * the new adapter each time.
     */
    fun resetAdapter(filteredList: java.util.ArrayList<com.tw.alvalix.data.models.BuildingTypeTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = layoutManager
        bindAdapter(this, filteredList)
    }
}
