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
 * Filters GP entries by name or code. A pick also clears any village selected before.
 */
class GpSearchWatcher(private val data: List<GPTable>, private val building: NewBuilding3, private val plansListRecycler: RecyclerView, private val dialog: Dialog) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * At zero or one character nothing runs, so the last filtered list remains.
     */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // filter the list once more than one character has been typed
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // With empty data, this alert appears on each keystroke past the first character.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )

            }
        }

    }

    /**
     * Case-insensitive substring match on name, then code. Locale.ROOT avoids language-specific
     * lowercasing. The else-if keeps an item from being added twice when both fields match. An
     * empty result still clears the list.
     */
    private fun filterStateList(text: String) {
        var filteredList: ArrayList<GPTable> = ArrayList()

        if (data.size > 0) {

            // running a for loop to compare elements.
            for (item in data) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredList.add(item)
                } else if (item.code.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredList.add(item)
                }
            }
            // at last we are passing that filtered
            // list to our adapter class.
            resetAdapter(filteredList)
        }


    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * A new layout manager and adapter are created on every filter pass.
     */
    fun resetAdapter(filteredList: ArrayList<GPTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val mAdapter = GPListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(this.javaClass.simpleName,"selected selectedGpName  "+it.name)
            Log.e(this.javaClass.simpleName,"selected selectedGpID  "+it.id)
            // The id is stored as a string.
            building.selectedGpID = it.id.toString()
            building.selectedGpName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvGP.text = it.name
            // Restores the village placeholder text and empties the village id and name after a
            // new GP is chosen.
            building.mBinding.tvVillage.text = building.resources.getString(R.string.select_village)
            building.selectedVillageID = ""
            building.selectedVillageName = ""
        }

    }

}
