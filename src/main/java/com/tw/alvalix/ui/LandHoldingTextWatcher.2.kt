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
 * Filters data by the typed text; a pick writes its name to tvLandHolding and shows or hides the
 * irrigation views.
 */
class LandHoldingTextWatcher(
    private val data: List<TestModel>,
    private val plans_list_recycler : RecyclerView,
    private val building: NewFamilyExistingBuilding3,
    private val tvLandHolding : TextView,
    private val llIrrigated: View,
    private val tvLandAreaBigha: View,
    private val dialog: Dialog) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs at least two characters; shorter input, even clearing the field, leaves the list
        // as it last was.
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
                // Case-insensitive substring match; Locale.ROOT keeps case folding the same on
                // every device locale.
                if (i.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    newArrayList.add(i)
                }
            }
            resetAdapter(newArrayList)

        }


    }
    fun resetAdapter(filteredList:ArrayList<TestModel>)
    {

        // Every filter pass builds a new layout manager and adapter, so the click handler below is
        // bound again each time.
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plans_list_recycler.setLayoutManager(layoutManager)

        val itemAdapter = TestAdapter(filteredList)
        plans_list_recycler.setAdapter(itemAdapter)
        itemAdapter.setOnItemClick {
            Log.e(building.TAG, "selected landholdingOption  " + it.name)
            Log.e(building.TAG, "selected id  " + it.id)
            tvLandHolding.setText(it.name)
            // Irrigation details only apply when land is held
            if (it.name=="Yes"){
                llIrrigated.visibility=View.VISIBLE
                tvLandAreaBigha.visibility=View.VISIBLE
            }else{
                // Any name other than exactly "Yes" lands here; the hidden fields are also emptied
                // so they keep no earlier values.
                llIrrigated.visibility=View.GONE
                building.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility=View.GONE
                building.mBinding.tvLandAreaInBigha.setText("")
            }

            dialog.dismiss()
            // Reset only after an item is picked and the dialog dismissed.
            building.dialogShownOnce=false


        }
    }
    }
