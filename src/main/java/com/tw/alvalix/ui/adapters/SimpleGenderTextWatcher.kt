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

class SimpleGenderTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter5,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters; shorter input shows the full list
        // again.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                val filteredList = filterGenderList(s.toString())
                resetAdapter(filteredList)
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        } else if (data.isNotEmpty()) {
            resetAdapter(ArrayList(data))
        }
    }

    // method for filter the recyclerview list
    private fun filterGenderList(query: String): ArrayList<EditMember.StaticData> {

        // creating a new array list to filter our data.
        val filteredList = arrayListOf<EditMember.StaticData>()
        // running a for loop to compare elements.
        if (data.isNotEmpty()) {
            data.forEach {
                // Case-insensitive substring match, e.g. query "fe" keeps "Female". An empty
                // result still resets the adapter, showing an empty list.
                if (it.name.lowercase().contains(query.lowercase())) { filteredList.add(it) }
            }
            return filteredList
        } else return arrayListOf()
    }

    // method for updating the list of recyclerview.
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        // Every reset replaces the layout manager and adapter, so only the latest click handler
        // stays attached.
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val customListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = customListAdapter
        customListAdapter.onItemClick = { selectedGender ->
            Log.e(javaClass.simpleName, " selectedGender  " + selectedGender.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            // This only changes the shown text; no member record is updated here.
            tvGender.text = selectedGender.name
            // Clearing focus stops the field from holding focus once a choice is made.
            tvGender.clearFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /** Do nothing in this method. */ }

    override fun afterTextChanged(s: Editable) { /** Do nothing in this method. */ }
}
