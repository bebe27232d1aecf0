package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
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
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberView4Binding
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil

import java.util.Calendar
import java.util.Locale

/**
 * The class overrides the activity and dialogShownOnce properties of MemberDialogAdapter. It
 * passes itself as `this` to each search watcher, so those two properties are the state it shares
 * with them.
 */
class AddMemberAdapter4 : RecyclerView.Adapter<AddMemberAdapter4.CustomVH>(), MemberDialogAdapter {

    /**
     * This is lateinit and is assigned only in setAdapterData. Any photo, save, submit, add or
     * remove tap that runs before that call throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener
    /**
     * Rows are indexed by position into this list, and getItemCount reports its size. Entry 0 is
     * the head-of-household record: its gender is compared with each member's gender to pick the
     * relationship query, and its hoh value fills the locked name field of row 0.
     */
    var todosList = mutableListOf<MembersTable>()
    var tempList = mutableListOf<MembersTable>()
    /**
     * This field is shared by all rows. It is cleared and refilled with the same three options on
     * every tap of a gender field, and then handed by reference to the dialog and its search
     * watcher.
     */
    private val genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * This list is shared by every row and by every relationship dialog. A relationship tap clears
     * it at once, but the rows are added later inside LiveData callbacks, so its contents are
     * complete only when setRelationShipData is finally called with it.
     */
    val relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    private val occupationList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * This is lateinit and is set in setAdapterData. It is first touched when a non-zero row's
     * relationship field is tapped, to run searchDatabase or searchWithoutSelf.
     */
    lateinit var mRelationshipDBVM: RelationshipDBVM
    private val TAG = javaClass.simpleName
    /**
     * When true, onBindViewHolder makes llMoreInfo visible in every row; when false, it is hidden.
     * The value is read on bind only, so a change shows up after the rows are bound again.
     */
    var moreInfo = false
    /**
     * This is declared nullable, but binding and every dialog builder dereference it with `!!` or
     * `?.let{}!!`. It must be non-null before the first bind, or those paths throw
     * NullPointerException.
     */
    override var activity: Context? = null
    /**
     * Each dialog sets this to true when it is shown and when its close icon or done button
     * dismisses it. It is set back to false only after a single-choice item is picked.
     */
    override var dialogShownOnce = false

    /**
     * Copies the caller's list with toMutableList, so later changes to auditList are not seen
     * here, and stores the collaborators that binding and clicks need. It does not call
     * notifyDataSetChanged, so it should be called before the adapter is attached, or be followed
     * by updateList.
     */
    fun setAdapterData(auditList: ArrayList<MembersTable>, activity: Context?, mListener: OnItemClickListener, moreInfo: Boolean, mRelationshipDBVM: RelationshipDBVM) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        Log.e(TAG, "setAdapterData moreInfo : $moreInfo")
    }

    /**
     * Opens the gender picker for a member row. It is kept apart from the two-argument overload
     * because a gender change must also clear a relationship chosen under the old gender.
     */
    private fun setGenderData(data: MutableList<EditMember.StaticData>, tvGender: TextView, tvRelationship: TextView) {
        // `?.let{}` followed by `!!` turns a null activity into a NullPointerException here,
        // before any dialog work starts.
        val dialog = activity?.let { Dialog(it) }!!
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // close icon or an item pick. Both of those paths update dialogShownOnce.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // A transparent window background means only the background drawn by dialog_row_list
        // itself is shown, not the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)


        headerText.text = activity!!.resources.getString(R.string.gender)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)

        val mAdapter = StaticListAdapter(data)
        recycler.adapter = mAdapter

        // The close icon dismisses without touching either text view, so the previous gender and
        // relationship stay as they were.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The search watcher gets the full option list, this adapter, the recycler, the dialog and
        // both text views, so typed text is handled by the watcher and not in this method.
        val textWatcher = GenderSearchWatcher(data, this, recycler, dialog, tvGender, tvRelationship)
        etSearch.addTextChangedListener(textWatcher)

        // A pick closes the dialog and writes the name into tvGender. For example, with
        // relationship "Son" and a pick of "Female", the relationship text is replaced by the
        // placeholder. With relationship "self" or "Self", it is kept, because both sides are
        // lowercased with Locale.ROOT before comparing.
        mAdapter.onItemClick = { model: EditMember.StaticData ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name

            // A changed gender invalidates any relationship other than "Self"
            val selectedRelationship = tvRelationship.text.toString()
                .lowercase(Locale.ROOT)
            val staticRelationship = "Self"
                .lowercase(Locale.ROOT)

            if (selectedRelationship != staticRelationship) {
                // This placeholder string becomes the field's text. Any later save, submit or add
                // then reads it as the relationship value unless the user picks again.
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }

        // Shows the dialog and records it in dialogShownOnce. The dialog is built fresh on every
        // tap, so no earlier dialog is reused.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * A general single-choice picker, used for marital status, education, income, beneficiary
     * category, house type, ownership, land holding, sanitation and electricity. It builds the
     * same dialog as the gender overload but has no relationship side effect and a fixed "Select
     * option" header.
     */
    private fun setGenderData(data: MutableList<EditMember.StaticData>, tvGender: TextView) {
        val dialog = activity?.let { Dialog(it) }!!
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)


        headerText.text = "Select option"
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)

        val mAdapter = StaticListAdapter(data)
        recycler.adapter = mAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // This uses the watcher's constructor that takes only one target view, since there is no
        // relationship field to reset here.
        val textWatcher = GenderSearchWatcher(data, this, recycler, dialog, tvGender)
        etSearch.addTextChangedListener(textWatcher)

        // After a pick the dialog closes, the value goes into the field, and focus moves to that
        // field.
        mAdapter.onItemClick = { model: EditMember.StaticData ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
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
     * The holder keeps the generated view binding, so every field in a row is reached through
     * holder.binding without findViewById.
     */
    class CustomVH(val binding: NewMemberView4Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder inflates a new NewMemberView4Binding attached to the parent's layout params but
     * not added to it, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = NewMemberView4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    /**
     * Returning the position as the view type puts every row in its own type. RecyclerView pools
     * holders by type, so a holder bound to row 0, with its locked name and visible extra fields,
     * is never reused for another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The position serves as the item id. RecyclerView consults ids only when stable ids are
     * enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val dataModel: MembersTable = todosList[position]

        Log.e(javaClass.simpleName, "onBindViewHolder memberName: ${dataModel.memberName}")
        Log.e(javaClass.simpleName, "onBindViewHolder fatherName : ${dataModel.fatherName}")
        Log.e(javaClass.simpleName, "onBindViewHolder gender : ${dataModel.gender}")
        Log.e(javaClass.simpleName, "onBindViewHolder relationship : ${dataModel.relationWithHoh}")
        Log.e(javaClass.simpleName, "onBindViewHolder dob : ${dataModel.dob}")
        Log.e(javaClass.simpleName, "onBindViewHolder occupation : ${dataModel.occupation}")

        // The more-info block is shown or hidden for every row alike, based only on the moreInfo
        // flag stored in setAdapterData.
        if (moreInfo) {
            holder.binding.llMoreInfo.visibility = View.VISIBLE
        } else {
            holder.binding.llMoreInfo.visibility = View.GONE
        }

        // The label is the _member_ string followed by the one-based row number, so position 0
        // shows "…1" and position 3 shows "…4".
        holder.binding.tvMemberNo.text = "${activity!!.resources.getString(R.string._member_)}${position + 1}"
        holder.binding.etName.setText(dataModel.memberName)
        holder.binding.etFatherName.setText(dataModel.fatherName)
        holder.binding.tvGender.setText(dataModel.gender)

        holder.binding.tvOccupation.setText(dataModel.occupation)
        holder.binding.tvIsMarried.setText(dataModel.maritalStatus)
        holder.binding.tvEducationQualification.setText(dataModel.educationQualification)

        holder.binding.tvMonthlyIncome.setText(dataModel.monthlyIncome)
        holder.binding.tvBeneficiaryCategory.setText(dataModel.beneficiaryCategory)
        holder.binding.tvIncomeSource.setText(dataModel.incomeSource)
        holder.binding.tvHouseType.setText(dataModel.houseType)
        holder.binding.tvHouseOwnership.setText(dataModel.houseOwnership)
        holder.binding.tvLandingCapacity.setText(dataModel.landHoldingCap)
        holder.binding.tvLivelihoodOption.setText(dataModel.livelihoodOption)
        holder.binding.tvSanitationStatus.setText(dataModel.sanitationStatus)
        holder.binding.tvHaveElectricity.setText(dataModel.electricityConn)

        // The six free-text answers q1 to q6 fill etField1 to etField6. The save, submit and add
        // handlers read those fields back in the same order as field1 to field6.
        holder.binding.etField1.setText(dataModel.q1)
        holder.binding.etField2.setText(dataModel.q2)
        holder.binding.etField3.setText(dataModel.q3)
        holder.binding.etField4.setText(dataModel.q4)
        holder.binding.etField5.setText(dataModel.q5)
        holder.binding.etField6.setText(dataModel.q6)


        // With no stored photo, the no_image drawable is shown. Otherwise the stored string is
        // treated as Base64 and decoded to a bitmap by PathUtil.base64ToBitmap.
        if (dataModel.photo.isNullOrEmpty()) {
            holder.binding.ivPhoto.setImageDrawable(activity?.getDrawable(R.drawable.no_image))
        } else {
            val imageBitmap = PathUtil.base64ToBitmap(dataModel.photo)
            holder.binding.ivPhoto.setImageBitmap(imageBitmap)
        }

        // For gender, relationship, date of birth and occupation, a null or empty stored value is
        // written as an empty string. Otherwise the stored value is written again, after the
        // earlier plain setText calls.
        if (dataModel.gender.isNullOrEmpty()) {
            holder.binding.tvGender.setText("")
        } else {
            holder.binding.tvGender.setText(dataModel.gender)
        }

        if (dataModel.relationWithHoh.isNullOrEmpty()) {
            holder.binding.tvRelationship.setText("")
        } else {
            holder.binding.tvRelationship.setText(dataModel.relationWithHoh)
        }

        if (dataModel.dob.isNullOrEmpty()) {
            holder.binding.tvDOB.setText("")
        } else {
            holder.binding.tvDOB.setText(dataModel.dob)
        }

        if (dataModel.occupation.isNullOrEmpty()) {
            holder.binding.tvOccupation.setText("")
        } else {
            holder.binding.tvOccupation.setText(dataModel.occupation)
        }

        Log.e(javaClass.simpleName, "onBindViewHolder size : ${todosList.size}")
        Log.e(javaClass.simpleName, "onBindViewHolder position : $position")

        // Records whose isSync flag is set have the llActions container hidden, so none of the
        // buttons inside it can be reached for that row.
        if (dataModel.isSync) {
            holder.binding.llActions.visibility = View.GONE
        } else {
            holder.binding.llActions.visibility = View.VISIBLE
        }

        // Row 0 is the head of household. It gets the household-level questions, its name from the
        // hoh field, a disabled name box and a fixed "Self" relationship. Other rows skip this
        // block, and their relationship field instead opens a database-backed picker.
        if (position == 0) {
            // Row 0's gender container is made visible only when the stored head-of-household
            // gender is non-empty. The `!!` on the nullable result means a null gender here
            // throws.
            if (todosList[0]!!.gender?.isNotEmpty()!!) {
                holder.binding.tilGender.visibility = View.VISIBLE
                holder.binding.tvGender.setText(dataModel.gender)
            }

            // These household questions are made visible only for row 0. Because each position has
            // its own view type, these visibility changes never carry over to a holder used by
            // another row.
            holder.binding.tilIncomeSource.visibility = View.VISIBLE
            holder.binding.tvIncomeSource.visibility = View.VISIBLE
            holder.binding.tilMonthlyIncome.visibility = View.VISIBLE
            holder.binding.tilBeneficiaryCategory.visibility = View.VISIBLE
            holder.binding.tilHouseType.visibility = View.VISIBLE
            holder.binding.tilHouseOwnership.visibility = View.VISIBLE
            holder.binding.tilLandingCapacity.visibility = View.VISIBLE
            holder.binding.tilLivelihoodOption.visibility = View.VISIBLE
            holder.binding.tilSanitationStatus.visibility = View.VISIBLE
            holder.binding.tilHaveElectricity.visibility = View.VISIBLE


            // The name box shows dataModel.hoh and is made non-focusable and disabled, so row 0's
            // name cannot be edited in this form.
            holder.binding.etName.setText(dataModel.hoh)

            holder.binding.etName.isFocusable = false
            holder.binding.etName.isEnabled = false
            // Row 0 always shows "Self", and its click listener is removed so no relationship
            // dialog can open for the head of household.
            holder.binding.tvRelationship.setText("Self")
            holder.binding.tvRelationship.setOnClickListener(null)
        } else {
            // For other rows, a tap on the relationship field looks up options from
            // RelationshipDBVM and opens setRelationShipData with the result. Nothing is shown
            // until the LiveData emits.
            holder.binding.tvRelationship.setOnClickListener {

                // The member's gender is read from the field at tap time, not from the stored
                // record, so a gender picked in the dialog after binding already changes which
                // query runs.
                val memberGender = holder.binding.tvGender.text.toString()
                // The shared list is emptied before the asynchronous lookups below append to it.
                relationshipList.clear()
                Log.e(TAG, "onBindViewHolder todosList.size ${todosList.size} ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender ${todosList[0]!!.gender} ")
                Log.e(TAG, "onBindViewHolder memberGender ${memberGender} ")
                // The four branches below compare the stored head-of-household gender (entry 0)
                // with this member's gender. Both gender values must be exactly "Male" or
                // "Female", case included, to match any branch.
                if (todosList.size > 0) {
                    // HOH Male - Member Male
                    if (todosList[0]!!.gender=="Male" && memberGender == "Male") {

                        // For head Male and member Male, the query key is the member's gender,
                        // "Male". The head's gender only decides that a branch matches, not which
                        // key is used.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        // The observer removes every observer from this LiveData on its first
                        // emission, so each tap opens at most one dialog and later database
                        // changes do not reopen it. The itemView context must be a LifecycleOwner,
                        // or the cast throws ClassCastException.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let { it ->

                                val tempCategoryList = list as List<RelationshipTable>
                                // If the gender-specific query returns rows, each row's name
                                // becomes a StaticData entry. The dialog opens only if at least
                                // one entry was added.
                                if (it.isNotEmpty()) {

                                    for (mdl in tempCategoryList) {
                                        relationshipList.add(EditMember.StaticData(mdl.name))
                                    }

                                    if (relationshipList.size > 0) {
                                        setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                    }

                                } else {
                                    // If the gender-specific query returns an empty list, a second
                                    // one-shot query for "All" is made, and its names fill the
                                    // same shared list before the dialog opens.
                                    val allData = mRelationshipDBVM.searchDatabase("All")
                                    allData.observe(holder.itemView.context as LifecycleOwner, Observer { list1 ->
                                        allData.removeObservers(holder.itemView.context as LifecycleOwner)
                                        list1?.let { it1 ->

                                            val tempRelationshipList = list1 as List<RelationshipTable>

                                            for (mdl in tempRelationshipList) {
                                                relationshipList.add(EditMember.StaticData(mdl.name))
                                            }

                                            if (relationshipList.size > 0) {
                                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                            }


                                        }
                                    })
                                }

                            }
                        })

                    } else if (todosList[0]!!.gender=="Male" && memberGender == "Female") {
                        // HOH Male - Member Female

                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        // For head Male and member Female, the query key is "Female". The same
                        // one-shot observe and "All" fallback follow.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let { it ->

                                val tempCategoryList = list as List<RelationshipTable>
                                if (it.isNotEmpty()) {

                                    for (mdl in tempCategoryList) {
                                        relationshipList.add(EditMember.StaticData(mdl.name))
                                    }

                                    if (relationshipList.size > 0) {
                                        setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                    }

                                } else {
                                    val allData = mRelationshipDBVM.searchDatabase("All")
                                    allData.observe(holder.itemView.context as LifecycleOwner, Observer { list1 ->
                                        allData.removeObservers(holder.itemView.context as LifecycleOwner)
                                        list1?.let { it1 ->

                                            val tempRelationshipList = list1 as List<RelationshipTable>

                                            for (mdl in tempRelationshipList) {
                                                relationshipList.add(EditMember.StaticData(mdl.name))
                                            }

                                            if (relationshipList.size > 0) {
                                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                            }


                                        }
                                    })
                                }

                            }
                        })

                    } else if (todosList[0]!!.gender=="Female" && memberGender == "Male") {
                        // HOH Female - Member Male

                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        // For head Female and member Male, the key is "Male", the same query as
                        // the Male and Male branch.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let { it ->

                                val tempCategoryList = list as List<RelationshipTable>
                                if (it.isNotEmpty()) {

                                    for (mdl in tempCategoryList) {
                                        relationshipList.add(EditMember.StaticData(mdl.name))
                                    }

                                    if (relationshipList.size > 0) {
                                        setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                    }

                                } else {
                                    val allData = mRelationshipDBVM.searchDatabase("All")
                                    allData.observe(holder.itemView.context as LifecycleOwner, Observer { list1 ->
                                        allData.removeObservers(holder.itemView.context as LifecycleOwner)
                                        list1?.let { it1 ->

                                            val tempRelationshipList = list1 as List<RelationshipTable>

                                            for (mdl in tempRelationshipList) {
                                                relationshipList.add(EditMember.StaticData(mdl.name))
                                            }

                                            if (relationshipList.size > 0) {
                                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                            }


                                        }
                                    })
                                }

                            }
                        })

                    } else if (todosList[0]!!.gender=="Female" && memberGender == "Female") {
                        // HOH Female - Member Female

                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        // For head Female and member Female, the key is "Female", the same query
                        // as the Male and Female branch.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let { it ->

                                val tempCategoryList = list as List<RelationshipTable>
                                if (it.isNotEmpty()) {

                                    for (mdl in tempCategoryList) {
                                        relationshipList.add(EditMember.StaticData(mdl.name))
                                    }

                                    if (relationshipList.size > 0) {
                                        setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                    }

                                } else {
                                    val allData = mRelationshipDBVM.searchDatabase("All")
                                    allData.observe(holder.itemView.context as LifecycleOwner, Observer { list1 ->
                                        allData.removeObservers(holder.itemView.context as LifecycleOwner)
                                        list1?.let { it1 ->

                                            val tempRelationshipList = list1 as List<RelationshipTable>

                                            for (mdl in tempRelationshipList) {
                                                relationshipList.add(EditMember.StaticData(mdl.name))
                                            }

                                            if (relationshipList.size > 0) {
                                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                            }


                                        }
                                    })
                                }

                            }
                        })

                    } else {
                        // This branch covers every other combination, such as a member gender of
                        // "Others", an empty gender field, or a head gender other than exactly
                        // "Male" or "Female". It uses searchWithoutSelf, and if that returns
                        // nothing it falls back to "All".
                        val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let { it ->

                                val tempCategoryList = list as List<RelationshipTable>
                                if (it.isNotEmpty()) {

                                    for (mdl in tempCategoryList) {
                                        relationshipList.add(EditMember.StaticData(mdl.name))
                                    }

                                    if (relationshipList.size > 0) {
                                        setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                    }

                                } else {
                                    // This is the same "All" fallback as in the gender branches,
                                    // used when searchWithoutSelf emits an empty list.
                                    val allData = mRelationshipDBVM.searchDatabase("All")
                                    allData.observe(holder.itemView.context as LifecycleOwner, Observer { list1 ->
                                        allData.removeObservers(holder.itemView.context as LifecycleOwner)
                                        list1?.let { it1 ->

                                            val tempRelationshipList = list1 as List<RelationshipTable>

                                            for (mdl in tempRelationshipList) {
                                                relationshipList.add(EditMember.StaticData(mdl.name))
                                            }

                                            if (relationshipList.size > 0) {
                                                setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                            }


                                        }
                                    })
                                }

                            }
                        })
                    }
                }
            }
        }


        // Occupation uses its own fixed list and dialog, built in getOccupationListData and
        // setOccupationData.
        holder.binding.tvOccupation.setOnClickListener {
            getOccupationListData(holder.binding.tvOccupation)
        }

        // The shared genderList is rebuilt with three options on every tap, so earlier contents
        // never pile up. The three-argument setGenderData is used so a gender change can reset the
        // relationship.
        holder.binding.tvGender.setOnClickListener {
            genderList.clear()
            genderList.add(EditMember.StaticData("Male"))
            genderList.add(EditMember.StaticData("Female"))
            genderList.add(EditMember.StaticData("Others"))

            if (genderList.size > 0) {
                setGenderData(genderList, holder.binding.tvGender, holder.binding.tvRelationship)
            }
        }

        // A new local list is built on each tap. The clear call on a just-created list leaves it
        // as it was. The picked value goes into tvIsMarried.
        holder.binding.tvIsMarried.setOnClickListener {
            val maritalStatusList = mutableListOf<EditMember.StaticData>()
            maritalStatusList.clear()
            maritalStatusList.add(EditMember.StaticData("Married"))
            maritalStatusList.add(EditMember.StaticData("Single"))
            maritalStatusList.add(EditMember.StaticData("Divorced"))
            maritalStatusList.add(EditMember.StaticData("Widowed"))
            maritalStatusList.add(EditMember.StaticData("Others"))

            if (maritalStatusList.size > 0) {
                setGenderData(maritalStatusList, holder.binding.tvIsMarried)
            }
        }

        // The eight education levels are offered as a single-choice list, and the pick replaces
        // the text in tvEducationQualification.
        holder.binding.tvEducationQualification.setOnClickListener {
            val educationQualificationList = mutableListOf<EditMember.StaticData>()
            educationQualificationList.clear()
            educationQualificationList.add(EditMember.StaticData("Illiterate"))
            educationQualificationList.add(EditMember.StaticData("Literate but no formal education"))
            educationQualificationList.add(EditMember.StaticData("Primary (up to Class 5)"))
            educationQualificationList.add(EditMember.StaticData("Secondary (Class 6 to 10)"))
            educationQualificationList.add(EditMember.StaticData("Higher Secondary (Class 11 and 12)"))
            educationQualificationList.add(EditMember.StaticData("Graduate / Diploma"))
            educationQualificationList.add(EditMember.StaticData("Postgraduate"))
            educationQualificationList.add(EditMember.StaticData("Above Postgraduate"))

            if (educationQualificationList.size > 0) {
                setGenderData(educationQualificationList, holder.binding.tvEducationQualification)
            }
        }

        // These labels contain commas, such as "₹5,001 – ₹15,000". That works here because the
        // field is single-choice and its text is never split on commas.
        holder.binding.tvMonthlyIncome.setOnClickListener {
            val monthlyIncomeList = mutableListOf<EditMember.StaticData>()
            monthlyIncomeList.clear()
            monthlyIncomeList.add(EditMember.StaticData("Below ₹5,000"))
            monthlyIncomeList.add(EditMember.StaticData("₹5,001 – ₹15,000"))
            monthlyIncomeList.add(EditMember.StaticData("₹15,001 – ₹25,000"))
            monthlyIncomeList.add(EditMember.StaticData("₹25,001 – ₹60,000"))
            monthlyIncomeList.add(EditMember.StaticData("₹60,001 – ₹1,00,000"))
            monthlyIncomeList.add(EditMember.StaticData("Above ₹1,00,000"))

            if (monthlyIncomeList.size > 0) {
                setGenderData(monthlyIncomeList, holder.binding.tvMonthlyIncome)
            }
        }

        // The beneficiary categories are offered as a single-choice list. The picked label is
        // stored as-is in tvBeneficiaryCategory.
        holder.binding.tvBeneficiaryCategory.setOnClickListener {
            val beneficiaryCategoryList = mutableListOf<EditMember.StaticData>()
            beneficiaryCategoryList.clear()
            beneficiaryCategoryList.add(EditMember.StaticData("Farmers"))
            beneficiaryCategoryList.add(EditMember.StaticData("Unemployed Youth"))
            beneficiaryCategoryList.add(EditMember.StaticData("Vulnerable Community Group"))
            beneficiaryCategoryList.add(EditMember.StaticData("Malnourished Children"))
            beneficiaryCategoryList.add(EditMember.StaticData("Anemic Adolacent"))
            beneficiaryCategoryList.add(EditMember.StaticData("Front Line Worker - Teacher"))
            beneficiaryCategoryList.add(EditMember.StaticData("Front Line Worker - Sanitation"))
            beneficiaryCategoryList.add(EditMember.StaticData("Front Line Worker - WHV"))
            beneficiaryCategoryList.add(EditMember.StaticData("Agri - Entrepreneur"))
            beneficiaryCategoryList.add(EditMember.StaticData("Other Entrepreneur"))
            beneficiaryCategoryList.add(EditMember.StaticData("Community Volunteer"))
            beneficiaryCategoryList.add(EditMember.StaticData("SHG members"))
            beneficiaryCategoryList.add(EditMember.StaticData("Dairy Farmer"))
            beneficiaryCategoryList.add(EditMember.StaticData("Other On Farm Livelihood Family"))
            beneficiaryCategoryList.add(EditMember.StaticData("Other Non Farm Livelihood Family"))
            beneficiaryCategoryList.add(EditMember.StaticData("IHHT Family"))
            beneficiaryCategoryList.add(EditMember.StaticData("Farmer - Prosopis Removal"))
            beneficiaryCategoryList.add(EditMember.StaticData("Other Volunteer"))



            if (beneficiaryCategoryList.size > 0) {
                setGenderData(beneficiaryCategoryList, holder.binding.tvBeneficiaryCategory)
            }
        }

        // Income source is multi-choice. Each option is a TestModel with an id, a name and iconRes
        // 0, and iconRes 1 is used below to mark an option already chosen.
        holder.binding.tvIncomeSource.setOnClickListener {

            val list: MutableList<TestModel> = mutableListOf()
            list.clear()
            list.add(TestModel(1, "MGNREGS", 0))
            list.add(TestModel(2, "Kalaignar Magalir Urimai Thogai", 0))
            list.add(TestModel(3, "Animal Husbandry", 0))
            list.add(TestModel(4, "Petty Shop", 0))
            list.add(TestModel(5, "Old Age Pension", 0))
            list.add(TestModel(6, "Disability Pension", 0))
            list.add(TestModel(7, "Widow Pension", 0))
            list.add(TestModel(8, "Agriculture", 0))
            list.add(TestModel(9, "Business / Enterprises", 0))
            list.add(TestModel(10, "Daily Wage Labor (Non-agricultural)", 0))
            list.add(TestModel(11, "Handicrafts / Artisanal Work", 0))
            list.add(TestModel(12, "Fishing / Inland Aquaculture", 0))
            list.add(TestModel(13, "SHG Activities", 0))
            list.add(TestModel(14, "Rental Income", 0))
            list.add(TestModel(15, "Others: Specify", 0))

            // Pre-select the options already stored in the field
            if (holder.binding.tvIncomeSource.text.toString().isNotEmpty()) {
                val data = holder.binding.tvIncomeSource.text.toString()
                // The current text is split on commas and each piece trimmed. "MGNREGS, Petty
                // Shop" becomes ["MGNREGS", "Petty Shop"], and both options are marked. None of
                // these option names contains a comma, so the split does not break a name apart.
                val typesList: List<String> = data.split(",").map { it.trim() }
                for (bmodel in list) {
                    for (i in typesList.indices) {
                        // The match is exact and case-sensitive after trimming, so "mgnregs" would
                        // leave MGNREGS unmarked.
                        if (typesList[i] == bmodel.name) {
                            bmodel.iconRes = 1
                        }
                    }
                }
            }

            // The marked list and the target field go to the multi-selection dialog, which writes
            // the joined choice back into tvIncomeSource when done is tapped.
            getMultiSelectionList(list, holder.binding.tvIncomeSource)
        }

        // Single choice among three house types, written into tvHouseType.
        holder.binding.tvHouseType.setOnClickListener {
            val houseTypeList = mutableListOf<EditMember.StaticData>()
            houseTypeList.clear()
            houseTypeList.add(EditMember.StaticData("Kutcha"))
            houseTypeList.add(EditMember.StaticData("Pucca"))
            houseTypeList.add(EditMember.StaticData("Semi-Pucca"))

            if (houseTypeList.size > 0) {
                setGenderData(houseTypeList, holder.binding.tvHouseType)
            }
        }

        // Single choice between "Own" and "Rented". The local list is named houseOwnership here
        // and is reused by name in the next two handlers for other options.
        holder.binding.tvHouseOwnership.setOnClickListener {
            val houseOwnershipList = mutableListOf<EditMember.StaticData>()
            houseOwnershipList.clear()
            houseOwnershipList.add(EditMember.StaticData("Own"))
            houseOwnershipList.add(EditMember.StaticData("Rented"))

            if (houseOwnershipList.size > 0) {
                setGenderData(houseOwnershipList, holder.binding.tvHouseOwnership)
            }
        }

        // The land-holding ranges are offered as single choices. The text is stored in
        // tvLandingCapacity and saved as landHoldingCap.
        holder.binding.tvLandingCapacity.setOnClickListener {
            val houseOwnershipList = mutableListOf<EditMember.StaticData>()
            houseOwnershipList.clear()
            houseOwnershipList.add(EditMember.StaticData("Nil"))
            houseOwnershipList.add(EditMember.StaticData("0-2 Acres"))
            houseOwnershipList.add(EditMember.StaticData("2-5 Acres"))
            houseOwnershipList.add(EditMember.StaticData("5-8 Acres"))
            houseOwnershipList.add(EditMember.StaticData("Above 8 Acres"))

            if (houseOwnershipList.size > 0) {
                setGenderData(houseOwnershipList, holder.binding.tvLandingCapacity)
            }
        }

        // Livelihood uses the same multi-select flow as income source, with two options.
        // Pre-marking works the same way: split on commas, trim, then exact match.
        holder.binding.tvLivelihoodOption.setOnClickListener {

            val list: MutableList<TestModel> = mutableListOf()
            list.clear()
            list.add(TestModel(1, "Crop farming", 0))
            list.add(TestModel(2, "Animal husbandry/livestock rearing", 0))

            // Pre-select the options already stored in the field
            if (holder.binding.tvLivelihoodOption.text.toString().isNotEmpty()) {
                val data = holder.binding.tvLivelihoodOption.text.toString()
                val typesList: List<String> = data.split(",").map { it.trim() }
                for (bmodel in list) {
                    for (i in typesList.indices) {
                        if (typesList[i] == bmodel.name) {
                            bmodel.iconRes = 1
                        }
                    }
                }

            }

            getMultiSelectionList(list, holder.binding.tvLivelihoodOption)
        }

        // The sanitation options are offered as a single-choice list written into
        // tvSanitationStatus.
        holder.binding.tvSanitationStatus.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Functional toilet available and in use"))
            list.add(EditMember.StaticData("Toilet available but not functional"))
            list.add(EditMember.StaticData("No toilet facility available"))
            list.add(EditMember.StaticData("Use of shared/community toilet"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvSanitationStatus)
            }
        }

        // A Yes or No choice for electricity, saved as electricityConn.
        holder.binding.tvHaveElectricity.setOnClickListener {
            val houseOwnershipList = mutableListOf<EditMember.StaticData>()
            houseOwnershipList.clear()
            houseOwnershipList.add(EditMember.StaticData("Yes"))
            houseOwnershipList.add(EditMember.StaticData("No"))

            if (houseOwnershipList.size > 0) {
                setGenderData(houseOwnershipList, holder.binding.tvHaveElectricity)
            }
        }

        // Opens the date picker that writes a yyyy-MM-dd date into this row's tvDOB.
        holder.binding.tvDOB.setOnClickListener {
            val model = todosList[position]
            initializeDateDialog(holder.binding.tvDOB)
        }

        holder.binding.flCamera.setOnClickListener {
            val dataModel = todosList[position]
            mListener.onPhotoClick(dataModel, position)
        }

        // Reads every form field as text and calls saveData with edited = true. The parameters
        // from hasBank to tourismSelected get empty strings.
        holder.binding.btnSave.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : $selectedGender")
            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")

            val dataModel = todosList[position]

            // Both branches pass the same arguments. The different handling of row 0, such as
            // which value fills the head-of-household slot, happens inside saveData.
            if (position == 0) {
                saveData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    true)
            } else {
                saveData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    true)
            }
        }

        // Submit gathers the same fields as save but passes edited = false, and goes through
        // submitData, which keeps the record's buildingId and stored coordinates.
        holder.binding.btnSubmit.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $selectedGender")
            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")

            val dataModel = todosList[position]

            if (position == 0) {
                submitData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    false)
            } else {
                submitData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    false)
            }
        }

        // Add gathers the same fields and passes edited = true to addData, which builds the record
        // the same way as submitData but reports it through onAddClick.
        holder.binding.btnAdd.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $selectedGender")
            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")

            val dataModel = todosList[position]

            if (position == 0) {
                addData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    true)
            } else {
                addData(dataModel, position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    holder.binding.tvEducationQualification.text.toString(),
                    holder.binding.tvMonthlyIncome.text.toString(),
                    holder.binding.tvBeneficiaryCategory.text.toString(),
                    holder.binding.tvIncomeSource.text.toString(),
                    holder.binding.tvHouseType.text.toString(),
                    holder.binding.tvHouseOwnership.text.toString(),
                    holder.binding.tvLandingCapacity.text.toString(),
                    holder.binding.tvLivelihoodOption.text.toString(),
                    holder.binding.tvSanitationStatus.text.toString(),
                    holder.binding.tvHaveElectricity.text.toString(),
                    true)
            }
        }

        // Any row after the first is handed to onRemoveClick. Row 0, the head of household, is
        // refused with the cant_delete_initial_member alert.
        holder.binding.btnRemove.setOnClickListener {

            val dataModel = todosList[position]

            if (position > 0) {
                mListener.onRemoveClick(dataModel, position)
            } else {
                Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.cant_delete_initial_member))
            }
        }
    }

    /**
     * Opens a checklist dialog over `data` and writes the chosen names, joined by commas, into
     * tvCurrentView when done is tapped. Options marked with iconRes 1 come from the caller's
     * pre-selection.
     */
    private fun getMultiSelectionList(data: MutableList<TestModel>, tvCurrentView: EditText) {
        val dialog = activity?.let { Dialog(it) }!!
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)


        headerText.text = "Select Option"
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)

        // mutableListOf creates an ArrayList, so this cast holds for the lists built in
        // onBindViewHolder. mAdapter is a var because select-all replaces it, and the done handler
        // reads whichever adapter is current.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        recycler.adapter = mAdapter
        // The done button reads only mAdapter.selected, and it starts empty here, whatever iconRes
        // marks the items carry.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Search text goes to MultiSelectionTextWatcher, which is given the original option list,
        // this adapter and the recycler.
        val textWatcher = MultiSelectionTextWatcher(data, this, recycler)
        etSearch.addTextChangedListener(textWatcher)

        // Checking or unchecking select-all swaps in a new MultiAdapter3 built from fresh copies,
        // and does not modify the rows in `data`.
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                // Every option is copied with iconRes 1. For example, the two livelihood options
                // become two new TestModels, both marked.
                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)

                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(activity)
                mAdapter = MultiAdapter3(activity!!, checkList)

                recycler.adapter = mAdapter
                // All copies are added to selected, so done right after select-all joins every
                // option name.
                mAdapter.selected.addAll(checkList)
            } else {

                val checkList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)

                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(activity)
                mAdapter = MultiAdapter3(activity!!, checkList)
                recycler.adapter = mAdapter

                // Unchecking installs copies marked 0 and empties selected, so done then shows the
                // no_selection alert.
                mAdapter.selected.clear()
            }
        }

        // If at least one option is selected, the names are joined with commas and written to the
        // field. Otherwise an alert is shown and the field is left unchanged.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                val stringBuilder = StringBuilder()
                var i = 0
                val count = mAdapter.selected.size
                // The names are appended in the order they sit in selected, each followed by a
                // comma. "Crop farming" then "Animal husbandry/livestock rearing" gives "Crop
                // farming,Animal husbandry/livestock rearing,".
                while (i < count) {
                    stringBuilder.append(mAdapter.selected[i].name)
                    stringBuilder.append(",")
                    i++
                }

                var selectedData = stringBuilder.toString()
                // The trailing comma is removed, so the stored text matches what the pre-selection
                // split in onBindViewHolder expects.
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }

                Log.e(TAG, "multi selectedData : $selectedData")
                tvCurrentView.setText(selectedData)
            } else {
                Constants.showAlertForValidation(activity!!,
                    activity!!.resources.getString(R.string.no_selection))
            }

            // The dialog is dismissed whether or not anything was selected, so an empty choice
            // cannot be retried in the same dialog.
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies carrying each option's id and name, with iconRes set to 1 when
     * `selected` is true and 0 otherwise. The input list's own marks are not changed. An empty
     * input gives an empty list.
     */
    private fun checkAllBuildingTypes(data: ArrayList<TestModel>, selected: Boolean): ArrayList<TestModel> {
        val unSelectedArray: ArrayList<TestModel> = ArrayList()
        unSelectedArray.clear()
        for (model in data) {
            unSelectedArray.add(TestModel(model.id, model.name, if (selected) 1 else 0))
        }

        return unSelectedArray
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * This one Calendar is shared by every row's date picker. It starts at the moment the adapter
     * is created, and each pick moves it, so the next picker in any row opens on the last date
     * chosen.
     */
    val now = Calendar.getInstance()
    /**
     * This is reassigned on every call to initializeDateDialog, so it always refers to the
     * listener of the most recently opened picker and its text view.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Opens a DatePickerDialog set to `now` and writes the picked date into tvDOB. It needs a
     * non-null activity as the dialog's context.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                now.set(Calendar.YEAR, year)
                // DatePicker months are zero-based, like Calendar.MONTH, so the value is stored
                // without adjustment. Picking 5 March 1990 sets month 2, and the format below
                // turns that into "1990-03-05".
                now.set(Calendar.MONTH, month)
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The date is formatted with android.icu SimpleDateFormat and Locale.US, so the
                // digits and separators are the same whatever the device locale.
                tvDOB.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time))
            }
        val maxDate = Calendar.getInstance()
        val fromDatePickerDialog = DatePickerDialog(
            activity!!, fromDateSetListener,
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        )
        // The latest selectable date is the moment the dialog opens, so dates after today cannot
        // be picked.
        fromDatePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        fromDatePickerDialog.show()
    }

    /**
     * Rebuilds the shared occupationList with nine fixed options each time and opens the
     * occupation dialog. The isNotEmpty check holds after the adds just above.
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

        if (occupationList.isNotEmpty()) {
            setOccupationData(occupationList, tvOccupation)
        }
    }

    /**
     * Builds the occupation picker. It works like the single-choice dialog except for its header
     * string and its use of OccupationTextWatcher.
     */
    private fun setOccupationData(data: MutableList<EditMember.StaticData>, tvOccupation: TextView) {
        val dialog = activity?.let { Dialog(it) }!!
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.select_Occupation)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)

        val mAdapter = StaticListAdapter(data)
        recycler.adapter = mAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        val textWatcher = OccupationTextWatcher(data, this, recycler, dialog, tvOccupation)
        etSearch.addTextChangedListener(textWatcher)


        // A pick closes the dialog, clears dialogShownOnce and writes the occupation name into the
        // field, replacing any earlier value.
        mAdapter.onItemClick = { model: EditMember.StaticData ->
            Log.e(TAG, "selectedOccupation  " + model.name)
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
     * Fills the shared relationshipList with a fixed set of relationship names that is not
     * filtered by gender, and opens setRelationShipData with it. Clearing first keeps entries from
     * any earlier call out of the list.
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

    /*Hoh Male Member Female */
    private fun getHohMaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        // Fills the shared list with female relationships plus "Others" and opens the relationship
        // dialog. Entries from any earlier call are cleared first.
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

    /*Hoh Male Member Male */
    private fun getHohMaleMemberMaleRelationshipList(tvRelationship: TextView) {
        // Fills the shared list with male relationships plus "Others", without "Husband", and
        // opens the relationship dialog.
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

    /*Hoh Female Member Male */
    private fun getHohFemaleMemberMaleRelationshipList(tvRelationship: TextView) {
        // Has the same male relationships as the male-head list, plus "Husband". It clears the
        // shared list first and then opens the dialog.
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

    /*Hoh Female Member Female */
    private fun getHohFemaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        // Has the female relationships of the male-head female list, except "Wife". It clears the
        // shared list and opens the dialog.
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
     * This is internal, not private, so other classes in the module can open the relationship
     * picker on this adapter. The list is used by reference, so it must not be cleared or refilled
     * while this dialog is open.
     */
    internal fun setRelationShipData(data: MutableList<EditMember.StaticData>, tvRelationship: TextView) {
        val dialog = activity?.let { Dialog(it) }!!
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.relation_with_hoh)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)

        val mAdapter = StaticListAdapter(data)
        recycler.adapter = mAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        val textWatcher = RelationshipTextWatcher(data, this, recycler, dialog, tvRelationship)
        etSearch.addTextChangedListener(textWatcher)

        // A pick closes the dialog and writes the relationship name into the field given by the
        // caller.
        mAdapter.onItemClick = { model: EditMember.StaticData ->
            Log.d(javaClass.simpleName, "selectedRelationShip  " + model.name)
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
     * Builds a MembersTable from the form values and reports it through onSaveClick. It passes 0
     * in the second slot, where submitData and addData pass dataModel.buildingId, and empty
     * strings where they pass userLatitude and userLongitude.
     */
    private fun saveData(
        dataModel: MembersTable,
        position: Int,
        etName: String,
        etFatherName: String,
        tvDOB: String,
        selectedGender: String,
        tvRelationship: String,
        selectedOccupation: String,
        field1: String,
        field2: String,
        field3: String,
        field4: String,
        field5: String,
        field6: String,
        tvIsMarried: String,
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
        educationQualification: String,
        monthlyIncome: String,
        beneficiaryCategory: String,
        incomeSource: String,
        houseType: String,
        houseOwnership: String,
        landHoldingCap: String,
        livelihoodOption: String,
        sanitationStatus: String,
        electricityConn: String,
        edited: Boolean,
    ) {
        // The two branches differ only in the fourth argument. For row 0 the typed name fills both
        // that slot and the member-name slot, while other rows keep dataModel.hoh there.
        if (position == 0) {
            // Both timestamp arguments are DateUtill.getCurrentDate() as a string, taken at save
            // time. id, memberId, photo, usedFor, need_to_update and isSync are copied from the
            // stored record, and the final sixteen arguments are null.
            val addData = MembersTable(
                dataModel.id,
                0,
                dataModel.buildingCode,
                etName,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                "",
                "",
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            mListener.onSaveClick(addData, position)
        } else {

            // For other members, the fourth argument is the stored dataModel.hoh, so saving any
            // member row leaves the head-of-household name as stored.
            val addData = MembersTable(
                dataModel.id,
                0,
                dataModel.buildingCode,
                dataModel.hoh,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                "",
                "",
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            mListener.onSaveClick(addData, position)
        }
    }

    /**
     * Builds the same MembersTable layout as saveData, but keeps dataModel.buildingId and the
     * stored user coordinates, and reports the result through onSubmitClick. The submit button
     * passes edited as false.
     */
    private fun submitData(
        dataModel: MembersTable,
        position: Int,
        etName: String,
        etFatherName: String,
        tvDOB: String,
        selectedGender: String,
        tvRelationship: String,
        selectedOccupation: String,
        field1: String,
        field2: String,
        field3: String,
        field4: String,
        field5: String,
        field6: String,
        tvIsMarried: String,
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
        educationQualification: String,
        monthlyIncome: String,
        beneficiaryCategory: String,
        incomeSource: String,
        houseType: String,
        houseOwnership: String,
        landHoldingCap: String,
        livelihoodOption: String,
        sanitationStatus: String,
        electricityConn: String,
        edited: Boolean,
    ) {
        Log.e("AddMemberAdapter submitData", "onBindViewHolder gender : $selectedGender")
        if (position == 0) {
            // For row 0 the typed name fills the fourth slot as well as the member-name slot,
            // matching the row-0 rule in saveData.
            val addData = MembersTable(dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                etName,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                dataModel.userLatitude,
                dataModel.userLongitude,
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            // The listener receives the rebuilt record and the row position, and the adapter's own
            // list is not modified.
            mListener.onSubmitClick(addData, position)
        } else {
            // Other rows keep dataModel.hoh in the fourth slot, as in saveData.
            val addData = MembersTable(dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                dataModel.hoh,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                dataModel.userLatitude,
                dataModel.userLongitude,
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            mListener.onSubmitClick(addData, position)
        }
    }

    /**
     * Builds the record the same way as submitData, keeping buildingId and the stored coordinates,
     * and reports it through onAddClick. The add button passes edited as true.
     */
    private fun addData(dataModel: MembersTable,
                        position: Int,
                        etName: String,
                        etFatherName: String,
                        tvDOB: String,
                        selectedGender: String,
                        tvRelationship: String,
                        selectedOccupation: String,
                        field1: String, field2: String, field3: String, field4: String, field5: String, field6: String,
                        tvIsMarried: String,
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
                        educationQualification: String,
                        monthlyIncome: String,
                        beneficiaryCategory: String,
                        incomeSource: String,
                        houseType: String,
                        houseOwnership: String,
                        landHoldingCap: String,
                        livelihoodOption: String,
                        sanitationStatus: String,
                        electricityConn: String,
                        edited: Boolean) {
        if (position == 0) {
            val addData = MembersTable(
                dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                etName,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                dataModel.userLatitude,
                dataModel.userLongitude,
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // The caller gets the record built from the tapped row and its position.
            mListener.onAddClick(addData, position)
        } else {
            // For rows after the first, dataModel.hoh is kept in the fourth slot, and every other
            // value matches the row-0 branch.
            val addData = MembersTable(dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                dataModel.hoh,
                dataModel.hhCode,
                dataModel.state,
                dataModel.stateName,
                dataModel.district,
                dataModel.districtName,
                dataModel.block,
                dataModel.blockName,
                dataModel.gp,
                dataModel.gpName,
                dataModel.village,
                dataModel.villageName,
                dataModel.buildingType,
                dataModel.buildingTypeName,
                dataModel.memberId,
                etName,
                tvDOB,
                selectedGender,
                tvRelationship,
                selectedOccupation,
                etFatherName,
                dataModel.source,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                dataModel.deletedAt,
                dataModel.photo,
                dataModel.userLatitude,
                dataModel.userLongitude,
                dataModel.usedFor,
                dataModel.need_to_update,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                tvIsMarried,
                hasBank,
                educationLevel,
                educationStatus,
                anyDisability,
                disabilityType,
                hospitalVisit3Mnth,
                migrationType,
                occupationInVillage,
                occupation2,
                seasonalMigration,
                sectorAssociation,
                groupMembership,
                groupMembership,
                dfaGroup,
                shgGroup,
                alcGroup,
                sugGroup,
                tourismSelected,
                tvIsMarried,
                educationQualification,
                monthlyIncome,
                beneficiaryCategory,
                incomeSource,
                houseType,
                houseOwnership,
                landHoldingCap,
                livelihoodOption,
                sanitationStatus,
                electricityConn,
                edited,
                false,
                dataModel.isSync,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            mListener.onAddClick(addData, position)
        }
    }

    /**
     * This is a member extension, so it can be called only with this adapter in scope. It sets
     * isEnabled on every direct child of the ChipGroup to the given value.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        for (child in children) child.isEnabled = enable
    }

    interface OnItemClickListener {
        fun onPhotoClick(member: MembersTable, pos: Int)
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onAddClick(member: MembersTable, pos: Int)
        fun onRemoveClick(member: MembersTable, pos: Int)
    }

    /**
     * Makes the gender container and the household-question containers visible on the given
     * holder. It changes visibility only and does not fill or clear any field values.
     */
    private fun showAllQuestions(holder: CustomVH) {
        holder.binding.tilGender.visibility = View.VISIBLE
        holder.binding.tilIncomeSource.visibility = View.VISIBLE
        holder.binding.tilMonthlyIncome.visibility = View.VISIBLE
        holder.binding.tilBeneficiaryCategory.visibility = View.VISIBLE
        holder.binding.tilHouseType.visibility = View.VISIBLE
        holder.binding.tilHouseOwnership.visibility = View.VISIBLE
        holder.binding.tilLandingCapacity.visibility = View.VISIBLE
        holder.binding.tilLivelihoodOption.visibility = View.VISIBLE
        holder.binding.tilSanitationStatus.visibility = View.VISIBLE
        holder.binding.tilHaveElectricity.visibility = View.VISIBLE
    }
}
