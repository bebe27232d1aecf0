package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters states by name or code. It takes the Dialog directly, so the dialog must already exist
 * when this watcher is constructed. Each screen that picks a state with it has its own
 * constructor, which says what a pick does there.
 */
class StateSearchWatcher private constructor(
    val data: List<StateTable>,
    private val screen: AppCompatActivity,
    val plansListRecycler: RecyclerView,
    val dialog: Dialog,
    private val bindPick: (StateSearchWatcher, StatesListAdapter) -> Unit
) : TextWatcher {

    constructor(
        data: List<StateTable>,
        screen: DownloadDataScreen2,
        plansListRecycler: RecyclerView,
        dialog: Dialog
    ) : this(data, screen, plansListRecycler, dialog, { watcher, itemAdapter ->
        // Needed on each new adapter, otherwise selection would stop working after filtering.
        itemAdapter.onItemClick = StateSelectListener(watcher, screen, dialog)
    })

    /**
     * Picking a state clears the district selection (see StateSelectListener).
     */
    constructor(data: List<StateTable>, building: NewBuilding3, plansListRecycler: RecyclerView, dialog: Dialog) :
            this(data, building, plansListRecycler, dialog, { watcher, searchStateAdapter ->
        searchStateAdapter.onItemClick = StateSelectListener(watcher, building, dialog)
    })

    /**
     * Selecting a state resets the district choice and restores the state label's opacity.
     */
    constructor(
        data: List<StateTable>,
        building: NewBuilding5,
        plansListRecycler: RecyclerView,
        dialog: Dialog
    ) : this(data, building, plansListRecycler, dialog, { watcher, mAdapter ->
        mAdapter.onItemClick = {
            Log.e(watcher.javaClass.simpleName, "selected selectedStateName  ${it.name}")
            Log.e(watcher.javaClass.simpleName, "selected selectedStateID  ${it.id}")
            building.selectedStateID =  it.id.toString()
            building.selectedStateName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvState.setText(it.name)
            // A new state drops the earlier district: its label returns to the prompt and its ID
            // and name become empty strings.
            building.mBinding.tvDistt.setText(
                building.resources.getString(R.string.distt))
            building.selectedDisttID = ""
            building.selectedDisttName = ""
            // Brings the state label back to full opacity once a state is chosen.
            building.mBinding.tvState.alpha = 1.0f
        }
    })

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only input of two or more characters filters. Deleting down to one character shows the
        // full list again.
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
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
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
        bindPick(this, itemAdapter)

    }
}
