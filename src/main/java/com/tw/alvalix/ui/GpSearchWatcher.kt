package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Filters the GP list by name or code and rebinds the recycler. Each screen that picks a GP with
 * it has its own constructor, which says what a pick does there. For DownloadDataScreen2 the
 * dialog sits in a Ref so it can be assigned after this watcher is built.
 */
class GpSearchWatcher private constructor(
    val data: List<GPTable>,
    val screen: AppCompatActivity,
    val plansListRecycler: RecyclerView,
    private val bindPick: (GpSearchWatcher, GPListAdapter) -> Unit
) : TextWatcher {

    constructor(
        data: List<GPTable>,
        screen: DownloadDataScreen2,
        plansListRecycler: RecyclerView,
        dialog: Ref.ObjectRef<Dialog?>
    ) : this(data, screen, plansListRecycler, { watcher, itemAdapter ->
        itemAdapter.setOnItemClick(GpSelectListener(watcher, screen, dialog))
    })

    constructor(data: List<GPTable>, building: NewBuilding3, plansListRecycler: RecyclerView, dialog: Dialog) :
            this(data, building, plansListRecycler, { watcher, mAdapter ->
        mAdapter.setOnItemClick {
            Log.e(watcher.javaClass.simpleName,"selected selectedGpName  "+it.name)
            Log.e(watcher.javaClass.simpleName,"selected selectedGpID  "+it.id)
            building.selectedGpID = it.id.toString()
            building.selectedGpName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvGP.setText(it.name)
            building.mBinding.tvVillage.setText(building.resources.getString(R.string.select_village))
            building.selectedVillageID = ""
            building.selectedVillageName = ""
        }
    })

    constructor(
        data: List<GPTable>,
        building: NewBuilding5,
        plansListRecycler: RecyclerView,
        dialog: Dialog
    ) : this(data, building, plansListRecycler, { watcher, mAdapter ->
        mAdapter.setOnItemClick {
            Log.e(watcher.javaClass.simpleName, "selected selectedGpName  ${it.name}")
            Log.e(watcher.javaClass.simpleName, "selected selectedGpID  ${it.id}")
            building.selectedGpID =  it.id.toString()
            building.selectedGpName = it.name
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvGP.setText(it.name)
            building.mBinding.tvVillage.setText(
                building.resources.getString(R.string.select_village))
            building.selectedVillageID = ""
            building.selectedVillageName = ""
        }
    })

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Input under two characters triggers no filtering and shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGpList(s.toString())
            } else {
                // An empty data list shows this alert on every qualifying keystroke instead of
                // filtering.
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

    private fun filterGpList(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<GPTable>()

        // running a for loop to compare elements.
        if (data.size>0){
            // Case-insensitive substring match on name, then code. An item matching both is added
            // only once, in source order.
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
     * Replaces the layout manager and adapter each time rather than updating the existing
     * adapter's data.
     */
    fun resetAdapter(filteredList: ArrayList<GPTable>) {


        plansListRecycler.setHasFixedSize(true)

        val llm: RecyclerView.LayoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = llm
        val itemAdapter = GPListAdapter(filteredList)
        plansListRecycler.adapter = (itemAdapter)
        // The listener must be reattached because the adapter is new.
        bindPick(this, itemAdapter)
    }
}
