package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class GenderTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter5,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val member: MembersTable,
    private val tvRelationship: TextView
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters; shorter input leaves the current list
        // as it is.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                val filteredList = filterStateList(s.toString())
                resetAdapter(filteredList)
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        }
    }

    // method for filter the recyclerview list
    private fun filterStateList(query: String): ArrayList<EditMember.StaticData> {

        // creating a new array list to filter our data.
        val filteredList = arrayListOf<EditMember.StaticData>()
        // running a for loop to compare elements.
        if (data.isNotEmpty()) {
            data.forEach {
                // Case-insensitive substring match, e.g. query "al" keeps "Male" and "Female". An
                // empty result still resets the adapter.
                if (it.name.lowercase().contains(query.lowercase())) { filteredList.add(it) }
            }
            return filteredList
        } else return arrayListOf()
    }

    // method for updating the list of recyclerview.
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        // activity!! throws if the adapter has no activity at this point.
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val customListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = customListAdapter

        customListAdapter.onItemClick = { selectedGender ->
            Log.e(javaClass.simpleName, " selectedGender  " + selectedGender.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = selectedGender.name
            // The choice is written to the member record as well as shown, unlike the display-only
            // gender watcher.
            member.gender = selectedGender.name
            Log.e("FIX_DEBUG", "Saved gender = ${member.gender}")
            // Reset the relationship prompt unless it is "Self"
            if (tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /** Do nothing in this method. */ }

    override fun afterTextChanged(s: Editable) { /** Do nothing in this method. */ }
}
