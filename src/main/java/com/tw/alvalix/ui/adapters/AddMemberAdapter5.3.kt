package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

// This file is an excerpt: part 3 of 10 of the AddMemberAdapter5 class. It holds the
// row click handlers, the gender and occupation pickers, and the multi-select dialog.
// Members used here but declared in other parts:
//   fun getMListener(): OnItemClickListener
//   fun initializeDateDialog(tvDOB: TextView, data: MembersTable)
//   fun bindAllFields(holder: CustomVH, dataModel: MembersTable, issaved: Boolean, issynch: Boolean)
//   fun getMemberGroupList(data: List<BuildingTypeItem>, tvMemberOfGroup: TextView, data1: MembersTable, position: Int, listener: OnGroupSelectionListener)
//   fun clearFocusAndHideKeyboard(root: View, skipView: View)
//   fun clearFocusExceptCurrent(holder: CustomVH, currentView: View)
class AddMemberAdapter5() :
    RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {

    private lateinit var todosList: MutableList<MembersTable>

    var activity: Context? = null

    var dialogShownOnce = false

    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnGroupSelectionListener {
        fun onGroupSelected(position: Int, updatedData: MembersTable)
    }

    /**
     * Fields are bound into data before the listener runs, so onSaveClick receives the latest row
     * values. Save passes issaved = true. Submit and add pass false.
     */
    private fun handleSaveClick(adapter: AddMemberAdapter5, i: Int, holder: AddMemberAdapter5.CustomVH, view: View) {
        val data = adapter.todosList[i]!!
        adapter.bindAllFields(holder, data, true, false)
        adapter.mListener.onSaveClick(data, i)
    }

    private fun handleSubmitClick(adapter: AddMemberAdapter5, i: Int, holder: AddMemberAdapter5.CustomVH, view: View) {
        val data = adapter.todosList[i]!!
        adapter.bindAllFields(holder, data, false, false)

        adapter.mListener.onSubmitClick(data, i)
    }

    private fun handleAddClick(adapter: AddMemberAdapter5, i: Int, holder: AddMemberAdapter5.CustomVH, view: View) {
        val data = adapter.todosList[i]!!
        adapter.bindAllFields(holder, data, false, false)
        adapter.mListener.onAddClick(data, i)
    }

    private fun handleGroupClick(
        i: Int,
        holder: CustomVH,
        adapter: AddMemberAdapter5,
        data: MembersTable,
        view: View
    ) {
        Log.e("FOCUS_DEBUG", "Clicked position = $i")

        val beforeFocus = holder.itemView.rootView.findFocus()
        Log.e("FOCUS_DEBUG", "Before clear focus = ${beforeFocus?.id}")

        // Every field except tvGroupMembership loses focus before the group picker opens. The
        // focused view id is logged before and after.
        adapter.clearFocusExceptCurrent(
            holder,
            holder.binding.tvGroupMembership
        )

        val afterFocus = holder.itemView.rootView.findFocus()
        Log.e("FOCUS_DEBUG", "After clear focus = ${afterFocus?.id}")

        val list = ArrayList<BuildingTypeItem>().apply {
            add(BuildingTypeItem(1, "Dairy Farmers Association", false))
            add(BuildingTypeItem(2, "SHG", false))
            add(BuildingTypeItem(3, "ALC", false))
        }

        val selected = data.groupMembership.orEmpty()

        // This is a substring test on the stored string, so any stored text containing an item's
        // name marks that item checked.
        list.forEach {
            it.checked = selected.contains(it.name)
        }
        adapter.getMemberGroupList(list, holder.binding.tvGroupMembership,data,i,object : OnGroupSelectionListener {

            // The entry replaced is at the position passed back by the callback, not necessarily
            // i.
            override fun onGroupSelected(position: Int, updatedData: MembersTable) {
                // ✅ UI update
                holder.binding.tvGroupMembership.setText(updatedData.groupMembership ?: "")

                // ✅ Data update
                adapter.todosList[position] = updatedData

            }
        }
        )
    }

    private fun handleDobClick(
        adapter: AddMemberAdapter5,
        holder: CustomVH,
        i: Int,
        data: MembersTable,
        view: View
    ) {
        adapter.clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvDisabilityType)
        val model = adapter.todosList[i]
        adapter.initializeDateDialog(holder.binding.tvDOB,data)
    }
    private fun getGenderListData(tvGender: TextView,tvRelationship:TextView,data: MembersTable){
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.isNotEmpty())
            setGenderData(genderList,tvGender,tvRelationship, data)
    }

    private var genderList: MutableList<EditMember.StaticData> = ArrayList<EditMember.StaticData>()
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView,tvRelationship:TextView,member:MembersTable) {
        // activity must be set before any picker opens, or the !! throws.
        val objDialog = Dialog(activity!!)
        // The dialog cannot be cancelled, so it closes only through the done icon or an item pick.
        objDialog.setCancelable(false)
        objDialog.setContentView(R.layout.dialog_row_list)
        objDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvListDialog =objDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvDialogHeader= objDialog.findViewById<TextView>(R.id.header_text)
        val etSearch= objDialog.findViewById<EditText>(R.id.etSearch)
        val ivDoneMulti=objDialog.findViewById<ImageView>(R.id.right_header_icon)

        tvDialogHeader.text =activity!!.resources.getString(R.string.gender)
        rvListDialog.setHasFixedSize(true)
        rvListDialog.layoutManager = LinearLayoutManager(activity!!)
        val adapter = StaticListAdapter(data)
        rvListDialog.adapter = adapter

        // Closing with the done icon leaves dialogShownOnce true. Picking an item sets it false.
        ivDoneMulti.setOnClickListener {
            objDialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the gender list as the user types and rebinds the selection handling
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each keystroke builds a new adapter over the matching items and replaces the
            // dialog's adapter. An empty query shows all three items.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                val filtered = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered)
                rvListDialog.adapter = filteredAdapter
                filteredAdapter.setOnItemClick { model ->
                    objDialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = model.name
                    member.gender = model.name
                    // A gender change resets the relationship prompt unless the relationship is
                    // "Self", compared case-insensitively.
                    if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT))
                        tvRelationship.text = "Select Relationship with HOH*"
                }
            }
        })

        // This handler serves only the unfiltered list. Once text is typed, the filtered adapter's
        // handler applies instead.
        adapter.setOnItemClick { model ->
            Log.d(javaClass.simpleName, "selectedGender  ${model.name}")
            objDialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name
            member.gender=model.name
            Log.e("FIX_DEBUG", "Saved gender = ${member.gender}")

            if(tvRelationship.text.toString().lowercase(Locale.ROOT)!="Self".lowercase(Locale.ROOT))
                tvRelationship.text ="Select Relationship with HOH*"

            // Focus moves to the parent so the gender field does not stay focused after a pick.
            tvGender.clearFocus()
            (tvGender.parent as? View)?.requestFocus()

        }

        if (!objDialog.isShowing){
            objDialog.show()
            dialogShownOnce = true
        }
    }
    private fun openOccupationInVillageDialog(holder: CustomVH,data: MembersTable) {

        val list = mutableListOf(
            TestModel(1, "Agriculture", 0),
            TestModel(2, "Farm labour", 0),
            TestModel(3, "Skilled labour", 0),
            TestModel(4, "Non skilled labour", 0),
            TestModel(5, "Govt. servant", 0),
            TestModel(6, "Private job", 0),
            TestModel(7, "Armed forces", 0),
            TestModel(8, "Business", 0),
            TestModel(9, "Teacher", 0),
            TestModel(10, "Student", 0),
            TestModel(11, "Household work", 0),
            TestModel(12, "Homemaker", 0),
            TestModel(13, "Pensioner", 0),
            TestModel(14, "Unemployed", 0)
        )

        // ✅ Safe check
        val selectedList =
            data.occupationInVillage
                ?.split(",")
                ?.map { it.trim() }
                ?: emptyList()

        // iconRes serves as the checked flag: 1 if the stored value names this item
        // (case-insensitive), 0 otherwise. A null value leaves all items at 0.
        list.forEach { item ->
            item.iconRes = if (selectedList.any { it.equals(item.name, ignoreCase = true) }) 1 else 0
        }

        getMultiSelectionListWithCallback(
            list,
            holder.binding.tvOccupationInVillage

        )
        {selected->
            data.occupationInVillage = selected
            holder.binding.tvOccupationInVillage.setText(selected) // ✅ UI update
        }
    }


    private fun getMultiSelectionListWithCallback(
        dataList: List<TestModel>,
        tvCurrentView: android.widget.EditText,
        onDone: (String) -> Unit
    ) {
        val objDialog = Dialog(activity!!)
        objDialog.setCancelable(false)
        objDialog.setContentView(R.layout.dialog_row_building)

        val rvList = objDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val ivDone = objDialog.findViewById<ImageView>(R.id.ivDone)

        rvList.layoutManager = LinearLayoutManager(activity!!)
        // The cast throws ClassCastException unless callers pass an ArrayList. mutableListOf in
        // openOccupationInVillageDialog returns one.
        val adapter = MultiAdapter3(activity!!, dataList as ArrayList<TestModel>)
        rvList.adapter = adapter

        // The dialog closes whether or not anything is selected. With no selection, an alert is
        // shown, onDone is not called, and the field keeps its earlier text.
        ivDone.setOnClickListener {
            if (adapter.selected.isNotEmpty()) {
                // Names are joined with a bare comma, e.g. "Agriculture,Student".
                // openOccupationInVillageDialog splits on "," and trims, so the same items are
                // checked when the dialog reopens.
                val names = adapter.selected.joinToString(",", transform = { it.name })
                tvCurrentView.setText(names)
                onDone(names) // ✅ return selected value
            } else {
                Constants.showAlertForValidation(activity!!, "No selection")
            }
            objDialog.dismiss()
        }

        objDialog.show()
    }

}
