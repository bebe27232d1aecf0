package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters villages by name or code. The Dialog is passed directly and must exist at construction.
 * Each screen that picks a village with it has its own constructor, which says what a pick does
 * there.
 */
class VillageSearchWatcher private constructor(
    val data: List<VillageTable>,
    val screen: AppCompatActivity,
    val plansListRecycler: RecyclerView,
    val dialog: Dialog,
    private val bindPick: (VillageSearchWatcher, VillageListAdapter) -> Unit
) : TextWatcher {

    constructor(
        data: List<VillageTable>,
        screen: DownloadDataScreen2,
        plansListRecycler: RecyclerView,
        dialog: Dialog
    ) : this(data, screen, plansListRecycler, dialog, { watcher, itemAdapter ->
        itemAdapter.onItemClick = VillageSelectListener(watcher, screen, dialog)
    })

    constructor(data: List<VillageTable>, building: NewBuilding3, rView: RecyclerView, dialog: Dialog) :
            this(data, building, rView, dialog, { watcher, villageAdapter ->
        // On a tap, the id is stored as a string together with the name, the dialog is dismissed,
        // dialogShownOnce is cleared and tvVillage shows the name.
        villageAdapter.onItemClick = {
            Log.e(watcher.javaClass.simpleName, "selected name  "+ it.name)
            Log.e(watcher.javaClass.simpleName, "selected id  "+it.id.toString())
            building.selectedVillageID = (it.id.toString())
            building.selectedVillageName = (it.name)
            // Logs the value stored in the session manager's map under key_selected_village_id.
            Log.e(building.TAG, "setVillageData selectedVillageID : " + building.sessionManager.getVillageId()["key_selected_village_id"].toString())

            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvVillage.setText(it.name)
        }
    })

    constructor(
        data: List<VillageTable>,
        building: NewBuilding5,
        rView: RecyclerView,
        dialog: Dialog
    ) : this(data, building, rView, dialog, { watcher, mAdapter ->
        mAdapter.onItemClick = {
            Log.e(watcher.javaClass.simpleName, "selected name  ${it.name}")
            Log.e(watcher.javaClass.simpleName, "selected id  ${it.id}")
            building.selectedVillageID =  it.id.toString()
            building.selectedVillageName = it.name
            Log.e(building.TAG,"setVillageData selectedVillageID : ${building.sessionManager.getVillageId()["key_selected_village_id"]}")
            dialog.dismiss()
            building.dialogShownOnce = false
            building.mBinding.tvVillage.setText(it.name)
        }
    })

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering begins at two characters. Shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterVillageList(s.toString())
            } else {
                // Repeats on each keystroke while no villages are loaded.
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

    private fun filterVillageList(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<VillageTable>()

        // running a for loop to compare elements.
      if (data.size>0){
            // Case-insensitive with Locale.ROOT. A name match skips the code check, so an item is
            // never added twice.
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
     * Rebuilds the layout manager and adapter on every filter pass.
     */
    fun resetAdapter(filteredList: ArrayList<VillageTable>) {


        plansListRecycler.setHasFixedSize(true)

        val llm: RecyclerView.LayoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = llm
        val itemAdapter = VillageListAdapter(filteredList)
        plansListRecycler.adapter = (itemAdapter)
        // Reattached because each call creates a new adapter.
        bindPick(this, itemAdapter)
    }
}
