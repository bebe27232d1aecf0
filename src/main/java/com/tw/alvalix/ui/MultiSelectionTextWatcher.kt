/*
 * Filters data by the text typed into a search field and shows the result in plansListRecycler
 * through a MultiAdapter3 built on the activity. onTextChanged chooses between filtering and
 * showing the full list, and both routes end in resetAdapter, which swaps in a new adapter each
 * time. No pick handler is set here.
 */
package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.utils.Constants
import java.util.Locale

class MultiSelectionTextWatcher(
    private val data: List<TestModel>,
    private val building: AppCompatActivity,
    private val plansListRecycler: RecyclerView,

    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            } else {
                // Unlike the other watchers, empty data combined with two or more typed characters
                // shows a validation alert, and it does so on every such text change.
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            // Input of zero or one character shows the whole list again, copied into an ArrayList
            // to match resetAdapter.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterOptionList(state: String) {
        val filteredList: ArrayList<TestModel> = arrayListOf()
        if (data.size > 0) {
            for (item in data) {
                // The match is a case-insensitive substring test with Locale.ROOT on both sides. A
                // query with no matches installs an empty adapter.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(state.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        this.plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = MultiAdapter3(building, filteredList)
        plansListRecycler.adapter = adapter
    }
}
