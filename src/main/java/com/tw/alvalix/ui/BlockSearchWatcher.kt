package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Filters the block list as the user types and swaps in a fresh adapter. The adapter is written
 * into the shared ref so whoever holds the ref sees the one currently shown. Each screen that
 * picks a block with it has its own constructor, which says what a pick does there.
 */
class BlockSearchWatcher private constructor(
    private val blockList: List<BlockTable>,
    private val screen: AppCompatActivity,
    private val plansListRecycler: RecyclerView,
    private val bindAdapter: (BlockSearchWatcher, ArrayList<BlockTable>) -> Unit
) : TextWatcher {

    constructor(
        blockList: List<BlockTable>,
        screen: DownloadDataScreen2,
        plansListRecycler: RecyclerView,
        mAdapter: Ref.ObjectRef<BlockListAdapter>,
        dialog: Dialog
    ) : this(blockList, screen, plansListRecycler, { watcher, filteredList ->
        // Through the Ref, the caller sees the adapter built by the latest filter run.
        mAdapter.element = BlockListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter.element
        // Picking a block stores its id on the screen and in the session, then closes the dialog.
        // It also resets the GP label and clears selectedGpID, so no earlier GP choice stays
        // selected.
        mAdapter.element?.onItemClick = { model: BlockTable ->
            Log.e(watcher.javaClass.simpleName, "selected name  ${model.name}")
            Log.e(watcher.javaClass.simpleName, "selected id  ${model.id}")
            screen.selectedBlockID = model.id.toString()
            dialog.dismiss()
            screen.dialogShownOnce = false
            screen.mBinding.tvBlock.text = model.name
            screen.sessionManager.setSelectedBlockId(
                model.id.toString()
            )
            screen.mBinding.tvGP.text =
                screen.resources.getString(R.string.select_gp)
            screen.selectedGpID = ""
        }
    })

    constructor(data: List<BlockTable>, building: NewBuilding3, plansListRecycler: RecyclerView, mAdapter: Ref.ObjectRef<BlockListAdapter?>, dialog: Dialog) :
            this(data, building, plansListRecycler, { watcher, filteredList ->
        // The ref is assigned before the listener is attached, so the !! below always holds.
        mAdapter.element = BlockListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter.element
        mAdapter.element!!.onItemClick = NewBuilding3ResetAdapter1(watcher, building, dialog)
    })

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; one character or an empty field shows the full list
        // again.
        if (s.toString().length > 1) {
            if (blockList.size > 0) filterBlockList(s.toString())
            else Constants.showAlertForValidation(
                screen,
                screen.resources.getString(R.string.no_building_downloaded)
            )
        } else if (blockList.size > 0) {
            resetAdapter(ArrayList(blockList))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterBlockList(text: String) {
        val filteredList: ArrayList<BlockTable> = ArrayList()
        if (blockList.size > 0) {
            for (item in blockList) {
                // Matching is a case-insensitive substring search on name, then on code. Example:
                // "ab" matches name "Abc". The else keeps an item matching both from being added
                // twice.
                if (item.name.lowercase().contains(text.lowercase())) filteredList.add(item)
                else {
                    if (item.code.lowercase().contains(text.lowercase())) {
                        filteredList.add(item)
                    }
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call replaces the layout manager and builds a new adapter rather than updating the old
     * one.
     */
    fun resetAdapter(filteredList: ArrayList<BlockTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = layoutManager
        bindAdapter(this, filteredList)
    }
}
