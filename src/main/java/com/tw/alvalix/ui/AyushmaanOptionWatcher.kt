/*
 * Filters a fixed list of TestModelOne options by the text typed into a search field and redraws
 * the RecyclerView. onTextChanged sends queries of two or more characters to filterOptionList and
 * shorter ones to resetAdapter with a copy of the full list. Both paths end in resetAdapter, which
 * installs a fresh TestAdapter whose click handler records the choice in building.ayushmaanOption
 * and tvAyushman, then closes the dialog. With an empty data list, a longer query raises a
 * validation alert instead of filtering.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.TestAdapter
import java.util.ArrayList
import java.util.Locale

class AyushmaanOptionWatcher(
    private val data: List<TestModelOne>,
    private val building: NewBuilding5,
    private val plans_list_recycler: RecyclerView,
    private val tvAyushman: TextView,
    private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Queries under two characters do not filter; clearing the field brings back the full
        // list.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                filterOptionList(s.toString())
            } else {
                // Reached only when the query has two or more characters and there is nothing to
                // search, so the user gets a message instead of an empty list.
                val noDataMsg = building.resources.getString(R.string.no_data_found)
                Constants.showAlertForValidation(building, noDataMsg)
            }
        } else if (data.isNotEmpty()) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {
        // No-op
    }

    private fun filterOptionList(text: String) {
        val data_b = ArrayList<TestModelOne>()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive substring match using Locale.ROOT, so typing "ab" keeps an item
                // named "Tab" because "tab" contains "ab".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    data_b.add(item)
                }
            }
            resetAdapter(data_b)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModelOne>) {
        // A new layout manager and a new adapter are installed on every call, so each keystroke
        // rebuilds the whole list from scratch.
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(building)
        val adapter = TestAdapter(filteredList)
        plans_list_recycler.adapter = adapter
        // The handler is attached to the adapter just created, so tapping works on whichever
        // filtered list is currently shown.
        adapter.onItemClick = { state ->
            Log.e(building.TAG, "selected ayushmaanOption  ${state.name}")
            Log.e(building.TAG, "selected id  ${state.id}")
            building.ayushmaanOption = state.name
            tvAyushman.text = state.name
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }
}
