package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters states by name or code. Picking one clears the district selection.
 */
class StateSearchWatcher(private val data: List<StateTable>, private val building: NewBuilding3, private val plansListRecycler: RecyclerView, private val dialog: Dialog) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Filtering needs at least two characters; shorter text leaves the previous list shown.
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
                // While data is empty, the alert repeats on each keystroke past the first
                // character.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )

            }
        }

    }

    /**
     * Case-insensitive substring match, name before code, using Locale.ROOT for device-independent
     * lowercasing. Each item is added at most once. For example, "ma" matches name "Emma" or code
     * "MA". No matches produces an empty list.
     */
    private fun filterStateList(text: String) {
        var filteredList: ArrayList<StateTable> = ArrayList()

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
     * Recreates the layout manager and adapter each time the filter runs.
     */
    fun resetAdapter(filteredList: ArrayList<StateTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val mAdapter = StatesListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(this.javaClass.simpleName,"selected selectedStateName  "+it.name)
            Log.e(this.javaClass.simpleName,"selected selectedStateID  "+it.id)
            // The id is stored as a string.
            building.selectedStateID = it.id.toString()
            building.selectedStateName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvState.text = it.name
            // Resets the district label to its placeholder and empties the district id and name
            // after a new state is chosen.
            building.mBinding.tvDistt.text = building.resources.getString(R.string.distt)
            building.selectedDisttID = ""
            building.selectedDisttName = ""
        }

    }

}
