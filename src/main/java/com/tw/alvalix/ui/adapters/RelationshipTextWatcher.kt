package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.utils.Constants

/**
 * Filters the relationship list of a member row's dialog as the user types; a pick is handled by
 * RelationshipItemClick. Serves AddMemberAdapter4, AddMemberExistBuildingAdapter,
 * AddMemberExistBuildingAdapter4 and MemberOnlyExistBuildingAdapter4.
 */
class RelationshipTextWatcher(
    val items: List<StaticData>,
    val adapter: MemberDialogAdapter,
    val recyclerView: RecyclerView,
    val dialog: Dialog,
    val tvRelationship: TextView
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Queries shorter than two characters show the full list again. With no source
     * items, an alert is shown instead of filtering.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterRelationshipList(s.toString())
            } else {
                //alert
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Relationship List is initialized."
                )
            }
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Case-insensitive substring match in source order, e.g. "so" matches "Son". With no match, an
     * empty list is shown.
     */
    private fun filterRelationshipList(query: String) {
        val filterList = arrayListOf<StaticData>()
        if (items.size > 0) {
            for (data in items) {
                if (data.name.lowercase().contains(query.lowercase())) {
                    filterList.add(data)
                }
            }
            resetAdapter(filterList)
        }
    }

    /**
     * A fresh layout manager and adapter replace the old ones on every call, so the click handler
     * is attached again.
     */
    fun resetAdapter(filteredList: ArrayList<StaticData>) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(adapter.activity)
        val staticAdapter = StaticListAdapter(filteredList)
        recyclerView.adapter = staticAdapter
        staticAdapter.onItemClick = RelationshipItemClick(
                this,
                dialog,
                adapter,
                tvRelationship
            )
    }


}
