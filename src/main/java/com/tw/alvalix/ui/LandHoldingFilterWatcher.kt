package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.ArrayList
import java.util.Locale

/**
 * Same search-and-pick flow as AyushmaanOptionWatcher. Here the choice also shows or hides the
 * irrigated and land-area fields.
 */
class LandHoldingFilterWatcher(
    private val data: List<TestModel>,
    private val plans_list_recycler: RecyclerView,
    private val building: NewBuilding5,
    private val tvLandHolding: TextView,
    private val llIrrigated: View,
    private val tvLandAreaBigha: View,
    private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Queries under two characters and an empty data list both do nothing. No alert is shown,
        // unlike the other watchers.
        if (s.toString().length > 1 && data.isNotEmpty()) filterStateList(s.toString())
    }

    override fun afterTextChanged(s: Editable) {
        // No-op
    }

    private fun filterStateList(text: String) {
        val data_b = ArrayList<TestModel>()
        if (data.isNotEmpty()) {
            for (item in data) {
                // Case-insensitive substring match with Locale.ROOT, so results do not depend on
                // the device locale.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) data_b.add(item)
            }
            resetAdapter(data_b)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(building)
        val adapter = TestAdapter(filteredList)
        plans_list_recycler.adapter = adapter
        adapter.setOnItemClick { state ->
            Log.e(building.TAG, "selected landholdingOption  ${state.name}")
            Log.e(building.TAG, "selected id  ${state.id}")
            tvLandHolding.text = state.name

            // Exact, case-sensitive comparison: only "Yes" reveals the fields. "yes" or any other
            // name hides them.
            if (state.name == "Yes") {
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE
            } else {
                llIrrigated.visibility = View.GONE
                // Clearing the hidden fields' text keeps earlier entries from surviving after they
                // are hidden.
                building.mBinding.tvIrrigated.text = ""
                tvLandAreaBigha.visibility = View.GONE
                building.mBinding.tvLandAreaInBigha.text = ""
            }
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }
}
