package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

/**
 * Filters data by the typed text; a pick only writes its name into tvCurrentView and closes the
 * dialog.
 */
class SmartPhoneTextWatcher(
    private val data: List<TestModel>,
    private val plans_list_recycler : RecyclerView,
    private val building: NewFamilyExistingBuilding3,
    private val tvCurrentView : EditText,
    private val dialog: Dialog) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Shorter input (zero or one character) leaves the list unchanged.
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
                // Case-insensitive substring match; Locale.ROOT keeps results the same whatever
                // the device locale.
                if (i.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    newArrayList.add(i)
                }
            }
            resetAdapter(newArrayList)

        }


    }
    fun resetAdapter(filteredList:ArrayList<TestModel>)
    {

        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plans_list_recycler.setLayoutManager(layoutManager)

        val itemAdapter = TestAdapter(filteredList)
        plans_list_recycler.setAdapter(itemAdapter)
        // Bound to this adapter instance only; each new filter pass binds a fresh handler.
        itemAdapter.setOnItemClick {
            Log.e(building.TAG, "selected spaceOption  " + it.name)
            Log.e(building.TAG, "selected id  " + it.id)
            tvCurrentView.setText(it.name)

            dialog.dismiss()
            // Reset only after an item is picked and the dialog dismissed.
            building.dialogShownOnce=false


        }
    }
    }
