/*
 * Narrows the TestModel list in data to the entries whose name contains the typed text, and shows
 * the result in plans_list_recycler through MultiAdapter3. The work happens in onTextChanged. Each
 * update swaps in a fresh LinearLayoutManager and adapter rather than changing the current one. An
 * empty data list leads to the no_building_downloaded alert once the text is long enough.
 */
package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.utils.Constants

import java.util.Locale

class MultiSelectionWatcher(
    private val data: List<TestModel>,
    private val member: EditMember3,
    private val plans_list_recycler: RecyclerView,
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Short text with empty data does nothing, and no alert is shown.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter text shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            } else {
                Constants.showAlertForValidation(member, member.resources.getString(R.string.no_building_downloaded))
            }
        } else if (data.size > 0) {
            // A new ArrayList is built from data to fit resetAdapter's parameter type.
            resetAdapter(ArrayList(data))
        }

    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOptionList(s: String) {
        val filteredList: ArrayList<TestModel> = ArrayList()
        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased with Locale.ROOT, so "AB" and "ab" both match an item
                // named "Lab A".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // The adapter is replaced even when filteredList is empty, which leaves the list
            // blank.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(member)
        plans_list_recycler.adapter = MultiAdapter3(member, filteredList)
    }

}
