package com.tw.alvalix.ui.adapters

import android.annotation.SuppressLint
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
import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.utils.MultiAdapter

class AddMemberAdapter5 : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {

    private lateinit var todosList: List<MembersTable>
    private lateinit var tempList: List<MembersTable>
    var activity: Context? = null
    private var add_new_member: Boolean = false
    private lateinit var blockQuestions: List<String>
    private lateinit var TAG: String
    private var isEdit: Boolean = false
    private var memberSize: Int = 0


    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }


    fun setAddNewMember(addNewMember: Boolean) {
        this.add_new_member = addNewMember
    }

    fun setMemberSize(size: Int) {
        this.memberSize = size
    }


    val updatedList: List<MembersTable>
        get() = if (tempList.isNotEmpty()) {
            tempList
        } else {
            todosList.filterNotNull().toMutableList()
        }

    interface OnGroupSelectionListener {
        fun onGroupSelected(position: Int, updatedData: MembersTable)
    }

    private fun onGroupConfirmed(data: List<BuildingTypeItem>, member: MembersTable, tvMemberOfGroup: TextView, adapter: AddMemberAdapter5, listener: OnGroupSelectionListener, position: Int, dialog: Dialog, view: View) {

        // The stored value has no spaces and the display has spaces. For example, Dairy and SHG
        // are stored as "Dairy,SHG" and shown as "Dairy, SHG". Nothing selected stores "" and
        // shows the placeholder.
        val selectedGroups = data.filter { it.isChecked }.map { it.name }

        // Set the comma-separated group membership
        member.groupMembership = selectedGroups.joinToString(",")

        // Update the TextView to show selected groups
        tvMemberOfGroup.text = if (selectedGroups.isEmpty()) {
            activity!!.getString(R.string.select_association)
        } else {
            selectedGroups.joinToString(", ")
        }

        // Notify listener with updated member data
        listener.onGroupSelected(position, member)

        // Clear focus from TextView and move to parent layout
        tvMemberOfGroup.clearFocus()
        (tvMemberOfGroup.parent as? View)?.requestFocus()
        dialog.dismiss()
    }

    @SuppressLint("MissingInflatedId", "NotifyDataSetChanged")
    private fun getEAListDialog(data: List<BuildingTypeItem>, etEA: TextView, member: MembersTable) {
        val dialog = Dialog(activity!!)
        // Back press and outside taps do not close the dialog; only the close and done icons do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Initialize views
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchText = dialog.findViewById<EditText>(R.id.etSearch)
        val ivClose = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        // Set header text
        headerText.text = activity!!.getString(R.string.select_ea_name)

        // Parse existing EA names properly
        val existingEAs = member.uplqeaName
            ?.replace("[", "")
            ?.replace("]", "")
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() } ?: emptyList()

        // Initialize checked state for existing items
        data.forEach { item ->
            item.isChecked = existingEAs.contains(item.name)
        }

        // Setup RecyclerView
        plansListRecycler.layoutManager = LinearLayoutManager(activity)
        plansListRecycler.setHasFixedSize(true)
        // The caller must pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        plansListRecycler.adapter = adapter

        // Setup Select All checkbox
        ivSelectAll.setOnCheckedChangeListener(null) // Clear any existing listener
        // Starts checked only when there is at least one item and all of them are already
        // selected.
        ivSelectAll.isChecked = data.isNotEmpty() && data.all { it.isChecked }

        // Toggling applies to every item in data, not only the items a search has left visible.
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Setup Close button
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Setup search functionality
        searchText.addTextChangedListener(EAListSearchWatcher(data, adapter))

        // Setup Done button
        ivDone.setOnClickListener {
            val selectedItems = data.filter { it.isChecked }.map { it.name }

            // Update member data and UI
            member.uplqeaName = selectedItems.toString()
            etEA.text = if (selectedItems.isEmpty()) "" else selectedItems.joinToString(", ")

            member.uplqeaName = selectedItems.toString()
            Log.e(TAG, "Selected EA Names: $selectedItems")
            Log.e(TAG, "Selected count: ${selectedItems.size}")

            dialog.dismiss()
            // The adapter is refreshed so the shared items show their final checked state.
            adapter.notifyDataSetChanged()
        }

        dialog.show()
    }

    class CustomVH(val binding: NewMemberViewHardoiBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun validateFamily(recyclerView: RecyclerView): Boolean {
        /**
         * Only rows whose view holder is currently bound get checked; rows scrolled off screen are
         * skipped by the continue. The first failure returns false, and an empty list returns
         * true.
         */
        for ((index, item) in todosList.withIndex()) {
            val holder = recyclerView.findViewHolderForAdapterPosition(index) as? CustomVH ?: continue
            val binding = holder.binding

            val layouts = mutableListOf<TextInputLayout>()
            layouts.add(binding.tilName)
            layouts.add(binding.tilFatherName)

            if (binding.tilDFA.visibility == View.VISIBLE) {
                layouts.add(binding.tilDFA)
            }
            if (binding.tilSHG.visibility == View.VISIBLE) {
                layouts.add(binding.tilSHG)
            }
            if (binding.tilALC.visibility == View.VISIBLE) {
                layouts.add(binding.tilALC)
            }
            if (binding.tilSUG.visibility == View.VISIBLE) {
                layouts.add(binding.tilSUG)
            }

            // The layouts are checked in insertion order. A null result also clears any earlier
            // error on that layout.
            for (layout in layouts) {

                val error = validateField(layout)
                layout.error = error
                if (error != null) {
                    // The scroll is posted so it runs after the current layout pass.
                    recyclerView.post {
                        recyclerView.smoothScrollToPosition(index)
                    }
                    layout.requestFocus()
                    focusEditText(layout)
                    return false
                }

            }

            // Validate required TextViews and EditTexts in order
            if (binding.etName.text.isNullOrEmpty()) {
                return focusError(
                    recyclerView,
                    index,
                    binding.etName,
                    "Please enter member's name",
                    holder
                )
            }
            if (binding.etFatherName.text.isNullOrEmpty()) {
                return focusError(
                    recyclerView,
                    index,
                    binding.etFatherName,
                    "Please enter member's father name",
                    holder
                )
            }
            if (binding.tvGender.text.isNullOrEmpty()) {
                return focusError(
                    recyclerView,
                    index,
                    binding.tvGender,
                    "Please select member's gender",
                    holder
                )
            }
            val relation = binding.root.context.getString(R.string.relation_with_hoh_)
            val relation2 = binding.root.context.getString(R.string.relation_with_hoh)

            // Either hint string left in the field counts as no relationship chosen.
            if (binding.tvRelationship.text.isNullOrEmpty()
                || binding.tvRelationship.text.toString()==relation || binding.tvRelationship.text.toString()==relation2
            ) {
                return focusError(
                    recyclerView,
                    index,
                    binding.tvRelationship,
                    "Please select relationship with head of household",
                    holder
                )
            }
            if (binding.tvDOB.text.isNullOrEmpty()) {
                return focusError(
                    recyclerView,
                    index,
                    binding.tvDOB,
                    "Please select member's date of birth",
                    holder
                )
            }

            var MemberText = binding.tvGroupMembership.text.toString()
            // DFA Fields (only if Dairy is in membership)
            if (MemberText.contains("Dairy")) {
                if (binding.tvDFA.text.isNullOrEmpty()) {
                    return focusAndScrollDynamicView(
                        recyclerView,
                        index,
                        binding.tvDFA,
                        "Please enter Dairy Farmers Association (DFA) name",
                        holder
                    )
                }
            }

            // SHG Fields (only if SHG is in membership)
            if (MemberText.contains("SHG")) {
                if (binding.tvSHG.text.isNullOrEmpty()) {
                    return focusAndScrollDynamicView(
                        recyclerView,
                        index,
                        binding.tvSHG,
                        "Please enter Self Help Group (SHG) name",
                        holder
                    )
                }
                 // The EA-link answer is required only when its layout is visible, attached and
                 // shown, meaning every ancestor is visible too.
                 if(!(binding.tilSHGEA == null ||
                                     binding.tilSHGEA.visibility != View.VISIBLE ||
                                     binding.tilSHGEA.parent == null ||
                                     !binding.tilSHGEA.isShown)){
                     if(binding.tvSHGEA.text.isNullOrEmpty())
                    return focusAndScrollDynamicView(
                        recyclerView,
                        index,
                        binding.tvSHGEA,
                        "Please select whether SHG is linked with Enterprise Association (EA)",
                        holder
                    )
                }

                // The EA name is required only when the link answer is "Yes", compared ignoring
                // case.
                if(binding.tvSHGEA.text.toString().equals("Yes", ignoreCase = true)){
                            if (binding.etEAName.text.isNullOrEmpty())
                        return focusAndScrollDynamicView(
                            recyclerView,
                            index,
                            binding.etEAName,
                            "Please select name of Enterprise Association (EA)",
                            holder
                        )

                }

            }

            // ALC Fields (only if ALC is in membership)
            if (MemberText.contains("ALC")) {
                if (binding.tvALC.text.isNullOrEmpty()) {
                    return focusAndScrollDynamicView(
                        recyclerView,
                        index,
                        binding.tvALC,
                        "Please enter name of ALC group",
                        holder
                    )
                }
            }

            //level
            val educationLevel = binding.tvEducationLevel.text.toString()
            Log.e("level","level"+educationLevel)
            // The passing year is required only for a chosen level other than "None" or the hint
            // text. The field must also be visible and "uplq1" must be listed in blockQuestions,
            // which has to be initialised first.
            if (!educationLevel.equals("None", ignoreCase = true) &&
                !educationLevel.equals("Education Level", ignoreCase = true) &&
                educationLevel.length>0) {
                if (binding.etq1.visibility == View.VISIBLE ){
                    if (binding.etq1.text.isNullOrEmpty() && blockQuestions.contains("uplq1")) {
                        return focusAndScrollDynamicView(
                            recyclerView,
                            index,
                            binding.etq1,
                            "Please enter passing year of highest qualification",
                            holder
                        )
                    }
                }
            }

            // Only validate tvQ11 if etq10 is "Yes"
            if (binding.etq10.text.toString().equals("Yes", ignoreCase = true)) {
                if (binding.tvQ11.text.isNullOrEmpty()) {
                    return focusError(
                        recyclerView,
                        index,
                        binding.tvQ11,
                        "Please select crops that can be processed to reduce wastage or distress selling",
                        holder
                    )
                }
            }

            // Only validate tvDisabilityType if tvAnyDisability is "Yes"
            if (binding.tvAnyDisability.text.toString().equals("Yes", ignoreCase = true)) {
                if (binding.tvDisabilityType.text.isNullOrEmpty()) {
                    return focusError(
                        recyclerView,
                        index,
                        binding.tvDisabilityType,
                        "Please select type of disability",
                        holder
                    )
                }
            }


        }
        return true
    }


}
