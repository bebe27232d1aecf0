package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Same search as the other pickers, over village rows; selecting one stores the village on the
 * screen.
 */
class VillageSearchWatcher(private val data: List<VillageTable>,
                           private val building: NewBuilding5,
                           private val rView: RecyclerView,
                           private val dialog: Dialog
) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; with no village rows loaded, each such keystroke
        // shows an alert instead.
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
        val filteredList: ArrayList<VillageTable> = ArrayList<VillageTable>()
        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match on name, then code; an item matching both is
                // added once.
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

    fun resetAdapter(filteredList: ArrayList<VillageTable>) {
        rView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(building)
        rView.layoutManager = mLayoutManager
        val mAdapter = VillageListAdapter(filteredList)
        rView.adapter = mAdapter
        mAdapter.setOnItemClick {
            Log.e(javaClass.simpleName, "selected name  ${it.name}")
            Log.e(javaClass.simpleName, "selected id  ${it.id}")
            building.selectedVillageID =  it.id.toString()
            building.selectedVillageName = it.name
            // Reads the session's stored village ID, not the one set above, so the log may show an
            // earlier value.
            Log.e(building.TAG,"setVillageData selectedVillageID : ${building.sessionManager.getVillageId()["key_selected_village_id"]}")
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvVillage.text = it.name
        }
    }
}
