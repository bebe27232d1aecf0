/*
 * Filters building types by the text typed into a dialog's search field and lists the matches in a
 * RecyclerView. Tapping one stores it on NewBuilding2 and closes the dialog. onTextChanged chooses
 * between filtering, the full list or an alert. filterBuildingTypeList collects the matches, and
 * resetAdapter installs a new BuildingListAdapter with its click handler. The chosen type also
 * decides which of the two bottom action rows is visible.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.utils.Constants

class BuildingTextWatcher(
    private val blocks: List<BuildingTypeTable>, private val building: NewBuilding2,
    private val recycler: RecyclerView, private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. Shorter text shows the full list again, and with
        // no items each change of two or more characters shows the alert.
        if(s.toString().length > 1){
            if(blocks.isNotEmpty()) {
                filterBuildingTypeList(s.toString())
            }else{
                Constants.showAlertForValidation(
                    building, building.resources.getString(
                        R.string.no_building_downloaded
                    )
                )
            }
        } else if (blocks.isNotEmpty()) {
            resetAdapter(ArrayList(blocks))
        }
    }

    private fun filterBuildingTypeList(filterText: String) {
        val filteredList: ArrayList<BuildingTypeTable> = ArrayList()
        if(blocks.isNotEmpty()) {
            // The name is matched first and the code only as a fallback, both lower-cased, so one
            // item is never added twice: text "re" keeps "Residential" by its name without looking
            // at its code.
            for (item in blocks) {
                if (item.name.lowercase().contains(filterText.lowercase())) {
                    filteredList.add(item)
                }else{
                    if (item.code.lowercase().contains(filterText.lowercase())) {
                        filteredList.add(item)
                    }
                }
            }
            resetAdapter(filteredList)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }


    /**
     * A new adapter and layout manager are built on every call, even for the full list, so the
     * click handler below is set again each time.
     */
    fun resetAdapter(filteredList: ArrayList<BuildingTypeTable>) {
        recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        recycler.layoutManager = layoutManager
        val adapter = BuildingListAdapter(filteredList)
        recycler.adapter = adapter

        adapter.onItemClick = {
            Log.e(this.javaClass.simpleName, "selected selectedBlockname  ${it.name}")
            Log.e(this.javaClass.simpleName, "selected selectedBlockID  ${it.id}")
            building.selectedBuildingID = it.id.toString()
            building.selectedBuildingName = it.name
            // Residential buildings continue to the next step; others can be saved directly
            if(it.name == "Residential"){
                building.mBinding.llNext.visibility = View.VISIBLE
                building.mBinding.llSaveSubmit.visibility = View.GONE
            }else{
                building.mBinding.llNext.visibility = View.GONE
                building.mBinding.llSaveSubmit.visibility = View.VISIBLE
            }
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvBuilding.text = it.name
        }
    }
}
