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

/**
 * Filters districts by name or code. Picking one also clears any block chosen before.
 */
class DisttSearchWatcher(private val data: List<DisttTable>, private val building: NewBuilding3, private val plansListRecycler: RecyclerView, private val dialog: Dialog) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Below two characters nothing is filtered and the previous list stays visible.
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
                // If no data is loaded, the alert is shown again on each keystroke past the first
                // character.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )

            }
        }

    }

    /**
     * Case-insensitive substring match on name, then code, with Locale.ROOT so results don't vary
     * by device language. An item matching both is added once, for example "ab" against name
     * "Abbot" and code "AB2". No matches gives an empty list.
     */
    private fun filterStateList(text: String) {
        var filteredList: ArrayList<DisttTable> = ArrayList()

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
     * Builds a new layout manager and adapter on every filter pass.
     */
    fun resetAdapter(filteredList: ArrayList<DisttTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val mAdapter = DisttListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(this.javaClass.simpleName,"selected selectedDisttname  "+it.name)
            Log.e(this.javaClass.simpleName,"selected selectedDisttID  "+it.id)
            // The id is stored as a string.
            building.selectedDisttID = it.id.toString()
            building.selectedDisttName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.text = it.name
            // Resets the block label to its placeholder and empties the block id and name, so no
            // block from an earlier district stays selected.
            building.mBinding.tvBlock.text = building.resources.getString(R.string.block)
            building.selectedBlockID = ""
            building.selectedBlockName = ""
        }

    }

}
