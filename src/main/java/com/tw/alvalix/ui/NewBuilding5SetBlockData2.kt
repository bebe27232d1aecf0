package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Filters the block picker as the user types. Each pass builds a new adapter and stores it in
 * mAdapter, so the holder of that ref always sees the list currently shown.
 */
class NewBuilding5SetBlockData2(
    private val blocks: List<BlockTable>,
    private val screen: NewBuilding5,
    private val plansListRecycler: RecyclerView,
    private val mAdapter: Ref.ObjectRef<BlockListAdapter?>,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only text of two or more characters filters. Shorter input, including a cleared field,
        // shows the full list again.
        if (charSequence.toString().length > 1) {
            if (blocks.size > 0) {
                filterBlockList(charSequence.toString())
            } else {
                // With no blocks loaded, this alert appears on every keystroke once the text is
                // longer than one character.
                Constants.showAlertForValidation(
                    screen,
                    screen.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (blocks.size > 0) {
            resetAdapter(ArrayList(blocks))
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {}

    // Keeps the blocks whose name or code contains the typed text
    private fun filterBlockList(query: String) {
        val matches: ArrayList<BlockTable> = ArrayList()
        if (blocks.size > 0) {
            for (blockTable in blocks) {
                // Matching ignores case under Locale.ROOT, so results do not depend on the device
                // language; "nor" matches "North".
                val lowerName: String = blockTable.name.lowercase(Locale.ROOT)
                val lowerQuery: String = query.lowercase(Locale.ROOT)
                if (lowerName.contains(lowerQuery)) {
                    matches.add(blockTable)
                } else {
                    // The code is checked only when the name misses, so each block is added at
                    // most once.
                    val lowerCode: String = blockTable.code.lowercase(Locale.ROOT)
                    if (lowerCode.contains(lowerQuery)) {
                        matches.add(blockTable)
                    }
                }
            }
            // An empty result still replaces the adapter, which leaves an empty list.
            resetAdapter(matches)
        }
    }

    fun resetAdapter(filteredList: ArrayList<BlockTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(
            LinearLayoutManager(
                screen
            )
        )
        mAdapter.element = BlockListAdapter(filteredList)
        plansListRecycler.setAdapter(mAdapter.element)
        mAdapter.element?.onItemClick = NewBuilding5SetBlockData2ResetAdapter1(
                this, screen,
                dialog
            )
    }
}
