package com.tw.alvalix.ui.adapters

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.MultiAdapter
import com.tw.alvalix.utils.TestAdapter
import java.util.Calendar
import java.util.Locale

// Member list adapter with helpers that open the selection dialogs
// (relationship, year, yes/no, crops and generic lists).
class AddMemberAdapter5(
    private val onButtonClick: (MembersTable) -> Unit
) : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {


    private var todosList: MutableList<MembersTable> = ArrayList()
    /**
     * Set to true when a list dialog opens and to false on a selection.
     */
    var dialogShownOnce = false
    /**
     * This must be set before any dialog helper runs, or the !! calls throw.
     */
    var activity: Context? = null

    class CustomVH(val binding: NewMemberViewHardoiBinding) :
        RecyclerView.ViewHolder(binding.root)


    private fun setRelationShipData(
        data: List<EditMember.StaticData>,
        tvRelationship: TextView
    ) {
        val dialog = Dialog(activity!!)
        /**
         * Back and outside taps cannot close the dialog, so the close icon or a selection are the
         * only ways out.
         */
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        /**
         * A transparent window lets the layout's own background and corners show.
         */
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val plansList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val rightIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.setText(activity!!.resources.getString(R.string.relation_with_hoh))
        plansList.setHasFixedSize(true)
        plansList.layoutManager = LinearLayoutManager(activity)

        val planDataAdapter = StaticListAdapter(data)
        plansList.adapter = planDataAdapter

        rightIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the relationship list by the search text and rebinds the list
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // A null name never matches. An empty query matches every non-null name, so
                // clearing the search shows the full list again.
                val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                val filteredAdapter = StaticListAdapter(filtered)
                // Each search builds a new adapter, so the click handler has to be set again on
                // it.
                plansList.adapter = filteredAdapter
                filteredAdapter.setOnItemClick {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvRelationship.text = it.name
                    tvRelationship.clearFocus()
                }
            }
        })

        planDataAdapter.setOnItemClick {
            Log.d(javaClass.simpleName, "selectedRelationShip  ${it.name}")

            dialog.dismiss()
            dialogShownOnce = false
            tvRelationship.text = it.name
            tvRelationship.clearFocus()
            (tvRelationship.parent as? View)?.requestFocus()
        }

        if (dialog.isShowing.not()) {
            dialog.show()
            dialogShownOnce = true
        }
    }


    override fun getItemCount(): Int {
        return todosList.size
    }





    /**
     * Replaces the whole list and rebinds every row.
     */
    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun initializeDateDialog(
        tvDOB: TextView,
        data: MembersTable,
    ) {
        val myCalendar: Calendar = Calendar.getInstance()
        val datePicker =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                // The month from the picker is 0-based, as Calendar expects, so (2000, 0, 15) is
                // formatted as "2000-01-15".
                selectedCalendar.set(year, monthOfYear, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                // Locale.US keeps the digits ASCII whatever the device locale is.
                val formattedDate = SimpleDateFormat(myFormat, Locale.US).format(selectedCalendar.time)
                tvDOB.text = formattedDate

                // Writes into the row object itself; nothing here saves it.
                data.dob = formattedDate
            }

        val dpDialog = DatePickerDialog(
            activity!!,
            datePicker,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Today is the latest date that can be picked, so a birth date can never be in the future.
        dpDialog.datePicker.maxDate = myCalendar.timeInMillis
        dpDialog.show()

    }

    /**
     * Enables or disables every direct child of the group.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        children.forEach { view ->
            view.isEnabled = enable
        }
    }




    private fun openYearPicker(
        editText: EditText,
        onYearSelected: (String) -> Unit
    ) {

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val picker = NumberPicker(activity!!).apply {
            // The offered years run from 1900 up to the current year.
            minValue = 1900
            maxValue = currentYear
            value = currentYear
            // With no wrapping, scrolling past 1900 does not jump to the current year.
            wrapSelectorWheel = false
        }

        AlertDialog.Builder(activity!!)
            .setTitle("Select Year")
            .setView(picker)
            .setPositiveButton("OK") { dialog, _ ->
                val selectedYear = picker.value.toString()
                editText.setText(selectedYear)
                onYearSelected(selectedYear)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    private fun showYesNoDialog(
        header: String,
        targetView: EditText,
        onSelect: (String) -> Unit
    ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val rightIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = header

        val data = mutableListOf(
            TestModelOne(1, "Yes"),
            TestModelOne(2, "No")
        )

        val adapter = TestAdapter(data)

        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        recyclerView.adapter = adapter

        rightIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = false
        }

        // Filters the yes/no options by the search text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                // Filtering always starts from the full Yes/No pair, not the last result.
                adapter.updateList(ArrayList(filtered))
            }
        })
        adapter.setOnItemClick { model ->
            targetView.setText(model.name)
            // A null name reaches the callback as "".
            onSelect(model.name ?: "")
            dialog.dismiss()
            dialogShownOnce = false
        }

        dialog.show()
        dialogShownOnce = true
    }

    private fun getCropListDialog(
        data: MutableList<BuildingTypeItem>,
        etCrop: TextView,
        data1: MembersTable
    ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rvCrop = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val selectAllCheckBox = dialog.findViewById<CheckBox>(R.id.ivSelectAll)
        headerText.text = activity!!.getString(R.string.select_crops_for_processing)

        // The saved crops are a comma-joined list of names, so "Wheat, Rice" becomes ["Wheat",
        // "Rice"]. A null or empty value means nothing is checked.
        val selectedList = data1.uplq11
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim() }
            ?: emptyList()

        // Ticks are rebuilt from the saved value on every open, so ticks left by closing without
        // Done are dropped.
        data.forEach {
            it.isChecked = selectedList.contains(it.name)
        }

        rvCrop.layoutManager = LinearLayoutManager(activity!!)
        rvCrop.setHasFixedSize(true)

        // Callers must pass an ArrayList here, or this cast throws ClassCastException. The adapter
        // and the dialog share the same items, so ticks made in the list land on the objects read
        // back at Done.
        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        rvCrop.adapter = adapter

        selectAllCheckBox.setOnCheckedChangeListener(null)
        // all() is true on an empty list, so the extra isNotEmpty() keeps Select all unchecked
        // when there are no crops.
        selectAllCheckBox.isChecked =
            data.all { it.isChecked } && data.isNotEmpty()


        rightIcon.setOnClickListener {
            dialog.dismiss()
        }

        // Filters the crop list by the search text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                adapter.updateList(ArrayList(filtered))
            }
        })


        // This listener is attached only after the initial state is set, so syncing the box on
        // open never ticks or clears every crop.
        selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }


        ivDone.setOnClickListener {
            // Reads the full list rather than the filtered view, so checked crops hidden by a
            // search are still saved.
            val selected = data.filter { it.isChecked }.map { it.name }
            // An empty selection is stored as "", which the parse on open reads as no crops.
            data1.uplq11 = selected.joinToString(",")
            etCrop.text = if (selected.isEmpty()) {
                ""
            } else {
                selected.joinToString(",")
            }

            Log.e("TAG", "Selected Crops: $selected")
            Log.e("data1.uplq11", "data1.uplq11${data1.uplq11}")
            Log.e("TAG", "Selected count: ${selected.size}")
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun getGenericListDialog(
        header: String,
        targetView: TextView,
        data: List<TestModelOne>,
        onSelect: (TestModelOne) -> Unit
    ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rv = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val rightIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = header

        rv.layoutManager = LinearLayoutManager(activity!!)
        rv.setHasFixedSize(true)

        // Filtering works from this copy, so the caller's list is never narrowed.
        val mutableData = ArrayList(data)
        val adapter = TestAdapter(mutableData)
        rv.adapter = adapter

        rightIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = false
        }

        // Filters the list by the search text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                val filtered = mutableData.filter { it.name?.contains(query, ignoreCase = true) == true }
                adapter.updateList(ArrayList(filtered))
            }
        })
        adapter.setOnItemClick { model ->
            targetView.text = model.name
            onSelect(model)
            dialog.dismiss()
            dialogShownOnce = false
        }
        dialog.show()
        dialogShownOnce = true
    }



}
