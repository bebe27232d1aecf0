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
 * Filters the occupation list in plans_list_recycler as text is typed. A tapped row's name goes
 * into tvOccupation.
 */
class OccupationFilterWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val plans_list_recycler: RecyclerView,
    private val dialog: Dialog,
    private val tvOccupation: TextView
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters. One character or empty text changes nothing, so the
        // previous list stays on screen.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // adapter.activity must be non-null when the occupation list is empty, or the
                // alert call throws.
                Constants.showAlertForValidation(adapter.activity!!, "No Occupation List is initialized.")
            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = arrayListOf()

        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased with Locale.ROOT so matching ignores case and device
                // language.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // A search with no matches still replaces the adapter, leaving an empty list.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val planLinearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(adapter.activity)
        plans_list_recycler.setLayoutManager(planLinearLayoutManager)
        val planSelectorAdapter = StaticListAdapter(filteredList)
        plans_list_recycler.setAdapter(planSelectorAdapter)
        // Dismisses the dialog and resets adapter.dialogShownOnce before setting tvOccupation.
        planSelectorAdapter.onItemClick = { model: EditMember.StaticData ->
            val selectedOccupation = model.name
            Log.e(javaClass.simpleName, " selectedOccupation  $selectedOccupation")
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvOccupation.text = selectedOccupation
        }
    }
}
