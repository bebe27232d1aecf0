package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

import java.util.ArrayList
import java.util.Locale

class OccupationTextWatcher constructor(
    private val data: MutableList<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvOccupation: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from the second character, so one character or a cleared field
        // leaves the previous list on screen.
        if (newText.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(newText.toString())
            } else {
                // The !! throws if the adapter has no activity attached.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Occupation List is initialized."
                )
            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList =
            java.util.ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (item in data) {
                // This is a case-insensitive substring match, and Locale.ROOT keeps lowercasing
                // independent of the device language. The order of data is kept, and no match
                // gives an empty list.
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
        val manager = LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = manager

        // Set Adapter
        val listAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = listAdapter
        // Picking an item closes the dialog, clears dialogShownOnce and shows the chosen name.
        listAdapter.onItemClick = { model ->
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvOccupation.text = model.name
        }
    }

}
