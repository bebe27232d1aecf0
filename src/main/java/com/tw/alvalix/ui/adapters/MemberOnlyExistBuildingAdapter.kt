/*
 * Shows a list of household member records as editable RecyclerView rows and hands each edit back
 * through OnItemClickListener. Each row fills its text fields, chip groups and labels from a
 * MembersTable. Tapping a label opens a searchable pick-list dialog for gender, relationship or
 * occupation, or a date picker for date of birth. The relationship list comes from
 * RelationshipDBVM, minus relations that members in the list already hold. The save, submit and
 * add buttons read the row's widgets into a new MembersTable that keeps the stored record's other
 * fields, and pass it to the listener; the remove and photo buttons pass the stored record as it
 * is. setAdapterData must run before any row is bound, because it supplies the context, listener
 * and view model that the row handlers use. All rows share the pick lists, the now Calendar and
 * dialogShownOnce.
 */
package com.tw.alvalix.ui.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberView2Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil

import java.util.Calendar
import java.util.Locale

/**
 * Every row is identified by its position: getItemViewType and getItemId both return the position.
 * The MemberDialogAdapter contract is met through the activity and dialogShownOnce overrides.
 */
class MemberOnlyExistBuildingAdapter: RecyclerView.Adapter<MemberOnlyExistBuildingAdapter.CustomVH>(), MemberDialogAdapter {

        /**
         * Receives every row action. It is lateinit, so a button tap before setAdapterData has
         * assigned it throws UninitializedPropertyAccessException.
         */
        lateinit var mListener: OnItemClickListener
        /**
         * Nullable, but dialogs, toasts, drawables and string lookups all dereference it with !!.
         * A null here makes those calls throw a NullPointerException.
         */
        override var activity: Context? = null
        /**
         * Offset added to each row's number in tvMemberNo, so the numbering continues after
         * members counted elsewhere.
         */
        var membersSize: Int = 0
        /**
         * Highest position that setAnimation has animated so far. It starts at -1, so position 0
         * is the first to qualify.
         */
        private var lastPosition = -1
        /**
         * Backing list for the rows. setAdapterData replaces it with a fresh copy, and updateList
         * clears and refills it in place. The relationship filter also reads it to drop relations
         * that are already taken.
         */
        var todosList: MutableList<MembersTable> =  mutableListOf()
        var tempList: MutableList<MembersTable> =  mutableListOf()
        /**
         * Reassigned on every initializeDateDialog call, so the picked date is written into the
         * TextView of the row that opened the picker.
         */
        private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
        /**
         * One Calendar shared by all rows. Each picked date is written into it and it is never
         * reset, so the next picker, in any row, opens on the last date picked.
         */
        val now: Calendar = Calendar.getInstance()
        /**
         * Rebuilt from fixed values on every gender tap; it is only the data source for the gender
         * dialog.
         */
        private var genderList: MutableList<EditMember.StaticData> = arrayListOf()
        /**
         * Shared by every row's relationship picker. It is cleared and refilled either from the
         * database results or from one of the fixed lists before each dialog opens.
         */
        var relationshipList: MutableList<EditMember.StaticData> = arrayListOf()
        private var occupationList: MutableList<EditMember.StaticData> = arrayListOf()
        /**
         * Set to true when a dialog is shown or closed with the close icon, and back to false when
         * an item is picked.
         */
        override var dialogShownOnce = false
        /**
         * Controls whether each row shows llMoreInfo; onBindViewHolder reads it on every bind.
         */
        var moreInfo: Boolean = false
        private val TAG = this::class.java.simpleName
        /**
         * Source of relationship options for the row pickers. It is lateinit, so a relationship
         * tap before setAdapterData throws.
         */
        lateinit var mRelationshipDBVM: RelationshipDBVM

        /**
         * Stores everything the rows need in one call. It does not notify the RecyclerView, so
         * rows already bound keep their old content until the adapter is refreshed or reattached.
         */
        fun setAdapterData(
            membersSize: Int,
            auditList: ArrayList<MembersTable>,
            activity: Context?,
            mListener: OnItemClickListener,
            moreInfo: Boolean,
            mRelationshipDBVM1: RelationshipDBVM,
        ){
            this.membersSize = membersSize
            // toMutableList makes a new list, so later changes to auditList by the caller do not
            // change the rows, and updateList's clear does not empty auditList.
            this.todosList = auditList.toMutableList()
            this.activity   = activity
            this.mListener  = mListener
            this.moreInfo  = moreInfo
            this.mRelationshipDBVM  = mRelationshipDBVM1
            Log.e(TAG, "setAdapterData moreInfo : $moreInfo" )

        }

        /**
         * Inflates a fresh NewMemberView2Binding for each holder. Because the view type equals the
         * position, this runs once for each distinct position rather than being shared across
         * rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
            val binding: NewMemberView2Binding =
                NewMemberView2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomVH(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: CustomVH, position: Int) {
            val member: MembersTable = todosList[position]!!

            Log.e(TAG, "onBindViewHolder memberName: " + member.memberName )
            Log.e(TAG, "onBindViewHolder fatherName : " + member.fatherName )
            Log.e(TAG, "onBindViewHolder gender : " + member.gender )
            Log.e(TAG, "onBindViewHolder relationship : " + member.relationWithHoh )
            Log.e(TAG, "onBindViewHolder dob : " + member.dob )
            Log.e(TAG, "onBindViewHolder occupation : " + member.occupation )

            // moreInfo applies to every row alike; it is set once through setAdapterData.
            if(moreInfo){
                holder.binding.llMoreInfo.visibility = View.VISIBLE
            }else{
                holder.binding.llMoreInfo.visibility = View.GONE
            }

            // The number shown is the offset plus the one-based position. For example, with
            // membersSize 2 the row at position 0 reads "Member 3" and position 1 reads "Member
            // 4".
            holder.binding.tvMemberNo.text  = "Member " + (membersSize + (position+1))
            holder.binding.etName.setText(member.memberName)
            holder.binding.etFatherName.setText(member.fatherName)
            holder.binding.etField1.setText(member.q1)
            holder.binding.etField2.setText(member.q2)
            holder.binding.etField3.setText(member.q3)
            holder.binding.etField4.setText(member.q4)
            holder.binding.etField5.setText(member.q5)
            holder.binding.etField6.setText(member.q6)
            // Checks the gender chip whose label equals the stored gender exactly, case included.
            // Every child must be a Chip whose text is a String instance, or the casts throw
            // ClassCastException.
            val chipsGender: ChipGroup = holder.binding.chipGender
            for (chipGender in chipsGender.children) {
                val chip: Chip = chipGender as Chip
                val text: String = chip.getText() as String
                if (text == member.gender) {
                    holder.binding.chipGender.check(chip.id)
                }
            }
            // Same walk over the occupation chips; several chips can end up checked when the
            // stored value joins several labels.
            val chipsOccupation: ChipGroup = holder.binding.chipOccupation
            for (chipGender in chipsOccupation.children) {
                val chip: Chip = chipGender as Chip
                val text: String = chip.getText() as String
                // Matches each chip label named in the stored occupation, so a saved value that
                // joins several labels with ", " checks each of them.
                if (member.occupation.split(", ").contains(text)) {
                    holder.binding.chipOccupation.check(chip.id)
                }
            }
            // A stored photo string is turned into a bitmap by PathUtil.base64ToBitmap. A null or
            // empty photo shows the no_image drawable instead.
            if(member.photo.isNullOrEmpty()){
                holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
            }else{
                val bmp = PathUtil.base64ToBitmap(member.photo!!)
                holder.binding.ivPhoto.setImageBitmap(bmp)
            }

            // Each label falls back to its prompt string when the stored value is null or empty.
            // The save, submit and add handlers read these labels as they are, so an unpicked
            // field is passed on as the prompt text.
            if(member.gender.isNullOrEmpty()){
                holder.binding.tvGender.setText(activity!!.resources.getString(R.string.gender))
            }else{
                holder.binding.tvGender.setText(member.gender)
            }
            if(member.relationWithHoh.isNullOrEmpty()){
                holder.binding.tvRelationship.setText(activity!!.resources.getString(R.string.relation_with_hoh))
            }else{
                holder.binding.tvRelationship.setText(member.relationWithHoh)
            }
            if(member.dob.isNullOrEmpty()){
                holder.binding.tvDOB.setText(activity!!.resources.getString(R.string.select_dob))
            }else{
                holder.binding.tvDOB.setText(member.dob)
            }

            if(member.occupation.isNullOrEmpty()){
                holder.binding.tvOccupation.setText(activity!!.resources.getString(R.string.select_Occupation))
            }else{
                holder.binding.tvOccupation.setText(member.occupation)
            }
            Log.e(TAG, "onBindViewHolder size : " + todosList.size )
            Log.e(TAG, "onBindViewHolder position : " + position )
            // Rows for synced members hide llActions, which removes their save, submit, add and
            // remove buttons; unsynced rows show them.
            if(!member.isSync){
                holder.binding.llActions.visibility = View.VISIBLE
            }else{
                holder.binding.llActions.visibility = View.GONE
            }
            // Opens the gender dialog. A pick there rewrites tvGender and may reset
            // tvRelationship, both in this row only.
            holder.binding.llGender.setOnClickListener {
                Log.e(TAG, "onBindViewHolder tvRelationship: " + holder.binding.tvRelationship.text)
                getGenderListData(holder.binding.tvGender, holder.binding.tvRelationship)
            }
            // The first member only gets a relationship picker once it has a household code
            if(position!=0 || !member.hhCode.isNullOrEmpty()){
                // Builds the relationship options from the row's current gender label when tapped,
                // not from the stored gender. If no gender has been picked, the label still holds
                // the prompt and the final else branch runs.
                holder.binding.llRelationship.setOnClickListener {
                    var memberGender = holder.binding.tvGender.text.toString()
                    relationshipList.clear()
                    Log.e(TAG, "onBindViewHolder todosList.size " + todosList.size + " " )
                    Log.e(TAG, "onBindViewHolder todosList[0]!!.gender " + todosList[0]!!.gender + " " )
                    Log.e(TAG, "onBindViewHolder memberGender " + memberGender + " " )
                    if (todosList.size > 0){
                        if (memberGender == "Male") {
                            var data2 = mRelationshipDBVM.searchDatabase("Male");
                            // The row's context must be a LifecycleOwner, or this cast throws. The
                            // observer removes itself on its first emission.
                            data2.observe(holder.itemView.context as LifecycleOwner) {
                                data2.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                it.forEach { value ->
                                    relationshipList.add(EditMember.StaticData(value.name))
                                }
                                // Removal is by exact name and includes this row's own stored
                                // relation. For example, if one member holds "Self" and another
                                // holds "Wife", neither appears in the list shown.
                                todosList.forEach { value ->
                                    relationshipList.removeIf { it.name == value.relationWithHoh }
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        } else if (memberGender == "Female") {
                            var data2 = mRelationshipDBVM.searchDatabase("Female");
                            data2.observe(holder.itemView.context as LifecycleOwner) {
                                data2.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                it.forEach { value ->
                                    relationshipList.add(EditMember.StaticData(value.name))
                                }
                                todosList.forEach { value ->
                                    relationshipList.removeIf { it.name == value.relationWithHoh }
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        } else if (memberGender == "Male") {
                            var data2 = mRelationshipDBVM.searchDatabase("Male");
                            data2.observe(holder.itemView.context as LifecycleOwner) {
                                data2.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                it.forEach { value ->
                                    relationshipList.add(EditMember.StaticData(value.name))
                                }
                                todosList.forEach { value ->
                                    relationshipList.removeIf { it.name == value.relationWithHoh }
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        } else if (memberGender == "Female") {
                            var data2 = mRelationshipDBVM.searchDatabase("Female");
                            data2.observe(holder.itemView.context as LifecycleOwner) {
                                data2.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                it.forEach { value ->
                                    relationshipList.add(EditMember.StaticData(value.name))
                                }
                                todosList.forEach { value ->
                                    relationshipList.removeIf { it.name == value.relationWithHoh }
                                }

                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        } else {
                            var data2 = mRelationshipDBVM.searchWithoutSelf();
                            data2.observe(holder.itemView.context as LifecycleOwner) {
                                data2.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                it.forEach { value ->
                                    relationshipList.add(EditMember.StaticData(value.name))
                                }
                                // In this branch only, relations that equal "father" in any letter
                                // case stay in the list even when a member already holds them. For
                                // example, existing members with "Father" and "Son" leave "Father"
                                // offered and remove "Son".
                                todosList.forEach { value ->
                                    if (value.relationWithHoh.lowercase() != "father") {

                                        relationshipList.removeIf { it.name == value.relationWithHoh }
                                    }
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        }
                    }

                }
            }

            // Opens the fixed occupation dialog for this row. The pick lands in tvOccupation,
            // which is used only when no occupation chip is checked.
            holder.binding.llOccupation.setOnClickListener{
                getOccupationListData(holder.binding.tvOccupation)
            }
            // Opens the shared date picker aimed at this row's tvDOB. The picker starts from the
            // now Calendar, not from the date already shown in the label.
            holder.binding.tvDOB.setOnClickListener {
                val currentMember = todosList[position]
                initializeDateDialog(holder.binding.tvDOB)
            }

            // Hands the stored record and its position to onPhotoClick; unsaved edits in the row
            // are not included.
            holder.binding.flCamera.setOnClickListener {
                val selectedMember = todosList[position]
                mListener.onPhotoClick(selectedMember, position)
            }

            // Runs after any change to which gender chips are checked. On every row except the
            // first, each checked chip resets tvRelationship to the relation_with_hoh prompt, so a
            // relationship has to be picked again after a gender change.
            holder.binding.chipGender.setOnCheckedStateChangeListener { group, checkedIds ->
                val selectedIds = group.checkedChipIds
                for (selectedId in selectedIds) {
                    val chip = group.findViewById<Chip>(selectedId)
                    if(position!=0){
                        holder.binding.tvRelationship.setText(activity!!.resources.getString(R.string.relation_with_hoh))
                    }
                }
            }
            // Sends the row's current widget values to onSaveClick through saveData with isSaved
            // true. The record's other fields come from the stored entry at this position.
            holder.binding.btnSave.setOnClickListener {
                var gender    = holder.binding.tvGender.text.toString()
                Log.e(TAG, "save onBindViewHolder gender : $gender" )
                // The occupation saved comes from the checked chips joined with ", ", for example
                // "Farmer, Student". No checked chip gives tvOccupation's text, the occupation
                // picked in the dialog or bound from the row, else its prompt.
                val selectedIds: List<View> = holder.binding.chipOccupation.children.toList()
                var occupation: String = selectedIds.filter {
                    (it as Chip).isChecked
                }.joinToString(", ") {
                    // transform the item with desired output format
                    (it as Chip).text.toString() }.ifEmpty { holder.binding.tvOccupation.text.toString() }
                Log.e(TAG, "save onBindViewHolder occupation : $occupation" )
                val selectedMember = todosList[position]
                saveData(
                    selectedMember, position, holder.binding.etName.text.toString(), holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(), gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    true
                )
            }
            // Same collection as save, including the occupation rule, but it goes through
            // submitData to onSubmitClick with isSaved false.
            holder.binding.btnSubmit.setOnClickListener {
                var gender    = holder.binding.tvGender.text.toString()
                Log.e(TAG, "submit onBindViewHolder gender : $gender" )
                val selectedIds: List<View> = holder.binding.chipOccupation.children.toList()
                var occupation: String = selectedIds.filter {
                    (it as Chip).isChecked
                }.joinToString(", ") {
                    // transform the item with desired output format
                    (it as Chip).text.toString() }.ifEmpty { holder.binding.tvOccupation.text.toString() }
                Log.e(TAG, "save onBindViewHolder occupation : $occupation" )
                val selectedMember = todosList[position]
                submitData(
                    selectedMember, position, holder.binding.etName.text.toString(), holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(), gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(), false
                )
            }
            // Same collection again, sent through addData to onAddClick with isSaved true. addData
            // also resets buildingId to 0 and keeps the stored need_to_update.
            holder.binding.btnAdd.setOnClickListener {
                var gender    = holder.binding.tvGender.text.toString()
                Log.e(TAG, "add onBindViewHolder gender : $gender" )
                val selectedIds: List<View> = holder.binding.chipOccupation.children.toList()
                var occupation: String = selectedIds.filter {
                    (it as Chip).isChecked
                }.joinToString(", ") {
                    // transform the item with desired output format
                    (it as Chip).text.toString() }.ifEmpty { holder.binding.tvOccupation.text.toString() }
                Log.e(TAG, "add onBindViewHolder occupation : $occupation" )
                val selectedMember = todosList[position]

                addData(
                    selectedMember, position, holder.binding.etName.text.toString(), holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(), gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(), true
                )
            }

            // Only positions above 0 reach onRemoveClick. The first member cannot be removed from
            // here and gets a cant_delete_initial_member toast instead.
            holder.binding.btnRemove.setOnClickListener {
                val selectedMember = todosList[position]
                Log.e(javaClass.simpleName, "onBindViewHolder position $position: " )
                if(position>0){
                    mListener.onRemoveClick(selectedMember, position)
                }else{
                    Toast.makeText(activity!!, activity!!.resources.getString(R.string.cant_delete_initial_member), Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Fixed three options. The size check always passes because three entries were just added.
         */
        private fun getGenderListData(tvGender: TextView, tvRelationship: TextView) {
            genderList.clear()
            genderList.add(EditMember.StaticData("Male"))
            genderList.add(EditMember.StaticData("Female"))
            genderList.add(EditMember.StaticData("Others"))
            if(genderList.size>0){
                setGenderData(genderList, tvGender, tvRelationship)
            }
        }

        /**
         * Builds a new dialog on each call. It cannot be cancelled, so it closes only through the
         * close icon or a pick. A pick sets tvGender and, unless tvRelationship reads "self" in
         * any case, replaces the relationship with the literal "Select Relationship with HOH*"
         * prompt.
         */
        private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView, tvRelationship: TextView) {

            val alertDialog = Dialog(activity!!)
            alertDialog.setCancelable(false)
            alertDialog.setContentView(R.layout.dialog_row_list)
            alertDialog.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT));
            val rvTodolistData = alertDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
            val dialogHeader = alertDialog.findViewById<TextView>(R.id.header_text)
            val etSearch = alertDialog.findViewById<EditText>(R.id.etSearch)
            val ivClose = alertDialog.findViewById<ImageView>(R.id.right_header_icon)
            dialogHeader.text = "${activity!!.resources.getString(R.string.gender)}"
            rvTodolistData.setHasFixedSize(true)
            rvTodolistData.layoutManager = LinearLayoutManager(activity!!)

            val staticListAdapter = StaticListAdapter(data)
            rvTodolistData.adapter = staticListAdapter

            // Closing without a pick leaves the labels unchanged and sets dialogShownOnce to true.
            ivClose.setOnClickListener {
                alertDialog.dismiss()
                dialogShownOnce = true

            }


            // On each keystroke, rebuilds the list from data using a case-insensitive substring
            // match. For example, typing "ale" keeps "Male" and "Female" and drops "Others".
            etSearch.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Declared as List but created as an ArrayList, so the cast on the add line
                    // succeeds.
                    val nameFilteredList: List<EditMember.StaticData> = ArrayList()
                    for (genderData in data) {
                        if (genderData.name.lowercase().contains(s.toString().lowercase()))
                            (nameFilteredList as ArrayList<EditMember.StaticData>).add(genderData)
                    }
                    // The filtered adapter replaces the first one, so its click handler has to be
                    // set again here; it repeats the pick logic below.
                    val staticListAdapter = StaticListAdapter(nameFilteredList)
                    rvTodolistData.adapter = staticListAdapter
                    staticListAdapter.onItemClick = { it ->
                        Log.d(
                            this@MemberOnlyExistBuildingAdapter::class.java.simpleName,
                            "selectedGender  " + it.name
                        )
                        alertDialog.dismiss()
                        dialogShownOnce = false
                        tvGender?.setText(it.name)
                        var relationship = tvRelationship.text.toString().lowercase(Locale.ROOT)
                        val self = "Self".lowercase(Locale.ROOT)
                        if(relationship!= self){
                            tvRelationship.text = "Select Relationship with HOH*"
                        }
                    }
                }
            })


            // Click handler for the unfiltered list that is shown before any search text is typed.
            staticListAdapter.onItemClick = {
                Log.d(javaClass.simpleName, "selectedGender  " + it.name)
                alertDialog.dismiss()
                dialogShownOnce = false
                tvGender?.setText(it.name)
                var relationship = tvRelationship.text.toString().lowercase(Locale.ROOT)
                val self = "Self".lowercase(Locale.ROOT)
                if(relationship!= self){
                    tvRelationship.text = "Select Relationship with HOH*"
                }
            }

            // The dialog was created in this call, so it is not yet showing and is always shown
            // here.
            if (!alertDialog.isShowing) {
                alertDialog.show()
                dialogShownOnce = true
            }

        }

        /**
         * Fixed occupation options. A pick here sets tvOccupation, which save, submit and add
         * read.
         */
        private fun getOccupationListData(tvOccupation: TextView) {
            occupationList.clear()
            occupationList.add(EditMember.StaticData("Farmer"))
            occupationList.add(EditMember.StaticData("Business"))
            occupationList.add(EditMember.StaticData("Private Job"))
            occupationList.add(EditMember.StaticData("Govt. Job"))
            occupationList.add(EditMember.StaticData("Daily Labour"))
            occupationList.add(EditMember.StaticData("House Wife"))
            occupationList.add(EditMember.StaticData("Student"))
            occupationList.add(EditMember.StaticData("Others"))
            if(occupationList.size>0){
                setOccupationData(occupationList, tvOccupation)
            }
        }
        /**
         * Same dialog setup as the gender picker with the occupation header. A pick only sets
         * tvOccupation and touches no other label.
         */
        private fun setOccupationData(data: List<EditMember.StaticData>, tvOccupation: TextView) {

            val alertDialog = Dialog(activity!!)
            alertDialog.setCancelable(false)
            alertDialog.setContentView(R.layout.dialog_row_list)
            alertDialog.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT));
            val rvTodolistData = alertDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
            val dialogHeader = alertDialog.findViewById<TextView>(R.id.header_text)
            val etSearch = alertDialog.findViewById<EditText>(R.id.etSearch)
            val ivClose = alertDialog.findViewById<ImageView>(R.id.right_header_icon)
            dialogHeader.text = "${activity!!.resources.getString(R.string.select_Occupation)}"
            rvTodolistData.setHasFixedSize(true)
            rvTodolistData.layoutManager = LinearLayoutManager(activity)

            val staticListAdapter = StaticListAdapter(data)
            rvTodolistData.adapter = staticListAdapter
            ivClose.setOnClickListener {
                alertDialog.dismiss()
                dialogShownOnce = true
            }

            // Case-insensitive substring search over data. For example, "job" matches "Private
            // Job" and "Govt. Job".
            etSearch.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val nameFilteredList: List<EditMember.StaticData> = ArrayList()
                    for (genderData in data) {
                        if (genderData.name.lowercase().contains(s.toString().lowercase()))
                            (nameFilteredList as ArrayList<EditMember.StaticData>).add(genderData)
                    }
                    val staticListAdapter = StaticListAdapter(nameFilteredList)
                    rvTodolistData.adapter = staticListAdapter
                    staticListAdapter.onItemClick = { it ->
                        Log.d(
                            this@MemberOnlyExistBuildingAdapter::class.java.simpleName,
                            "selectedOccupation  " + it.name
                        )
                        alertDialog.dismiss()
                        dialogShownOnce = false
                        tvOccupation?.setText(it.name)
                    }
                }
            })


            // Pick handler for the list as first shown; the search handler above sets its own on
            // each filtered adapter.
            staticListAdapter.onItemClick = {
                Log.d(javaClass.simpleName, "selectedOccupation  " + it.name)
                alertDialog.dismiss()
                dialogShownOnce = false
                tvOccupation?.setText(it.name)
            }

            if (!alertDialog.isShowing) {
                alertDialog.show()
                dialogShownOnce = true
            }

        }

        /**
         * Refills the shared relationshipList with 21 fixed relation labels ending in "Others" and
         * opens the relationship dialog on it.
         */
        private fun getRelationshipListData(tvRelationship: TextView) {
            relationshipList.clear()
            relationshipList.add(EditMember.StaticData("Wife"))
            relationshipList.add(EditMember.StaticData("Husband"))
            relationshipList.add(EditMember.StaticData("Son"))
            relationshipList.add(EditMember.StaticData("Daughter"))
            relationshipList.add(EditMember.StaticData("Mother"))
            relationshipList.add(EditMember.StaticData("Father"))
            relationshipList.add(EditMember.StaticData("Sister"))
            relationshipList.add(EditMember.StaticData("Brother"))
            relationshipList.add(EditMember.StaticData("Mother in law"))
            relationshipList.add(EditMember.StaticData("Father in law"))
            relationshipList.add(EditMember.StaticData("Brother in law"))
            relationshipList.add(EditMember.StaticData("Sister in law"))
            relationshipList.add(EditMember.StaticData("Son in law"))
            relationshipList.add(EditMember.StaticData("Daughter in law"))
            relationshipList.add(EditMember.StaticData("Nephew"))
            relationshipList.add(EditMember.StaticData("Niece"))
            relationshipList.add(EditMember.StaticData("Grand Father"))
            relationshipList.add(EditMember.StaticData("Grand Mother"))
            relationshipList.add(EditMember.StaticData("Grand Son"))
            relationshipList.add(EditMember.StaticData("Grand Daughter"))
            relationshipList.add(EditMember.StaticData("Others"))
            if(relationshipList.size>0){
                setRelationShipData(relationshipList, tvRelationship)
            }
        }
        /**
         * Refills relationshipList with 11 female relation labels, including "Wife", plus
         * "Others", then opens the dialog.
         */
        private fun getHohMaleMemberFemaleRelationshipList(tvRelationship: TextView) {
            relationshipList.clear()
            relationshipList.add(EditMember.StaticData("Mother"))
            relationshipList.add(EditMember.StaticData("Wife"))
            relationshipList.add(EditMember.StaticData("Daughter"))
            relationshipList.add(EditMember.StaticData("Sister"))
            relationshipList.add(EditMember.StaticData("Niece"))
            relationshipList.add(EditMember.StaticData("Daughter in law"))
            relationshipList.add(EditMember.StaticData("Grand Daughter"))
            relationshipList.add(EditMember.StaticData("Grand Mother"))
            relationshipList.add(EditMember.StaticData("Mother in law"))
            relationshipList.add(EditMember.StaticData("Sister in law"))
            relationshipList.add(EditMember.StaticData("Others"))
            if(relationshipList.size>0){
                setRelationShipData(relationshipList, tvRelationship)
            }
        }
        /**
         * Refills relationshipList with 10 male relation labels without "Husband", including
         * "Others", then opens the dialog.
         */
        private fun getHohMaleMemberMaleRelationshipList(tvRelationship: TextView) {
            relationshipList.clear()
            relationshipList.add(EditMember.StaticData("Son"))
            relationshipList.add(EditMember.StaticData("Father"))
            relationshipList.add(EditMember.StaticData("Brother"))
            relationshipList.add(EditMember.StaticData("Father in law"))
            relationshipList.add(EditMember.StaticData("Brother in law"))
            relationshipList.add(EditMember.StaticData("Son in law"))
            relationshipList.add(EditMember.StaticData("Grand Son"))
            relationshipList.add(EditMember.StaticData("Grand Father"))
            relationshipList.add(EditMember.StaticData("Nephew"))
            relationshipList.add(EditMember.StaticData("Others"))
            if(relationshipList.size>0){
                setRelationShipData(relationshipList, tvRelationship)
            }
        }
        /**
         * Same male labels as the list above plus "Husband", 11 in all, then opens the dialog.
         */
        private fun getHohFemaleMemberMaleRelationshipList(tvRelationship: TextView) {
            relationshipList.clear()
            relationshipList.add(EditMember.StaticData("Son"))
            relationshipList.add(EditMember.StaticData("Father"))
            relationshipList.add(EditMember.StaticData("Husband"))
            relationshipList.add(EditMember.StaticData("Brother"))
            relationshipList.add(EditMember.StaticData("Father in law"))
            relationshipList.add(EditMember.StaticData("Brother in law"))
            relationshipList.add(EditMember.StaticData("Son in law"))
            relationshipList.add(EditMember.StaticData("Grand Son"))
            relationshipList.add(EditMember.StaticData("Grand Father"))
            relationshipList.add(EditMember.StaticData("Nephew"))
            relationshipList.add(EditMember.StaticData("Others"))
            if(relationshipList.size>0){
                setRelationShipData(relationshipList, tvRelationship)
            }
        }
        /**
         * The female labels without "Wife", 10 in all, then opens the dialog.
         */
        private fun getHohFemaleMemberFemaleRelationshipList(tvRelationship: TextView) {
            relationshipList.clear()

            relationshipList.add(EditMember.StaticData("Mother"))
            relationshipList.add(EditMember.StaticData("Daughter"))
            relationshipList.add(EditMember.StaticData("Sister"))
            relationshipList.add(EditMember.StaticData("Niece"))
            relationshipList.add(EditMember.StaticData("Daughter in law"))
            relationshipList.add(EditMember.StaticData("Grand Daughter"))
            relationshipList.add(EditMember.StaticData("Grand Mother"))
            relationshipList.add(EditMember.StaticData("Mother in law"))
            relationshipList.add(EditMember.StaticData("Sister in law"))
            relationshipList.add(EditMember.StaticData("Others"))
            if(relationshipList.size>0){
                setRelationShipData(relationshipList, tvRelationship)
            }
        }
        /**
         * Public so any caller can show a relationship pick list for a given label. The search
         * reads data on every keystroke; when data is the shared relationshipList, a later clear
         * or refill of that list changes what the search matches.
         */
        fun setRelationShipData(data: List<EditMember.StaticData>, tvRelationship: TextView) {

            val alertDialog = Dialog(activity!!)
            alertDialog.setCancelable(false)
            alertDialog.setContentView(R.layout.dialog_row_list)
            alertDialog.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT));
            val rvTodolistData = alertDialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
            val dialogHeader = alertDialog.findViewById<TextView>(R.id.header_text)
            val etSearch = alertDialog.findViewById<EditText>(R.id.etSearch)
            val ivClose = alertDialog.findViewById<ImageView>(R.id.right_header_icon)
            dialogHeader.text = "${activity!!.resources.getString(R.string.relation_with_hoh)}"
            rvTodolistData.setHasFixedSize(true)
            rvTodolistData.layoutManager = LinearLayoutManager(activity)

            val staticListAdapter = StaticListAdapter(data)
            rvTodolistData.adapter = staticListAdapter
            // Closing leaves tvRelationship as it was, so the row keeps its earlier value or its
            // prompt.
            ivClose.setOnClickListener {
                alertDialog.dismiss()
                dialogShownOnce = true
            }

            // Case-insensitive substring filter over data. For example, "in law" matches each of
            // the "in law" relations in the list passed in.
            etSearch.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val nameFilteredList: List<EditMember.StaticData> = ArrayList()
                    for (genderData in data) {
                        if (genderData.name.lowercase().contains(s.toString().lowercase()))
                            (nameFilteredList as ArrayList<EditMember.StaticData>).add(genderData)
                    }
                    val staticListAdapter = StaticListAdapter(nameFilteredList)
                    rvTodolistData.adapter = staticListAdapter
                    staticListAdapter.onItemClick = { it ->
                        Log.d(
                            this@MemberOnlyExistBuildingAdapter::class.java.simpleName,
                            "selectedRelationShip  " + it.name
                        )
                        alertDialog.dismiss()
                        dialogShownOnce = false
                        tvRelationship?.setText(it.name)
                    }
                }
            })


            // Pick handler for the unfiltered list; picking writes the label's text, which save,
            // submit and add then read.
            staticListAdapter.onItemClick = {
                Log.d(javaClass.simpleName, "selectedRelationShip  " + it.name)
                alertDialog.dismiss()
                dialogShownOnce = false
                tvRelationship?.setText(it.name)
            }

            if (!alertDialog.isShowing) {
                alertDialog.show()
                dialogShownOnce = true
            }
        }


        /**
         * Builds a new MembersTable rather than changing dataModel. The id, building, location,
         * photo, sync and location fields are copied. The edited fields come from the row, and
         * survey_date and updatedAt both take the current value from DateUtill. need_to_update is
         * written as "No", and the group of fields from isMarried to tourismSelected is written as
         * empty strings rather than copied.
         */
        private fun saveData(dataModel: MembersTable, position: Int, name: String, fatherName: String, dob: String, gender: String, relationship: String, occupation: String, field1: String, field2: String, field3: String, field4: String,
                             field5: String, field6: String, isSaved: Boolean) {

            val data = MembersTable(id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode, hoh = dataModel.hoh,
                hhCode =  dataModel.hhCode, state = dataModel.state,stateName = dataModel.stateName, district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block, blockName = dataModel.blockName,
                gp = dataModel.gp, gpName = dataModel.gpName, village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType, buildingTypeName = dataModel.buildingTypeName,
                memberId = dataModel.memberId, memberName = name, dob = dob, gender = gender,
                relationWithHoh = relationship, occupation = occupation, fatherName = fatherName, source = dataModel.source,  survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt, photo = dataModel.photo, usedFor = dataModel.usedFor, need_to_update = "No",  q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = "", hasBank = "", education = "", educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "", migrationType = "", occupationInVillage = "", occupation2 = "", seasonalMigration = "", sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "", alcGroup = "", sugGroup = "", tourismSelected = "",
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification,
                monthlyIncome = dataModel.monthlyIncome,
                beneficiaryCategory = dataModel.beneficiaryCategory,
                incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType,
                houseOwnership = dataModel.houseOwnership,
                landHoldingCap = dataModel.landHoldingCap,
                livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus,
                electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isSync = dataModel.isSync,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isChecked = dataModel.isChecked,
            )
            // The listener receives the new record and the row position; this method changes
            // nothing in the adapter.
            mListener.onSaveClick(data, position)

        }
    /**
     * Builds the record exactly as saveData does, with need_to_update "No" and the same blanked
     * fields, but reports it through onSubmitClick.
     */
    private fun submitData(dataModel: MembersTable, position: Int, name: String, fatherName: String, dob: String, gender: String, relationship: String, occupation: String,
                           field1: String, field2: String, field3: String, field4: String,
                           field5: String, field6: String, isSaved: Boolean) {

        val data = MembersTable(id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode, hoh = dataModel.hoh,
            hhCode =  dataModel.hhCode, state = dataModel.state,stateName = dataModel.stateName, district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block, blockName = dataModel.blockName,
            gp = dataModel.gp, gpName = dataModel.gpName, village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType, buildingTypeName = dataModel.buildingTypeName,
            memberId = dataModel.memberId, memberName = name, dob = dob, gender = gender,
            relationWithHoh = relationship, occupation = occupation, fatherName = fatherName, source = dataModel.source,  survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = dataModel.deletedAt, photo = dataModel.photo, usedFor = dataModel.usedFor, need_to_update = "No",  q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
            isMarried = "", hasBank = "", education = "", educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "", migrationType = "", occupationInVillage = "", occupation2 = "", seasonalMigration = "", sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "", alcGroup = "", sugGroup = "", tourismSelected = "",
            maritalStatus = dataModel.maritalStatus,
            educationQualification = dataModel.educationQualification,
            monthlyIncome = dataModel.monthlyIncome,
            beneficiaryCategory = dataModel.beneficiaryCategory,
            incomeSource = dataModel.incomeSource,
            houseType = dataModel.houseType,
            houseOwnership = dataModel.houseOwnership,
            landHoldingCap = dataModel.landHoldingCap,
            livelihoodOption = dataModel.livelihoodOption,
            sanitationStatus = dataModel.sanitationStatus,
            electricityConn = dataModel.electricityConn,
            isSaved = isSaved, isSync = dataModel.isSync,
            userLatitude = dataModel.userLatitude,
            userLongitude = dataModel.userLongitude,
            isChecked = dataModel.isChecked,
        )
        mListener.onSubmitClick(data, position)

    }

    /**
     * Differs from saveData in two fields: buildingId is forced to 0 and need_to_update is copied
     * from the stored record.
     */
    private fun addData(dataModel: MembersTable, position: Int, name: String, fatherName: String, dob: String, gender: String, relationship: String, occupation: String, field1: String, field2: String, field3: String, field4: String,
                        field5: String, field6: String, isSaved: Boolean) {

        val data = MembersTable(id = dataModel.id, buildingId = 0, buildingCode = dataModel.buildingCode, hoh = dataModel.hoh,
            hhCode =  dataModel.hhCode, state = dataModel.state,stateName = dataModel.stateName, district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block, blockName = dataModel.blockName,
            gp = dataModel.gp, gpName = dataModel.gpName, village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType, buildingTypeName = dataModel.buildingTypeName,
            memberId = dataModel.memberId, memberName = name, dob = dob, gender = gender,
            relationWithHoh = relationship, occupation = occupation, fatherName = fatherName, source = dataModel.source,  survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = dataModel.deletedAt, photo = dataModel.photo, usedFor = dataModel.usedFor, need_to_update = dataModel.need_to_update,  q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
            isMarried = "", hasBank = "", education = "", educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "", migrationType = "", occupationInVillage = "", occupation2 = "", seasonalMigration = "", sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "", alcGroup = "", sugGroup = "", tourismSelected = "",
            maritalStatus = dataModel.maritalStatus,
            educationQualification = dataModel.educationQualification,
            monthlyIncome = dataModel.monthlyIncome,
            beneficiaryCategory = dataModel.beneficiaryCategory,
            incomeSource = dataModel.incomeSource,
            houseType = dataModel.houseType,
            houseOwnership = dataModel.houseOwnership,
            landHoldingCap = dataModel.landHoldingCap,
            livelihoodOption = dataModel.livelihoodOption,
            sanitationStatus = dataModel.sanitationStatus,
            electricityConn = dataModel.electricityConn,
            isSaved = isSaved, isSync = dataModel.isSync,
            userLatitude = dataModel.userLatitude,
            userLongitude = dataModel.userLongitude,
            isChecked = dataModel.isChecked,
        )
        // onAddClick gets the new record and the row position of the member it was built from.
        mListener.onAddClick(data, position)

    }



        /**
         * Replaces the rows in place and redraws every one. Because view types equal positions, a
         * longer list also creates holders for the new positions.
         */
        fun updateList(dataList : ArrayList<MembersTable>){
            todosList.clear()
            todosList.addAll(dataList)
            notifyDataSetChanged()

        }

        override fun getItemCount(): Int {
            return todosList.size
        }

        /**
         * Slides in a row only when its position is higher than any animated before. lastPosition
         * only grows, so if positions 0 to 4 have animated, scrolling back to 2 plays nothing.
         */
        private fun setAnimation(viewToAnimate: View, position: Int) {
            if (position > lastPosition) {
                val animation =
                    AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
                viewToAnimate.startAnimation(animation)
                lastPosition = position
            }
        }
        /**
         * The id is the slot, not the member, so after a removal or reorder the same id refers to
         * a different record.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        /**
         * Returning the position gives every row its own view type, so a recycled holder is only
         * reused for the same position and never for another one.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

   
    /**
     * Opens a date picker on the shared now Calendar with today as the latest selectable day. A
     * pick writes the date into now and into tvDOB.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = monthOfYear
                now[Calendar.DATE] = dayOfMonth
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val currentDate = sdf.format(now.time)
                tvDOB!!.text = currentDate.toString()
            }


        val dialog = DatePickerDialog(
            activity!!, fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        // Blocks picking a day after today.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    //    Listener
        interface OnItemClickListener {
            fun onAddClick(member: MembersTable, pos: Int)
            fun onSubmitClick(member: MembersTable, pos: Int)
            fun onSaveClick(member: MembersTable, pos: Int)
            fun onRemoveClick(member: MembersTable, pos: Int)
            fun onPhotoClick(member: MembersTable, pos: Int)
        }
        /**
         * Holds the row's binding, through which onBindViewHolder and every click handler reach
         * the row's views.
         */
        class CustomVH(val binding: NewMemberView2Binding): RecyclerView.ViewHolder(binding.root)


}
