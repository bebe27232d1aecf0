package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.MultiAdapter
import com.tw.alvalix.utils.StaticListAdapter

// Dialog-driven pickers: hospital visit, migration type, yes/no choice and
// the group membership list, plus the field binding helper.
class AddMemberAdapter5(
) : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {

    interface OnGroupSelectionListener {
        fun onGroupSelected(position: Int, updatedData: MembersTable)
    }
    private val TAG = ""


    /**
     * This must be set before any picker is opened, or the !! calls throw.
     */
    var activity: Context? = null



    /**
     * Showing a picker or closing it with the close icon sets this to true. Only picking an item
     * resets it to false. The yes/no and group pickers never change it.
     */
    var dialogShownOnce = false

    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder(binding.root) {

    }



    private fun getHospitalVisitList(
        data: MutableList<TestModelOne>,
        tvHospitalVisit3Months: TextView,
        dataModel: MembersTable
    ) {
        val plansBottomDialog = Dialog(activity!!)
        // With cancel disabled, back press and outside touches do not close the dialog. It closes
        // only through the close icon or a selection.
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_list)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView =
            plansBottomDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvTitle = plansBottomDialog.findViewById<TextView>(R.id.header_text)
        val edtSearch = plansBottomDialog.findViewById<EditText>(R.id.etSearch)
        val imgClose = plansBottomDialog.findViewById<ImageView>(R.id.right_header_icon)
        tvTitle.text = activity!!.resources.getString(R.string.select_hospital_visit)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val adapter = StaticListAdapter(data)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
            dialogShownOnce = true
        }

        edtSearch.addTextChangedListener(hospitalVisitWatcher(data,this,recyclerView,plansBottomDialog,tvHospitalVisit3Months,dataModel))

        adapter.setOnItemClick {
            Log.e(TAG, "selectedOccupation  ${it.name}")
            plansBottomDialog.dismiss()
            dialogShownOnce = false

            // The view and the model are updated together, so a later bindAllFields call reads the
            // same value back.
            tvHospitalVisit3Months.text = it.name
            dataModel.hospitalVisit3Mth = it.name

            // Move focus from the field to its parent view
            tvHospitalVisit3Months.clearFocus()
            (tvHospitalVisit3Months.parent as? View)?.requestFocus()

        }

        if (!plansBottomDialog.isShowing) {
            plansBottomDialog.show()
            dialogShownOnce = true
        }
    }

    private fun getMigrationTypeList(
        data: MutableList<TestModelOne>,
        tvMigrationType: TextView,
        dataModel: MembersTable,
        updateUI: (String) -> Unit
    ) {
        val plansBottomDialog = Dialog(activity!!)
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_list)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView =
            plansBottomDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvTitle = plansBottomDialog.findViewById<TextView>(R.id.header_text)
        val edtSearch = plansBottomDialog.findViewById<EditText>(R.id.etSearch)
        val imgClose = plansBottomDialog.findViewById<ImageView>(R.id.right_header_icon)
        tvTitle.text = activity!!.resources.getString(R.string.select_migration)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val adapter = StaticListAdapter(data)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
            dialogShownOnce = true
        }

        edtSearch.addTextChangedListener(migrationTypeWatcher(data,this,recyclerView,plansBottomDialog,tvMigrationType,dataModel,updateUI))

        adapter.setOnItemClick {
            Log.e(TAG, "selectedOccupation  ${it.name}")
            plansBottomDialog.dismiss()
            dialogShownOnce = false

            tvMigrationType.text = it.name
            dataModel.migrationType = it.name
            // The callback runs after the model is updated, so it sees the stored migration type.
            updateUI.invoke(it.name)
            tvMigrationType.clearFocus()
            (tvMigrationType.parent as? View)?.requestFocus()
        }

        if (!plansBottomDialog.isShowing) {
            plansBottomDialog.show()
            dialogShownOnce = true
        }
    }





    /**
     * Copies every form field from the row's views into dataModel. Values written by the pickers
     * survive only because the pickers also set the matching view text.
     */
    fun bindAllFields(
        holder: CustomVH,
        dataModel: MembersTable,
        issaved: Boolean,
        issynch: Boolean
    ) {
        val binding = holder.binding

        // The flags come from the caller and ignore whatever dataModel held before.
        dataModel.sync = issynch
        dataModel.saved = issaved

        // Common sanitization
        val sanitize: (String) -> String = {
            it.trim().replace("\\s+".toRegex(), " ")
        }

        dataModel.memberName = sanitize(binding.etName.text.toString())
        dataModel.fatherName = sanitize(binding.etFatherName.text.toString())
        dataModel.dob = binding.tvDOB.text.toString()
        dataModel.gender = binding.tvGender.text.toString()
        dataModel.relationWithHoh = binding.tvRelationship.text.toString()
        dataModel.occupation = binding.tvOccupation.text.toString()
        dataModel.q1 = binding.etField1.text.toString()
        dataModel.q2 = binding.etField2.text.toString()
        dataModel.q3 = binding.etField3.text.toString()
        dataModel.q4 = binding.etField4.text.toString()
        dataModel.q5 = binding.etField5.text.toString()
        dataModel.q6 = binding.etField6.text.toString()
        dataModel.married = binding.tvIsMarried.text.toString()
        dataModel.hasBank = binding.tvHasBankAc.text.toString()
        dataModel.education = binding.tvEducationLevel.text.toString()
        dataModel.educationStatus = binding.tvEducationStatus.text.toString()
        dataModel.anyDisability = binding.tvAnyDisability.text.toString()
        dataModel.disabilityType = binding.tvDisabilityType.text.toString()
        dataModel.hospitalVisit3Mth = binding.tvHospitalVisit3Months.text.toString()
        dataModel.migrationType = binding.tvMigrationType.text.toString()
        dataModel.occupationInVillage = binding.tvMigrationOccupation.text.toString()
        dataModel.occupation2 = binding.tvOccupation2.text.toString()
        dataModel.seasonalMigration = binding.tvSeasonalMigration.text.toString()
        dataModel.sectorAssociation = binding.tvSectorAssociation.text.toString()
        dataModel.groupMembership = binding.tvGroupMembership.text.toString()
        dataModel.dairyGroup = binding.tvDFA.text.toString()
        dataModel.shgGroup = binding.tvSHG.text.toString()
        dataModel.alcGroup = binding.tvALC.text.toString()
        dataModel.sugGroup = binding.tvSUG.text.toString()
        dataModel.tourismSelected = binding.tvTourismSelected.text.toString()
        dataModel.uplq1 = binding.etq1.text.toString()
        dataModel.uplq2 = binding.etq2.text.toString()
        dataModel.uplq3 = binding.etq3.text.toString()
        dataModel.uplq4 = binding.etq4.text.toString()
        dataModel.uplq5 = binding.etq5.text.toString()
        dataModel.uplq6 = binding.etq6.text.toString()
        dataModel.uplq7 = binding.etq7.text.toString()
        dataModel.uplq8 = binding.etq8.text.toString()
        dataModel.uplq9 = binding.etq9.text.toString()
        dataModel.uplq10 = binding.etq10.text.toString()
        dataModel.uplq11 = binding.etq11.text.toString()
        dataModel.uplq12 = binding.etq12.text.toString()
        dataModel.uplq13 = binding.etq13.text.toString()
        dataModel.uplq14 = binding.etq14.text.toString()
        dataModel.uplqeaName = binding.etEAName.text.toString()
        dataModel.uplqshgLinkedWithEA = binding.tvSHGEA.text.toString()
    }



    /**
     * Unlike the other pickers, this one has no search box. It shows the dialog without checking
     * isShowing, and selection is delegated to yesNoItemClick.
     */
    private fun getYesNoList(holder: CustomVH,data: MutableList<TestModelOne>, tvSHGEA: TextView, member: MembersTable) {

        val plansBottomDialog = Dialog(activity!!)
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_list)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These lookups use !!, so a layout without these ids fails immediately instead of later.
        val recyclerView =
            plansBottomDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)!!
        val tvTitle = plansBottomDialog.findViewById<TextView>(R.id.header_text)!!
        val imgClose = plansBottomDialog.findViewById<ImageView>(R.id.right_header_icon)!!
        tvTitle.text = activity!!.getString(R.string.select_option)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)

        val adapter = StaticListAdapter(data)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
        }

        adapter.setOnItemClick(yesNoItemClick(member,tvSHGEA, plansBottomDialog,this,holder))
        plansBottomDialog.show()
    }

    /**
     * A null membership returns false. Entries are trimmed and compared ignoring case, so "SHG,
     * DFA" with target "dfa" gives true. A null target never matches.
     */
    internal fun hasGroup(groupMembership: String?, target: String?): Boolean {
        if (groupMembership != null) {
            val selectedList = groupMembership.split(",")
                .map { it.trim() }                    // Trim whitespace
            // split always yields at least one entry, so a blank membership reaches the any()
            // check with a single empty string.
            if (selectedList.isEmpty()) return false

            return selectedList.any { it.equals(target, ignoreCase = true) }
        }else{
            return false
        }

    }

    fun getMemberGroupList(data: MutableList<BuildingTypeItem>,
                           tvMemberOfGroup: TextView,
                           data1: MembersTable, position: Int,
                           listener: OnGroupSelectionListener
    ) {
        val plansBottomDialog = Dialog(activity!!)
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_building)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Brackets are stripped so a stored value like "[SHG, DFA]" gives the names "SHG" and
        // "DFA". A null value gives an empty list, so nothing is preselected.
        val selectText = data1.groupMembership?.replace("[", "")?.replace("]", "")
        val preSelectedCategories = selectText?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() } ?: listOf()

        // Mark selected items
        data.forEach { item ->
            item.isChecked = preSelectedCategories.contains(item.name)
        }


        val recyclerView = plansBottomDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvTitle = plansBottomDialog.findViewById<TextView>(R.id.header_text)
        val edtSearch = plansBottomDialog.findViewById<EditText>(R.id.etSearch)
        val imgClose = plansBottomDialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivSaveAndSubmit = plansBottomDialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = plansBottomDialog.findViewById<CheckBox>(R.id.ivSelectAll)
        tvTitle.text = activity!!.getString(R.string.select_association)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)

        // The cast needs data to be an ArrayList at runtime, or it throws ClassCastException.
        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
        }

        edtSearch.addTextChangedListener(memberGroupWatcher(data,adapter))

        // Select All/Deselect All logic
        ivSelectAll.setOnCheckedChangeListener(null)
        // On an empty list all() returns true, so the select-all box starts checked.
        val allSelected = data.all { it.isChecked }
        ivSelectAll.isChecked = allSelected

        // Toggling the box sets or clears every item in data, then redraws the whole list.
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // The selected groups are applied only when the done icon is pressed. Closing with the
        // close icon keeps the item states already changed in data.
        ivSaveAndSubmit.setOnClickListener {
           onMemberGroupsDone(data,data1,tvMemberOfGroup,listener,position,plansBottomDialog,it)
        }


        plansBottomDialog.show()
    }


}
