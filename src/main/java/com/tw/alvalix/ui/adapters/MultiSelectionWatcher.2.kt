package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class MultiSelectionWatcher(private val models: List<TestModel>,
                            private val adapter: MemberOnlyExistBuildingAdapter4,
                            private val plansListRecycler: RecyclerView
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters, so a single character or a cleared
        // field leaves the current list showing.
        if (s.toString().length > 1) {
            // With no models loaded, an alert is shown and the list is left as it is.
            if(models.isNotEmpty()){
                filterStateList(s.toString())
            } else Constants.showAlertForValidation(adapter.activity!!,adapter.activity!!.resources.getString(R.string.no_building_downloaded))

        }
    }
    private fun filterStateList(text: String) {
        val filteredList = ArrayList<TestModel>()
        if (models.isNotEmpty()) {
            for (item in models) {
                // Matching is a case-insensitive substring test on the name, so "ab" matches
                // "Abbey" and "Kabir".
                if (item.name.lowercase().contains(text.lowercase())) filteredList.add(item)
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call builds a new layout manager and adapter rather than updating the ones already
     * attached.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = layoutManager
        val plansAdapter = MultiAdapter3(adapter.activity!!, filteredList)
        plansListRecycler.adapter = plansAdapter
    }

    override fun afterTextChanged(editable: Editable) {}
}
