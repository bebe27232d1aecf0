package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.Constants

class MultiSelectionTextWatcher (
    private val data: List<TestModel>,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val plansListRecycler: RecyclerView
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering runs only once the query has two or more characters, so a single character or
        // cleared field leaves the shown list unchanged.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    adapter.activity!!.resources.getString(R.string.no_building_downloaded),
                )
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(text: String) {
        val tempList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (model: TestModel in data) {
                // Case-insensitive substring match, e.g. "bl" matches "Main Block".
                if (model.name.lowercase().contains(text.lowercase())) {
                    tempList.add(model)
                }
            }
            resetAdapter(tempList)
        }
    }

    /**
     * A fresh layout manager and MultiAdapter3 replace the list on every call; adapter.activity
     * must be non-null or the !! throws.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        val manager = LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = manager
        plansListRecycler.adapter = MultiAdapter3(adapter.activity!!, filteredList)
    }
}
