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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import java.util.Calendar
import java.util.Locale


class AddMemberAdapter33() : RecyclerView.Adapter<AddMemberAdapter33.CustomVH>(), MemberDialogAdapter {

    /**
     * Receives every save, submit, add, remove and photo event. It is lateinit, so a button tapped
     * on a row bound before setAdapterData throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener
    /**
     * Context for dialogs, resources, drawables and the date picker. Every use goes through !!, so
     * a null here throws NullPointerException at the first bind or tap.
     */
    override var activity: Context? = null

    /**
     * Backing rows: getItemCount returns its size and each bound row reads its member by position.
     * setAdapterData replaces the reference with a copy, while updateList keeps the reference and
     * swaps its contents.
     */
    var todosList: MutableList<MembersTable> = mutableListOf()
    /**
     * The click handlers in onBindViewHolder declare local lists with this same name, and inside
     * those handlers the locals shadow this field.
     */
    var tempList: MutableList<MembersTable> = mutableListOf()
    /**
     * Read on every bind to show or hide llMoreInfo. Only setAdapterData sets it, so rows on
     * screen change only after a later rebind.
     */
    var moreInfo: Boolean = false
    /**
     * Source of the relationship options. It is lateinit, so tapping a relationship field before
     * setAdapterData throws.
     */
    lateinit var mRelationshipDBVM: RelationshipDBVM

    /**
     * Set true whenever a dialog here is shown and when one is closed by its header icon or by a
     * multi-choice Done. Set false when a single-choice pick closes a dialog.
     */
    override var dialogShownOnce = false


    /**
     * Holds the generated view binding so that binding code reaches each field directly.
     */
    class CustomVH(val binding: NewMemberView3Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the rows and collaborators for later binds. It does not notify the RecyclerView, so
     * rows already on screen keep their old data until something triggers a rebind.
     */
    fun setAdapterData(
        auditList: ArrayList<MembersTable>,
        activity: Context?,
        mListener: OnItemClickListener,
        moreInfo: Boolean,
        mRelationshipDBVM: RelationshipDBVM

    ) {
        /**
         * toMutableList makes a new list, so later changes the caller makes to auditList do not
         * reach the rows. updateList edits only this copy.
         */
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        Log.e(TAG, "setAdapterData moreInfo : $moreInfo")

    }


    /**
     * Opens a single-choice dialog for migration type and, on a pick, writes the name into
     * tvMigrationType and sets which dependent groups are visible. A hidden group's text is
     * cleared because save, submit and add read every field's text whether it is visible or not,
     * so a stale answer would otherwise be stored. Example: picking "Seasonal" shows both seasonal
     * fields, and hides and empties tvOccupationInVillage and tvOccupation2.
     */
    private fun setMigrationTypeData(
        data: List<EditMember.StaticData>,
        mBinding: NewMemberView3Binding
    ) {
        // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
        // through the header icon or by picking an item.
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // A transparent window background lets the layout's own drawn background show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These casts require dialog_row_list to contain each id with this view type. A missing id
        // or another type throws here, before the dialog is shown.
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        heading.text = "Select option"
        // The list starts with every item from data; typing in etSearch replaces this adapter with
        // a filtered one.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        // The header icon closes the dialog without touching the row, so the field keeps its
        // previous value.
        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters by a case-insensitive substring match on each name and drops items whose
            // name is null. Each keystroke builds a fresh StaticListAdapter, so the click handler
            // set on mAdapter does not carry over and the same branching has to be attached again
            // here.
            override fun afterTextChanged(s: Editable?) {
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // Mirrors the handler on mAdapter. A change to the visibility rules has to be made
                // in both places, or filtered and unfiltered picks will behave differently.
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvMigrationType.setText(model.name)

                    if (model.name == "NA") {
                        // "NA" shows only tilOccupationInVillage and keeps whatever text
                        // tvOccupationInVillage already had. Occupation2 and seasonal migration
                        // are hidden and emptied.
                        mBinding.tilOccupationInVillage.visibility = View.VISIBLE
                        mBinding.tilOccupation2.visibility = View.GONE
                        mBinding.tvOccupation2.setText("")
                        mBinding.tiltvSeasonalMigration.visibility = View.GONE
                        mBinding.tilSeasonalMigration.visibility = View.GONE
                        mBinding.tvSeasonalMigration.setText("")
                    } else if (model.name == "Regular") {
                        // "Regular" shows only tilOccupation2 and keeps its text. The village
                        // occupation and both seasonal fields are hidden and emptied.
                        mBinding.tilOccupationInVillage.visibility = View.GONE
                        mBinding.tvOccupationInVillage.setText("")
                        mBinding.tilOccupation2.visibility = View.VISIBLE
                        mBinding.tiltvSeasonalMigration.visibility = View.GONE
                        mBinding.tilSeasonalMigration.visibility = View.GONE
                        mBinding.tvSeasonalMigration.setText("")
                    } else if (model.name == "Seasonal") {
                        // "Seasonal" shows the seasonal label and field pair and keeps
                        // tvSeasonalMigration's text. Both occupation fields are hidden and
                        // emptied.
                        mBinding.tilOccupationInVillage.visibility = View.GONE
                        mBinding.tvOccupationInVillage.setText("")
                        mBinding.tilOccupation2.visibility = View.GONE
                        mBinding.tvOccupation2.setText("")
                        mBinding.tiltvSeasonalMigration.visibility = View.VISIBLE
                        mBinding.tilSeasonalMigration.visibility = View.VISIBLE
                    } else {
                        // The option list built in onBindViewHolder holds only "Seasonal",
                        // "Regular" and "NA", so this branch runs only when other data is passed.
                        // It hides and empties all three groups.
                        mBinding.tilOccupationInVillage.visibility = View.GONE
                        mBinding.tvOccupationInVillage.setText("")
                        mBinding.tilOccupation2.visibility = View.GONE
                        mBinding.tvOccupation2.setText("")
                        mBinding.tiltvSeasonalMigration.visibility = View.GONE
                        mBinding.tilSeasonalMigration.visibility = View.GONE
                        mBinding.tvSeasonalMigration.setText("")
                    }
                }
            }
        })

        // Handles picks made before any text is typed. The branches match the filtered handler
        // case for case, and names are compared with ==, so case matters.
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvMigrationType.setText(model.name)

            if (model.name == "NA") {
                mBinding.tilOccupationInVillage.visibility = View.VISIBLE
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")

            } else if (model.name == "Regular") {
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.VISIBLE
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")

            } else if (model.name == "Seasonal") {
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.VISIBLE
                mBinding.tilSeasonalMigration.visibility = View.VISIBLE

            } else {
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")

            }
        }
        // A dialog built in this call has not been shown yet, so this check passes and the dialog
        // opens each time the method runs.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Single-choice dialog for the disability answer. "Yes" reveals tilDisabilityType; any other
     * pick hides it and empties tvDisabilityType, so no type is saved without a "Yes". Both
     * outcomes move focus to tvDisabilityType.
     */
    private fun setDisabilityData(
        data: List<EditMember.StaticData>,
        tvAnyDisability: TextView,
        binding: NewMemberView3Binding
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        heading.text = "Select option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same case-insensitive substring filter as the other pickers. The filtered
                // adapter needs its own click handler, attached just below.
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvAnyDisability.text = model.name

                    if (model.name == "Yes") {
                        // Focus moves to the type field so it is the next one the user meets after
                        // answering "Yes".
                        binding.tilDisabilityType.visibility = View.VISIBLE
                        binding.tvDisabilityType.requestFocus()
                    } else {
                        // Clearing the text matters because save, submit and add read
                        // tvDisabilityType even while it is hidden.
                        binding.tilDisabilityType.visibility = View.GONE
                        binding.tvDisabilityType.setText("")
                        binding.tvDisabilityType.requestFocus()
                    }
                }
            }
        })

        // Handles picks from the unfiltered list with the same Yes-or-other rule as the filtered
        // handler.
        mAdapter.onItemClick = { model ->
            Log.e(TAG, "selectedGender  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvAnyDisability.text = model.name

            if (model.name == "Yes") {
                binding.tilDisabilityType.visibility = View.VISIBLE
                binding.tvDisabilityType.requestFocus()
            } else {
                binding.tilDisabilityType.visibility = View.GONE
                binding.tvDisabilityType.setText("")
                binding.tvDisabilityType.requestFocus()
            }
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }


    /**
     * Gender picker for the card's gender field. A pick also resets the relationship field unless
     * it reads "Self", because the relationship options depend on gender. Example: with
     * relationship "Son", picking "Female" sets tvRelationship to "Select Relationship with HOH*".
     * With "self" or "SELF" the field stays as it is, since both sides are lowercased with
     * Locale.ROOT before comparing. The reset text is a real value in the field, so saving before
     * picking again stores it.
     */
    private fun setGenderData(
        data: List<EditMember.StaticData>,
        tvGender: TextView,
        tvRelationship: TextView
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        // The heading comes from the gender string resource, unlike the generic "Select option"
        // pickers.
        heading.text = activity!!.resources.getString(R.string.gender)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // Filtered picks apply the same gender write and relationship reset as unfiltered
                // ones.
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = model.name

                    if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)) {
                        tvRelationship.text = "Select Relationship with HOH*"
                    }
                }
            }
        })

        // Unfiltered pick: writes the gender and resets any relationship other than "Self".
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name

            if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)){
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Generic single-choice picker shared by the marital, bank, education level, education status
     * and disability type fields. Kotlin picks this overload over the three-argument one by
     * argument count. A pick writes the name and gives the field focus, with no side effects on
     * other fields.
     */
    private fun setGenderData(
        data: List<EditMember.StaticData>,
        tvGender: TextView
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        // The heading is the fixed "Select option" text, not a resource string.
        heading.text = "Select option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // Filtered picks write the same way as unfiltered ones.
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = model.name
                    tvGender.requestFocus()
                }
            }
        })

        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  ${model.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name
            tvGender.requestFocus()

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself. The
     * parent is passed only so that layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = NewMemberView3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val memberData = todosList[position]

        Log.e(javaClass.simpleName, "onBindViewHolder memberName: ${memberData.memberName}")
        Log.e(javaClass.simpleName, "onBindViewHolder fatherName : ${memberData.fatherName}")
        Log.e(javaClass.simpleName, "onBindViewHolder gender : ${memberData.gender}")
        Log.e(javaClass.simpleName, "onBindViewHolder relationship : ${memberData.relationWithHoh}")
        Log.e(javaClass.simpleName, "onBindViewHolder dob : ${memberData.dob}")
        Log.e(javaClass.simpleName, "onBindViewHolder occupation : ${memberData.occupation}")

        // moreInfo decides for all rows at once whether the extra sections in llMoreInfo are
        // visible.
        if (moreInfo){
            holder.binding.llMoreInfo.visibility =  View.VISIBLE
        }else{
            holder.binding.llMoreInfo.visibility =  View.GONE

        }
        // Numbers cards from 1: position 0 shows the _member_ string followed by 1, and position 4
        // shows it followed by 5.
        holder.binding.tvMemberNo.text = activity!!.resources.getString(R.string._member_) + "${(position + 1)}"
        holder.binding.etName.setText(memberData.memberName)
        holder.binding.etFatherName.setText(memberData.fatherName)
        holder.binding.tvGender.setText(memberData.gender)
        holder.binding.tvOccupation.setText(memberData.occupation)
        holder.binding.tvIsMarried.setText(memberData.isMarried)
        holder.binding.tvHasBankAc.setText(memberData.hasBank)
        holder.binding.tvEducationLevel.setText(memberData.education)
        holder.binding.tvEducationStatus.setText(memberData.educationStatus)
        holder.binding.tvAnyDisability.setText(memberData.anyDisability)
        holder.binding.tvDisabilityType.setText(memberData.disabilityType)
        holder.binding.tvHospitalVisit3Months.setText(memberData.hospitalVisit3Mth)
        holder.binding.tvMigrationType.setText(memberData.migrationType)
        holder.binding.tvSeasonalMigration.setText(memberData.seasonalMigration)
        holder.binding.tvOccupationInVillage.setText(memberData.occupationInVillage)
        holder.binding.tvOccupation2.setText(memberData.occupation2)
        holder.binding.tvSectorAssociation.setText(memberData.sectorAssociation)
        holder.binding.tvGroupMembership.setText(memberData.groupMembership)
        holder.binding.tvDFA.setText(memberData.dairyGroup)
        holder.binding.tvSHG.setText(memberData.shgGroup)
        holder.binding.tvALC.setText(memberData.alcGroup)
        holder.binding.tvSUG.setText(memberData.sugGroup)
        holder.binding.tvSUG.setText(memberData.sugGroup)
        holder.binding.tvTourismSelected.setText(memberData.tourismSelected)
        holder.binding.etField1.setText(memberData.q1)
        holder.binding.etField2.setText(memberData.q2)
        holder.binding.etField3.setText(memberData.q3)
        holder.binding.etField4.setText(memberData.q4)
        holder.binding.etField5.setText(memberData.q5)
        holder.binding.etField6.setText(memberData.q6)


        // A null or empty photo shows the no_image drawable. Otherwise PathUtil.base64ToBitmap
        // decodes the string and the result is set as the image.
        if (memberData.photo.isNullOrEmpty()) {
            holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
        } else {
            val photoStr = memberData.photo!!
            val photoBitmap = PathUtil.base64ToBitmap(photoStr)
            holder.binding.ivPhoto.setImageBitmap(photoBitmap)
        }



        // Gender, relationship, date of birth and occupation go through explicit null-or-empty
        // checks, so a missing value leaves the field blank.
        if (memberData.gender.isNullOrEmpty()) {
            holder.binding.tvGender.setText("")
        } else {
            holder.binding.tvGender.setText(memberData.gender)
        }

        if (memberData.relationWithHoh.isNullOrEmpty()) {
            holder.binding.tvRelationship.setText("")
        } else {
            holder.binding.tvRelationship.setText(memberData.relationWithHoh)
        }

        if (memberData.dob.isNullOrEmpty()) {
            holder.binding.tvDOB.setText("")
        } else {
            holder.binding.tvDOB.setText(memberData.dob)
        }

        if (memberData.occupation.isNullOrEmpty()) {
            holder.binding.tvOccupation.setText("")
        } else {
            holder.binding.tvOccupation.setText(memberData.occupation)
        }

        Log.e(javaClass.simpleName, "onBindViewHolder size : ${todosList.size}")
        Log.e(javaClass.simpleName, "onBindViewHolder position : $position")

        // Rows not yet synced show llActions. Synced rows hide it along with everything it
        // contains.
        if (!todosList[position].isSync) {
            holder.binding.llActions.visibility = View.VISIBLE
        } else {
            holder.binding.llActions.visibility = View.GONE
        }


        holder.binding.tvRelationship.setOnClickListener {
            val memberGender = holder.binding.tvGender.text.toString()
            // Emptied here and again inside each observer, because relationshipList is one shared
            // field and is filled only when the LiveData emits.
            relationshipList.clear()
            Log.e(TAG, "onBindViewHolder todosList.size ${todosList.size} ")
            Log.e(TAG, "onBindViewHolder todosList[0]!!.gender ${todosList[0]!!.gender} ")
            Log.e(TAG, "onBindViewHolder memberGender $memberGender ")
            // Example: a first member of "Female" and a card of "Male" runs the third branch and
            // queries "Male". A first member of "Others" falls to the last branch whatever the
            // card says.
            if (todosList.size > 0) {
                if (todosList[0]!!.gender == "Male" && memberGender == "Male") {
                    // The row's context must be a LifecycleOwner or this cast throws. The first
                    // emission of the observed result removes the observer, clears and refills
                    // relationshipList, then opens a picker dialog with it.
                    val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                    relationshipData.observe(holder.itemView.context as LifecycleOwner,
                        Observer { relationshipTables ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            // Cleared once more so the list holds exactly this emission's names,
                            // in the order the query returned them.
                            relationshipList.clear()
                            relationshipTables?.forEach {
                                relationshipList.add(EditMember.StaticData(it.name))
                            }
                            // Opens the picker over the shared list; the pick is written straight
                            // into tvRelationship.
                            setRelationShipData(relationshipList, holder.binding.tvRelationship)
                        })
                } else if (todosList[0]!!.gender == "Male" && memberGender == "Female") {
                    // Male first member and female card: the query follows the card, so "Female"
                    // relationships are listed.
                    val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                    relationshipData.observe(holder.itemView.context as LifecycleOwner,
                        Observer { relationshipTables ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            relationshipList.clear()
                            relationshipTables?.forEach {
                                relationshipList.add(EditMember.StaticData(it.name))
                            }
                            setRelationShipData(relationshipList, holder.binding.tvRelationship)
                        })
                } else if (todosList[0]!!.gender == "Female" && memberGender == "Male") {
                    // Female first member and male card: the same "Male" query as the first
                    // branch, since only the card's gender is passed on.
                    val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                    relationshipData.observe(holder.itemView.context as LifecycleOwner,
                        Observer { relationshipTables ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            relationshipList.clear()
                            relationshipTables?.forEach {
                                relationshipList.add(EditMember.StaticData(it.name))
                            }
                            setRelationShipData(relationshipList, holder.binding.tvRelationship)
                        })
                } else if (todosList[0]!!.gender == "Female" && memberGender == "Female") {
                    // Female first member and female card: queries "Female", like the second
                    // branch.
                    val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                    relationshipData.observe(holder.itemView.context as LifecycleOwner,
                        Observer { relationshipTables ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            relationshipList.clear()
                            relationshipTables?.forEach {
                                relationshipList.add(EditMember.StaticData(it.name))
                            }
                            setRelationShipData(relationshipList, holder.binding.tvRelationship)
                        })
                } else {
                    // Any other pair, including empty text or "Others" on either side, lists every
                    // relationship that searchWithoutSelf returns. The one-shot observe works as
                    // in the first branch.
                    val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                    relationshipData.observe(holder.itemView.context as LifecycleOwner,
                        Observer { relationshipTables ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            relationshipList.clear()
                            relationshipTables?.forEach {
                                relationshipList.add(EditMember.StaticData(it.name))
                            }
                            setRelationShipData(relationshipList, holder.binding.tvRelationship)
                        })
                }
            }
        }


        // Occupation uses a fixed list of nine options rather than the database.
        holder.binding.tvOccupation.setOnClickListener {
            getOccupationListData(holder.binding.tvOccupation)
        }
        // genderList is a shared field, so it is cleared before the three options are added.
        // Without the clear, each tap would append another three.
        holder.binding.tvGender.setOnClickListener {
            genderList.clear()
            genderList.add(EditMember.StaticData("Male"))
            genderList.add(EditMember.StaticData("Female"))
            genderList.add(EditMember.StaticData("Others"))

            if (genderList.size > 0) {
                // The three-argument overload also resets a relationship other than "Self" after
                // the pick.
                setGenderData(genderList, holder.binding.tvGender, holder.binding.tvRelationship)
            }
        }
        // Marital status: five fixed options in a local list that shadows the tempList field. The
        // two-argument setGenderData writes the pick and focuses the field.
        holder.binding.tvIsMarried.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Married"))
            tempList.add(EditMember.StaticData("Unmarried"))
            tempList.add(EditMember.StaticData("Divorcee"))
            tempList.add(EditMember.StaticData("Widow"))
            tempList.add(EditMember.StaticData("Others"))

            if (tempList.size > 0) {
                setGenderData(tempList, holder.binding.tvIsMarried)
            }
        }
        // Bank account: a Yes-or-No pick through the generic picker.
        holder.binding.tvHasBankAc.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Yes"))
            tempList.add(EditMember.StaticData("No"))

            if (tempList.size > 0) {
                setGenderData(tempList, holder.binding.tvHasBankAc)
            }
        }
        // Education level: ten fixed options, shown in the order listed.
        holder.binding.tvEducationLevel.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Primary School"))
            tempList.add(EditMember.StaticData("Middle School"))
            tempList.add(EditMember.StaticData("Secondary School"))
            tempList.add(EditMember.StaticData("Senior Secondary School"))
            tempList.add(EditMember.StaticData("Graduation"))
            tempList.add(EditMember.StaticData("Post-Graduation"))
            tempList.add(EditMember.StaticData("Diploma"))
            tempList.add(EditMember.StaticData("Aanganwadi"))
            tempList.add(EditMember.StaticData("Age Below three"))
            tempList.add(EditMember.StaticData("None"))

            if (tempList.size > 0) {
                setGenderData(tempList, holder.binding.tvEducationLevel)
            }
        }
        // Education status: four fixed options, "NA" among them.
        holder.binding.tvEducationStatus.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Completed"))
            tempList.add(EditMember.StaticData("Continuing"))
            tempList.add(EditMember.StaticData("Dropout"))
            tempList.add(EditMember.StaticData("NA"))

            if (tempList.size > 0) {
                setGenderData(tempList, holder.binding.tvEducationStatus)
            }
        }
        // Unlike the other Yes-or-No fields, this one goes through setDisabilityData. "Yes"
        // reveals the disability type field, and "No" hides and clears it.
        holder.binding.tvAnyDisability.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Yes"))
            tempList.add(EditMember.StaticData("No"))

            if (tempList.size > 0) {
                setDisabilityData(tempList, holder.binding.tvAnyDisability, holder.binding)
            }
        }
        // Disability type: eight fixed options through the generic picker.
        holder.binding.tvDisabilityType.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("In seeing"))
            tempList.add(EditMember.StaticData("In hearing"))
            tempList.add(EditMember.StaticData("In speech"))
            tempList.add(EditMember.StaticData("In movement"))
            tempList.add(EditMember.StaticData("Mental retardation"))
            tempList.add(EditMember.StaticData("Mental Illness"))
            tempList.add(EditMember.StaticData("Other disability"))
            tempList.add(EditMember.StaticData("Multiple disability"))

            if (tempList.size > 0) {
                setGenderData(tempList, holder.binding.tvDisabilityType)
            }
        }
        // Migration type: three options. setMigrationTypeData shows or hides the occupation and
        // seasonal fields to match the pick.
        holder.binding.tvMigrationType.setOnClickListener {
            val tempList: MutableList<EditMember.StaticData> = mutableListOf()
            tempList.clear()
            tempList.add(EditMember.StaticData("Seasonal"))
            tempList.add(EditMember.StaticData("Regular"))
            tempList.add(EditMember.StaticData("NA"))

            if (tempList.size > 0) {
                setMigrationTypeData(tempList, holder.binding)
            }
        }
        // The ids run 1 to 14 and every option starts unselected with iconRes 0.
        holder.binding.tvOccupationInVillage.setOnClickListener {
            // Multi-choice list written into tvOccupationInVillage as comma-joined names.
            // TestModel here takes an id, a name and iconRes, and iconRes is what
            // checkAllBuildingTypes sets when select-all is used.
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1, "Agriculture", iconRes = 0))
            tempList.add(TestModel(2, "Farm labour", iconRes = 0))
            tempList.add(TestModel(3, "Skilled labour", iconRes = 0))
            tempList.add(TestModel(4, "Non skilled labour", iconRes = 0))
            tempList.add(TestModel(5, "Govt. servant", iconRes = 0))
            tempList.add(TestModel(6, "Private job", iconRes = 0))
            tempList.add(TestModel(7, "Armed forces", iconRes = 0))
            tempList.add(TestModel(8, "Business", iconRes = 0))
            tempList.add(TestModel(9, "Teacher", iconRes = 0))
            tempList.add(TestModel(10, "Student", iconRes = 0))
            tempList.add(TestModel(11, "Household work", iconRes = 0))
            tempList.add(TestModel(12, "Homemaker", iconRes = 0))
            tempList.add(TestModel(13, "Pensioner", iconRes = 0))
            tempList.add(TestModel(14, "Unemployed", iconRes = 0))

            if (tempList.size > 0) {
                getMultiSelectionList(tempList, holder.binding.tvOccupationInVillage)
            }
        }
        // Occupation2 and seasonal migration share a fifteen-option list with ids 1 to 15.
        // Compared with the village list, it adds "Rentier" and "Beggar" and omits "Pensioner".
        holder.binding.tvOccupation2.setOnClickListener {
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1, "Agriculture", iconRes = 0))
            tempList.add(TestModel(2, "Farm labour", iconRes = 0))
            tempList.add(TestModel(3, "Skilled labour", iconRes = 0))
            tempList.add(TestModel(4, "Non skilled labour", iconRes = 0))
            tempList.add(TestModel(5, "Govt. servant", iconRes = 0))
            tempList.add(TestModel(6, "Private job", iconRes = 0))
            tempList.add(TestModel(7, "Armed forces", iconRes = 0))
            tempList.add(TestModel(8, "Business", iconRes = 0))
            tempList.add(TestModel(9, "Teacher", iconRes = 0))
            tempList.add(TestModel(10, "Student", iconRes = 0))
            tempList.add(TestModel(11, "Household work", iconRes = 0))
            tempList.add(TestModel(12, "Homemaker", iconRes = 0))
            tempList.add(TestModel(13, "Rentier", iconRes = 0))
            tempList.add(TestModel(14, "Beggar", iconRes = 0))
            tempList.add(TestModel(15, "Unemployed", iconRes = 0))

            if (tempList.size > 0) {
                getMultiSelectionList(tempList, holder.binding.tvOccupation2)
            }
        }
        // Same fifteen options as tvOccupation2; the pick goes into tvSeasonalMigration.
        holder.binding.tvSeasonalMigration.setOnClickListener {
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1, "Agriculture", iconRes = 0))
            tempList.add(TestModel(2, "Farm labour", iconRes = 0))
            tempList.add(TestModel(3, "Skilled labour", iconRes = 0))
            tempList.add(TestModel(4, "Non skilled labour", iconRes = 0))
            tempList.add(TestModel(5, "Govt. servant", iconRes = 0))
            tempList.add(TestModel(6, "Private job", iconRes = 0))
            tempList.add(TestModel(7, "Armed forces", iconRes = 0))
            tempList.add(TestModel(8, "Business", iconRes = 0))
            tempList.add(TestModel(9, "Teacher", iconRes = 0))
            tempList.add(TestModel(10, "Student", iconRes = 0))
            tempList.add(TestModel(11, "Household work", iconRes = 0))
            tempList.add(TestModel(12, "Homemaker", iconRes = 0))
            tempList.add(TestModel(13, "Rentier", iconRes = 0))
            tempList.add(TestModel(14, "Beggar", iconRes = 0))
            tempList.add(TestModel(15, "Unemployed", iconRes = 0))

            if (tempList.size > 0) {
                getMultiSelectionList(tempList, holder.binding.tvSeasonalMigration)
            }
        }
        // Sector association: seven options, ids 1 to 7, through the plain multi-choice dialog.
        holder.binding.tvSectorAssociation.setOnClickListener {
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1, "Agriculture", iconRes = 0))
            tempList.add(TestModel(2, "Livelihood", iconRes = 0))
            tempList.add(TestModel(3, "Education", iconRes = 0))
            tempList.add(TestModel(4, "WASH", iconRes = 0))
            tempList.add(TestModel(5, "Health", iconRes = 0))
            tempList.add(TestModel(6, "Solar/Infra", iconRes = 0))
            tempList.add(TestModel(7, "PRI", iconRes = 0))
            if (tempList.size > 0) {
                getMultiSelectionList(tempList, holder.binding.tvSectorAssociation)
            }
        }
        // Group membership goes through getGroupMultiSelectionList, which matches these exact
        // names to show the SHG, SUG, ALC and Dairy Farmers Association sub-fields. Renaming an
        // option here needs the same change in its when branch.
        holder.binding.tvGroupMembership.setOnClickListener {
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1, "Dairy Farmers Association", iconRes = 0))
            tempList.add(TestModel(2, "SHG", iconRes = 0))
            tempList.add(TestModel(3, "ALC", iconRes = 0))
            tempList.add(TestModel(4, "SUG", iconRes = 0))
            if (tempList.size > 0) {
                getGroupMultiSelectionList(tempList, holder.binding)
            }
        }
        // The first option's name itself holds two commas, so the joined text has more commas than
        // chosen options: picking options 1 and 2 gives three commas. Only group membership splits
        // its text back apart.
        holder.binding.tvTourismSelected.setOnClickListener {
            val tempList: MutableList<TestModel> = mutableListOf()
            tempList.clear()
            tempList.add(TestModel(1,"Micro Enterprises (Local Shop, Food Stalls, Cultural Product Shops and other )", iconRes = 0))
            tempList.add(TestModel(2,"Herbal Garden", iconRes = 0))
            tempList.add(TestModel(3,"Agroforestry and Horticulture", iconRes = 0))
            tempList.add(TestModel(4,"Tourist Guides", iconRes = 0))
            if (tempList.size > 0) {
                getMultiSelectionList(tempList, holder.binding.tvTourismSelected)
            }
        }



        // Opens the date picker, which writes the chosen date into tvDOB as yyyy-MM-dd text.
        holder.binding.tvDOB.setOnClickListener {
            val memberData = todosList[position]
            initializeDateDialog(holder.binding.tvDOB)
        }


        // The host handles photo capture. This row passes its stored member and position and does
        // not refresh the photo itself.
        holder.binding.flCamera.setOnClickListener {
            val pos = todosList[position]
            mListener.onPhotoClick(pos, position)
        }
        // Reads every field as text, hidden ones included, and passes isSaved true. saveData
        // itself branches on position, so both calls below take the same arguments.
        holder.binding.btnSave.setOnClickListener {

            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : $memberGender")
            val memberOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $memberOccupation")
            val dataModel = todosList[position]
            if (position == 0) {
                saveData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    true
                )
            } else {
                saveData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    true
                )
            }
        }

        // Submit collects the same fields as save but passes isSaved false and goes through
        // submitData, which keeps buildingId and the stored coordinates.
        holder.binding.btnSubmit.setOnClickListener {

            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $memberGender")
            val memberOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $memberOccupation")
            val dataModel = todosList[position]
            if (position == 0) {
                submitData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    false
                )
            } else {
                submitData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    false
                )
            }

        }

        // Add passes isSaved as true.
        holder.binding.btnAdd.setOnClickListener {

            val memberGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $memberGender")
            val memberOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $memberOccupation")
            // addData builds the record the same way as submitData and reports it through
            // onAddClick.
            val dataModel = todosList[position]
            if (position == 0) {
                addData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    true
                )
            } else {
                addData(
                    dataModel,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    memberGender,
                    holder.binding.tvRelationship.text.toString(),
                    memberOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    holder.binding.tvHasBankAc.text.toString(),
                    holder.binding.tvEducationLevel.text.toString(),
                    holder.binding.tvEducationStatus.text.toString(),
                    holder.binding.tvAnyDisability.text.toString(),
                    holder.binding.tvDisabilityType.text.toString(),
                    holder.binding.tvHospitalVisit3Months.text.toString(),
                    holder.binding.tvMigrationType.text.toString(),
                    holder.binding.tvOccupationInVillage.text.toString(),
                    holder.binding.tvOccupation2.text.toString(),
                    holder.binding.tvSeasonalMigration.text.toString(),
                    holder.binding.tvSectorAssociation.text.toString(),
                    holder.binding.tvGroupMembership.text.toString(),
                    holder.binding.tvDFA.text.toString(),
                    holder.binding.tvSHG.text.toString(),
                    holder.binding.tvALC.text.toString(),
                    holder.binding.tvSUG.text.toString(),
                    holder.binding.tvTourismSelected.text.toString(),
                    true
                )
            }
        }

        // The first row cannot be removed: position 0 shows the cant_delete_initial_member alert.
        // Any later row is passed to the listener, which does the removal and any refresh.
        holder.binding.btnRemove.setOnClickListener {
            val dataModel = todosList[position]
            if (position > 0) {
                mListener.onRemoveClick(dataModel, position)
            } else {
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.cant_delete_initial_member)
                )
            }
        }
    }

    /**
     * Multi-choice dialog for group membership. Done joins the selected names with commas into
     * tvGroupMembership, then hides and empties all four group sub-fields and reveals the one for
     * each chosen name. Example: selecting "SHG" and "ALC" writes "SHG,ALC" and shows tilSHG and
     * tilALC, while tilSUG and tilDFA stay hidden. All four sub-field texts are emptied on every
     * Done that has a selection, including those chosen again.
     */
    private fun getGroupMultiSelectionList(
        data: List<TestModel>,
        mBinding: NewMemberView3Binding
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        // Uses dialog_row_building, which adds the ivDone button and the ivSelectAll checkbox to
        // the list-and-search layout.
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView
        val btnDone2 = dialog.findViewById(R.id.ivDone) as ImageView
        val selectAllBuildings = dialog.findViewById(R.id.ivSelectAll) as CheckBox

        heading.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        // The callers build data with mutableListOf, which is an ArrayList on the JVM, so the cast
        // holds for them; a list of another class would throw ClassCastException. mAdapter is a
        // var because select-all swaps in a new adapter.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        // Clears the selection before the dialog opens, so Done reflects only choices made in this
        // dialog.
        mAdapter.selected.clear()

        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        // The header icon closes without writing anything, so the field keeps its earlier value.
        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the shown options by the typed text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Matches names in mAdapter.all by case-insensitive substring and shows the matches in
            // a new MultiAdapter3.
            override fun afterTextChanged(s: Editable?) {
                val filteredList = mAdapter.all.filter { it.name?.contains(s.toString(), true) == true }
                recyclerView.adapter = MultiAdapter3(activity!!, ArrayList(filteredList))
            }
        })

        // Select-all swaps in a new adapter over copies from checkAllBuildingTypes with every
        // iconRes set to 1 or 0. When checked, all copies are added to selected; when
        // unchecked, selected is emptied. The full data list is shown again, whatever text is in
        // the search box.
        selectAllBuildings.setOnCheckedChangeListener() { buttonView, isChecked ->
            if (isChecked) {
                // Checked: every option comes back as a copy with iconRes 1, and all copies go
                // into selected, so Done writes every name in list order.
                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, checkList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(checkList)
            } else {
                // Unchecked: copies with iconRes 0 and an empty selection, so pressing Done
                // straight after shows the no_selection alert.
                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, checkList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        // Writes and updates fields only when something is selected; the dialog closes either way.
        btnDone2.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                var selectedData = ""
                val builder = StringBuilder()
                // Appends each selected name plus a comma, then strips the last comma. For
                // example, "SHG" and "SUG" give "SHG,SUG," and then "SHG,SUG".
                for (index in 0 until mAdapter.selected.size) {
                    builder.append(mAdapter.selected[index].name)
                    builder.append(",")
                }
                selectedData = builder.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : $selectedData")
                mBinding.tvGroupMembership.setText(selectedData)

                // All four sub-fields are hidden and emptied first, so a group dropped from the
                // selection loses both its field and its answer.
                mBinding.tilSHG.visibility = View.GONE
                mBinding.tilSUG.visibility = View.GONE
                mBinding.tilDFA.visibility = View.GONE
                mBinding.tilALC.visibility = View.GONE
                mBinding.tvSHG.setText("")
                mBinding.tvSUG.setText("")
                mBinding.tvDFA.setText("")
                mBinding.tvALC.setText("")

                // Each part is trimmed and compared with an exact, case-sensitive name. Parts that
                // match none of the four cases change nothing.
                for (str in selectedData.split(",")) {
                    when (str.trim()) {
                        "ALC" -> {
                            mBinding.tilALC.visibility = View.VISIBLE
                        }
                        "SHG" -> {
                            mBinding.tilSHG.visibility = View.VISIBLE
                        }
                        "SUG" -> {
                            mBinding.tilSUG.visibility = View.VISIBLE
                        }
                        "Dairy Farmers Association" -> {
                            mBinding.tilDFA.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            } else {
                // With nothing selected, the field and sub-fields keep their values and the
                // no_selection alert is shown. The dialog still closes below.
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.no_selection)
                )
            }
            // Done always closes the dialog and sets dialogShownOnce to true, whether or not
            // anything was written.
            dialog.dismiss()
            dialogShownOnce = true
        }
        // The dialog is new, so it is not yet showing and opens here.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Same multi-choice dialog as getGroupMultiSelectionList but with no dependent fields. Done
     * writes the comma-joined selected names into tvCurrentView, or shows the no_selection alert
     * and leaves the field as it was.
     */
    private fun getMultiSelectionList(
        data: List<TestModel>,
        tvCurrentView: EditText
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView
        val btnDone2 = dialog.findViewById(R.id.ivDone) as ImageView
        val selectAllBuildings = dialog.findViewById(R.id.ivSelectAll) as CheckBox

        heading.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        // Same ArrayList cast as in the group dialog. mAdapter is a var so that select-all can
        // replace it.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        mAdapter.selected.clear()

        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the shown options by the typed text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Search rebuilds the shown list from mAdapter.all on each change of the text.
                val filteredList = mAdapter.all.filter { it.name?.contains(s.toString(), true) == true }
                recyclerView.adapter = MultiAdapter3(activity!!, ArrayList(filteredList))
            }
        })

        // Same select-all rule as in getGroupMultiSelectionList: the full list returns with every
        // iconRes set, and selected is filled or emptied to match.
        selectAllBuildings.setOnCheckedChangeListener() { buttonView, isChecked ->
            if (isChecked) {
                // Checked shows the full list again, with all copies marked and selected.
                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, checkList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(checkList)
            } else {
                // Unchecked shows the full list unmarked, with nothing selected.
                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, checkList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        // Done joins names exactly like the group dialog: "Agriculture" and "Teacher" become
        // "Agriculture,Teacher".
        btnDone2.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                var selectedData = ""
                val builder = StringBuilder()
                for (index in 0 until mAdapter.selected.size) {
                    builder.append(mAdapter.selected[index].name)
                    builder.append(",")
                }
                selectedData = builder.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : $selectedData")
                tvCurrentView.setText(selectedData)

            } else {
                // An empty selection leaves tvCurrentView unchanged.
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.no_selection)
                )
            }
            // Closing here happens on both paths, so the user gets one attempt per opening.
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * This returns new TestModel copies that keep id and name, with iconRes 1 when check is
     * true and 0 otherwise. data itself is not changed, and an empty list gives an empty list.
     */
    private fun checkAllBuildingTypes(
        data: ArrayList<TestModel>,
        check: Boolean
    ): ArrayList<TestModel> {
        val listNew: ArrayList<TestModel> = arrayListOf()
        listNew.clear()
        data.forEach {
            listNew.add(
                TestModel(
                    id = it.id,
                    name = it.name,
                    iconRes = if (check) 1 else 0
                )
            )
        }
        return listNew
    }

    /**
     * occupationList is a shared field, cleared before refilling so that each tap shows the nine
     * options once.
     */
    private fun getOccupationListData(tvOccupation: TextView) {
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

        if (occupationList.size > 0) {
            setOccupationData(occupationList, tvOccupation)
        }
    }

    /**
     * Single-choice occupation picker with the select_Occupation heading. A pick writes the name,
     * with no focus change and no effect on other fields.
     */
    private fun setOccupationData(
        data: List<EditMember.StaticData>,
        tvOccupation: TextView
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        heading.text = activity!!.resources.getString(R.string.select_Occupation)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filtered picks get their own handler because each keystroke makes a new adapter.
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOccupation.text = model.name
                }
            }
        })

        // Unfiltered pick: closes the dialog and writes the name.
        mAdapter.onItemClick = { model ->
            Log.e(TAG, "selectedOccupation  ${model.name}")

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
     * Fills relationshipList with twenty-one fixed relationships, not taken from the database, and
     * opens the relationship picker over it.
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

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Fixed list of eleven relationships ending in "Others". It includes "Wife" and no male
     * relations, and opens through setRelationShipData.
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

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Ten male relationships ending in "Others", with no "Husband".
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

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Eleven male relationships ending in "Others", with "Husband" included.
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

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Ten female relationships ending in "Others", with no "Wife".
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

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Relationship picker used by the tap handler once the LiveData emits. Its heading comes from
     * relation_with_hoh, and a pick writes the name into tvRelationship with no other effect.
     */
    internal fun setRelationShipData(
        data: List<EditMember.StaticData>,
        tvRelationship: TextView
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val heading = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val btnDone = dialog.findViewById(R.id.right_header_icon) as ImageView

        heading.text = activity!!.resources.getString(R.string.relation_with_hoh)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        btnDone.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        //Calling EditText addTextChangedListener method to search list according to text typed in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filtered picks write the same way as unfiltered ones.
                val filteredList = data.filter { it.name?.contains(s.toString(), true) == true }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvRelationship.text = model.name
                }
            }
        })

        // Unfiltered pick: writes the relationship name.
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedRelationShip  ${model.name}")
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
     * Builds a new MembersTable that takes the form values, copies the rest from dataModel, and
     * reports it through onSaveClick. Unlike submitData and addData, it sets buildingId to 0 and
     * both coordinates to empty text instead of copying them. survey_date and updatedAt both get
     * DateUtill.getCurrentDate(), so every save restamps the survey date. isChecked is false and
     * groupNames is empty.
     */
    private fun saveData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        fatherName: String,
        dob: String,
        gender: String,
        relationship: String,
        occupation: String,
        field1: String,
        field2: String,
        field3: String,
        field4: String,
        field5: String,
        field6: String,
        isMarried: String,
        hasBank: String,
        educationLevel: String,
        educationStatus: String,
        anyDisability: String,
        disabilityType: String,
        hospitalVisit3Mnth: String,
        migrationType: String,
        occupationInVillage: String,
        occupation2: String,
        seasonalMigration: String,
        sectorAssociation: String,
        groupMembership: String,
        dfaGroup: String,
        shgGroup: String,
        alcGroup: String,
        sugGroup: String,
        tourismSelected: String,
        isSaved: Boolean
    ) {

        // Row 0's typed name also becomes hoh, so renaming the first member renames the household
        // head in this record.
        if (position == 0) {
            val memberData = MembersTable(
                id = dataModel.id, buildingId = 0, buildingCode = dataModel.buildingCode,
                hoh = name,
                hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = "", userLongitude = "", usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onSaveClick(memberData, position)
        }else{
            // Later rows keep dataModel.hoh and change only their own fields.
            val memberData = MembersTable(
                id = dataModel.id, buildingId = 0, buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh, hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = "", userLongitude = "", usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onSaveClick(memberData, position)
        }
    }

    /**
     * Same mapping as saveData, except that buildingId, userLatitude and userLongitude are copied
     * from dataModel. The record goes to onSubmitClick, and btnSubmit passes isSaved false.
     */
    private fun submitData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        fatherName: String,
        dob: String,
        gender: String,
        relationship: String,
        occupation: String,
        field1: String,
        field2: String,
        field3: String,
        field4: String,
        field5: String,
        field6: String,
        isMarried: String,
        hasBank: String,
        educationLevel: String,
        educationStatus: String,
        anyDisability: String,
        disabilityType: String,
        hospitalVisit3Mnth: String,
        migrationType: String,
        occupationInVillage: String,
        occupation2: String,
        seasonalMigration: String,
        sectorAssociation: String,
        groupMembership: String,
        dfaGroup: String,
        shgGroup: String,
        alcGroup: String,
        sugGroup: String,
        tourismSelected: String,
        isSaved: Boolean
    ) {
        Log.e("AddMemberAdapter submitData", "onBindViewHolder gender : $gender")
        // Row 0 writes the name into hoh as well as memberName.
        if (position == 0) {
            val memberData2 = MembersTable(
                id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode,
                hoh = name, hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = dataModel.userLatitude, userLongitude = dataModel.userLongitude, usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onSubmitClick(memberData2, position)
        } else {
            // Later rows keep the stored hoh.
            val memberData2 = MembersTable(
                id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh, hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = dataModel.userLatitude, userLongitude = dataModel.userLongitude, usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onSubmitClick(memberData2, position)

        }
    }

    /**
     * Builds the record with the same field mapping as submitData and reports it through
     * onAddClick. btnAdd passes isSaved true.
     */
    private fun addData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        fatherName: String,
        dob: String,
        gender: String,
        relationship: String,
        occupation: String,
        field1: String, field2: String, field3: String, field4: String, field5: String, field6: String,
        isMarried: String,
        hasBank: String,
        educationLevel: String,
        educationStatus: String,
        anyDisability: String,
        disabilityType: String,
        hospitalVisit3Mnth: String,
        migrationType: String,
        occupationInVillage: String,
        occupation2: String,
        seasonalMigration: String,
        sectorAssociation: String,
        groupMembership: String,
        dfaGroup: String,
        shgGroup: String,
        alcGroup: String,
        sugGroup: String,
        tourismSelected: String,
        isSaved: Boolean
    ) {

        // Row 0 copies its name into hoh.
        if (position == 0) {
            val memberData = MembersTable(
                id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode,
                hoh = name, hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = dataModel.userLatitude, userLongitude = dataModel.userLongitude, usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onAddClick(memberData, position)
        }else{
            // Later rows keep the stored hoh.
            val memberData = MembersTable(
                id = dataModel.id, buildingId = dataModel.buildingId, buildingCode = dataModel.buildingCode,
                hoh = dataModel.hoh, hhCode = dataModel.hhCode, state = dataModel.state, stateName = dataModel.stateName,
                district = dataModel.district, districtName = dataModel.districtName, block = dataModel.block,
                blockName = dataModel.blockName, gp = dataModel.gp, gpName = dataModel.gpName,
                village = dataModel.village, villageName = dataModel.villageName, buildingType = dataModel.buildingType,
                buildingTypeName = dataModel.buildingTypeName, memberId = dataModel.memberId, memberName = name,
                dob = dob, gender = gender, relationWithHoh = relationship, occupation = occupation, fatherName = fatherName,
                source = dataModel.source, survey_date = DateUtill.getCurrentDate().toString(), updatedAt = DateUtill.getCurrentDate().toString(), deletedAt = dataModel.deletedAt,
                photo = dataModel.photo, userLatitude = dataModel.userLatitude, userLongitude = dataModel.userLongitude, usedFor = dataModel.usedFor,
                need_to_update = dataModel.need_to_update, q1 = field1, q2 = field2, q3 = field3, q4 = field4, q5 = field5, q6 = field6,
                isMarried = isMarried, hasBank = hasBank, education = educationLevel, educationStatus = educationStatus,
                anyDisability = anyDisability, disabilityType = disabilityType, hospitalVisit3Mth = hospitalVisit3Mnth,
                migrationType = migrationType, occupationInVillage = occupationInVillage, occupation2=occupation2, seasonalMigration=seasonalMigration,
                sectorAssociation=sectorAssociation, groupMembership=groupMembership,
                dairyGroup=dfaGroup, shgGroup=shgGroup, alcGroup=alcGroup, sugGroup=sugGroup, tourismSelected = tourismSelected,
                maritalStatus = dataModel.maritalStatus,
                educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource,
                houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption,
                sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
                isSaved = isSaved, isChecked = false, isSync = dataModel.isSync,
                groupNames = ""
            )
            mListener.onAddClick(memberData, position)
        }
    }

    interface OnItemClickListener {
        /**
         * Receives the rebuilt record and the row position from btnSave.
         */
        fun onSaveClick(data: MembersTable, pos: Int)
        /**
         * Called from btnSubmit; the record carries isSaved false.
         */
        fun onSubmitClick(data: MembersTable, pos: Int)
        /**
         * Called from btnAdd; the record carries isSaved true.
         */
        fun onAddClick(memberData: MembersTable, pos: Int)
        /**
         * Called only for positions above 0.
         */
        fun onRemoveClick(memberData: MembersTable, pos: Int)
        /**
         * Receives the stored member, not one rebuilt from the form, so unsaved edits are not
         * included.
         */
        fun onPhotoClick(memberData: MembersTable, pos: Int)
    }

    /**
     * One card per member; an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return todosList.size
    }

    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * The id is the position, so a row's id changes when rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position gets its own view type. RecyclerView pools holders by type, so a holder is
     * never reused at another position, and each position gets its own inflated card.
     */
    override fun getItemViewType(position: Int): Int = position

    //Date of birth Picker
    val now: Calendar = Calendar.getInstance()
    /**
     * Reassigned on each call. Each DatePickerDialog keeps the listener it was given, and that
     * listener writes into the tvDOB of its own call.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Opens a date picker that starts at now and writes the pick into tvDOB. now is one Calendar
     * shared by all rows and keeps the last pick, so after choosing 1990-05-12 on one card, the
     * next card's picker opens on that date. The listener receives a zero-based month: May arrives
     * as 4, and formatting gives "1990-05-12".
     */
    fun initializeDateDialog(tvDOB: TextView) {
        fromDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            now.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based, matching what DatePickerDialog passes, so no
            // adjustment is needed.
            now.set(Calendar.MONTH, monthOfYear)
            now.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.US keeps ASCII digits in the stored text whatever the device language is.
            val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            tvDOB.text = sdf1.format(now.time).toString()
        }
        // The initial date is read from now when the picker opens, so the first opening shows
        // today.
        DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        ).apply {
            // a date of birth cannot lie in the future
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /**
     * Member extension that sets isEnabled on each direct child of a ChipGroup. Views nested
     * inside a child are not changed by this loop.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        this.children.forEach { view ->
            view.isEnabled = enable
        }
    }

    /**
     * Holds the runtime class's simple name. It is initialized with the other properties when the
     * adapter is constructed, before setAdapterData can log with it.
     */
    private val TAG = javaClass.simpleName

    /**
     * Shared by every row's gender tap and refilled on each tap.
     */
    private val genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Shared by every relationship picker and visible outside the class. Each fill starts by
     * clearing it.
     */
    val relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Refilled by getOccupationListData on each occupation tap.
     */
    private val occupationList: MutableList<EditMember.StaticData> = mutableListOf()
    private var lastPosition = -1

}
