package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters states by name or code. It takes the Dialog directly, so the dialog must already exist
 * when this watcher is constructed.
 */
class StateSearchWatcher(
    val data: List<StateTable>,
    private val screen: DownloadDataScreen2,
    val plansListRecycler: RecyclerView,
    val dialog: Dialog
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only input of two or more characters filters. Deleting down to one character keeps the
        // previous results.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // Shown whenever no states are loaded and the input is long enough to filter.
                Constants.showAlertForValidation(
                    screen,
                    screen.resources.getString(R.string.no_building_downloaded)
                )

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<StateTable>()

        // running a for loop to compare elements.
      if (data.size>0){
            // Name is tested first and code only as a fallback, so each state is added at most
            // once, in source order.
            for (item in data) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                } else if (item.code.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                }
            }
            // rebinding the recycler view to the filtered list.
            resetAdapter(filteredlist)

        }


    }
    /**
     * Every call installs a new layout manager and adapter.
     */
    fun resetAdapter(filteredList: ArrayList<StateTable>) {


        plansListRecycler.setHasFixedSize(true)

        val llm: RecyclerView.LayoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = llm
        val itemAdapter = StatesListAdapter(filteredList)
        plansListRecycler.adapter = (itemAdapter)
        // Needed on each new adapter, otherwise selection would stop working after filtering.
        itemAdapter.setOnItemClick(StateSelectListener(this,screen,dialog))

    }
}
