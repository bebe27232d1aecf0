package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants

import java.util.ArrayList

/**
 * Filters the static list as the user types and shows matches in the dialog's list. Picking a
 * match writes its name to tvGender.
 */
class GenderDataWatcher(
    private val items: List<EditMember.StaticData>,
    private val member: EditMember3,
    private val plans_list_recycler: RecyclerView,
    private val dialog : Dialog,
    private val tvGender : TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // With no braces, this check covers the whole if/else below. Input shorter than two
        // characters shows the full list again, without the alert.
        if(s.toString().length>1)
        if(items.size>0){
            filterGenderList(s.toString())
        }
        else{
            Constants.showAlertForValidation(member,"No Gender List is initialized.");
        }
        else if(items.size>0)
            resetAdapter(ArrayList(items))
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Case-insensitive substring match that keeps the original order, so "ma" matches both "Male"
     * and "Female". With no match the list is reset to empty.
     */
    private fun filterGenderList(text: String) {
        val filteredlist: ArrayList<EditMember.StaticData> = java.util.ArrayList()

        // running a for loop to compare elements.
        if(items.size>0){
            for (item in items) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are adding it to our filtered list.
                    filteredlist.add(item)
                }
            }
            resetAdapter(filteredlist);
        }
    }

    /**
     * Each call builds a new layout manager and a new adapter.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(member)
        plans_list_recycler.layoutManager = linearLayoutManager
        val memberListAdapter = StaticListAdapter(filteredList)

        plans_list_recycler.adapter = memberListAdapter

        memberListAdapter.onItemClick = {
            Log.e(javaClass.simpleName,  " selectedGender  " + it.name)
            dialog.dismiss()
            member.dialogShownOnce = false
            tvGender.text = it.name
            tvGender.requestFocus()
        }
    }
}
