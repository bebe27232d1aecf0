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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberView4Binding
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Meets the MemberDialogAdapter contract through the overridden activity and dialogShownOnce
 * properties, and each search watcher receives this adapter as that type.
 */
class AddMemberExistBuildingAdapter4() :
    RecyclerView.Adapter<AddMemberExistBuildingAdapter4.CustomVH>(), MemberDialogAdapter {

    /**
     * Count of members that already exist. onBindViewHolder adds it to the row position so the new
     * cards are numbered after them.
     */
    var membersSize: Int = 0

    /**
     * Context for every Dialog, DatePickerDialog and resource lookup here. The builders use
     * activity!!, so a null value throws as soon as a picker opens or the row-0 remove alert is
     * shown.
     */
    override var activity: Context? = null

    /**
     * Queried only by the relationship click on rows after the first. setAdapterData must assign
     * it before such a click, or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var mRelationshipDBVM: RelationshipDBVM

    interface OnItemClickListener {
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onAddClick(member: MembersTable, pos: Int)
        fun onRemoveClick(member: MembersTable, pos: Int)
        fun onPhotoClick(member: MembersTable, pos: Int)
    }


    fun setAdapterData(
        membersSize: Int,
        auditList: ArrayList<MembersTable>,
        activity: Context?, mListener: OnItemClickListener,
        moreInfo: Boolean,
        mRelationshipDBVM: RelationshipDBVM
    ) {
        this.membersSize = membersSize
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        // Logs only the flag; the other values are stored silently.
        Log.e(TAG, "setAdapterData moreInfo : " + moreInfo)
    }

    private var lastPosition = -1
    private val TAG = this::class.java.simpleName
    /**
     * Scratch list for relationship options, shared by every row. It is cleared before each
     * refill, so at any moment it holds whatever the most recent relationship code put there.
     */
    var relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    private var occupationList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Scratch list for the three gender options, cleared and refilled each time the gender picker
     * is opened.
     */
    private var genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * A single Calendar shared by all rows. It starts at the current time, every date pick
     * overwrites it, and the picker on any row then opens at the date last chosen on any row.
     */
    val now = Calendar.getInstance()
    /**
     * Reassigned on each initializeDateDialog call, so it always writes into the DOB view of the
     * picker opened most recently.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Flag exposed through MemberDialogAdapter. The dialogs here set it to true when a dialog is
     * shown or closed with its close icon, and to false when an item is picked.
     */
    override var dialogShownOnce: Boolean = false

    /**
     * Decides whether llMoreInfo is visible on every row. It is read only during binding, so
     * changing it takes effect only after the rows are rebound.
     */
    var moreInfo: Boolean = false

    /**
     * Receives every save, submit, add, remove and photo event. It is lateinit, so tapping any of
     * those buttons before setAdapterData throws.
     */
    lateinit var mListener: OnItemClickListener

    /**
     * Rows shown by the adapter. Entries are nullable, but binding and every button handler
     * dereference them with !!, so a null entry throws when its row is bound.
     */
    var todosList: MutableList<MembersTable?> = mutableListOf()

    var tempList: MutableList<MembersTable?> = mutableListOf()


    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by
     * type, so a holder built for one position is never rebound at another, and onCreateViewHolder
     * inflates a separate card for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The position doubles as the item id, so ids shift whenever rows are inserted or removed
     * before a given row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates the card through view binding. The holder keeps the binding, so onBindViewHolder
     * reaches each view by its id without findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = NewMemberView4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    /**
     * Refills the shared gender list and opens the picker variant that also takes the relationship
     * view. That variant clears the relationship when the gender changes.
     */
    private fun getGenderListData(etGender: TextView, tvRelationship: TextView) {
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.size > 0) {
            setGenderData(genderList, etGender, tvRelationship)
        }
    }

    private fun getRelationshipListData(etRelationship: TextView) {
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
            setRelationShipData(relationshipList, etRelationship)
        }
    }

    private fun getHohMaleMemberFemaleRelationshipList(etRelationship: TextView) {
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
            setRelationShipData(relationshipList, etRelationship)
        }
    }

    private fun getHohMaleMemberMaleRelationshipList(etRelationship: TextView) {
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
            setRelationShipData(relationshipList, etRelationship)
        }
    }


    private fun getHohFemaleMemberMaleRelationshipList(etRelationship: TextView) {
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
            setRelationShipData(relationshipList, etRelationship)
        }
    }

    private fun getHohFemaleMemberFemaleRelationshipList(etRelationship: TextView) {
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
            setRelationShipData(relationshipList, etRelationship)
        }
    }


    /**
     * Refills the shared occupation list with nine labels and opens the occupation picker, which
     * writes the chosen label into etOccupation.
     */
    private fun getOccupationListData(etOccupation: TextView) {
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
            setOccupationData(occupationList, etOccupation)
        }
    }


    // Set the RelationShip data in a Dialog box
    fun setRelationShipData(data: List<EditMember.StaticData>, etRelationship: TextView) {

        // Each call builds a new non-cancelable dialog, so the back key and taps outside do not
        // close it. It closes only through the close icon or an item pick.
        var dialog: Dialog? = null
        dialog = Dialog(activity!!)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_row_list)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog!!.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog!!.findViewById<TextView>(R.id.header_text)
        // The title comes from the relation_with_hoh string resource, and the rows are a
        // StaticListAdapter over the given data.
        header_text.text = activity!!.resources.getString(R.string.relation_with_hoh)
        val etRelation = dialog!!.findViewById<EditText>(R.id.etSearch)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity)
        val mAdapter = StaticListAdapter(data)
        plans_list_recycler.adapter = mAdapter
        val imageview: ImageView = dialog!!.findViewById(R.id.right_header_icon)
        imageview.setOnClickListener {
            dialog!!.dismiss()
            dialogShownOnce = true
        }

        // The watcher receives the full option list, this adapter, the list view, the dialog and
        // the target view, so search-as-you-type is handled by RelationshipTextWatcher and not in
        // this method.
        etRelation.addTextChangedListener(
            RelationshipTextWatcher(
                data, this, plans_list_recycler, dialog!!, etRelationship
            )
        )

        mAdapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedRelationShip" + "  " + it.name)
            dialog!!.dismiss()
            dialogShownOnce = false
            etRelationship.text = it.name
        }

        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialogShownOnce = true
        }
    }

    // Set the Occupation data in a Dialog box
    private fun setOccupationData(data: List<EditMember.StaticData>, etOccupation: TextView) {

        // Uses the same dialog_row_list layout as the relationship picker, titled from
        // select_Occupation. Filtering is delegated to OccupationFilterWatcher, which also
        // receives the target occupation view.
        var dialog: Dialog? = null
        dialog = Dialog(activity!!)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_row_list)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog!!.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog!!.findViewById<TextView>(R.id.header_text)
        header_text.text = activity!!.resources.getString(R.string.select_Occupation)
        val etRelation = dialog!!.findViewById<EditText>(R.id.etSearch)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity)
        val mAdapter = StaticListAdapter(data)
        plans_list_recycler.adapter = mAdapter
        val imageview: ImageView = dialog!!.findViewById(R.id.right_header_icon)
        imageview.setOnClickListener {
            dialog!!.dismiss()
            dialogShownOnce = true
        }


        etRelation.addTextChangedListener(
            OccupationFilterWatcher(
                data, this, plans_list_recycler, dialog!!, etOccupation
            )
        )

        // As with relationships, the pick changes only the view text, and the record is updated
        // later by Save, Submit or Add.
        mAdapter.onItemClick = {
            Log.e(TAG, "selectedOccupation" + "  " + it.name)
            dialog!!.dismiss()
            dialogShownOnce = false
            etOccupation.text = it.name
        }

        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialogShownOnce = true
        }

    }

    // Set the Gender data in a Dialog box, resetting the relationship on change
    private fun setGenderData(
        data: List<EditMember.StaticData>, etGender: TextView, tvRelationship: TextView
    ) {

        // Gender picker used by the gender field. It also holds the relationship view because the
        // relationship click chooses its query from this card's gender text.
        var dialog: Dialog? = null
        dialog = Dialog(activity!!)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_row_list)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog!!.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog!!.findViewById<TextView>(R.id.header_text)
        header_text.text = activity!!.resources.getString(R.string.gender)
        val etRelation = dialog!!.findViewById<EditText>(R.id.etSearch)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        plans_list_recycler.adapter = mAdapter
        val imageview: ImageView = dialog!!.findViewById(R.id.right_header_icon)
        imageview.setOnClickListener {
            dialog!!.dismiss()
            dialogShownOnce = true
        }


        // GenderSearchWatcher receives both target views, matching the two views that a direct
        // pick in this dialog can change.
        etRelation.addTextChangedListener(
            GenderSearchWatcher(
                data, this, plans_list_recycler, dialog!!, etGender, tvRelationship
            )
        )

        // Example: the relationship reads Son and Female is picked, so the relationship becomes
        // the placeholder text and must be chosen again. On row 0 it reads Self, which is compared
        // in lower case, so the head's relationship is left alone.
        mAdapter.onItemClick = {


            Log.d(javaClass.simpleName, "selectedGender" + "  " + it.name)
            dialog!!.dismiss()
            dialogShownOnce = false
            etGender.text = it.name

            val currentRelationship = tvRelationship.text.toString().lowercase()
            if (currentRelationship != "Self".lowercase()) {
                // Reset relationship when the gender is changed
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }

        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialogShownOnce = true
        }

    }

    // Set a generic option list in a Dialog box
    private fun setGenderData(
        data: List<EditMember.StaticData>, etGender: TextView
    ) {

        // Overload without a relationship view. It serves every single-choice field, such as
        // marital status, education, income band, beneficiary category, house type, ownership,
        // land holding, sanitation and electricity. The header is the fixed text "Select option".
        var dialog: Dialog? = null
        dialog = Dialog(activity!!)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_row_list)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog!!.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog!!.findViewById<TextView>(R.id.header_text)
        header_text.text = "Select option"
        val etRelation = dialog!!.findViewById<EditText>(R.id.etSearch)
        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        plans_list_recycler.adapter = mAdapter
        val imageview: ImageView = dialog!!.findViewById(R.id.right_header_icon)
        imageview.setOnClickListener {
            dialog!!.dismiss()
            dialogShownOnce = true
        }


        // GenderFilterWatcher receives only the one target view, because a pick here changes
        // nothing else.
        etRelation.addTextChangedListener(
            GenderFilterWatcher(data, this, plans_list_recycler, dialog!!, etGender)
        )

        // After the label is written, focus moves to the target view, so the tapped field stays
        // focused once the dialog closes.
        mAdapter.onItemClick = {


            Log.d(javaClass.simpleName, "selectedGender" + "  " + it.name)
            dialog!!.dismiss()
            dialogShownOnce = false
            etGender.text = it.name
            etGender.requestFocus()
        }

        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialogShownOnce = true
        }

    }


    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        // dataModel is dereferenced with !! from here on, so a null entry throws while its row is
        // bound.
        val dataModel = todosList[position]

        Log.e(TAG, "onBindViewHolder memberName: " + dataModel!!.memberName)
        Log.e(TAG, "onBindViewHolder fatherName : " + dataModel!!.fatherName)
        Log.e(TAG, "onBindViewHolder gender : " + dataModel!!.gender)
        Log.e(TAG, "onBindViewHolder relationship : " + dataModel!!.relationWithHoh)
        Log.e(TAG, "onBindViewHolder dob : " + dataModel!!.dob)
        Log.e(TAG, "onBindViewHolder occupation : " + dataModel!!.occupation)

        // The same moreInfo flag applies to all rows. There is no per-row setting.
        if (moreInfo) {
            holder.binding.llMoreInfo.visibility = View.VISIBLE
        } else {
            holder.binding.llMoreInfo.visibility = View.GONE
        }


        // Member number continues after the existing members
        val incrementedPosition = position + 1 + membersSize
        // Example: with membersSize 3, position 0 shows "Member 4" and position 2 shows "Member
        // 6".
        holder.binding.tvMemberNo.text = "Member " + incrementedPosition
        holder.binding.etName.setText(dataModel!!.memberName)
        holder.binding.etFatherName.setText(dataModel!!.fatherName)
        holder.binding.tvGender.setText(dataModel!!.gender)
        holder.binding.tvOccupation.setText(dataModel!!.occupation)


        holder.binding.tvIsMarried.setText(dataModel!!.maritalStatus)
        holder.binding.tvEducationQualification.setText(dataModel!!.educationQualification)
        holder.binding.tvMonthlyIncome.setText(dataModel!!.monthlyIncome)
        holder.binding.tvBeneficiaryCategory.setText(dataModel!!.beneficiaryCategory)
        holder.binding.tvIncomeSource.setText(dataModel!!.incomeSource)
        holder.binding.tvHouseType.setText(dataModel!!.houseType)
        holder.binding.tvHouseOwnership.setText(dataModel!!.houseOwnership)
        holder.binding.tvLandingCapacity.setText(dataModel!!.landHoldingCap)
        holder.binding.tvLivelihoodOption.setText(dataModel!!.livelihoodOption)
        holder.binding.tvSanitationStatus.setText(dataModel!!.sanitationStatus)
        holder.binding.tvHaveElectricity.setText(dataModel!!.electricityConn)

        // The six free-text answers map one to one onto q1 through q6 of the record, and the save
        // paths write them back from etField1 to etField6.
        holder.binding.etField1.setText(dataModel!!.q1)
        holder.binding.etField2.setText(dataModel!!.q2)
        holder.binding.etField3.setText(dataModel!!.q3)
        holder.binding.etField4.setText(dataModel!!.q4)
        holder.binding.etField5.setText(dataModel!!.q5)
        holder.binding.etField6.setText(dataModel!!.q6)

        // A null or empty photo shows the no_image drawable, and if activity is null the image is
        // cleared. Otherwise the stored string is decoded from Base64 into a bitmap by PathUtil.
        if (dataModel!!.photo.isNullOrEmpty()) {
            holder.binding.ivPhoto.setImageDrawable(activity?.getDrawable(R.drawable.no_image))
        } else {
            val bitmap = PathUtil.base64ToBitmap(dataModel!!.photo)
            holder.binding.ivPhoto.setImageBitmap(bitmap)
        }

        // Gender, relationship, DOB and occupation are written again here, as blank text when
        // missing. On row 0 the relationship is replaced with Self further down.
        if (!dataModel!!.gender.isNullOrEmpty()) {

            holder.binding.tvGender.setText(dataModel!!.gender)
        } else {
            holder.binding.tvGender.setText("")
        }
        if (!dataModel!!.relationWithHoh.isNullOrEmpty()) {

            holder.binding.tvRelationship.setText(dataModel!!.relationWithHoh)
        } else {
            holder.binding.tvRelationship.setText("")
        }
        if (!dataModel!!.dob.isNullOrEmpty()) {

            holder.binding.tvDOB.setText(dataModel!!.dob)
        } else {
            holder.binding.tvDOB.setText("")
        }
        if (!dataModel!!.occupation.isNullOrEmpty()) {

            holder.binding.tvOccupation.setText(dataModel!!.occupation)
        } else {
            holder.binding.tvOccupation.setText("")
        }

        Log.e(TAG, "onBindViewHolder size : " + todosList.size)
        Log.e(TAG, "onBindViewHolder position : " + position)
        // The action buttons appear only when isSync is exactly false, and any other value hides
        // llActions. A synced member's card therefore offers no Save, Submit or Add from
        // llActions.
        if (dataModel!!.isSync == false) {
            holder.binding.llActions.visibility = View.VISIBLE
        } else {
            holder.binding.llActions.visibility = View.GONE
        }


        holder.binding.tvGender.setOnClickListener {
        }
        // Row 0 is the head of household. The income and housing questions are shown, the name
        // comes from the hoh field and is locked, and the relationship is fixed to Self with its
        // picker removed.
        if (position == 0) {
            // The gender field is shown only when the stored head's gender is non-empty. At
            // position 0 this is the same record as dataModel.
            if (todosList[0]!!.gender.isNotEmpty()) {
                holder.binding.tilGender.visibility = View.VISIBLE
                holder.binding.tvGender.setText(dataModel!!.gender)
            }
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

            // The name shown here comes from hoh, not memberName. The save paths write whatever is
            // in etName into the slot that other rows fill from dataModel.hoh.
            holder.binding.etName.setText(dataModel!!.hoh)
            holder.binding.etName.isFocusable = false
            holder.binding.etName.isEnabled = false
            holder.binding.tvRelationship.setText("Self")
            // Passing null removes any relationship listener, so tapping the head's relationship
            // does nothing.
            holder.binding.tvRelationship.setOnClickListener(null)
        } else {

            // Chooses the query from two genders: row 0's stored gender and this card's current
            // gender text. Example: the head is stored as Female and the card shows Male, so
            // searchDatabase runs with Male and OnBindRelationshipCallback3 receives the rows. Any
            // pair that is not exactly Male or Female on both sides, such as Others or an empty
            // gender, falls through to searchWithoutSelf.
            holder.binding.tvRelationship.setOnClickListener {
                var memberGender = holder.binding.tvGender.text.toString()
                relationshipList.clear()
                Log.e(TAG, "onBindViewHolder todosList.size " + todosList.size + " ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender " + todosList[0]!!.gender + " ")
                Log.e(TAG, "onBindViewHolder memberGender " + memberGender + " ")
                // Pick the relationship list by HOH gender and member gender
                if (todosList.size > 0) {
                    if (todosList[0]!!.gender == "Male" && memberGender == "Male") {
                        // The member's own gender is the search key. The head's gender only
                        // decides which callback class handles the result.
                        var databaseRealtionship = mRelationshipDBVM.searchDatabase("Male")
                        // The item view's context must implement LifecycleOwner, or this cast
                        // throws ClassCastException. Each click observes a new query, and the
                        // observer removes itself on its first emission.
                        val callback = OnBindRelationshipCallback1(this, holder)
                        databaseRealtionship.observe(
                            holder.itemView.context as LifecycleOwner,
                            ObserverFunctionWrapper { tables ->
                                databaseRealtionship.removeObservers(holder.itemView.context as LifecycleOwner)
                                callback(tables)
                            }
                        )
                    } else if (todosList[0]!!.gender == "Male" && memberGender == "Female") {
                        // Head Male and member Female: female relationships are fetched and go to
                        // OnBindRelationshipCallback2.
                        var databaseRealtionship = mRelationshipDBVM.searchDatabase("Female")
                        val callback = OnBindRelationshipCallback2(this, holder)
                        databaseRealtionship.observe(
                            holder.itemView.context as LifecycleOwner,
                            ObserverFunctionWrapper { tables ->
                                databaseRealtionship.removeObservers(holder.itemView.context as LifecycleOwner)
                                callback(tables)
                            }
                        )
                    } else if (todosList[0]!!.gender == "Female" && memberGender == "Male") {
                        // Head Female and member Male: the same Male search as the first branch,
                        // but the rows go to OnBindRelationshipCallback3.
                        var databaseRealtionship = mRelationshipDBVM.searchDatabase("Male")
                        val callback = OnBindRelationshipCallback3(this, holder)
                        databaseRealtionship.observe(
                            holder.itemView.context as LifecycleOwner,
                            ObserverFunctionWrapper { tables ->
                                databaseRealtionship.removeObservers(holder.itemView.context as LifecycleOwner)
                                callback(tables)
                            }
                        )
                    } else if (todosList[0]!!.gender == "Female" && memberGender == "Female") {
                        // Both Female: female relationships go to OnBindRelationshipCallback4.
                        var databaseRealtionship = mRelationshipDBVM.searchDatabase("Female")
                        val callback = OnBindRelationshipCallback4(this, holder)
                        databaseRealtionship.observe(
                            holder.itemView.context as LifecycleOwner,
                            ObserverFunctionWrapper { tables ->
                                databaseRealtionship.removeObservers(holder.itemView.context as LifecycleOwner)
                                callback(tables)
                            }
                        )
                    } else {
                        // Fallback query with no gender key. Its rows go to
                        // OnBindRelationshipCallback5, and it observes once and removes itself
                        // like the branches above.
                        var databaseRealtionship = mRelationshipDBVM.searchWithoutSelf()
                        val callback = OnBindRelationshipCallback5(this, holder)
                        databaseRealtionship.observe(
                            holder.itemView.context as LifecycleOwner,
                            ObserverFunctionWrapper { tables ->
                                databaseRealtionship.removeObservers(holder.itemView.context as LifecycleOwner)
                                callback(tables)
                            }
                        )
                    }

                }
            }

        }
        // Occupation options are rebuilt on every tap, so the picker always starts from the full
        // nine-item list.
        holder.binding.tvOccupation.setOnClickListener {

            getOccupationListData(holder.binding.tvOccupation)
        }

        holder.binding.tvGender.setOnClickListener {
            genderList.clear()
            genderList.add(EditMember.StaticData("Male"))
            genderList.add(EditMember.StaticData("Female"))
            genderList.add(EditMember.StaticData("Others"))
            if (genderList.size > 0) {
                setGenderData(genderList, holder.binding.tvGender)
            }
        }
        // setOnClickListener keeps only one listener per view, so this is the gender handler in
        // effect at tap time. It opens the picker that can also reset the relationship.
        holder.binding.tvGender.setOnClickListener {
            Log.e(
                TAG,
                "onBindViewHolder tvRelationship: " + holder.binding.tvRelationship.text.toString()
            )

            getGenderListData(holder.binding.tvGender, holder.binding.tvRelationship)
        }

        // Single-choice lists are built fresh on each tap and go to the generic picker, which
        // writes the chosen label into the tapped view. The stored value is that label text.
        holder.binding.tvIsMarried.setOnClickListener {

            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Married"))
            list.add(EditMember.StaticData("Single"))
            list.add(EditMember.StaticData("Divorced"))
            list.add(EditMember.StaticData("Widowed"))
            list.add(EditMember.StaticData("Others"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvIsMarried)
            }
        }


        // Eight education levels. The label text, including its bracketed class range, is what
        // ends up in the record.
        holder.binding.tvEducationQualification.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Illiterate"))
            list.add(EditMember.StaticData("Literate but no formal education"))
            list.add(EditMember.StaticData("Primary (up to Class 5)"))
            list.add(EditMember.StaticData("Secondary (Class 6 to 10)"))
            list.add(EditMember.StaticData("Higher Secondary (Class 11 and 12)"))
            list.add(EditMember.StaticData("Graduate / Diploma"))
            list.add(EditMember.StaticData("Postgraduate"))
            list.add(EditMember.StaticData("Above Postgraduate"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvEducationQualification)
            }
        }


        // Six income bands written with Unicode escapes. The stored value is exactly the label
        // shown.
        holder.binding.tvMonthlyIncome.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Below \u20b95,000"))
            list.add(EditMember.StaticData("\u20b95,001 \u2013 \u20b915,000"))
            list.add(EditMember.StaticData("\u20b915,001 \u2013 \u20b925,000"))
            list.add(EditMember.StaticData("\u20b925,001 \u2013 \u20b960,000"))
            list.add(EditMember.StaticData("\u20b960,001 \u2013 \u20b91,00,000"))
            list.add(EditMember.StaticData("Above \u20b91,00,000"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvMonthlyIncome)
            }
        }

        // Eighteen beneficiary categories, picked one at a time through the generic picker, unlike
        // the comma-joined multi-select fields.
        holder.binding.tvBeneficiaryCategory.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Farmers"))
            list.add(EditMember.StaticData("Unemployed Youth"))
            list.add(EditMember.StaticData("Vulnerable Community Group"))
            list.add(EditMember.StaticData("Malnourished Children"))
            list.add(EditMember.StaticData("Anemic Adolacent"))
            list.add(EditMember.StaticData("Front Line Worker - Teacher"))
            list.add(EditMember.StaticData("Front Line Worker - Sanitation"))
            list.add(EditMember.StaticData("Front Line Worker - WHV"))
            list.add(EditMember.StaticData("Agri - Entrepreneur"))
            list.add(EditMember.StaticData("Other Entrepreneur"))
            list.add(EditMember.StaticData("Community Volunteer"))
            list.add(EditMember.StaticData("SHG members"))
            list.add(EditMember.StaticData("Dairy Farmer"))
            list.add(EditMember.StaticData("Other On Farm Livelihood Family"))
            list.add(EditMember.StaticData("Other Non Farm Livelihood Family"))
            list.add(EditMember.StaticData("IHHT Family"))
            list.add(EditMember.StaticData("Farmer - Prosopis Removal"))
            list.add(EditMember.StaticData("Other Volunteer"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvBeneficiaryCategory)
            }
        }

        // Income source is multi-select. The options are TestModel items whose third argument is
        // the same 0 or 1 flag that checkAllBuildingTypes sets, and 0 marks an item as not chosen.
        holder.binding.tvIncomeSource.setOnClickListener {
            val list = mutableListOf<TestModel>()

            list.clear()
            list.add(TestModel(1, "MGNREGS", 0))
            list.add(TestModel(2, "Kalaignar Magalir Urimai Thogai", 0))
            list.add(TestModel(3, "Animal Husbandry",0))
            list.add(TestModel(4, "Petty Shop",0))
            list.add(TestModel(5, "Old Age Pension",0))
            list.add(TestModel(6, "Disability Pension",0))
            list.add(TestModel(7, "Widow Pension",0))
            list.add(TestModel(8, "Agriculture",0))
            list.add(TestModel(9,"Business / Enterprises",0))
            list.add(TestModel(10,"Daily Wage Labor (Non-agricultural)",0))
            list.add(TestModel(11,"Handicrafts / Artisanal Work",0))
            list.add(TestModel(12,"Fishing / Inland Aquaculture",0))
            list.add(TestModel(13,"SHG Activities",0))
            list.add(TestModel(14,"Rental Income",0))
            list.add(TestModel(15,"Others: Specify",0))


            // Mark the already chosen entries as selected
            if (holder.binding.tvIncomeSource.text.toString().isNotEmpty()){
                // Example: the field shows "MGNREGS, Rental Income". Splitting on commas and
                // trimming gives MGNREGS and Rental Income, so items 1 and 14 get iconRes 1, and
                // text that matches no label is ignored.
                val incomeSource = holder.binding.tvIncomeSource.text.toString().split(",").map { s->s.trim().toString() }
                for (income in list){
                    for (item in incomeSource){
                        if (item==income.name){
                            income.iconRes = 1
                        }
                    }
                }
            }


            // The field's text is the only memory of earlier choices, and it is parsed again on
            // each tap.
            getMultiSelectionList(list, holder.binding.tvIncomeSource)
        }


        // Three house types through the generic single-choice picker.
        holder.binding.tvHouseType.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Kutcha"))
            list.add(EditMember.StaticData("Pucca"))
            list.add(EditMember.StaticData("Semi-Pucca"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvHouseType)
            }
        }

        holder.binding.tvHouseOwnership.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Own"))
            list.add(EditMember.StaticData("Rented"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvHouseOwnership)
            }
        }

        // Land-holding bands are stored as their label text, for example "2-5 Acres", not as
        // numbers.
        holder.binding.tvLandingCapacity.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Nil"))
            list.add(EditMember.StaticData("0-2 Acres"))
            list.add(EditMember.StaticData("2-5 Acres"))
            list.add(EditMember.StaticData("5-8 Acres"))
            list.add(EditMember.StaticData("Above 8 Acres"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvLandingCapacity)
            }
        }

        // Livelihood uses the same multi-select flow and comma parsing as income source, over two
        // options.
        holder.binding.tvLivelihoodOption.setOnClickListener {

            val list = mutableListOf<TestModel>()

            list.clear()
            list.add(TestModel(1, "Crop farming",0))
            list.add(TestModel(2, "Animal husbandry/livestock rearing",0))

            // Example: the field shows "Crop farming" only, so item 1 is flagged and item 2 stays
            // 0.
            if (holder.binding.tvLivelihoodOption.text.toString().isNotEmpty()){
                val livelihoodSource = holder.binding.tvLivelihoodOption.text.toString().split(",").map { s->s.trim().toString() }
                for (livelihood in list){
                    for (item in livelihoodSource){
                        if (item==livelihood.name){
                            livelihood.iconRes = 1
                        }
                    }
                }
            }


            getMultiSelectionList(list, holder.binding.tvLivelihoodOption)
        }

        // Four sanitation statuses through the generic single-choice picker.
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

        // Yes or No through the generic picker. The stored value is the word itself.
        holder.binding.tvHaveElectricity.setOnClickListener {
            val list = mutableListOf<EditMember.StaticData>()
            list.clear()
            list.add(EditMember.StaticData("Yes"))
            list.add(EditMember.StaticData("No"))

            if (list.size > 0) {
                setGenderData(list, holder.binding.tvHaveElectricity)
            }
        }


        holder.binding.tvDOB.setOnClickListener {
            val dobModel = todosList[position]
            // Opens the shared date picker, and the chosen date is written into this card's DOB
            // view as text.
            initializeDateDialog(holder.binding.tvDOB)
        }


        // to camera icon
        holder.binding.flCamera.setOnClickListener {
            // get clicked item data
            val clickedMember = todosList[position]
            // Passes the stored record, not the card's current inputs, so unsaved edits on this
            // card are not part of the photo callback.
            mListener.onPhotoClick(clickedMember!!, position)
        }

        // Reads every card view when the button is tapped. Both branches pass identical arguments,
        // and saveData itself tells row 0 apart. The final true becomes isSaved in the record.
        holder.binding.btnSave.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : " + gender)
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : " + occupation)
            // get clicked item data
            val clickedMember = todosList[position]

            if (position == 0) {// Self
                saveData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,

                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),


                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    true
                )

            } else {
                saveData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,

                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),


                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    true
                )
            }
        }

        // Reads the same views as Save, but the final argument is false, and submitData keeps the
        // stored building id and coordinates in the record it builds.
        holder.binding.btnSubmit.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : " + gender)
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : " + occupation)
            // get clicked item data
            val clickedMember = todosList[position]

            if (position == 0) {// Self
                submitData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,

                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),


                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    false
                )

            } else {
                submitData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,

                    holder.binding.etField1.text.toString(),
                    holder.binding.etField2.text.toString(),
                    holder.binding.etField3.text.toString(),
                    holder.binding.etField4.text.toString(),
                    holder.binding.etField5.text.toString(),
                    holder.binding.etField6.text.toString(),


                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    false
                )
            }

        }

        // Reads the same views as Save with isSaved true, and addData hands the record to
        // onAddClick.
        holder.binding.btnAdd.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : " + gender)
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : " + occupation)
            // get clicked item data
            val clickedMember = todosList[position]

            if (position == 0) {// Self
                addData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    true
                )
            } else {
                addData(
                    clickedMember!!,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    gender,
                    holder.binding.tvRelationship.text.toString(),
                    occupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    holder.binding.tvIsMarried.text.toString(),
                    "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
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
                    true
                )
            }


        }


        // deleting the selected row
        holder.binding.btnRemove.setOnClickListener {
            // get clicked item data
            val deleteClickData = todosList[position]

            // The head-of-household row cannot be removed. Position 0 shows the
            // cant_delete_initial_member alert and never reaches the listener.
            if (position > 0) {
                mListener.onRemoveClick(deleteClickData!!, position)
            } else {
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.cant_delete_initial_member)
                )
            }
        }

    }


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


    /**
     * Opens a non-cancelable multi-select dialog over data and writes the chosen names,
     * comma-joined, into the given field. The ArrayList casts hold for the lists built with
     * mutableListOf in onBindViewHolder, which are ArrayLists on the JVM.
     */
    private fun getMultiSelectionList(data: List<TestModel>, etIncomeSource: EditText) {

        var dialog: Dialog? = null
        dialog = Dialog(activity!!)
        dialog!!.setCancelable(false)
        // Uses the dialog_row_building layout, which, unlike dialog_row_list, provides the Done
        // icon and the select-all checkbox looked up below.
        dialog!!.setContentView(R.layout.dialog_row_building)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvList = dialog!!.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog!!.findViewById<TextView>(R.id.header_text)
        header_text.text = "Select Option"
        val etRelation = dialog!!.findViewById<EditText>(R.id.etSearch)
        val imageview: ImageView = dialog!!.findViewById(R.id.right_header_icon)
        val ivDone: ImageView = dialog!!.findViewById(R.id.ivDone)
        val ivSelectAll: CheckBox = dialog!!.findViewById(R.id.ivSelectAll)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(activity!!)
        // mAdapter is a var captured by the select-all and Done lambdas, so Done reads whichever
        // adapter select-all installed last.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        rvList.adapter = mAdapter

        // selected starts empty, and Done reads only selected, never the iconRes flags set before
        // opening.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.selected.size)

        imageview.setOnClickListener {
            dialog!!.dismiss()
            dialogShownOnce = true
        }

        // The search watcher gets the full data and the list view, but not mAdapter, so select-all
        // and Done go on using the adapter variable kept here.
        etRelation.addTextChangedListener(
            MultiSelectionTextWatcher(
                data, this, rvList
            )
        )

        // Ticking rebuilds the list from the full data with every flag set to 1 and puts all items
        // into selected. Unticking rebuilds with every flag set to 0 and empties selected. Both
        // start from data, not from any search result on screen.
        ivSelectAll.setOnCheckedChangeListener { compoundButton, selectAll ->
            if (selectAll) {
                val itemList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                rvList.setHasFixedSize(true)
                rvList.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, itemList)
                rvList.adapter = mAdapter
                mAdapter.selected.addAll(itemList)
            } else {
                val itemList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                rvList.setHasFixedSize(true)
                rvList.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, itemList)
                rvList.adapter = mAdapter
                mAdapter.selected.clear()
            }

        }

        // Example: selected holds MGNREGS and Rental Income, sb becomes "MGNREGS,Rental Income,"
        // and the trailing comma is cut to give "MGNREGS,Rental Income". The click handlers split
        // on commas and trim, so this text parses back on the next tap. With nothing selected an
        // alert is shown and the field keeps its text, and the dialog closes in both cases.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {

                val sb: StringBuilder = StringBuilder()
                for (i in 0 until mAdapter.selected.count()) {
                    sb.append(mAdapter.selected[i].name)
                    sb.append(",")
                }
                var selectedData = sb.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : " + selectedData)
                etIncomeSource.setText(selectedData)
            } else {
                Constants.showAlertForValidation(
                    activity!!, activity!!.resources.getString(R.string.no_selection)
                )
            }
            dialog!!.dismiss()
            dialogShownOnce = true
        }

        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialogShownOnce = true
        }

    }


    /**
     * Returns new TestModel copies with the flag forced to 1 or 0 and leaves the objects in data
     * unchanged. An empty input gives an empty list.
     */
    private fun checkAllBuildingTypes(
        data: ArrayList<TestModel>, selectAll: Boolean
    ): ArrayList<TestModel> {

        val itemList = mutableListOf<TestModel>()
        itemList.clear()
        for (dataModel in data) {
            itemList.add(
                TestModel(
                    dataModel.id, dataModel.name, if (selectAll) 1 else 0
                )
            )
        }
        return itemList as ArrayList<TestModel>
    }


    /**
     * Builds a new MembersTable from the stored record plus the card's values and sends it to
     * onSaveClick. s carries the DOB text and s1 the occupation, as the click handlers pass them.
     * Unlike submitData and addData, the second argument is 0 instead of dataModel.buildingId, and
     * the two slots those methods fill from userLatitude and userLongitude get empty strings. Both
     * date arguments take DateUtill.getCurrentDate() when the record is built.
     */
    private fun saveData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        etFatherName: String,
        s: String,
        gender: String,
        relationship: String,
        s1: String,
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
        isSaved: Boolean
    ) {
        // The branches differ only in the fourth argument: row 0 stores the entered name there,
        // while other rows keep dataModel.hoh.
        if (position == 0) {
            var updatedRecord = MembersTable(
                dataModel.id,
                0,
                dataModel.buildingCode,
                name,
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
                name,
                s,
                gender,
                relationship,
                s1,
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

                field1, field2, field3, field4, field5, field6, isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )

            // The last three arguments are isSaved, a fixed false and the stored isSync, so saving
            // passes the sync state through unchanged.
            mListener.onSaveClick(updatedRecord, position)
        } else {
            var updatedRecord = MembersTable(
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
                name,
                s,
                gender,
                relationship,
                s1,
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
                isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )


            mListener.onSaveClick(updatedRecord, position)
        }

    }


    /**
     * Same record layout as saveData, but it keeps the stored buildingId, userLatitude and
     * userLongitude. The caller passes isSaved as false, and the record goes to onSubmitClick.
     */
    private fun submitData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        etFatherName: String,
        s: String,
        gender: String,
        relationship: String,
        s1: String,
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
        isSaved: Boolean
    ) {
        Log.e("AddMemberAdapter submitData", "onBindViewHolder gender : " + gender)

        // As in saveData, row 0 writes the entered name into the slot other rows fill from
        // dataModel.hoh.
        if (position == 0) {
            var updatedRecord = MembersTable(
                dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                name,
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
                name,
                s,
                gender,
                relationship,
                s1,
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
                isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )


            mListener.onSubmitClick(updatedRecord, position)
        } else {

            var updatedRecord = MembersTable(
                dataModel.id,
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
                name,
                s,
                gender,
                relationship,
                s1,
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
                isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )


            // The stored isSync is copied through here too, so submitting does not mark the record
            // as synced by itself.
            mListener.onSubmitClick(updatedRecord, position)

        }
    }

    /**
     * Like submitData, but the record goes to onAddClick.
     */
    private fun addData(
        dataModel: MembersTable,
        position: Int,
        name: String,
        etFatherName: String,
        s: String,
        gender: String,
        relationship: String,
        s1: String,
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
        isSaved: Boolean
    ) {
        // Row 0 again writes the entered name where other rows keep dataModel.hoh. The stored
        // buildingId and coordinates are kept, as in submitData.
        if (position == 0) {
            var updatedRecord = MembersTable(
                dataModel.id,
                dataModel.buildingId,
                dataModel.buildingCode,
                name,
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
                name,
                s,
                gender,
                relationship,
                s1,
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
                isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )


            mListener.onAddClick(updatedRecord, position)
        } else {

            var updatedRecord = MembersTable(
                dataModel.id,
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
                name,
                s,
                gender,
                relationship,
                s1,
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
                isMarried,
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
                isMarried,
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
                isSaved,
                false,
                dataModel.isSync
            )


            mListener.onAddClick(updatedRecord, position)

        }
    }


    /**
     * Counts null entries too, and binding such an entry throws.
     */
    override fun getItemCount(): Int {
        // to display list in adapter
        return todosList.size
    }

    // created a custom ViewHolder class
    class CustomVH(val binding: NewMemberView4Binding) : RecyclerView.ViewHolder(binding.root)


    // Replaces the list contents and refreshes the adapter
    fun updateList(dataList: ArrayList<MembersTable>) {
        /**
         * Clears and refills in place, so the list instance created by setAdapterData stays in
         * use. Because view types equal positions, rows beyond the old count get newly inflated
         * cards.
         */
        todosList.clear()

        todosList.addAll(dataList)

        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }

    // Animation
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Opens a date picker set to the shared now calendar, capped at today, that writes the pick as
     * yyyy-MM-dd into tvDOB. monthOfYear is zero-based, so month index 2 is formatted as 03.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        run {

            fromDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    now.set(Calendar.YEAR, year)
                    now.set(Calendar.MONTH, monthOfYear)
                    now.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    // The android.icu SimpleDateFormat with Locale.US keeps ASCII digits and the
                    // fixed pattern whatever the device locale.
                    tvDOB.text = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.US
                    ).format(now.time)
                }
            // cal is read when the dialog opens, so the cap is that moment and not the time of the
            // pick.
            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                activity!!, fromDateSetListener,
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
            // no date after today can be picked
            datePickerDialog.datePicker.maxDate = cal.timeInMillis
            datePickerDialog.show()
        }

    }


    // Returns tempList when it has entries, otherwise the non-null members of todosList
    fun getUpdatedList(): List<MembersTable?> {
        if (tempList.isNotEmpty()) {
            return tempList
        }

        return todosList.filterNotNull().toMutableList()
    }


}
