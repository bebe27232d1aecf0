/*
 * Filters the district list against the search text in a dialog and shows the matches in a
 * RecyclerView; a tap records the district on NewBuilding2. onTextChanged chooses to filter, show
 * the full list or raise an alert. filterDisttList gathers the matches, and resetAdapter swaps in
 * a new DisttListAdapter wired to the click handler. Picking a district resets the block choice.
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

class DisttTextWatcher(
    private val blocks: List<DisttTable>, private val building: NewBuilding2,
    private val recycler: RecyclerView, private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. Shorter text shows the full list again, and with
        // no items each change of two or more characters shows the alert.
        if(s.toString().length > 1){
            if(blocks.isNotEmpty()) {
                filterDisttList(s.toString())
            }else{
                Constants.showAlertForValidation(
                    building, building.resources.getString(
                        R.string.no_building_downloaded
                    )
                )
            }
        } else if (blocks.isNotEmpty()) {
            resetAdapter(ArrayList(blocks))
        }
    }

    private fun filterDisttList(filterText: String) {
        val filteredList: ArrayList<DisttTable> = ArrayList()
        if(blocks.isNotEmpty()) {
            // Matches are case-insensitive substrings of the name, or of the code when the name
            // misses, and they keep the source order. Text that matches nothing empties the list
            // instead of leaving it unchanged.
            for (item in blocks) {
                if (item.name.lowercase().contains(filterText.lowercase())) {
                    filteredList.add(item)
                }else{
                    if (item.code.lowercase().contains(filterText.lowercase())) {
                        filteredList.add(item)
                    }
                }
            }
            resetAdapter(filteredList)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }


    fun resetAdapter(filteredList: ArrayList<DisttTable>) {
        recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        recycler.layoutManager = layoutManager
        val adapter = DisttListAdapter(filteredList)
        recycler.adapter = adapter

        // The handler is attached through setOnItemClick on the adapter created in this call; the
        // adapter from an earlier call is replaced on the RecyclerView along with its handler.
        adapter.setOnItemClick {
            Log.e(this.javaClass.simpleName, "selected selectedDisttname  ${it.name}")
            Log.e(this.javaClass.simpleName, "selected selectedDisttID  ${it.id}")
            building.selectedDisttID = it.id.toString()
            building.selectedDisttName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.text = it.name
            // The block label, id and name are reset so that no block chosen before this district
            // stays selected; the GP and village fields are not touched here.
            building.mBinding.tvBlock.text = building.resources.getString(R.string.block)
            building. selectedBlockID = ""
            building.selectedBlockName = ""
        }
    }
}
