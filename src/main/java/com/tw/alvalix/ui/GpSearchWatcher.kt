package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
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
 * Filters the GP list by name or code and rebinds the recycler. The dialog sits in a Ref so it can
 * be assigned after this watcher is built.
 */
class GpSearchWatcher(
    val data: List<GPTable>,
    val screen: DownloadDataScreen2,
    val plansListRecycler: RecyclerView,
    val dialog: Ref.ObjectRef<Dialog?>
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Input under two characters triggers no filtering and keeps whatever list is shown.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // An empty data list shows this alert on every qualifying keystroke instead of
                // filtering.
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
        itemAdapter.setOnItemClick(GpSelectListener(this,screen,dialog))
    }
}
