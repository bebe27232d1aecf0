/*
 * Filters VillageTable rows by typed text for a dialog's RecyclerView and records the village the
 * user taps on the NewBuilding4 screen. onTextChanged chooses between filtering, restoring all
 * rows and showing an alert when nothing was loaded. Each list update goes through resetAdapter,
 * which replaces the layout manager and adapter every time and attaches the click handler to the
 * new adapter.
 */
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

class VillageDataWatcher(
    private val data: List<VillageTable>,
    private val building: NewBuilding4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // With fewer than two characters the full list shows again. With an empty list the alert
        // appears on every keystroke of two or more characters.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterVillageList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    // Keeps the entries whose name or code contains the typed text, ignoring case.
    private fun filterVillageList(query: String) {
        // A new list is built on each keystroke, and the rows keep their order from data.
        val filteredList = ArrayList<VillageTable>()
        if (data.size > 0) {
            for (item in data) {
                if (item.name.lowercase().contains(query.lowercase())) {
                    filteredList.add(item)
                } else if (item.code.lowercase().contains(query.lowercase())) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<VillageTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(building)

        val adapter = VillageListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = {
            Log.e(javaClass.simpleName, "selected name  " + it.name)
            Log.e(javaClass.simpleName, "selected id  " + it.id.toString())

            building.selectedVillageID = it.id.toString()
            building.selectedVillageName = it.name
            Log.e(
                building.TAG,
                "setVillageData selectedVillageID : " + building.sessionManager.getVillageId()["key_selected_village_id"]
            )
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvVillage.text = it.name
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
