package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale
import android.text.Editable
import android.text.TextWatcher

class LandHoldingTextWatcher(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: NewBuilding3,
    private val tvLandHolding: TextView,
    private val llIrrigated: View,
    private val tvLandAreaBigha: View,
    private val dialog: Dialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from the second character, so a single character or a cleared
        // field leaves the last shown list in place.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterStateList(state: String) {
        val filteredList: ArrayList<TestModel> = arrayListOf()
        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match; Locale.ROOT keeps lowercasing the same on
                // every device language, so "ye" matches "Yes".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(state.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        // Each keystroke builds a fresh layout manager and adapter, so the click handler is bound
        // only to the latest filtered list.
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = TestAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.setOnItemClick { item ->
            Log.e(building.TAG, "selected landholdingOption  " + item.name)
            Log.e(building.TAG, "selected id  " + item.id)
            tvLandHolding.text = item.name
            // Only the exact name "Yes" shows the irrigated and bigha rows; any other choice hides
            // them and clears their text.
            if (item.name == "Yes") {
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE
            } else {
                llIrrigated.visibility = View.GONE;
                building.mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility = View.GONE
                building.mBinding.tvLandAreaInBigha.text = ""
            }
            // The dialog is closed before building.dialogShownOnce is reset.
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }

}
