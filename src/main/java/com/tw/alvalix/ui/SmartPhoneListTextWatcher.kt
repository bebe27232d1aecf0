/*
 * Narrows a list of TestModel rows as the user types into a field watched by this TextWatcher.
 * onTextChanged either runs a case-insensitive substring filter or restores the whole list, and
 * both paths end in resetAdapter, which gives the RecyclerView a new layout manager, a new
 * TestAdapter and a fresh SmartPhoneSelectionHandler built from building, tvCurrentView and
 * dialog.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter

/**
 * Filters data by the typed text and rebinds plansListRecycler. A picked row is handled by
 * SmartPhoneSelectionHandler.
 */
class SmartPhoneListTextWatcher(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: NewBuilding5,
    private val tvCurrentView: EditText,
    private val dialog: Dialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text of one character or less does not filter; the full list shows again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            }
        } else if (data.size > 0) {
            // The adapter gets a new ArrayList copy rather than data itself.
            resetAdapter(ArrayList(data))
        }

    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterOptionList(text: String) {
        val filteredList = ArrayList<TestModel>()
        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased, so typing "ab" matches a name "CABLE"; when nothing
                // matches, an empty adapter is still bound.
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
        // Every rebind replaces the click handler with a new instance.
        adapter.onItemClick = SmartPhoneSelectionHandler(building, tvCurrentView, dialog)
    }
}
