/*
 * Narrows a list of TestModel options to those whose name contains the typed text, ignoring case,
 * while the user types. onTextChanged picks between filtering and showing the whole list, and both
 * paths go through resetAdapter, which puts a new adapter on the RecyclerView. Clicking an item
 * writes its name to a TextView, shows the area section only for "Yes", dismisses the dialog and
 * clears the activity's dialogShownOnce flag.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

class SpaceOptionSearchWatcher(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val activity: NewFamilyExistingBuilding3,
    private val tvSpaceAvailable: TextView,
    private val llAreaInSqFeet: View,
    private val dialog: Dialog
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Single-character input and cleared text never filter; they show the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0)
                filterOptionList(s.toString())
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterOptionList(text: String) {
        val filteredList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased with Locale.ROOT, so typing "YE" matches "Yes"
                // whatever the device locale is.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call builds a new layout manager and adapter instead of updating the old ones, so the
     * list always starts again at the top.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        plansListRecycler.layoutManager = layoutManager
        val assignAdapter = TestAdapter(filteredList)
        plansListRecycler.adapter = assignAdapter

        // The handler is attached to the adapter built in this call, so only the list on screen
        // reacts to taps.
        assignAdapter.onItemClick = { item ->

            Log.e(activity.TAG, "selected spaceOption  ${item.name}")
            Log.e(activity.TAG, "selected id  ${item.id}")
            tvSpaceAvailable.text = item.name

            if (item.name == "Yes")
                llAreaInSqFeet.visibility = View.VISIBLE
            else
                llAreaInSqFeet.visibility = View.GONE

            dialog.dismiss()
            activity.dialogShownOnce = false
        }
    }
}
