/*
 * Lets the user search a dialog's list of blocks and apply the picked block to the NewBuilding4
 * screen. Each text change either filters the list or restores it. Both paths go through
 * resetAdapter, which installs a fresh adapter and publishes it through the shared mAdapter
 * reference so the holder of that reference sees the current one. Picking a row stores the block,
 * closes the dialog and clears the GP choice.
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
import java.util.Locale
import kotlin.jvm.internal.Ref

class NewBuilding4BlockWatcher (
        private val data: List<BlockTable>,
        private val building: NewBuilding4,
        private val plansListRecycler: RecyclerView,
        private val mAdapter: Ref.ObjectRef<BlockListAdapter?>,
        private val dialog: Dialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Filtering starts at two characters. Shorter input shows the full list again.
            if (s.toString().length > 1) {
                // With two or more characters typed but no blocks loaded, a validation alert is
                // shown instead of filtering.
                if (data.size > 0) {
                    filterBlockList(s.toString())
                } else {
                    Constants.showAlertForValidation(
                        building,
                        building.resources.getString(R.string.no_building_downloaded)
                    )
                }
            } else if (data.size > 0) {
                // Dropping back under two characters, for example from "ab" to "a", rebuilds the
                // list from a copy of every block. With no blocks, nothing happens.
                resetAdapter(ArrayList(data))
            }
        }

        override fun afterTextChanged(s: Editable) {}
        //Search in Blocks
        private fun filterBlockList(typedString: String) {
            val filteredList = java.util.ArrayList<BlockTable>()
            if (data.size > 0) {
                for (block in data) {
                    // Name is checked before code, both lowercased with Locale.ROOT. The else-if
                    // adds a block at most once even when both match, so typing "NO" keeps a block
                    // named "North".
                    if (block.name.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(block)
                    } else if (block.code.lowercase(Locale.ROOT).contains(typedString.lowercase(Locale.ROOT))) {
                        filteredList.add(block)
                    }
                }
                resetAdapter(filteredList)
            }
        }

    fun resetAdapter(filteredList: java.util.ArrayList<BlockTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(LinearLayoutManager(building))
        // A new adapter is built on every call and stored in the shared reference.
        mAdapter.element = BlockListAdapter(filteredList)
        plansListRecycler.setAdapter(mAdapter.element)
        // Clearing the GP id, name and label stops a GP chosen under an earlier block from staying
        // selected.
        mAdapter.element?.onItemClick ={ model ->
            Log.e(this::class.simpleName, "selected selectedBlockname  " + model.name)
            Log.e(this::class.simpleName, "selected selectedBlockID  " + model.id)
            building.selectedBlockID = model.id.toString()
            building.selectedBlockName = model.name

            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvBlock.text = model.name
            building.mBinding.tvGP.text = building.resources.getString(R.string.select_gp)
            building.selectedGpID = ""
            building.selectedGpName = ""
        }

    }

    }
