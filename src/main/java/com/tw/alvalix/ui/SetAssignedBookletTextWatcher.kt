/*
 * Filters a list of sectors by the text typed into a search field and redraws a RecyclerView in a
 * dialog with the matches. onTextChanged chooses between filtering and showing the full list, and
 * resetAdapter builds a fresh adapter each time. Picking an entry stores its id, target and name
 * in Constants, dismisses the dialog and opens BookletMembers.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.ui.adapters.BookletTypeListAdapter
import com.tw.alvalix.ui.booklet.BookletMembers
import com.tw.alvalix.utils.Constants
import java.util.Locale

class SetAssignedBookletTextWatcher(private val data: List<SectorTable>,private val screen: HomeScreen, private val plans_list_recycler: RecyclerView,private val dialog: Dialog) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. Shorter text shows the full list again.
        if (s.toString().length > 1) {
            // With two or more characters but an empty list, the user is told that no building is
            // downloaded and nothing is filtered.
            if (data!!.size > 0) {
                filterBookletList(s.toString())
            } else {
                Constants.showAlertForValidation(screen!!, screen!!.resources.getString(R.string.no_building_downloaded))
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    private fun filterBookletList(filterPattern: String) {
        val filteredList = ArrayList<SectorTable>()
        if (data.size > 0) {
            for (item in data) {
                // This is a case-insensitive substring match using Locale.ROOT, so typing "ab"
                // keeps an item named "Lab 1".
                if (item.name.lowercase(Locale.ROOT).contains(filterPattern.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: java.util.ArrayList<SectorTable>) {
        // Each call replaces the layout manager and adapter, so the click handler is attached
        // again on every keystroke.
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(screen!!)
        plans_list_recycler!!.layoutManager = layoutManager
        val adapter = BookletTypeListAdapter(filteredList)
        plans_list_recycler!!.adapter = adapter
        // A selection writes shared global values in Constants before the next screen is launched.
        adapter.onItemClick = { plans ->
            Log.e(javaClass.simpleName, "selected plans.amount  " + plans.name)
            Log.e(javaClass.simpleName, "selected plans.id  " + plans.id)
            Constants.SELECTED_BOOKLET_ID = plans.id.toString()
            dialog.dismiss()
            screen!!.dialogShownOnce = false
            Constants.SELECTED_BOOKLET_ID = plans.id.toString()
            Constants.SELECTED_SURVEY_TARGET = plans.target
            Constants.SELECTED_SURVEY_NAME = plans.name
            val intent = Intent(screen!!, BookletMembers::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            screen!!.startActivity(intent)
        }
    }

}
