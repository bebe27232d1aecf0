package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Same search as the district picker, over GP rows; selecting one also resets the village choice.
 */
class GpSearchWatcher  (private val data: List<GPTable>,
                        private val building: NewBuilding5,
                        private val plansListRecycler: RecyclerView,
                        private val dialog: Dialog
) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; with no GP rows loaded, each such keystroke shows an
        // alert instead.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                        building,
                        building.resources.getString(R.string.no_building_downloaded)
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(input: String) {
        val filteredList: ArrayList<GPTable> = ArrayList<GPTable>()
        if (data.size > 0) {
            for (item in data) {
                // Locale.ROOT keeps lowercasing independent of the device language; an item
                // matching on both name and code is added once.
                if (item.name.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.code.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            // Runs even when nothing matched, leaving the list empty.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<GPTable>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager
        val mAdapter = GPListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(javaClass.simpleName, "selected selectedGpName  ${it.name}")
            Log.e(javaClass.simpleName, "selected selectedGpID  ${it.id}")
            building.selectedGpID =  it.id.toString()
            building.selectedGpName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvGP.text = it.name
            // Picking a GP drops any village chosen before: its label returns to the prompt and
            // its ID and name become empty strings.
            building.mBinding.tvVillage.text =
                building.resources.getString(R.string.select_village)
            building.selectedVillageID = ""
            building.selectedVillageName = ""
        }
    }
}
