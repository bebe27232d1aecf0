package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.ui.adapters.MultiAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class BuildingSearchWatcher (private val buildingList: List<BuildingTypeTable>, private val screen: DownloadDataScreen2, private val plansListRecycler: RecyclerView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This is the same two-character threshold as the block search.
        if (s.toString().length > 1) {
            if (buildingList.size > 0) filterStateList(s.toString())
            else Constants.showAlertForValidation(screen,screen.resources.getString(R.string.no_building_downloaded))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<BuildingTypeTable> = ArrayList()
        if (buildingList.size > 0) {
            for (item in buildingList) {
                // Locale.ROOT keeps case folding independent of the device language. Name and code
                // must be non-null, or the !! throws.
                if (item.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) filteredList.add(item)
                else {if (item.code!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {filteredList.add(item)}}
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: java.util.ArrayList<com.tw.alvalix.data.models.BuildingTypeTable>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(screen)
        plansListRecycler.layoutManager = layoutManager
        // Each filter run gets a new MultiAdapter over just the filtered list.
        val mAdapter = MultiAdapter(screen, filteredList)
        plansListRecycler.adapter = mAdapter
    }
}
