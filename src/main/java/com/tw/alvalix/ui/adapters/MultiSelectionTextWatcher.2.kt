package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class MultiSelectionTextWatcher(
    private val data: List<TestModel>,
    private val adapter: AddMemberAdapter4,
    private val plansListRecycler: RecyclerView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only once the text has two or more characters. Shorter text, including
        // a cleared field, leaves the current list as it is.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    adapter.activity!!.resources.getString(R.string.no_building_downloaded)
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<TestModel> = ArrayList()
        if (data.size > 0) {
            data.forEach {
                // Case-insensitive substring match using Locale.ROOT, so "ab" matches "Cab". Items
                // keep their order in data.
                if ((it.name.lowercase(Locale.ROOT)).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(it)
                }
            }
            // An empty result still installs an adapter, which shows an empty list.
            resetAdapter(filteredList)
        }
    }

    /**
     * Reset the list adapter with the filtered items
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val multiAdapter = MultiAdapter3(adapter.activity!!, filteredList)
        plansListRecycler.adapter = multiAdapter
    }
}
