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

import java.util.ArrayList
import java.util.Locale

class RelationshipTextWatcher constructor(
    private val data: MutableList<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvRelationship: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
        // Search runs only once two or more characters are typed, and shorter text keeps the last
        // filtered list.
        if (newText.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(newText.toString())
            } else {
                // The !! throws if the adapter's activity is null.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Relationship List is initialized."
                )
            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList =
            java.util.ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                // Matching is a case-insensitive substring test under Locale.ROOT, so results
                // don't depend on device language. For example "son" matches both "Son" and
                // "Grandson".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    fun resetAdapter(
        filteredList: ArrayList<EditMember.StaticData>
    ) {
        // Set layoutManger on the Recycler View
        plansListRecycler.setHasFixedSize(true)
        // A new layout manager and adapter replace the old ones on every qualifying keystroke.
        val manager = LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = manager

        // Set Adapter
        val listAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = listAdapter
        // Selection logs the name, dismisses the dialog, resets dialogShownOnce and writes the
        // name to tvRelationship.
        listAdapter.onItemClick = { model ->
            Log.e(
                javaClass.simpleName,
                " selectedRelationShip  " + model.name
            )
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvRelationship.text = model.name
        }
    }

}
