/*
 * Shows a household's members as editable form rows in a RecyclerView, where the row at position 0
 * is the head of household and every other row is a member related to that head. setAdapterData
 * must run before any row is bound, because it supplies the context, listener and relationship
 * view model that binding and the dialogs reach through lateinit fields and non-null assertions.
 * onBindViewHolder fills each row from its MembersTable and wires its clicks: gender, occupation
 * and relationship open a searchable list dialog, and the date label opens a date picker. Save,
 * Submit and Add read the row's current views, rebuild a MembersTable through saveData, submitData
 * or addData, and hand it to OnItemClickListener, which also receives photo and remove requests.
 * Relationship choices for non-head rows come from RelationshipDBVM LiveData, picked by the head's
 * gender and the row's gender.
 */
package com.tw.alvalix.ui.adapters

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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import java.util.Calendar
import java.util.Locale

class AddMemberAdapter : RecyclerView.Adapter<AddMemberAdapter.CustomVH>(), MemberDialogAdapter {

    /**
     * Set by setAdapterData. A click that reports to it before that call throws
     * UninitializedPropertyAccessException, as any unset lateinit property does.
     */
    lateinit var mListener : OnItemClickListener
    /**
     * Context used for strings, drawables, the list dialogs and the date picker. Every use goes
     * through !!, so if it is null, binding a row or opening any dialog throws.
     */
    override var activity: Context? = null
    /**
     * Queried only by the relationship click on non-head rows. It is lateinit, so setAdapterData
     * must have set it before that click.
     */
    lateinit var mRelationshipDBVM: RelationshipDBVM

    /**
     * Becomes true when a list dialog is shown and again when the dialog is closed with its close
     * icon. It becomes false when an entry is picked.
     */
    override var dialogShownOnce = false

    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * One Calendar shared by every row's date picker. A picked date is written into it, so the
     * next picker, in any row, opens on the last picked date rather than today. Until the first
     * pick it holds the time the adapter was created.
     */
    val now = Calendar.getInstance()
    /**
     * Read on each bind to show or hide llMoreInfo. Changing it does not re-bind rows that are
     * already on screen.
     */
    var moreInfo = false

    /**
     * Backing list for the gender dialog, cleared and refilled on every gender request so that
     * entries never pile up.
     */
    private var genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Shared by every row's relationship request. It is cleared and refilled either from
     * RelationshipDBVM results or by the fixed-list helpers, so it always holds the entries of the
     * latest request, whichever row made it.
     */
    internal var relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Backing list for the occupation dialog, cleared and refilled with the same fixed entries on
     * each request.
     */
    private var occupationList: MutableList<EditMember.StaticData> = mutableListOf()

    private var lastPosition = -1
    private val TAG = javaClass.simpleName
    /**
     * The element type allows null, but onBindViewHolder and the click handlers assert each entry
     * with !!, so a null entry throws as soon as its row is bound or clicked. The index in this
     * list is the row position.
     */
    var todosList: MutableList<MembersTable?> = mutableListOf()
    var tempList: MutableList<MembersTable> = mutableListOf()

    /**
     * Copies auditList with toMutableList, so later changes to the caller's list do not reach the
     * adapter. It does not call notifyDataSetChanged, so it belongs before the RecyclerView binds;
     * afterwards, rows only refresh through updateList.
     */
    fun setAdapterData(auditList: ArrayList<MembersTable>, activity: Context?,mListener: OnItemClickListener,moreInfo : Boolean,mRelationshipDBVM: RelationshipDBVM) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        Log.e(TAG, "setAdapterData moreInfo : $moreInfo")
    }

    /**
     * Keeps the row's view binding, so the click handlers can reach every field of the row
     * directly.
     */
    class CustomVH( val binding: NewMemberView2Binding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position gives every row its own view type. RecyclerView reuses a holder only
     * for the same view type, so a holder is only ever rebound to the same position, and the form
     * state and position-capturing listeners stay with their row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * viewType is ignored because every type uses the same layout. attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: NewMemberView2Binding = NewMemberView2Binding.inflate(layoutInflater, parent, false)

        return CustomVH(binding)
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        // A null entry throws at the !! on the next line, before anything in the row is set.
        val member = todosList[position]
        Log.e(javaClass.simpleName,"onBindViewHolder memberName: "+member!!.memberName)
        Log.e(javaClass.simpleName,"onBindViewHolder fatherName : "+member.fatherName)
        Log.e(javaClass.simpleName,"onBindViewHolder gender : "+member.gender)
        Log.e(javaClass.simpleName,"onBindViewHolder relationship : "+member.relationWithHoh)
        Log.e(javaClass.simpleName,"onBindViewHolder dob : "+member.dob)
        Log.e(javaClass.simpleName,"onBindViewHolder occupation : "+member.occupation)


        // moreInfo applies to every row alike; it is not stored per member.
        if (moreInfo)
        {
            holder.binding.llMoreInfo.visibility = View.VISIBLE
        }
        else{
            holder.binding.llMoreInfo.visibility = View.GONE
        }

        // The row number is one-based: position 0 shows the _member_ string followed by 1,
        // position 4 followed by 5.
        holder.binding.tvMemberNo.text = "${activity!!.resources.getString(R.string._member_)}${(position+1)}"
        // For row 0 this is overwritten further down with hoh.
        holder.binding.etName.setText(member.memberName)
        holder.binding.etFatherName.setText(member.fatherName)

        // q1 to q6 map to etField1 to etField6 here and are read back in the same order by Save,
        // Submit and Add.
        holder.binding.etField1.setText(member.q1)
        holder.binding.etField2.setText(member.q2)
        holder.binding.etField3.setText(member.q3)
        holder.binding.etField4.setText(member.q4)
        holder.binding.etField5.setText(member.q5)
        holder.binding.etField6.setText(member.q6)


        // Checks the chip whose text equals the stored gender exactly, letter case included; with
        // no match or a null gender nothing is checked. On a rebind, the listener from the
        // previous bind is still attached, so a check here can rewrite tvGender and
        // tvRelationship, but the labels set further down overwrite those values.
        for (chip in holder.binding.chipGender.children) {
            val item = chip as Chip
            if (chip.text as String == member.gender) {
                holder.binding.chipGender.check(item.id)
            }
        }


        // The stored occupation is split on ", ", so "Farmer, Student" checks both the Farmer and
        // the Student chips. This uses the same separator that Save, Submit and Add use to join
        // checked chips.
        val chipGroupOccupation = holder.binding.chipOccupation
        for (chip in chipGroupOccupation.children) {
            val item = chip as Chip
            if (member.occupation.split(", ").contains(chip.text as String)) {
                holder.binding.chipOccupation.check(item.id)
            }
        }


        // A stored photo is a Base64 string, decoded to a bitmap by PathUtil. When the photo is
        // null or empty, the no_image drawable is shown instead.
        if (member.photo.isNullOrEmpty()){
            holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
        }else{
            val im = PathUtil.base64ToBitmap(member.photo!!)
            holder.binding.ivPhoto.setImageBitmap(im)
        }

        // An empty field shows its prompt string. Save, Submit and Add read these labels back as
        // they are, so an untouched prompt is what they pass on.
        if (member.gender.isNullOrEmpty()) {
            holder.binding.tvGender.text = activity!!.resources.getString(R.string.gender)
        } else {
            holder.binding.tvGender.text = member.gender
        }


        if (member.relationWithHoh.isNullOrEmpty()) {
            holder.binding.tvRelationship.text = activity!!.resources.getString(R.string.relation_with_hoh)
        } else {
            holder.binding.tvRelationship.text = member.relationWithHoh
        }

        // No date was set yet, so the label shows the prompt; tapping it opens the date picker.
        if (member.dob.isNullOrEmpty()) {
            holder.binding.tvDOB.text = activity!!.resources.getString(R.string.select_dob)
        } else {
            holder.binding.tvDOB.text = member.dob
        }
        // Shows the joined occupation text, for example "Farmer, Student", even when chips are
        // also checked for it.
        if (member.occupation.isNullOrEmpty()) {
            holder.binding.tvOccupation.text = activity!!.resources.getString(R.string.select_Occupation)
        } else {
            holder.binding.tvOccupation.text = member.occupation
        }

        Log.e(javaClass.simpleName,"onBindViewHolder size : ${todosList.size}")
        Log.e(javaClass.simpleName,"onBindViewHolder position : $position")

        // The action buttons are shown only for records not yet synced; a synced record's row
        // offers no Save, Submit, Add or Remove.
        if (!member.isSync)
        {
            holder.binding.llActions.visibility = View.VISIBLE
        }
        else{
            holder.binding.llActions.visibility = View.GONE
        }

        // The head-of-household row: its name comes from hoh and is locked, and its relationship
        // is fixed.
        if (position==0)
        {

            Log.e(TAG, "onBindViewHolder position: $position")

            // Once the head has a gender, the chip group is hidden and the label row is shown, so
            // the gender is then changed through the gender dialog. With a null or empty gender
            // the visibilities stay as the layout sets them.
            todosList[0]!!.gender?.let {
                if (it.isNotEmpty())
                {
                    holder.binding.llGenderChipGroup.visibility = View.GONE
                    holder.binding.llGender.visibility = View.VISIBLE
                    holder.binding.tvGender.text = member.gender
                }
            }

            val chipGroup = holder.binding.chipGender
            for (chip in chipGroup.children) {
                val item = chip as Chip
                if (chip.text as String == member.gender) {
                    holder.binding.chipGender.check(item.id)
                }
            }


            // The head's name field shows hoh rather than memberName and cannot be edited. Save,
            // Submit and Add still read this field and, for row 0, write it into both hoh and
            // memberName.
            holder.binding.etName.setText(member.hoh)
            holder.binding.etName.isFocusable = false
            holder.binding.etName.isEnabled = false

            // "Self" is a literal, and the click listener is removed, so the head's relationship
            // cannot be changed. The gender dialog and the chip listener both leave a "Self" label
            // alone.
            holder.binding.tvRelationship.text = "Self"
            holder.binding.llRelationship.setOnClickListener(null)

        }
        else {
            // The gender is read from the label at click time, so a gender that was chosen but not
            // yet saved already decides which relationships are offered.
            holder.binding.llRelationship.setOnClickListener {
                val memberGender = holder.binding.tvGender.text.toString()
                relationshipList.clear()

                Log.e(TAG, "onBindViewHolder todosList.size ${todosList.size} ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender ${todosList[0]!!.gender} ")
                Log.e(TAG, "onBindViewHolder memberGender $memberGender ")

                // This always holds on these rows, since position is at least 1 here. The head's
                // gender is read from the list entry, not from row 0's views, so it follows what
                // was last pushed through setAdapterData or updateList.
                if (todosList.size > 0) {
                    // The offered relationships depend on the genders of the head of household and the member
                    if (todosList[0]!!.gender.equals("Male") && memberGender.equals("Male")) {
                        // In the four gender pairs the query key is the member's gender alone; the
                        // head only has to be Male or Female. For example, a Female head with a
                        // Male member queries "Male", the same as a Male head with a Male member.
                        val relationshipData = this.mRelationshipDBVM.searchDatabase("Male")
                        // holder.itemView.context must be a LifecycleOwner or this cast throws.
                        // LiveData only delivers to the observer while that owner is at least
                        // started.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner) { relationships ->
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                // The list is cleared before refilling, and the first emission
                                // opens the dialog with the full result; the observer is removed
                                // then.
                                relationships.forEach { relationshipList.add(EditMember.StaticData(it.name)) }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        return@setOnClickListener

                    }
                    else if (todosList[0]!!.gender.equals("Male") && memberGender.equals("Female")) {
                        val relationshipData = this.mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner) { relationships ->
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                relationships.forEach { relationshipList.add(EditMember.StaticData(it.name)) }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        return@setOnClickListener
                    }
                    else if (todosList[0]!!.gender.equals("Female") && memberGender.equals("Male")) {
                        val relationshipData = this.mRelationshipDBVM.searchDatabase("Male")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner) { relationships ->
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                relationships.forEach { relationshipList.add(EditMember.StaticData(it.name)) }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        return@setOnClickListener
                    }
                    else if (todosList[0]!!.gender.equals("Female") && memberGender.equals("Female")) {
                        val relationshipData = this.mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner) { relationships ->
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                relationships.forEach { relationshipList.add(EditMember.StaticData(it.name)) }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        return@setOnClickListener
                    }else{
                        // Reached when the head's gender or the label is anything other than
                        // exactly "Male" or "Female", for example "Others", an empty head gender,
                        // or the untouched gender prompt. The comparison is case-sensitive.
                        val relationshipData = this.mRelationshipDBVM.searchWithoutSelf()
                        relationshipData.observe(holder.itemView.context as LifecycleOwner) { relationships ->
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                relationshipList.clear()
                                relationships.forEach { relationshipList.add(EditMember.StaticData(it.name)) }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                            }
                        return@setOnClickListener
                    }

                }

            }
        }


        // Opens the fixed occupation dialog. A pick there only fills tvOccupation; it leaves the
        // occupation chips as they are.
        holder.binding.llOccupation.setOnClickListener {
            getOccupationListData(holder.binding.tvOccupation)
        }

        // The picked date is written into tvDOB as yyyy-MM-dd; the member record itself changes
        // only through Save, Submit or Add.
        holder.binding.tvDOB.setOnClickListener {
            val model = todosList[position]
            initializeDateDialog(holder.binding.tvDOB)
        }

        // Photo capture is handed to the listener with the list's own entry; the adapter shows a
        // new photo only after the caller updates the list.
        holder.binding.flCamera.setOnClickListener {
            val model = todosList[position]
            mListener.onPhotoClick(model!!,position)
        }

        // Opens the gender dialog, passing the relationship label along so that a pick can reset
        // it.
        holder.binding.llGender.setOnClickListener {
            Log.e(TAG, "onBindViewHolder tvRelationship: ${holder.binding.tvRelationship.text}" )
            getGenderListData(holder.binding.tvGender,holder.binding.tvRelationship)
        }

        // The checked chip's text becomes the gender label that Save, Submit and Add read. On rows
        // other than the head, any gender change resets the relationship to its prompt, because
        // the relationship choices depend on that gender; the head keeps "Self".
        holder.binding.chipGender.setOnCheckedStateChangeListener { group, checkedIds ->
            val checkedIds = group.checkedChipIds
            // If several ids are checked, the last one's text wins. When none is checked, the loop
            // does not run and the previous label stays.
            for (id in checkedIds) {
                val chip = group.findViewById<Chip>(id)
                holder.binding.tvGender.text = chip.text
                // This prompt comes from the string resource, while the gender dialog resets the
                // label with a literal text instead.
                if (position!=0)
                    holder.binding.tvRelationship.text = activity!!.resources.getString(R.string.relation_with_hoh)
            }

        }


        // Save gathers the row's current views and passes isSaved = true into the record it
        // reports through onSaveClick.
        holder.binding.btnSave.setOnClickListener {

            // The gender comes from the label, not from the chip group, and may still be the
            // gender prompt if no gender was chosen.
            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : $memberGender")

            val selectedChips = holder.binding.chipOccupation.children
                .toList()
                .filter { (it as Chip).isChecked }
            // Checked occupation chips are joined with ", ", so "Farmer" and "Student" give
            // "Farmer, Student"; with none checked it is tvOccupation's text, the occupation
            // picked in the dialog or bound from the row, else its prompt.
            val occupation = selectedChips.joinToString(", ") { (it as Chip).text }.ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG, "save onBindViewHolder occupation : $occupation")

            // Both branches below pass identical arguments; saveData itself tells the head apart
            // by position.
            val model = todosList[position]
            if (position ==0)
            {
                saveData(model!!,position,  holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),true)
            }
            else{
                saveData(model!!,position,  holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),true)
            }

        }
        // Submit reads the row exactly as Save does, but passes isSaved = false into the record
        // and reports it through onSubmitClick.
        holder.binding.btnSubmit.setOnClickListener {

            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $memberGender")

            val selectedChips = holder.binding.chipOccupation.children
                .toList()
                .filter { (it as Chip).isChecked }
            val occupation = selectedChips.joinToString(", ") { (it as Chip).text }.ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG, "save onBindViewHolder occupation : $occupation")

            // As in Save, both branches pass the same arguments; submitData decides about the head
            // by position.
            val model = todosList[position]
            if (position ==0)
            {
                submitData(model!!,position, holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),false)
            }
            else{
                submitData(model!!,position, holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),false)

            }

        }

        // Add sends the edited name, date of birth, choices and q1..q6, as Save does.
        holder.binding.btnAdd.setOnClickListener {

            // The gender is read from the label as in Save, so an unchosen gender sends the prompt
            // text.
            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "add onBindViewHolder gender : $memberGender")

            val selectedChips = holder.binding.chipOccupation.children
                .toList()
                .filter { (it as Chip).isChecked }
            val occupation = selectedChips.joinToString(", ") { (it as Chip).text }.ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG, "add onBindViewHolder occupation : $occupation")
            // isSaved is true here, as in Save; only the callback, onAddClick, differs.
            val model = todosList[position]
            if (position ==0)
            {
                addData(model!!,position,  holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),true)
            }
            else{
                addData(model!!,position,  holder.binding.etName.text.toString(),holder.binding.etFatherName.text.toString(),holder.binding.tvDOB.text.toString(),memberGender,holder.binding.tvRelationship.text.toString(),occupation,holder.binding.etField1.text.toString(),holder.binding.etField2.text.toString(),holder.binding.etField3.text.toString(),holder.binding.etField4.text.toString(),holder.binding.etField5.text.toString(),holder.binding.etField6.text.toString(),true)
            }

        }

        // Remove passes the list's own entry, not one rebuilt from the form, so unsaved edits in
        // the row are not part of it.
        holder.binding.btnRemove.setOnClickListener {
            val model = todosList[position]
            // The head row can never be removed; trying shows a validation alert instead of
            // calling the listener.
            if (position >0)
            {
                mListener.onRemoveClick(model!!, position)

            }
            else{
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.cant_delete_initial_member)
                )

            }
        }

    }

    /**
     * Ids equal positions, so an id follows the position, not the member, and changes when rows
     * shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Counts null entries too; they throw only when their row is bound.
     */
    override fun getItemCount(): Int {
        return todosList.size
    }

    interface OnItemClickListener{
        fun onAddClick(	member: MembersTable, pos : Int)
        fun onRemoveClick(	member: MembersTable, pos : Int)
        fun onSaveClick(	data: MembersTable, pos : Int)
        fun onSubmitClick(	data: MembersTable, pos : Int)
        fun onPhotoClick(	member: MembersTable, pos : Int)
    }


    /**
     * Refills occupationList with nine fixed entries and opens the occupation dialog on them for
     * this row's label.
     */
    private fun getOccupationListData( tvOccupation: TextView) {
        occupationList.clear()

        occupationList.add(EditMember.StaticData("Unemployed Youth"))
        occupationList.add(EditMember.StaticData("Farmer"))
        occupationList.add(EditMember.StaticData("Business"))
        occupationList.add(EditMember.StaticData("Private Job"))
        occupationList.add(EditMember.StaticData("Govt. Job"))
        occupationList.add(EditMember.StaticData("Daily Labour"))
        occupationList.add(EditMember.StaticData("House Wife"))
        occupationList.add(EditMember.StaticData("Student"))
        occupationList.add(EditMember.StaticData("Others"))

        if (occupationList.isNotEmpty()) {

            setOccupationData(occupationList, tvOccupation)

        }
    }
    /**
     * Refills genderList with three fixed entries, Male, Female and Others, and opens the gender
     * dialog, which can also reset the relationship label.
     */
    private fun getGenderListData(tvGender: TextView, tvRelationship: TextView) {

        genderList.clear()

        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))

        if (genderList.isNotEmpty()) {

            setGenderData(genderList, tvGender, tvRelationship)


        }
    }

    /**
     * Builds a new dialog on every call. Picking from it writes the gender label and, unless the
     * relationship label reads Self, resets that label so that a relationship chosen for the old
     * gender is not kept.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView, tvRelationship: TextView) {
        // setCancelable(false) keeps the back key and outside taps from dismissing the dialog,
        // which leaves the close icon or a pick as the only ways out.
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )


        val rvModels: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val ivClose: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.gender)


        rvModels.layoutManager = LinearLayoutManager(activity!!)
        val listAdapter = StaticListAdapter(data)
        rvModels.adapter = listAdapter


        // Closing without a pick leaves both labels unchanged.
        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Each text change builds a new StaticListAdapter over the matching entries and swaps it
        // in. The match is a case-insensitive substring, so "ma" keeps both Male and Female, and
        // an empty text keeps all three.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries that contain the search text
                val filtered = data.filter { it.name.toString().contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered)
                rvModels.adapter = filteredAdapter
                // The filtered adapter needs its own click handler, set to the same effect as
                // listAdapter's, because the original handler is not carried over to the new
                // adapter.
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = model.name
                    if (tvRelationship.text.toString().lowercase() != "Self".lowercase())
                    {
                        tvRelationship.text = "Select Relationship with HOH*"
                    }
                }
            }
        })
        // The compare lowercases both sides, so "self" and "SELF" also keep the label. The reset
        // text is a literal, separate from the R.string.relation_with_hoh text used at bind time.
        listAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName,"selectedGender  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name
            if (tvRelationship.text.toString().lowercase() != "Self".lowercase())
            {
                tvRelationship.text = "Select Relationship with HOH*"
            }

        }

        // The dialog was created just above in this call, so it is always shown here.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }


    }

    /**
     * Builds the occupation picker the same way as the gender one, but a pick only sets
     * tvOccupation.
     */
    private fun setOccupationData(data: List<EditMember.StaticData>, tvOccupation: TextView) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )


        val rvModels: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val ivClose: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.select_Occupation)


        // Fixed size tells RecyclerView that adapter changes do not resize the list view itself.
        rvModels.setHasFixedSize(true)
        rvModels.layoutManager = LinearLayoutManager(activity)
        val listAdapter = StaticListAdapter(data)
        rvModels.adapter = listAdapter


        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }


        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries that contain the search text
                val filtered = data.filter { it.name.toString().contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered)
                rvModels.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOccupation.text = model.name
                }
            }
        })

        // The picked name replaces tvOccupation's text. Save, Submit and Add use that text only
        // when no occupation chip is checked.
        listAdapter.onItemClick = { model ->
            Log.e(TAG,"selectedOccupation  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvOccupation.text = model.name

        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true

        }

    }

    /**
     * Replaces the shared relationshipList with twenty-one fixed entries, ending in Others, and
     * opens the relationship dialog on them.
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


        if (relationshipList.isNotEmpty()) {

            setRelationShipData(relationshipList, tvRelationship)


        }
    }


    /**
     * Replaces relationshipList with eleven fixed female relations, ending in Others, and then
     * opens the relationship dialog on that list.
     */
    private fun getHohMaleMemberFemaleRelationshipList( tvRelationship: TextView) {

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


        if (relationshipList.isNotEmpty()) {

            setRelationShipData(relationshipList, tvRelationship)


        }
    }
    /**
     * Replaces relationshipList with ten fixed entries, nine male relations plus Others, and opens
     * the relationship dialog.
     */
    private fun getHohMaleMemberMaleRelationshipList( tvRelationship: TextView) {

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


        if (relationshipList.isNotEmpty()) {

            setRelationShipData(relationshipList, tvRelationship)


        }
    }
    /**
     * Replaces relationshipList with eleven fixed entries, ten male relations including Husband
     * plus Others, and opens the relationship dialog.
     */
    private fun getHohFemaleMemberMaleRelationshipList( tvRelationship: TextView) {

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


        if (relationshipList.isNotEmpty()) {

            setRelationShipData(relationshipList, tvRelationship)


        }
    }
    /**
     * Replaces relationshipList with ten fixed entries, nine female relations plus Others, and
     * opens the relationship dialog.
     */
    private fun getHohFemaleMemberFemaleRelationshipList( tvRelationship: TextView) {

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


        if (relationshipList.isNotEmpty()) {

            setRelationShipData(relationshipList, tvRelationship)


        }
    }
     /**
      * Called from the LiveData observers in onBindViewHolder and from the fixed-list helpers; for
      * all of them, data is relationshipList itself. A pick writes only the relationship label of
      * the row that asked, and never its gender.
      */
     internal fun setRelationShipData(data: List<EditMember.StaticData>, tvRelationship: TextView) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )


        val rvModels: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val ivClose: ImageView = dialog.findViewById(R.id.right_header_icon)

        // The header uses the same string that bind shows as the empty-relationship prompt.
        headerText.text = activity!!.resources.getString(R.string.relation_with_hoh)


        rvModels.setHasFixedSize(true)
        rvModels.layoutManager = LinearLayoutManager(activity)
        val listAdapter = StaticListAdapter(data)
        rvModels.adapter = listAdapter


        // Closing leaves the label as it was, whether that is a prompt or an earlier pick.
        ivClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }


        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries that contain the search text
                val filtered = data.filter { it.name.toString().contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered)
                rvModels.adapter = filteredAdapter
                // The filtered adapter gets the same handler as the unfiltered one, since it
                // replaces listAdapter in the RecyclerView.
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvRelationship.text = model.name
                }
            }
        })

        // A pick writes the name into the label only; it reaches the stored record only through
        // Save, Submit or Add.
        listAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName,"selectedRelationShip  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvRelationship.text = model.name

        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true

        }

    }
    /**
     * Builds a new MembersTable that copies every field of dataModel except those the form edits,
     * then reports it through onSaveClick. The form overwrites memberName, dob, gender,
     * relationWithHoh, occupation, fatherName and q1 to q6, and sets isSaved; survey_date and
     * updatedAt are both reset to DateUtill.getCurrentDate() on every call.
     */
    private fun saveData(dataModel: MembersTable,position: Int, name: String,fatherName: String,dob : String,gender : String,relationship : String,occupation : String, q1: String, q2: String, q3: String, q4: String, q5: String, q6: String,isSaved : Boolean) {

        if (position == 0)
        {
            // For the head row, the locked name field fills both hoh and memberName, so both hold
            // the same text.
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = name,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)

            mListener.onSaveClick(todo,position)
        }
        else{
            // Every other row keeps the hoh it already had; only the head row can change it.
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)

            mListener.onSaveClick(todo,position)

        }

    }
    /**
     * Builds the record as saveData does, including the reset survey_date and updatedAt, but takes
     * isSaved from the Submit button, which passes false, and reports through onSubmitClick.
     */
    private fun submitData(dataModel: MembersTable,position: Int, name: String,fatherName: String,dob : String,gender : String,relationship : String,occupation : String, q1: String, q2: String, q3: String, q4: String, q5: String, q6: String,isSaved : Boolean) {
        Log.e("AddMemberAdapter submitData","onBindViewHolder gender : $gender")


        if (position == 0)
        {
            // As in saveData, the head's name fills both hoh and memberName.
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = name,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)


            // The listener gets the rebuilt record; the row keeps showing dataModel until the list
            // is updated.
            mListener.onSubmitClick(todo,position)
        }
        else{
            // Non-head rows keep dataModel.hoh, so submitting a member never renames the head.
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)


            mListener.onSubmitClick(todo,position)

        }

    }
    /**
     * Builds the same record as saveData, then reports it through onAddClick.
     */
    private fun addData(dataModel: MembersTable,position: Int, name: String,fatherName: String,dob : String,gender : String,relationship : String,occupation : String, q1: String, q2: String, q3: String, q4: String, q5: String, q6: String,isSaved : Boolean) {

        // The head case writes the name into both hoh and memberName, just as saveData does.
        if (position == 0)
        {
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = name,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)

            mListener.onAddClick(todo,position)
        }
        else{
            // Non-head rows keep dataModel.hoh, as in saveData and submitData.
            var todo:MembersTable = MembersTable(
                id =  dataModel.id,
                buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh,
                hhCode =  dataModel.hhCode,
                state =  dataModel.state,
                stateName =  dataModel.stateName,
                district =  dataModel.district,
                districtName =  dataModel.districtName,
                block =  dataModel.block,
                blockName =  dataModel.blockName,
                gp =  dataModel.gp,
                gpName =  dataModel.gpName,
                village =  dataModel.village,
                villageName =  dataModel.villageName,
                buildingType =  dataModel.buildingType,
                buildingTypeName =  dataModel.buildingTypeName,
                memberId = dataModel.memberId,
                memberName = name,
                dob = dob,
                gender = gender,
                relationWithHoh = relationship,
                occupation = occupation,
                fatherName = fatherName,
                source = dataModel.source,
                survey_date = DateUtill.getCurrentDate().toString(),
                updatedAt = DateUtill.getCurrentDate().toString(),
                deletedAt = dataModel.deletedAt,
                photo =  dataModel.photo,
                usedFor =  dataModel.usedFor,
                need_to_update =  dataModel.need_to_update,
                q1 = q1,q2 = q2,q3 = q3,q4 = q4,q5 = q5,q6 = q6,
                isSaved = isSaved,isSync = dataModel.isSync,
                buildingId = dataModel.buildingId,
                userLatitude = dataModel.userLatitude,
                userLongitude = dataModel.userLongitude,
                isMarried = dataModel.isMarried,
                hasBank = dataModel.hasBank,
                education = dataModel.education,
                educationStatus = dataModel.educationStatus,
                anyDisability = dataModel.anyDisability,
                disabilityType = dataModel.disabilityType,
                hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
                migrationType = dataModel.migrationType,
                occupationInVillage = dataModel.occupationInVillage,
                occupation2 = dataModel.occupation2,
                seasonalMigration = dataModel.seasonalMigration,
                sectorAssociation = dataModel.sectorAssociation,
                groupMembership = dataModel.groupMembership,
                groupNames = dataModel.groupNames,
                dairyGroup = dataModel.dairyGroup,
                shgGroup = dataModel.shgGroup,
                alcGroup = dataModel.alcGroup,
                sugGroup = dataModel.sugGroup,
                tourismSelected = dataModel.tourismSelected,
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
                isChecked = dataModel.isChecked)

            mListener.onAddClick(todo,position)

        }

    }
    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Installs a new date listener for this label on each call, so the picker writes only to the
     * row that opened it.
     */
    fun initializeDateDialog(tvDOB: TextView) {

        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                now[Calendar.YEAR] = year
                // DatePicker months are zero-based, like Calendar.MONTH, so March arrives as 2 and
                // is stored unchanged.
                now[Calendar.MONTH] = month
                now[Calendar.DAY_OF_MONTH] = day
                // Formats the shared Calendar, so a pick of 5 March 1990 sets the label to
                // "1990-03-05". Locale.US keeps the digits Western regardless of the device
                // locale.
                tvDOB.text = SimpleDateFormat(
                    "yyyy-MM-dd",Locale.US
                ).format(now.time) // set the date to the text view
            }


        // The picker opens on the date in now, which is either the creation time or the last date
        // picked in any row.
        val picker = DatePickerDialog(
            activity!!, fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        // a date of birth cannot lie in the future
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()

    }
    /**
     * Sets isEnabled on each chip of the group. It is a member extension, so it can only be called
     * on a ChipGroup with this adapter in scope.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        for (chip in children) {
            chip.isEnabled = enable
        }
    }



}
