/*
 * Watches a search field in a relationship-picking dialog. It filters the StaticData list by a
 * case-insensitive substring match on the name and puts a fresh StaticListAdapter into the
 * dialog's RecyclerView on every change. Picking a row writes its name into tvRelationship, closes
 * the dialog and clears the adapter's dialogShownOnce flag.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

class RelationshipFilterWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val plans_list_recycler: RecyclerView,
    private val dialog: Dialog,
    private val tvRelationship: TextView
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * For example, "b" restores every item, while "br" keeps only names containing "br" in any
     * case, such as "Brother". An empty data list with longer input shows a validation alert
     * instead.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only text of two or more characters filters. Shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterRelationshipList(s.toString())
            } else {
                Constants.showAlertForValidation(adapter.activity!!, "No Relationship List is initialized.")
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterRelationshipList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = arrayListOf()

        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
                // device's language rules for case.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Every call creates a new layout manager and adapter instead of updating the old ones. The
     * selection handler is therefore attached again to each new adapter.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val planLinearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(adapter.activity)
        plans_list_recycler.layoutManager = planLinearLayoutManager
        val planSelectorAdapter = StaticListAdapter(filteredList)
        plans_list_recycler.adapter = planSelectorAdapter
        // Runs when a row in the current list is tapped. The chosen name is written into
        // tvRelationship after the dialog closes.
        planSelectorAdapter.onItemClick = { model: EditMember.StaticData ->
            val selectedRelationShip = model.name
            Log.e(javaClass.simpleName, " selectedRelationShip  $selectedRelationShip")
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvRelationship.text = selectedRelationShip
        }
    }
}
