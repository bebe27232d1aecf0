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

/**
 * Filters like the smart phone watcher, but handles a pick itself by filling tvSpaceAvailable and
 * toggling llAreaInSqFeet.
 */
class `NewBuilding5$getSpaceOptionList$2`(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: NewBuilding5,
    private val tvSpaceAvailable: TextView,
    private val llAreaInSqFeet: View,
    private val dialog: Dialog
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text of one character or less does not filter, so the previously shown list stays in
        // place.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            }
        }

    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterStateList(text: String) {
        val filteredList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match. An empty result still rebinds, leaving the
                // list blank.
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = TestAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.setOnItemClick {
            Log.e(building.TAG, "selected spaceOption  ${it.name}")
            Log.e(building.TAG, "selected id  ${it.id}")
            tvSpaceAvailable.setText(it.name)
            // Case-sensitive exact compare: only "Yes" shows the area field, and "yes" hides it.
            if (it.name == "Yes") {
                llAreaInSqFeet.visibility = View.VISIBLE
            } else {
                llAreaInSqFeet.visibility = View.GONE
            }
            // Every pick, whichever option, closes the dialog and clears building.dialogShownOnce.
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }
}
