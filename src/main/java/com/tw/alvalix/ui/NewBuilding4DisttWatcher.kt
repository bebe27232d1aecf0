/*
 * Lets the user search a dialog's list of districts and apply the chosen one to the NewBuilding4
 * screen. Text changes filter the list or restore it, and both paths rebuild the recycler through
 * resetAdapter. Choosing a district stores it, closes the dialog and resets the block choice.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

class NewBuilding4DisttWatcher (
        private val data: List<DisttTable>,
        private val building: NewBuilding4,
        private val plansListRecycler: RecyclerView,
        private val dialog: Dialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // At two or more characters the list is filtered. If no districts are loaded, a
            // validation alert appears instead.
            if (s.toString().length > 1) {
                if (data.size > 0) {
                    filterDisttList(s.toString())
                } else {
                    Constants.showAlertForValidation(
                        building,
                        building.resources.getString(R.string.no_building_downloaded)
                    )
                }
            } else if (data.size > 0) {
                // Below two characters, every district is restored from a copy of the list. An
                // empty list is left untouched.
                resetAdapter(ArrayList(data))
            }
        }

        override fun afterTextChanged(s: Editable) {}
        //Search in Districts
        private fun filterDisttList(typedString: String) {
            val filteredList = java.util.ArrayList<DisttTable>()
            if (data.size > 0) {
                for (distt in data) {
                    // This is a case-insensitive substring test on name, then on code, and each
                    // district is added at most once. Typing "ab" keeps a district whose code is
                    // "AB01".
                    if (distt.name.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(distt)
                    } else if (distt.code.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(distt)
                    }
                }
                resetAdapter(filteredList)
            }
        }

    fun resetAdapter(filteredList: java.util.ArrayList<DisttTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(LinearLayoutManager(building))
        // A fresh adapter and click handler are created on every text change.
        val mAdapter = DisttListAdapter(filteredList)
        plansListRecycler.setAdapter(mAdapter)
        mAdapter.setOnItemClick { model ->
            Log.e(this::class.simpleName, "selected selectedDisttname  " + model.name)
            Log.e(this::class.simpleName, "selected selectedDisttID  " + model.id)
            building.selectedDisttID = model.id.toString()
            building.selectedDisttName = model.name

            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.text = model.name
            // Resetting the block label, id and name stops a block from an earlier district from
            // staying selected.
            building.mBinding.tvBlock.text = building.resources.getString(R.string.block)
            building.selectedBlockID = ""
            building.selectedBlockName = ""
        }

    }

    }
