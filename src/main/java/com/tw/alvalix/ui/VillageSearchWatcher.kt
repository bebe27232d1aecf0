package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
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
 */
class VillageSearchWatcher(
    val data: List<VillageTable>,
    val screen: DownloadDataScreen2,
    val plansListRecycler: RecyclerView,
    val dialog: Dialog
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering begins at two characters. Shorter input leaves the current list unchanged.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // Repeats on each keystroke while no villages are loaded.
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
        itemAdapter.setOnItemClick(VillageSelectListener(this,screen,dialog))
    }
}
