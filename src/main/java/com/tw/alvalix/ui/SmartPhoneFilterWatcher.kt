/*
 * Filters TestModel items by the typed text and shows them in a RecyclerView. Every text change
 * rebuilds the recycler's layout manager and adapter through resetAdapter, with either the matches
 * or the full list. Tapping an item copies its name into tvCurrentView, dismisses the dialog and
 * clears dialogShownOnce on the activity.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

class SmartPhoneFilterWatcher(
    private val items: List<TestModel>,
    private val plans_list_recycler: RecyclerView,
    private val activity: NewFamilyExistingBuilding3,
    private val tvCurrentView: EditText,
    private val dialog: Dialog,
) : TextWatcher{
    /**
     * Left empty, but TextWatcher requires all three callbacks.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts once at least two characters are typed
        if (s.toString().length > 1 && items.count() > 0)
            filterOptionList(s.toString())
        // Shorter queries show the full list again; an empty item list leaves the list unchanged.
        else if (items.count() > 0)
            // Passes a copy, so the adapter never holds the constructor's list.
            resetAdapter(ArrayList(items))
    }

    private fun filterOptionList(text: String) {
        val filteredPlanList = ArrayList<TestModel>()
        if (items.count() > 0) {
            for (item in items) {
                // Case-insensitive substring match under Locale.ROOT, so typing "ph" keeps an item
                // named "SmartPhone".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)))
                    filteredPlanList.add(item)
            }
            resetAdapter(filteredPlanList)
        }
    }

    /**
     * Creates a new LinearLayoutManager and TestAdapter on every call, so the click handler below
     * is attached again to each new adapter.
     */
    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        plans_list_recycler.layoutManager = linearLayoutManager
        val testAdapter = TestAdapter(filteredList)
        plans_list_recycler.adapter = testAdapter
        testAdapter.onItemClick = {
            Log.e(activity.TAG, "selected spaceOption  " + it.name)
            Log.e(activity.TAG, "selected id  " + it.id)

            tvCurrentView.setText(it.name)

            dialog.dismiss()
            activity.dialogShownOnce=false

        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
