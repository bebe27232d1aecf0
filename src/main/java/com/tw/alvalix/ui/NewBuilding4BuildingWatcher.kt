/*
 * Lets the user search a dialog's list of building types and apply the chosen type to the
 * NewBuilding4 screen. Text changes either filter the list or restore it in full, and both paths
 * rebuild the recycler through resetAdapter. Choosing a row stores the type's id and name,
 * switches which action row is visible and closes the dialog.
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
import java.util.Locale

class NewBuilding4BuildingWatcher (
        private val data: List<BuildingTypeTable>,
        private val building: NewBuilding4,
        private val plansListRecycler: RecyclerView,
        private val dialog: Dialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Filtering starts at two characters. If no types are loaded, reaching that length
            // shows a validation alert instead.
            if (s.toString().length > 1) {
                if (data.size > 0) {
                    filterBuildingTypeList(s.toString())
                } else {
                    Constants.showAlertForValidation(
                        building,
                        building.resources.getString(R.string.no_building_downloaded)
                    )
                }
            } else if (data.size > 0) {
                // Under two characters, every type is shown again from a copy of the list. With no
                // data, the list is left as it is.
                resetAdapter(ArrayList(data))
            }
        }

        override fun afterTextChanged(s: Editable) {}

        //Search in building types
        private fun filterBuildingTypeList(typedString: String) {
            val filteredList = java.util.ArrayList<BuildingTypeTable>()
            if (data.size > 0) {
                for (buildingType in data) {
                    // Name is matched first and code second, both lowercased, so each type is
                    // added at most once. Typing "RES" keeps a type named "Residential".
                    if (buildingType.name.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(buildingType)
                    } else if (buildingType.code.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(buildingType)
                    }
                }
                resetAdapter(filteredList)
            }
        }

    fun resetAdapter(filteredList: java.util.ArrayList<BuildingTypeTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(LinearLayoutManager(building))
        // The adapter is local and replaced on every call, so the click handler is attached to
        // each new instance.
        val mAdapter = BuildingListAdapter(filteredList)
        plansListRecycler.setAdapter(mAdapter)
        mAdapter.onItemClick = { model ->
            Log.e(this::class.simpleName, "selected selectedBlockname  " + model.name)
            Log.e(this::class.simpleName, "selected selectedBlockID  " + model.id)

            building.selectedBuildingID = model.id.toString()
            building.selectedBuildingName = model.name

            if (model.name == "Residential") {
                building.mBinding.llNext.visibility = View.VISIBLE
                building.mBinding.llSaveSubmit.visibility = View.GONE
            } else {
                building.mBinding.llNext.visibility = View.GONE
                building.mBinding.llSaveSubmit.visibility = View.VISIBLE
           }

            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvBuilding.text = model.name
        }

    }

    }
