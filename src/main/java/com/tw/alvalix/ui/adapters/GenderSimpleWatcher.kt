/*
 * Narrows a gender list inside a dialog as the user types, then writes the picked name into
 * tvGender, dismisses the dialog and sets dialogShownOnce to false on the given
 * AddMemberAdapter33. Typing and clearing both end in resetAdapter, which installs a new
 * StaticListAdapter each time, so the click handler belongs to whichever list is currently shown.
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

class GenderSimpleWatcher(
    val data: MutableList<EditMember.StaticData>,
    private val adapter: AddMemberAdapter33,
    private val plans_list_recycler: RecyclerView,
    val dialog: Dialog,
    private val tvGender: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Runs on every edit: "m" shows all of data, while "ma" filters it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters; shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGenderList(s.toString())
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterGenderList(s: String) {
        val listGenders = ArrayList<EditMember.StaticData>()

        if (data.size > 0) {
            for (userLoc in data) {
                // A case-insensitive substring match under Locale.ROOT, so "MA" matches both
                // "Male" and "Female" whatever the device locale.
                if (userLoc.name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                    listGenders.add(userLoc)
                }
            }
            // Zero matches still replace the adapter, leaving an empty list on screen.
            resetAdapter(listGenders)
        }
    }

    fun resetAdapter(listGenders: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plans_list_recycler.layoutManager = layoutManager
        // This local adapter shadows the constructor property, so the handler reaches the member
        // adapter through this@GenderSimpleWatcher.
        val adapter = StaticListAdapter(listGenders)
        plans_list_recycler.adapter = adapter
        adapter.onItemClick = { data1 ->
            Log.e(javaClass.simpleName, " selectedGender  ${data1.name}")
            dialog.dismiss()
            this@GenderSimpleWatcher.adapter.dialogShownOnce = false
            tvGender.text = data1.name
            tvGender.requestFocus()
        }
    }
}
