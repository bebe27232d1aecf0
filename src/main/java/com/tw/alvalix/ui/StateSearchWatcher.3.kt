package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants

import java.util.ArrayList
import java.util.Locale

/**
 * Filters data by the typed text and shows the matches in plansListRecycler; a tapped row goes to
 * StateSelectListener.
 */
class StateSearchWatcher(val data: List<StateTable>, val building: NewBuilding3, private val plansListRecycler: RecyclerView, val dialog: Dialog) :
    TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Zero or one character leaves the list unchanged, so "k" does nothing and "ka" filters.
        if(s.toString().length>1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // With nothing in data there is nothing to search, so the no_building_downloaded
                // message is shown instead.
                Constants.showAlertForValidation(building, building.resources.getString(R.string.no_building_downloaded))
            }
        }

    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterStateList(text: String) {
        val filteredList = ArrayList<StateTable>()
        if (data.size > 0) {
            for (model in data) {
                // Matches by substring, ignoring case, first on name and then on code. The else
                // means a row matching both is added only once. For example, "ka" matches name
                // "Karnataka" or code "KA". Locale.ROOT keeps the result the same on every device
                // locale.
                if (model.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(model)
                }else{
                    if (model.code.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                        filteredList.add(model)
                    }
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, and an empty list shows no rows.
     */
    fun resetAdapter(filteredList: ArrayList<StateTable>) {
        plansListRecycler.setHasFixedSize(true)
        val llm = LinearLayoutManager(building)
        plansListRecycler.layoutManager = llm
        val searchStateAdapter =
            StatesListAdapter(filteredList)
        plansListRecycler.adapter = searchStateAdapter
        searchStateAdapter.setOnItemClick(StateSelectListener(this, building, dialog))
    }

}
