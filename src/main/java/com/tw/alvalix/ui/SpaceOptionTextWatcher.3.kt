package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

/**
 * Filters data by the typed text; a pick writes its name to tvSpaceAvailable and shows or hides
 * llAreaInSqFeet.
 */
class SpaceOptionTextWatcher(
    private val data: List<TestModel>,
    private val plans_list_recycler : RecyclerView,
    private val building: NewFamilyExistingBuilding3,
    private val tvSpaceAvailable : TextView,
    private val llAreaInSqFeet : View,
    private val dialog: Dialog) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters; shorter input leaves the last filtered list in place.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                    filterStateList(s.toString())

            }
        }
    }
    private fun filterStateList(text: String) {

        val newArrayList=ArrayList<TestModel>()
        if (data.isNotEmpty()) {
            for (i in data) {
                // Case-insensitive substring match; Locale.ROOT keeps case folding independent of
                // device locale.
                if (i.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    newArrayList.add(i)
                }
            }
            resetAdapter(newArrayList)

        }


    }
    fun resetAdapter(filteredList:ArrayList<TestModel>)
    {

        // A new layout manager and adapter are made on every filter pass.
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plans_list_recycler.setLayoutManager(layoutManager)

        val itemAdapter = TestAdapter(filteredList)
        plans_list_recycler.setAdapter(itemAdapter)
        itemAdapter.setOnItemClick {
            Log.e(building.TAG, "selected spaceOption  " + it.name)
            Log.e(building.TAG, "selected id  " + it.id)
            tvSpaceAvailable.setText(it.name)

            // Area input is only needed when space is available
            if (it.name=="Yes"){
                llAreaInSqFeet.visibility=View.VISIBLE
            }else{
                // Taken for any name not exactly "Yes"; only visibility changes, no entered area
                // is cleared here.
                llAreaInSqFeet.visibility=View.GONE
            }

            dialog.dismiss()
            building.dialogShownOnce=false


        }
    }
    }
