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

class RelationshipTextWatcher(
    private val items: MutableList<EditMember.StaticData>,
    private val memberAdapter: AddMemberAdapter4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvRelationship: TextView,

    ) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Fewer than two characters never refilters, so deleting text does not restore the full
        // list.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterStateList(s.toString())
            } else {
                // Throws when activity is null; alerts on each edit past one character while the
                // list is empty.
                Constants.showAlertForValidation(memberAdapter.activity!!, "No Relationship List is initialized.")
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }


    private fun filterStateList(text: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // Lowercasing with Locale.ROOT matches the same under every device locale; "par"
                // matches "Parent".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager1 = LinearLayoutManager(memberAdapter.activity)
        plansListRecycler.setLayoutManager(layoutManager1)
        // A fresh adapter and layout manager replace the previous ones on every filtered
        // keystroke.
        var adapter1 = StaticListAdapter(filteredList)
        plansListRecycler.setAdapter(adapter1)

        adapter1.onItemClick = { model ->
            Log.e(
                this.javaClass.simpleName,
                " selectedRelationShip  " + model.name
            )
            dialog.dismiss()
            // Cleared on selection, after dismissing the dialog and before writing the chosen
            // name.
            memberAdapter.dialogShownOnce = false
            tvRelationship.text=model.name
        }

    }
}
