/*
 * Filters a list of TestModel options for an AddMemberAdapter3 row as the user types.
 * onTextChanged either filters the list or restores all of it, and filterOptionList collects the
 * matches. resetAdapter then shows them in plansListRecycler through a new MultiAdapter3. No click
 * handler is attached here, so any selection is handled inside MultiAdapter3.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.Constants

import java.util.Locale

class GroupMultiSelectionTextWatcher(
    var multiList: List<TestModel>, var adapter: AddMemberAdapter3, var plansListRecycler: RecyclerView
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering needs at least two characters, so shorter input, including a cleared field,
        // shows the full list again.
        if (s.toString().length > 1) {
            // With an empty list, the alert uses the no_building_downloaded string, and
            // adapter.activity must be non-null.
            if (multiList.size > 0) {
                filterOptionList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!, adapter.activity!!.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (multiList.size > 0) {
            resetAdapter(ArrayList(multiList))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterOptionList(s: String) {
        val filteredList = ArrayList<TestModel>()
        if (multiList.size > 0) {
            for (stateModel in multiList) {
                // The match is a case-insensitive substring test with Locale.ROOT: "ab" keeps
                // "Lab" and "ABC".
                if (stateModel.name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                    filteredList.add(stateModel)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Every keystroke builds a new layout manager and MultiAdapter3, so no adapter state carries
     * over between filters.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val multiAdapter = MultiAdapter3(adapter.activity!!, filteredList)
        plansListRecycler.adapter = multiAdapter
    }
}
