package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters the downloaded district list as the user types and shows matches; tapping one stores it
 * on the screen and closes the dialog.
 */
class DisttSearchWatcher  (private val data: List<DisttTable>,
                           private val building: NewBuilding5,
                           private val plansListRecycler: RecyclerView,
                           private val dialog: Dialog
) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter input, including clearing the field, leaves
        // the last list shown.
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
        val filteredList: ArrayList<DisttTable> = ArrayList<DisttTable>()
        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match on name, then code; the else-if adds an item
                // matching both only once.
                if (item.name.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.code.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            // An empty result still replaces the adapter, so no rows are shown.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<DisttTable>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = mLayoutManager
        val mAdapter = DisttListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            building.selectedDisttID = it.id.toString()
            building.selectedDisttName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.text = it.name
        }
    }
}
