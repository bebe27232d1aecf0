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

import java.util.ArrayList
import java.util.Locale

/**
 * Same filtering as StateSearchWatcher, but for villages, and a selection is handled inline.
 */
class VillageSearchWatcher(val data: List<VillageTable>, val building: NewBuilding3, private val rView: RecyclerView, val dialog: Dialog): TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters, and shorter input keeps the current list.
        if(s.toString().length>1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(building, building.resources.getString(R.string.no_building_downloaded))
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterStateList(text: String) {
        val filteredList = ArrayList<VillageTable>()
        if (data.size > 0) {
            for (model in data) {
                // Name is checked first, then code, so each village is added at most once. The
                // check ignores case under Locale.ROOT.
                if (model.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(model)
                }else{
                    if (model.code.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                        filteredList.add(model)
                    }
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<VillageTable>) {
        rView.setHasFixedSize(true)
        val llm = LinearLayoutManager(building)
        rView.layoutManager = llm
        val villageAdapter = VillageListAdapter(filteredList)
        rView.adapter = villageAdapter

        // On a tap, the id is stored as a string together with the name, the dialog is dismissed,
        // dialogShownOnce is cleared and tvVillage shows the name.
        villageAdapter.setOnItemClick {
            Log.e(this.javaClass.simpleName, "selected name  "+ it.name)
            Log.e(this.javaClass.simpleName, "selected id  "+it.id.toString())
            building.selectedVillageID = (it.id.toString())
            building.selectedVillageName = (it.name)
            // Logs the value stored in the session manager's map under key_selected_village_id.
            Log.e(building.TAG, "setVillageData selectedVillageID : " + building.sessionManager.getVillageId()["key_selected_village_id"].toString())

            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvVillage.text = it.name
        }
    }
}
