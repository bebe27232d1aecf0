/*
 * Filters a list of blocks as the user types into a dialog's search field, shows the matches in a
 * RecyclerView and records the tapped block on NewBuilding2. onTextChanged chooses between
 * filtering, showing the full list or raising an alert. filterBlockList builds the matching
 * subset, and resetAdapter installs a fresh adapter with its click handler. The adapter is written
 * into a shared Ref.ObjectRef, so whoever holds the same ref sees the current adapter.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.utils.Constants
import kotlin.jvm.internal.Ref

class BlockTextWatcher(
    private val blocks: List<BlockTable>, private val building: NewBuilding2,
    private val recycler: RecyclerView, private val adapter: Ref.ObjectRef<BlockListAdapter>,
    private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. Shorter text shows the full list again.
        if(s.toString().length > 1){
            if(blocks.isNotEmpty()) {
                filterBlockList(s.toString())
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

    private fun filterBlockList(filterText: String) {
        val filteredList: ArrayList<BlockTable> = ArrayList()
        if(blocks.isNotEmpty()) {
            // The match is a case-insensitive substring test, and the code is checked only when
            // the name misses, so an item matching both is added once: text "no" keeps a block
            // named "North" with code "N01" a single time.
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

    /**
     * Each call replaces the layout manager and the adapter instead of updating the old adapter's
     * data, so the click handler has to be attached again to every new adapter.
     */
    fun resetAdapter(filteredList: ArrayList<BlockTable>) {
        recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        recycler.layoutManager = layoutManager
        adapter.element = BlockListAdapter(filteredList)
        recycler.adapter = adapter.element

        // Choosing a block also clears the GP id and name and restores the GP prompt, so no GP
        // chosen earlier stays selected.
        adapter.element.onItemClick = {
            Log.e(this.javaClass.simpleName, "selected selectedBlockname  ${it.name}")
            Log.e(this.javaClass.simpleName, "selected selectedBlockID  ${it.id}")
            building.selectedBlockID = it.id.toString()
            building.selectedBlockName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvBlock.text = it.name
            building.mBinding.tvGP.text = building.resources.getString(R.string.select_gp)
            building.selectedGpID = ""
            building.selectedGpName = ""
        }
    }
}
