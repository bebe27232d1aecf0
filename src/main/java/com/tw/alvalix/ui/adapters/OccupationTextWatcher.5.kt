package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember.StaticData

class OccupationTextWatcher(
    val items: MutableList<StaticData>,
    val adapter: MemberOnlyExistBuildingAdapter4,
    val recyclerView: RecyclerView,
    val dialog: Dialog,
    val tvOccupation: TextView
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Queries shorter than two characters are ignored and the current list stays. With no source
     * items, a short toast is shown instead of an alert.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterStateList(s.toString())
            } else {
                //alert
                Toast.makeText(adapter.activity, "No Occupation List is initialized.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Case-insensitive substring match in source order, e.g. "eng" matches "Engineer". With no
     * match, an empty list is shown.
     */
    private fun filterStateList(query: String) {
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
     * A new adapter is built for every qualifying keystroke, so the click handler is reattached to
     * it each time.
     */
    fun resetAdapter(filteredList: ArrayList<StaticData>) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(adapter.activity)
        val staticAdapter = StaticListAdapter(filteredList)
        recyclerView.adapter = staticAdapter
        staticAdapter.onItemClick = OccupationItemClick(
                this,
                dialog,
                adapter,
                tvOccupation
            )
    }


}
