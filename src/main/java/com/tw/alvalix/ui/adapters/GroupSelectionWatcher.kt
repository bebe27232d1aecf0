/*
 * Filters a list of TestModel entries as text is typed and shows the result in a RecyclerView
 * through a new MultiAdapter3. The filtering is a case-insensitive substring match on each name.
 * AddMemberAdapter33 supplies the activity used for the layout manager, the adapter and the alert.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class GroupSelectionWatcher(
    private val data: List<TestModel>,
    private val adapter: AddMemberAdapter33,
    private val plans_list_recycler: RecyclerView
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. A one-character or cleared field shows the full list
        // again.
        if (s.toString().length > 1) {
            // With two or more characters typed but an empty source list, an alert takes the place
            // of filtering.
            if (data.size > 0) {
                filterOptionList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    adapter.activity!!.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            // Passes a fresh copy of data, so the list the adapter receives is never the source
            // list itself.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOptionList(text: String) {
        // Typing "LA" keeps a name such as "Flat B", because both sides are lowercased before
        // contains. With no match, an empty list is still shown.
        val filteredList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (state in data) {
                if (state.name.lowercase()
                        .contains(text.lowercase())
                ) {
                    filteredList.add(state)
                }
            }
            resetAdapter(filteredList)
        }
    }

    // RecyclerView adapter
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        // Each call builds a new layout manager and a new MultiAdapter3 instead of updating the
        // current one. adapter.activity must be non-null here, or the !! throws.
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val stateListAdapter =
            MultiAdapter3(adapter.activity!!, filteredList)
        plans_list_recycler.adapter = stateListAdapter
    }
}
