package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Filters the district list by name or code as the user types and rebinds the recycler. Each
 * screen that picks a district with it has its own constructor, which says what a pick does there.
 * For DownloadDataScreen2 the dialog is held in a Ref so one assigned after construction can still
 * be dismissed on item click.
 */
class DisttSearchWatcher private constructor(
    val data: List<DisttTable>,
    val screen: AppCompatActivity,
    val plansListRecycler: RecyclerView,
    private val bindPick: (DisttSearchWatcher, DisttListAdapter) -> Unit
) : TextWatcher {

    constructor(
        data: List<DisttTable>,
        screen: DownloadDataScreen2,
        plansListRecycler: RecyclerView,
        dialog: Ref.ObjectRef<Dialog>
    ) : this(data, screen, plansListRecycler, { watcher, itemAdapter ->
        // The click handler is set on each new adapter, or taps on the filtered list would do
        // nothing.
        itemAdapter.setOnItemClick(DisttSelectionHandler(watcher, screen, dialog))
    })

    /**
     * Picking a district also clears any block chosen before.
     */
    constructor(data: List<DisttTable>, building: NewBuilding3, plansListRecycler: RecyclerView, dialog: Dialog) :
            this(data, building, plansListRecycler, { watcher, mAdapter ->
        mAdapter.setOnItemClick {
            Log.e(watcher.javaClass.simpleName,"selected selectedDisttname  "+it.name)
            Log.e(watcher.javaClass.simpleName,"selected selectedDisttID  "+it.id)
            // The id is stored as a string.
            building.selectedDisttID = it.id.toString()
            building.selectedDisttName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.setText(it.name)
            // Resets the block label to its placeholder and empties the block id and name, so no
            // block from an earlier district stays selected.
            building.mBinding.tvBlock.setText(building.resources.getString(R.string.block))
            building.selectedBlockID = ""
            building.selectedBlockName = ""
        }
    })

    /**
     * Tapping a district stores it on the screen and closes the dialog.
     */
    constructor(
        data: List<DisttTable>,
        building: NewBuilding5,
        plansListRecycler: RecyclerView,
        dialog: Dialog
    ) : this(data, building, plansListRecycler, { _, mAdapter ->
        mAdapter.setOnItemClick {
            building.selectedDisttID = it.id.toString()
            building.selectedDisttName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvDistt.setText(it.name)
        }
    })

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters. Shorter input shows the full list
        // again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterDisttList(s.toString())
            } else {
                // With no districts loaded, this alert repeats on every keystroke past one
                // character.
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

    private fun filterDisttList(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<DisttTable>()

        // running a for loop to compare elements.
        if (data.size>0){
            // Name is checked before code, so an item matching both is added once. Source order is
            // kept. Locale.ROOT keeps case folding free of device-locale rules.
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
     * Builds a fresh layout manager and adapter on every call.
     */
    fun resetAdapter(filteredList: ArrayList<DisttTable>) {
        plansListRecycler.setHasFixedSize(true)

        val llm: RecyclerView.LayoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = llm
        val itemAdapter = DisttListAdapter(filteredList)
        plansListRecycler.adapter = (itemAdapter)
        bindPick(this, itemAdapter)
    }
}
