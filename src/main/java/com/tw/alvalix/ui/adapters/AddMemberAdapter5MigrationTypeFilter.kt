/*
 * Drives a searchable migration-type picker. As the user types, it rebuilds the dialog's
 * RecyclerView with the rows whose name contains the typed text, ignoring case. Each rebuild
 * installs a fresh StaticListAdapter. Its click handler is an AddMemberAdapter5MigrationTypeSelect
 * that holds this filter's dialog, label, table and onSelect callback, so a tap on either the full
 * or the filtered list closes the dialog and records the choice. resetAdapter is public and can
 * show a list without any filtering.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.StaticListAdapter
import java.util.Locale

class AddMemberAdapter5MigrationTypeFilter(private val data: List<TestModelOne>, private val owner: AddMemberAdapter5, private val plansListRecycler: RecyclerView, private val dialog: Dialog, private val tvMigrationType: TextView, private val table: MembersTable, private val onSelect: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Filtering starts at two characters. Typing one character or clearing the box shows the
        // full list again.
        if (charSequence.toString().length > 1) {
            if (data.size > 0) {
                filterMigrationTypeList(charSequence.toString())
            } else {
                // If the source list is empty, typing two or more characters shows an alert
                // instead of a list. This needs owner.activity to be non-null.
                Constants.showAlertForValidation(owner.activity!!, "No Group List is initialized.")
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    private fun filterMigrationTypeList(filterText: String) {
        val filteredList = ArrayList<TestModelOne>()
        if (data.size > 0) {
            for (plans in data) {
                // Example: typing "ru" keeps a row named "Rural", because both sides are
                // lowercased before the substring test.
                if (plans.name.lowercase(Locale.ROOT).contains(filterText.lowercase())) {
                    filteredList.add(plans)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModelOne>) {
        plansListRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(owner.activity)
        plansListRecycler.layoutManager = mLayoutManager
        val plansListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.onItemClick = AddMemberAdapter5MigrationTypeSelect(
                this,
                dialog,
                owner,
                tvMigrationType,
                table,
                onSelect
            )
    }
}
