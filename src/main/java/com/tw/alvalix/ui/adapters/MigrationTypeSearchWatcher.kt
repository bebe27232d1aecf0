/*
 * Filters the migration-type picker's entries as text is typed into the dialog's search field. At
 * two or more characters, onTextChanged keeps only the entries whose names contain that text,
 * ignoring case. Fewer characters restore the full list. resetAdapter swaps in a new
 * StaticListAdapter whose taps go to MigrationTypeSelectionHandler. That handler receives the row
 * binding so it can show or hide the dependent fields.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

@Suppress("NAME_SHADOWING")
class MigrationTypeSearchWatcher(
    private val items: List<EditMember.StaticData>,
    private val memberAdapter: AddMemberAdapter3,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val binding: NewMemberView3Binding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // One character or none skips filtering and shows every item again.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterMigrationTypeList(s.toString())
            } else {
                // An alert appears only when there are no items and at least two characters have
                // been typed.
                Constants.showAlertForValidation(memberAdapter.activity!!, "No Gender List is initialized.")
            }
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterMigrationTypeList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // A lower-case substring match, so "reg" or "REG" keeps "Regular".
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }

            resetAdapter(filteredList)
        }
    }

    /**
     * Each call replaces the layout manager, adapter and click handler. An empty list yields an
     * empty adapter.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val plansListLayoutManager = LinearLayoutManager(memberAdapter.activity)
        plansListRecycler.layoutManager = plansListLayoutManager
        val plansListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        // The same binding is handed on so the handler can change the occupation and seasonal
        // views of this row.
        plansListAdapter.onItemClick = MigrationTypeSelectionHandler(
                this, dialog, memberAdapter,binding
            )
    }
}
