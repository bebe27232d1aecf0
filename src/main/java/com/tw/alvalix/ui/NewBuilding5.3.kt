package com.tw.alvalix.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import com.tw.alvalix.utils.MultiAdapter

class NewBuilding5 : AppCompatActivity() {

    /**
     * Comma-joined selection with no spaces, e.g. "Cow,Goat". Both asset dialogs read and write
     * this one value, so choices made in one pre-check items with matching names in the other.
     */
    private var livestockAssets: String = ""


    var dialogShownOnce = false
    val TAG = NewBuilding5::class.java.simpleName

    /**
     * Opens a multi-select dialog over data. Done writes the choice to livestockAssets and
     * tvLiveStock; the close icon leaves both unchanged.
     */
    private fun getGeneralAssetsList(
        tvLiveStock: TextView,
        data: List<BuildingTypeItem>,
        dialog1: Dialog
    ) {
        // Keys must equal item names exactly, untrimmed, because the raw names are passed on at
        // Done.
        val assetViewMap = mapOf(
            "Bicycle" to R.id.tilBicycle,
            "Motor Cycle/Scooter" to R.id.tilMotorCycleScooter,
            "Car/Jeep" to R.id.tilCarJeep,
            "Tractor/Trolley" to R.id.tilTractorTrolley,
            "Truck" to R.id.tilTruck,
            "Tempo" to R.id.tilTempo,
            "Television" to R.id.tilTelevision,
            "Refrigerator" to R.id.tilRefrigerator,
            "Washing Machine" to R.id.tilWashingMachine,
            "Cooler" to R.id.tilCooler,
            "Fan" to R.id.tilFan,
            "Sewing Machine" to R.id.tilSewingMachine
        )

        val dialog = Dialog(this)
        // Back press and outside taps do not close it; only the close icon or Done do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)


        textViewHeader.text = resources.getString(R.string.select_livestock_assets)

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        // Parse previously selected items
        val preSelections = if (livestockAssets.isNotEmpty()) {
            // No trimming is done, so names are matched exactly as stored, with no space after
            // each comma.
            livestockAssets.split(",")
        } else {
            emptyList()
        }

// Mark pre-selected items as checked
        data.forEach { item ->
            item.isChecked = preSelections.contains(item.name)
        }

// Use MultiAdapter for checkbox support
        val adapter = MultiAdapter(this, data as ArrayList<BuildingTypeItem>)
        recyclerview.adapter = adapter
        Log.e(TAG, "Previously selected: $preSelections")

        // Nothing is saved here. Check flags changed in this session are reset from
        // livestockAssets the next time a dialog opens.
        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(GeneralAssetsSearchWatcher(data, adapter))

        // "Select All" toggle
        ivSelectAll.setOnCheckedChangeListener(null)
        // all() is true for an empty list, so the emptiness check keeps Select All unchecked when
        // there are no items.
        val allSelected = data.isNotEmpty() && data.all { it.isChecked }
        // The listener is not attached yet, so setting this initial state does not change any
        // item.
        ivSelectAll.isChecked = allSelected
        // Toggling applies to every item in data, including ones the current search hides.
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.all.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Done button
        ivDone.setOnClickListener {
            // The selection is read from data, not the adapter, so checked items hidden by the
            // search still count.
            val selectedData = data.filter { it.isChecked }
            // Stored form: names joined by ",", with "Lend" and "Borrowed" carrying their value.
            // For example, Cow plus Lend with value 5 gives "Cow,Lend - 5". An empty selection
            // stores "".
            livestockAssets = selectedData.joinToString(",") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name} - ${it.value}" else it.name
            }
            Log.e(TAG, "selected livestockAssets : $livestockAssets")
            Log.e(TAG, "Selected items count: ${selectedData.size}")

            // Display form uses ", " and trimmed names, e.g. "Cow, Lend : 5".
            tvLiveStock.text = if (selectedData.isEmpty()) "" else selectedData.joinToString(", ") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name.trim()} : ${it.value}" else it.name.trim()
            }

            val selectedAssetNamesForUi = selectedData.map { it.name }
            showSelectedGeneralAssets(selectedAssetNamesForUi, assetViewMap, dialog1)

            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Same flow as getGeneralAssetsList but with livestock view ids. It shares livestockAssets
     * with that dialog.
     */
    private fun getLiveAssetsList(
        tvLiveStock: TextView,
        data: List<BuildingTypeItem>,
        dialog1: Dialog
    ) {
        val assetViewMap = mapOf(
            "Cow" to R.id.tilCow,
            "Buffalo" to R.id.tilBuffalo,
            "Goat" to R.id.tilGoat,
            "Poultry" to R.id.tilPoultry,
            "Pig" to R.id.tilPig
        )

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        textViewHeader.text = resources.getString(R.string.select_livestock_assets)

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        // Parse previously selected items
        val preSelections = if (livestockAssets.isNotEmpty()) {
            livestockAssets.split(",")
        } else {
            emptyList()
        }

        // Mark pre-selected items as checked
        data.forEach { item ->
            item.isChecked = preSelections.contains(item.name)
        }

        // Use MultiAdapter for checkbox support
        val adapter = MultiAdapter(this, data as ArrayList<BuildingTypeItem>)
        recyclerview.adapter = adapter
        Log.e(TAG, "Previously selected: $preSelections")

        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(LiveAssetsSearchWatcher(data, adapter))

        // "Select All" toggle
        ivSelectAll.setOnCheckedChangeListener(null)
        val allSelected = data.isNotEmpty() && data.all { it.isChecked }
        ivSelectAll.isChecked = allSelected
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.all.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Done button
        ivDone.setOnClickListener {
            val selectedData = data.filter { it.isChecked }

            livestockAssets = selectedData.joinToString(",") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name} - ${it.value}" else it.name
            }
            Log.e(TAG, "selected livestockAssets : $livestockAssets")
            Log.e(TAG, "Selected items count: ${selectedData.size}")

            tvLiveStock.text = if (selectedData.isEmpty()) "" else selectedData.joinToString(", ") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name.trim()} : ${it.value}" else it.name.trim()
            }

            val selectedAssetNamesForUi = selectedData.map { it.name }
            // Reuses the general-asset display routine, passing the livestock map.
            showSelectedGeneralAssets(selectedAssetNamesForUi, assetViewMap, dialog1)

            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Single-choice dialog. Picking an item sets tvLandHolding and closes the dialog.
     */
    private fun getLandHoldingList(
        tvLandHolding: TextView,
        data: List<TestModel>,
        llIrrigated: View,
        tvLandAreaBigha: View
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        textViewHeader.text = "Select option"

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        val adapter = TestAdapter(data)
        recyclerview.adapter = adapter

        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(
            LandHoldingSearchWatcher(
                data,
                recyclerview,
                this,
                tvLandHolding,
                llIrrigated,
                tvLandAreaBigha,
                dialog
            )
        )

        adapter.setOnItemClick { model ->
            Log.e(TAG, "selected landholdingOption  ${model.name}")
            Log.e(TAG, "selected id  ${model.id}")
            tvLandHolding.text = model.name
            // Only "Yes" shows the irrigated and bigha fields. Any other choice hides them and
            // clears their text so no old value stays behind.
            if (model.name == "Yes") {
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE

            } else {
                llIrrigated.visibility = View.GONE
                mBinding.tvIrrigated.text = ""
                tvLandAreaBigha.visibility = View.GONE
                mBinding.tvLandAreaInBigha.text = ""
            }
            dialog.dismiss()
            // Unlike the other close paths, picking an item resets this flag to false.
            dialogShownOnce = false
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }



}
