/*
 * Each edit of the dialog's search field runs onTextChanged. It either filters data or restores
 * the full list, and both routes end in resetAdapter, which replaces the RecyclerView's layout
 * manager and adapter. Only two members of the given MemberDialogAdapter are used: activity, for
 * alerts and the layout manager, and dialogShownOnce, which a pick sets to false.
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

/**
 * Filters the occupation list in the dialog as the user types and writes the picked occupation
 * into tvOccupation. Serves AddMemberAdapter33 and AddMemberExistBuildingAdapter4.
 */
class OccupationFilterWatcher(
    val data: List<EditMember.StaticData>,
    private val adapter: MemberDialogAdapter,
    private val plans_list_recycler: RecyclerView,
    val dialog: Dialog,
    private val tvOccupation: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters, so "t" shows every occupation while "te" narrows the
        // list.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOccupationList(s.toString())
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Occupation List is initialized.")
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterOccupationList(s: String) {
        val listOccupation = ArrayList<EditMember.StaticData>()

        if (data.size > 0) {
            for (userLoc in data) {
                // Both sides are lower-cased with Locale.ROOT, making the match case-insensitive
                // and independent of the device locale.
                if (userLoc.name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                    listOccupation.add(userLoc)
                }
            }
            // An empty match list is still installed, clearing the visible choices.
            resetAdapter(listOccupation)
        }
    }

    fun resetAdapter(listOccupation: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plans_list_recycler.layoutManager = layoutManager
        // The local adapter hides the constructor one, hence this@OccupationFilterWatcher in the
        // handler.
        val adapter = StaticListAdapter(listOccupation)
        plans_list_recycler.adapter = adapter
        // Each new adapter gets its own handler, so a pick always comes from the list currently
        // displayed.
        adapter.onItemClick = { data1 ->
            Log.e(javaClass.simpleName, " selectedOccupation  ${data1.name}")
            dialog.dismiss()
            this@OccupationFilterWatcher.adapter.dialogShownOnce = false
            tvOccupation.text = data1.name
        }
    }

}
