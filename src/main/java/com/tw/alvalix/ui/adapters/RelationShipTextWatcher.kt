package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

import java.util.ArrayList

/**
 * Filters the relationship list of a member row's dialog as the user types and writes the pick
 * into tvRelationship. Serves AddMemberAdapter, AddMemberAdapter3, AddMemberAdapter33 and
 * MemberOnlyExistBuildingAdapter, which shows a short toast instead of an alert when the list is
 * empty.
 */
class RelationShipTextWatcher(private val data: List<EditMember.StaticData>,
                              private val addMemberAdapter: MemberDialogAdapter,
                              private val plansListRecycler: RecyclerView, private val dialog: Dialog,
                              private val tvRelationship: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from two characters, so a one-character or cleared query shows
        // the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterRelationshipList(s.toString())
            } else if (addMemberAdapter is MemberOnlyExistBuildingAdapter) {
                Toast.makeText(addMemberAdapter.activity, "No Relationship List is initialized.", Toast.LENGTH_SHORT).show()
            } else {
                // Throws if the adapter's activity is null.
                Constants.showAlertForValidation(
                    addMemberAdapter.activity!!,
                    "No Relationship List is initialized."
                )
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterRelationshipList(text: String) {
        val filteredModelList = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (model in data) {
                // Create a new case insensitive String and search for text
                val text1 = model.name.lowercase()
                val text2 = text.lowercase()
                // Matching is case-insensitive substring, not prefix: "fa" matches both "Father"
                // and "Grandfather".
                if (text1.contains(text2)) {
                    filteredModelList.add(model)
                }
            }
            resetAdapter(filteredModelList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(addMemberAdapter.activity)
        // Each keystroke builds a new adapter and layout manager; no match shows an empty list.
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter

        adapter.onItemClick = { model: EditMember.StaticData ->
            val selectedRelationShip = model
            Log.e(
                this@RelationShipTextWatcher.javaClass.simpleName,
                " selectedRelationShip  " + selectedRelationShip.name
            )
            // Choosing an item closes the dialog and clears dialogShownOnce before showing the
            // chosen name.
            dialog.dismiss()
            addMemberAdapter.dialogShownOnce = false
            tvRelationship.setText(selectedRelationShip.name)
        }
    }
}
