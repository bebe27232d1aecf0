/*
 * Filters StateTable rows by typed text, shows them in a dialog's RecyclerView, and records the
 * state the user taps on the NewBuilding4 screen. onTextChanged chooses between filtering, showing
 * the full list and showing an alert. Both list paths end in resetAdapter, which sets a new layout
 * manager and a new adapter on every call, so the previous adapter and its click handler are
 * replaced.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants

class StateDataWatcher(
    private val data: List<StateTable>,
    private val building: NewBuilding4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // With fewer than two characters the full list shows again. With an empty list the alert
        // appears on every keystroke of two or more characters.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    building,
                    building.resources.getString(R.string.no_building_downloaded)
                )
            }
        } else if (data.size > 0) {
            // ArrayList(data) makes a new list, so resetAdapter gets the ArrayList type it
            // requires.
            resetAdapter(ArrayList(data))
        }
    }

    // Keeps the entries whose name or code contains the typed text, ignoring case.
    private fun filterStateList(query: String) {
        val filteredList = ArrayList<StateTable>()
        if (data.size > 0) {
            for (item in data) {
                if (item.name.lowercase().contains(query.lowercase())) {
                    filteredList.add(item)
                } else if (item.code.lowercase().contains(query.lowercase())) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<StateTable>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(building)

        val adapter = StatesListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        // A tap stores the id as a string and the name on the screen, closes the dialog and shows
        // the name in the state field.
        adapter.onItemClick = {
            Log.e(javaClass.simpleName, "selected selectedStateName  " + it.name)
            Log.e(javaClass.simpleName, "selected selectedStateID  " + it.id.toString())

            building.selectedStateID = it.id.toString()
            building.selectedStateName = it.name
            dialog.dismiss()

            building.dialogShownOnce = false
            building.mBinding.tvState.text = it.name
            building.mBinding.tvDistt.text = building.resources.getString(R.string.distt)
            building.selectedDisttID = ""
            building.selectedDisttName = ""
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
