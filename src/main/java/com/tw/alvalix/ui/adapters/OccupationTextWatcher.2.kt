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

class OccupationTextWatcher(
    private val items: MutableList<EditMember.StaticData>,
    private val memberAdapter: AddMemberAdapter4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvOccupation: TextView,

) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filters only from two characters; shorter input, even a cleared field, keeps the last
        // list shown.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterStateList(s.toString())
            } else {
                // Throws if activity is null; the alert repeats on every edit while the list is
                // empty.
                Constants.showAlertForValidation(memberAdapter.activity!!, "No Occupation List is initialized.")
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }


    private fun filterStateList(text: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // Case-insensitive substring match, locale-independent via Locale.ROOT: "eng"
                // matches "Engineer".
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

        // Rebuilt on each keystroke, so the click handler is attached anew each time.
        var adapter1 = StaticListAdapter(filteredList)
        plansListRecycler.setAdapter(adapter1)

        adapter1.onItemClick = { model ->
            Log.e(
                this.javaClass.simpleName,
                " selectedOccupation  " + model.name
            )
            dialog.dismiss()
            // Cleared on selection, together with dismissing the dialog.
            memberAdapter.dialogShownOnce = false
          tvOccupation.text=model.name
        }

    }
}
