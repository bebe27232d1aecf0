/*
 * Filters a multi-select option list as the user types. It rebuilds the RecyclerView with a
 * MultiAdapter3 over the rows whose name contains the typed text, ignoring case. Unlike the
 * migration-type filter, it has no dialog and sets no click handler on the adapter. Each call to
 * resetAdapter builds a new layout manager and a new adapter.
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

class AddMemberAdapter5MultiSelectionFilter(private val data: List<TestModel>, private val owner: AddMemberAdapter5, private val plansListRecycler: RecyclerView) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    /**
     * The list is filtered only once two or more characters are entered. Shorter text shows all
     * rows again.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (charSequence.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(charSequence.toString())
            } else {
                // With no options loaded, typing two or more characters shows an alert built from
                // the no_building_downloaded string resource.
                Constants.showAlertForValidation(
                    owner.activity!!,
                    owner.activity!!.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    private fun filterOptionList(filterText: String) {
        val filteredList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (plans in data) {
                // Example: the filter text "ab" matches a row named "Cabin".
                if (plans.name.lowercase(Locale.ROOT).contains(filterText.lowercase())) {
                    filteredList.add(plans)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        // owner.activity is force-unwrapped, so the owner must have an activity whenever the list
        // is rebuilt.
        val mLayoutManager = LinearLayoutManager(owner.activity!!)
        plansListRecycler.layoutManager = mLayoutManager
        val plansListAdapter = MultiAdapter3(owner.activity!!, filteredList)
        plansListRecycler.adapter = plansListAdapter
    }
}
