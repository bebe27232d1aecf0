package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.utils.MultiAdapter
import com.tw.alvalix.utils.TestAdapter

/**
 * Shows member rows and opens pick-lists for occupation, migration occupation and education
 * status, writing results back to the row's MembersTable.
 */
class AddMemberAdapter5(private var data: MutableList<MembersTable>)
    : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {

    var activity: Context? = null
    private val TAG = ""
    var dialogShownOnce = false

    class CustomVH(val binding: NewMemberViewHardoiBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun showOccupationDialog(tvOccupation: EditText, onSelected: (String) -> Unit) {
        /**
         * activity must be set before any dialog is opened, or the !! throws.
         */
        val dialog = Dialog(activity!!)
        /**
         * Back and outside taps do not close the dialog, so the header icon or a selection are the
         * only ways out.
         */
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val button = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = "Select Occupation"
        fetchedList.layoutManager = LinearLayoutManager(activity!!)
        fetchedList.setHasFixedSize(true)

        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)

        val demoList = arrayListOf(
            TestModelOne(1, "Farmer"),
            TestModelOne(2, "Labour"),
            TestModelOne(3, "Private Job"),
            TestModelOne(4, "Government Job"),
            TestModelOne(5, "Self Employed"),
            TestModelOne(6, "Student"),
            TestModelOne(7, "Unemployed")
        )

        val planListDataAdapter = TestAdapter(demoList)
        fetchedList.adapter = planListDataAdapter

        button.setOnClickListener {
            dialog.dismiss()
            // dialogShownOnce is true while this dialog is open and is reset when it is closed
            // through the header icon.
            dialogShownOnce = false
        }

        /**
         * The search filters demoList, the fixed option list above.
         */
        searchEditText.addTextChangedListener(OccupationSearchWatcher(planListDataAdapter,demoList))

        planListDataAdapter.setOnItemClick(OccupationItemClick(tvOccupation,onSelected,dialog,this))

        dialog.show()
        dialogShownOnce = true
    }

    private fun getMigrationOccupationList(
        data: List<BuildingTypeItem>,
        tvMigrationOccupation: TextView,
        data1: MembersTable
    ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val button = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)
        val flCheckbox = dialog.findViewById<FrameLayout>(R.id.flCheckbox)
        flCheckbox.visibility = View.GONE
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        // This cast requires the search field's parent to be a LinearLayout, or it throws
        // ClassCastException. Its width is then set to fill the row.
        val params = searchEditText.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        searchEditText.layoutParams = params
        headerText.text = activity!!.getString(R.string.select_migration)

        // Names already saved for the current migration type, used to pre-check the items
        val selectedList = when (data1.migrationType) {

            "Seasonal" -> {
                if (data1.uplq14.isNullOrEmpty()) emptyList<String>()
                data1.uplq14?.split(",")?.map { it.trim() } ?: emptyList()
            }

            "Regular" -> {
                if (data1.uplq13.isNullOrEmpty()) emptyList<String>()
                data1.uplq13?.split(",")?.map { it.trim() } ?: emptyList()
            }

            "NA" ->
                if (data1.occupationInVillage.isEmpty()) emptyList()
                else data1.occupationInVillage.split(",").map { it.trim() }

            else -> emptyList()
        }

        // Items are pre-checked by case-insensitive name match; saved "Farmer, labour" splits and
        // trims to ["Farmer", "labour"], which ticks both "Farmer" and "Labour".
        data.forEach { item ->
            item.isChecked = selectedList.any {
                it.equals(item.name, ignoreCase = true)
            }
        }
        fetchedList.layoutManager = LinearLayoutManager(activity)
        fetchedList.setHasFixedSize(true)

        button.setOnClickListener {
            dialog.dismiss()
        }

        lateinit var adapter: MultiAdapter
        lateinit var staticlistAdapter: StaticListAdapter
        val isSeasonalOrNa =
            data1.migrationType == "Seasonal" || (data1.migrationType == "NA")

        // Seasonal and NA use a single-tap list with no Done or select-all. Every other type,
        // Regular included, uses the multi-select list, which is saved only through Done.
        if (isSeasonalOrNa) {
            ivDone.visibility = View.GONE
            ivSelectAll.visibility = View.GONE

            // RecyclerView Adapter setting
            val dataList2 =
                data.map { StaticData(it.name) }.toMutableList()

            staticlistAdapter = StaticListAdapter(dataList2)

            fetchedList.adapter = staticlistAdapter
            staticlistAdapter.setOnItemClick (MigrationItemClick(tvMigrationOccupation, data1, dialog))

            // search filter
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val query = s.toString().trim()
                    val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                    if (isSeasonalOrNa) {
                        // Each keystroke builds a fresh adapter over the filtered items, so the
                        // click handler must be attached again. An empty query keeps every item
                        // with a non-null name, and null names never match.
                        staticlistAdapter =
                            StaticListAdapter(filtered.map { StaticData(it.name) }.toMutableList())
                        fetchedList.adapter = staticlistAdapter
                        staticlistAdapter.setOnItemClick(MigrationItemClick(tvMigrationOccupation, data1, dialog))
                    } else {
                        adapter = MultiAdapter(fetchedList.context, ArrayList(filtered))
                        fetchedList.adapter = adapter
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        } else {
            ivDone.visibility = View.VISIBLE
            ivSelectAll.visibility = View.VISIBLE

            adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
            fetchedList.adapter = adapter

            // Detach the listener before setting the initial state, otherwise the programmatic
            // check would fire the handler below and overwrite every item's isChecked.
            ivSelectAll.setOnCheckedChangeListener(null)

            // all() is true on an empty list, so the empty case is forced to false to keep
            // select-all unticked when there is nothing to select.
            val selectAllStatus = when {
                data.isEmpty() -> false
                else -> data.all { it.isChecked }
            }
            ivSelectAll.isChecked = selectAllStatus


            ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
                data.forEach { it.isChecked = isChecked }
                adapter.notifyDataSetChanged()
            }

            ivDone.setOnClickListener {
                val selectedItems = data.filter { it.isChecked }
                val selectedNames = selectedItems.map { it.name }
                // Regular joins with ", " while NA and Seasonal join with ","; both read back the
                // same because the values are trimmed after the split.
                val resultText = selectedNames.joinToString(", ")
                // Each type writes its own field and clears the other two, so only one field holds
                // the selection at a time.
                when (data1.migrationType) {

                    "Regular" -> {
                        data1.uplq13 = resultText
                        data1.uplq14 = null
                        data1.occupationInVillage = ""
                    }

                    "NA" -> {
                        val occ = selectedItems.map { it.name }.joinToString(",")
                        Log.e("resultresult","resultresult"+occ)
                        data1.occupationInVillage = occ
                        data1.uplq13 = null
                        data1.uplq14 = null
                    }

                    "Seasonal" -> {
                        val season = selectedItems.map { it.name }.joinToString(",")
                        data1.uplq14 = season
                        data1.uplq13 = null
                        data1.occupationInVillage = ""
                        data1.uplq14 = season
                        Log.e("TAG", "Selected Migration Occupation: $season")
                        Log.e("textq14","textq14"+data1.uplq14)
                    }
                }

                // The field shows names joined with "," and no space, e.g. "Farmer,Labour",
                // whatever separator was stored.
                tvMigrationOccupation.text = if (selectedNames.isEmpty()) {
                    ""
                } else {
                    selectedItems.map { it.name }.joinToString(",")
                }

                Log.e(TAG, "MigrationType: ${data1.migrationType}")
                Log.e(TAG, "Selected: $selectedNames")
                dialog.dismiss()
                adapter.notifyDataSetChanged()
            }

        }


        dialog.show()
    }
    /**
     * Single-select dialog over the given list; the header icon closes it without choosing
     * anything.
     */
    private fun setGenderData(
        data: List<StaticData>,
        tvEducationStatus: TextView,
        onGenderSelected: (String) -> Unit
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val header = dialog.findViewById<TextView>(R.id.header_text)
        header.text = "Select Education Status"
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)

        fetchedList.layoutManager = LinearLayoutManager(activity)

        val back = dialog.findViewById<ImageView>(R.id.right_header_icon)

        back.setOnClickListener {
            dialog.dismiss()
        }

        val planListDataAdapter = StaticListAdapter(data)

        fetchedList.adapter = planListDataAdapter

        planListDataAdapter.setOnItemClick(GenderItemClick(tvEducationStatus,onGenderSelected,dialog))

        dialog.show()
    }

}
