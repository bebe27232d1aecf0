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
 * Filters the block list as the user types and swaps in a fresh adapter. The adapter is written
 * into the shared ref so whoever holds the ref sees the one currently shown.
 */
class BlockSearchWatcher(private val data: List<BlockTable>, private val building: NewBuilding3, private val plansListRecycler: RecyclerView, private val mAdapter: Ref.ObjectRef<BlockListAdapter?>, private val dialog: Dialog) :
    TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Nothing runs at zero or one character, so shortening the query leaves the last filtered list
     * on screen.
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
                // While data is empty, this alert fires again on every keystroke past the first
                // character.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )

            }
        }

    }

    /**
     * Case-insensitive substring match on name, then on code. The else-if adds an item only once
     * even when both fields match. Locale.ROOT keeps lowercasing independent of the device
     * language. For example, "ab" matches name "Cabin" or code "AB01". A query with no matches
     * still reaches resetAdapter, which shows an empty list.
     */
    private fun filterStateList(text: String) {
        val filteredList: ArrayList<BlockTable> = ArrayList()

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

    fun resetAdapter(filteredList: ArrayList<BlockTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        // Each filter pass builds a new layout manager and adapter. The ref is assigned before the
        // listener is attached, so the !! below always holds.
        mAdapter.element = BlockListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter.element
        mAdapter.element!!.setOnItemClick(BlockItemClickListener(this, building, dialog))

    }

}
