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

/**
 * Filters building types by name or code and, on a pick, stores the selection and switches which
 * action buttons are visible.
 */
class BuildingSearchWatcher(private val data: List<BuildingTypeTable>, private val building: NewBuilding3, private val plansListRecycler: RecyclerView, private val dialog: Dialog) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Filtering only starts at two characters; shorter text keeps whatever list was last shown.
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
                // With no downloaded data, this alert repeats on each keystroke past the first
                // character.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )

            }
        }

    }

    /**
     * Case-insensitive substring match, name first, then code. The else-if prevents an item being
     * added twice. An empty result still replaces the adapter and clears the list.
     */
    private fun filterStateList(text: String) {
        var filteredList: ArrayList<BuildingTypeTable> = ArrayList()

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
     * Layout manager and adapter are recreated on every filter pass, so the click handler below is
     * bound to the new adapter each time.
     */
    fun resetAdapter(filteredList: ArrayList<BuildingTypeTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val mAdapter = BuildingListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(this.javaClass.simpleName,"selected selectedBlockname  "+it.name)
            Log.e(this.javaClass.simpleName,"selected selectedBlockID  "+it.id)
            // The id is kept as a string on the screen object.
            building.selectedBuildingID = it.id.toString()
            building.selectedBuildingName = it.name
            // This is an exact, case-sensitive comparison. Only a type named "Residential" shows
            // Next and hides Save/Submit, and every other type does the reverse, so exactly one of
            // the two is visible after a pick.
            if (it.name.equals("Residential")) {
                building.mBinding.llNext.visibility = View.VISIBLE
                building.mBinding.llSaveSubmit.visibility = View.GONE
            } else {
                building.mBinding.llNext.visibility = View.GONE
                building.mBinding.llSaveSubmit.visibility = View.VISIBLE
            }
            dialog.dismiss()
            // Every pick sets dialogShownOnce back to false.
            building.dialogShownOnce = false
            building.mBinding.tvBuilding.text = it.name
        }

    }

}
