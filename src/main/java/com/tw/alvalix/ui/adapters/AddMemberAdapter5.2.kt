package com.tw.alvalix.ui.adapters

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.ui.base.BaseFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

/**
 * Binds each MembersTable entry to one member form. Pickers and watchers write answers straight
 * into the entry objects. Save, Submit, Photo, Add and Remove are handed to mListener along with
 * the entry and its position. UNCHECKED_CAST covers the list cast in the constructor.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AddMemberAdapter5 : RecyclerView.Adapter<AddMemberAdapter5.CustomVH> {
    /**
     * Number of members that already exist. New rows are numbered after it, and 0 marks the first
     * row as head of household.
     */
    var memberSize: Int = 0
    private var isEdit = false
    var activity: Context? = null
    /**
     * Shared by every row. The relationship picker clears and refills it on each tap.
     */
    var relationshipList: MutableList<StaticData> = ArrayList()
    /**
     * Must be assigned before any button in a row is tapped.
     */
    lateinit var mListener: OnItemClickListener
    private val TAG: String



    private var isFirstBind = true
    /**
     * May hold null entries, which onBindViewHolder skips.
     */
    private var todosList: MutableList<MembersTable?>
    /**
     * Only the add-new case changes a view, by showing llActions. Called only on the adapter's
     * first bind.
     */
    private fun resetViews(binding: NewMemberViewHardoiBinding) {





        if (isEdit == true) {
            Log.e("RESET VIEW : ", "Edit Case")

        } else if (add_new_member) {
            Log.e("RESET VIEW : ", "Add new Member Case")

            binding.llActions.visibility = View.VISIBLE
        } else {

            Log.e("RESET VIEW : ", "Normal Case")
        }
    }
    private var add_new_member = false

    private var photo:String?=null

    private var hospitalVisit3MonthList: MutableList<TestModelOne> = mutableListOf()

    //for checking local and non local
    private var isFromUpdate: String = ""

    private var migrationTypeList: MutableList<TestModelOne> = mutableListOf()

    /**
     * Each callback gets the row's entry and the adapter position captured at bind time.
     */
    interface OnItemClickListener {

        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onPhotoClick(examData: MembersTable, pos: Int)
        fun onAddClick(examData: MembersTable, pos: Int)
        fun onRemoveClick(examData: MembersTable, pos: Int)

    }

    /**
     * blockquetions lists the question keys to show, such as "uplq1" or "uplshgLinkedWithEA",
     * matched exactly and case-sensitively. view becomes isFromUpdate, and moreInfo controls
     * llMoreInfo for every row.
     */
    constructor(
        context: Context, mDataList: List<MembersTable?>?, memberSize: Int,
        edit_member: Boolean, add_new_member_boolean: Boolean, moreInfo: Boolean,
        alreadyFilled: String, blockquetions: MutableList<String>, view: String
    ) {
        activity = context
        // A null or empty input gets a fresh list. Otherwise the given list object itself is kept,
        // not copied. The watchers and pickers below edit each MembersTable entry in place, so the
        // caller sees the edits in its own objects.
        todosList = (if (mDataList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            mDataList
        }) as MutableList<MembersTable?>
        this.memberSize = memberSize
        isEdit=edit_member
        add_new_member = add_new_member_boolean
        this.moreInfo = moreInfo
        // Kept by reference, so later changes to the caller's list apply at the next bind.
        blockQuestions = blockquetions
        isFromUpdate = view
        TAG = javaClass.simpleName
        // The context passed in must be a BaseFragment, or this cast throws ClassCastException
        // while the adapter is being constructed.
        mRelationshipDBVM = ViewModelProvider((context as BaseFragment)).get(
            RelationshipDBVM::class.java)
        isFirstBind = true

    }

    private var memberOneList: MutableList<StaticData> = mutableListOf()
    private var memberTwoList: MutableList<StaticData> = mutableListOf()
    private var PresentMigrationTypeList: MutableList<String> = mutableListOf()
    private var selectedMigrationTypeList: MutableList<String> = mutableListOf()
    val mRelationshipDBVM: RelationshipDBVM
    private var moreInfo: Boolean

    //for checking uplq questions is filled or not
    private var blockQuestions: MutableList<String> = mutableListOf()

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        // Create a new view, which defines the UI of the list item
        val binding = NewMemberViewHardoiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CustomVH(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        // A null entry binds nothing. The holder keeps every view state, listener and watcher from
        // the row it showed before.
        val data = todosList[position]
        if (data==null) return
        Log.e(javaClass.simpleName, "onBindViewHolder memberName: "+data.memberName)
        Log.e(javaClass.simpleName, "onBindViewHolder fatherName : "+data.fatherName)
        Log.e(javaClass.simpleName, "onBindViewHolder gender : "+data.gender)
        Log.e(javaClass.simpleName, "onBindViewHolder relationship : "+data.relationWithHoh)
        Log.e(javaClass.simpleName, "onBindViewHolder dob : "+data.dob)
        Log.e(javaClass.simpleName, "onBindViewHolder occupation : "+data.occupation)
        Log.e(javaClass.simpleName, """
    uplq1 = ${data.uplq1}
    uplq2 = ${data.uplq2}
    uplq3 = ${data.uplq3}
    uplq4 = ${data.uplq4}
    uplq5 = ${data.uplq5}
    uplq6 = ${data.uplq6}
    uplq7 = ${data.uplq7}
    uplq8 = ${data.uplq8}
    uplq9 = ${data.uplq9}
    uplq10 = ${data.uplq10}
    uplq11 = ${data.uplq11}
    uplq12 = ${data.uplq12}
    uplq13 = ${data.uplq13}
    uplq14 = ${data.uplq14}
    uplq14 = ${data.uplqeaName}
    uplq14 = ${data.uplqshgLinkedWithEA}
""".trimIndent())
        Log.e(javaClass.simpleName, "blockquestions : "+blockQuestions)
        Log.e("moreInfo", "moreInfo" + moreInfo)
        if (moreInfo) {
            holder.binding.llMoreInfo.visibility = View.VISIBLE
        } else {
            holder.binding.llMoreInfo.visibility = View.GONE
        }

        if (isEdit){
            // Edit mode labels the form with "Info" instead of a member number.
            holder.binding.tvMemberNo.text = "${activity!!.resources.getString(R.string._member_)}Info"
        }else if (add_new_member) {

            // New rows are numbered after the existing members. With memberSize 3, position 0 is
            // labelled with 4 and position 1 with 5.
            val pos_new = (position + 1) + memberSize
            holder.binding.tvMemberNo.text =activity!!.resources.getString(R.string._member_) + pos_new

        }
        else{

            holder.binding.tvMemberNo.text = activity!!.resources.getString(R.string._member_) + (position + 1)
        }
        var binding=holder.binding
        // resetViews runs once per adapter, on the very first bind of any row, not once per
        // holder. Rows bound later never go through it.
        if (isFirstBind) resetViews(binding)
        isFirstBind = false

        if(isEdit){
            holder.binding.etName.setText(data.memberName)
        }


        // Leading and trailing spaces are dropped and any run of whitespace collapses to one
        // space, so "  a   b " shows as "a b". The stored fatherName is left as it is.
        holder.binding.etFatherName.setText(data.fatherName?.trim()?.replace(Regex("\\s+"), " "))
        holder.binding.tvGender.setText(data.gender)
        holder.binding.tvOccupation.setText(data.occupation)
        holder.binding.tvIsMarried.setText(data.isMarried)
        holder.binding.tvHasBankAc.setText(data.hasBank)
        holder.binding.tvEducationLevel.setText(data.education)
        holder.binding.tvEducationStatus.setText(data.educationStatus)
        holder.binding.tvAnyDisability.setText(data.anyDisability)
        holder.binding.tvDisabilityType.setText(data.disabilityType)
        holder.binding.tvHospitalVisit3Months.setText(data.hospitalVisit3Mth)
        holder.binding.tvMigrationType.setText(data.migrationType)
        holder.binding.tvSeasonalMigration.setText(data.seasonalMigration)
        holder.binding.tvMigrationOccupation.setText(data.occupationInVillage)
        holder.binding.tvOccupation2.setText(data.occupation2)
        holder.binding.tvSectorAssociation.setText(data.sectorAssociation)
        holder.binding.tvGroupMembership.setText(data.groupMembership)
        holder.binding.tvDFA.setText(data.dairyGroup)
        holder.binding.tvSHG.setText(data.shgGroup)
        holder.binding.tvALC.setText(data.alcGroup)
        holder.binding.tvSUG.setText(data.sugGroup)
        holder.binding.tvSUG.setText(data.sugGroup)
        holder.binding.tvTourismSelected.setText(data.tourismSelected)

        holder.binding.etField1.setText(data.q1)
        holder.binding.etField2.setText(data.q2)
        holder.binding.etField3.setText(data.q3)
        holder.binding.etField4.setText(data.q4)
        holder.binding.etField5.setText(data.q5)
        holder.binding.etField6.setText(data.q6)

        holder.binding.etq1.setText(data.uplq1 ?: "")
        holder.binding.etq2.setText(data.uplq2 ?: "")
        holder.binding.etq3.setText(data.uplq3 ?: "")
        holder.binding.etq4.setText(data.uplq4 ?: "")
        holder.binding.etq5.setText(data.uplq5 ?: "")
        holder.binding.etq6.setText(data.uplq6 ?: "")
        holder.binding.etq7.setText(data.uplq7 ?: "")
        holder.binding.etq8.setText(data.uplq8 ?: "")
        holder.binding.etq9.setText(data.uplq9 ?: "")
        holder.binding.etq10.setText(data.uplq10 ?: "")
        holder.binding.etq11.setText(data.uplq11 ?: "")
        holder.binding.etq12.setText(data.uplq12 ?: "")
        holder.binding.etq13.setText(data.uplq13 ?: "")
        holder.binding.etq14.setText(data.uplq14 ?: "")

        Constants.applyValidation(
            holder.binding.etName,
            holder.binding.tilName,
            holder.itemView.context,
            holder.binding.btnSave,
            holder.binding.btnSubmit, holder.binding.btnSubmit
        )

        Constants.applyValidation(
            holder.binding.etFatherName,
            holder.binding.tilFatherName,
            holder.itemView.context, holder.binding.btnSave, holder.binding.btnSubmit, holder.binding.btnSubmit
        )

        Constants.applyValidation(
            holder.binding.tvDFA,
            holder.binding.tilDFA,
            holder.itemView.context, holder.binding.btnSave, holder.binding.btnSubmit, holder.binding.btnSubmit
        )

        Constants.applyValidation(
            holder.binding.tvSHG,
            holder.binding.tilSHG,
            holder.itemView.context, holder.binding.btnSave, holder.binding.btnSubmit, holder.binding.btnSubmit
        )
        Constants.applyValidation(
            holder.binding.tvALC,
            holder.binding.tilALC,
            holder.itemView.context, holder.binding.btnSave, holder.binding.btnSubmit, holder.binding.btnSubmit
        )
        Constants.applyValidation(
            holder.binding.tvSUG,
            holder.binding.tilSUG,
            holder.itemView.context, holder.binding.btnSave, holder.binding.btnSubmit, holder.binding.btnSubmit
        )

        Log.e("SHG_DEBUG", "------------------------------")
        Log.e("SHG_DEBUG", "anyCommunityGroup RAW: ${data.groupMembership}")

        data.groupMembership?.split(",")?.forEachIndexed { index, item ->
            Log.e("SHG_DEBUG", "Group[$index]: '${item.trim()}'")
        }

// ---------------- DFA ----------------
        if (hasGroup(data.groupMembership, "Dairy Farmers Association")) {
            // groupMembership is the comma-separated text written by the group picker below, which
            // offers the same names passed to hasGroup here. This block only turns tilDFA on;
            // nothing in this method sets it back to GONE.
            holder.binding.tilDFA.visibility = View.VISIBLE
            holder.binding.tvDFA.setText(data.dairyGroup ?: "")
        }

// ---------------- ALC ----------------
        if (hasGroup(data.groupMembership, "ALC")) {
            holder.binding.tilALC.visibility = View.VISIBLE
            holder.binding.tvALC.setText(data.alcGroup ?: "")
        }

        if (hasGroup(data.groupMembership, "SHG")) {

            Log.e("SHG_DEBUG", "\u2705 SHG MATCH FOUND")

            holder.binding.tilSHG.visibility = View.VISIBLE
            holder.binding.tvSHG.setText(data.shgGroup ?: "")

            val showEA = blockQuestions.contains("UplqeaName")
            // The SHG-EA picker shows only when blockQuestions holds the exact, case-sensitive key
            // "uplshgLinkedWithEA". It is only considered for members in an SHG.
            val showSHGEA = blockQuestions.contains("uplshgLinkedWithEA")

            holder.binding.tilSHGEA.visibility = if (showSHGEA) View.VISIBLE else View.GONE
            holder.binding.tvSHGEA.setText(data.uplqshgLinkedWithEA ?: "")

            // The check ignores case, and a null answer does not count as "Yes", so the EA name
            // field is hidden when nothing is stored.
            if (data.uplqshgLinkedWithEA.equals("Yes", true)) {

                Log.e("SHG_DEBUG", "\u2705 EA LINKED = YES \u2192 SHOW EA FIELD")

                holder.binding.tilEAName.visibility = View.VISIBLE
                holder.binding.etEAName.setText(data.uplqeaName ?: "")

            } else {

                Log.e("SHG_DEBUG", "\u274c EA LINKED = NO \u2192 HIDE EA FIELD")

                holder.binding.tilEAName.visibility = View.GONE
            }

        }



        // Q11 follows Q10 and shows only for a stored "Yes", in any case. The etq10 picker below
        // toggles it the same way at run time.
        if (data.uplq10.equals("Yes", true)) {
            holder.binding.llQ11.visibility = View.VISIBLE
            holder.binding.etq11.setText(data.uplq11)
        }

    //    Q12
        if (!data.uplq12.isNullOrEmpty()) {
            // llQ12 visibility is set again by the blockQuestions check below, which runs later in
            // the same bind and decides whether Q12 shows.
            holder.binding.llQ12.visibility = View.VISIBLE
            holder.binding.etq12.setText(data.uplq12)
        }
        else {
            holder.binding.llQ12.visibility = View.GONE
        }


        holder.binding.tvAnyDisability.setText(data.anyDisability ?: "")
        // Disability type shows only for a stored "Yes", case ignored. Any other value, including
        // null, leaves tilDisabilityType as it is.
        if(data.anyDisability.equals("Yes",true)){
            holder.binding.tilDisabilityType.visibility = View.VISIBLE
            holder.binding.tvDisabilityType.setText(data.disabilityType?: "")

        }
        holder.binding.tvMigrationType.setText(data.migrationType ?: "")
        // Matched after trimming, exactly and case-sensitively. Each value opens its own
        // follow-up: the seasonal section, Q13, or occupation in village. Any other value opens
        // none.
        when (data.migrationType?.trim()) {
            "Seasonal" -> {
                holder.binding.llSeasonalMigration.visibility = View.VISIBLE
                holder.binding.etq14.setText(data.uplq14)
            }
            "Regular" -> {
                holder.binding.tilQ13.visibility = View.VISIBLE
                holder.binding.etq13.setText(data.uplq13)
            }
            "NA" -> {
                Log.e("occuuuuu", "ocuuuu" + data.occupationInVillage)
                holder.binding.llMigrationOccupation.visibility = View.VISIBLE
                holder.binding.tvMigrationOccupation.setText(data.occupationInVillage)
            }
        }


        holder.binding.tilQ1.hint="Passing Year of highest Qualification?"
        holder.binding.tilQ2.hint="Do you have any ITI Trade certification?"
        holder.binding.tilQ3.hint="Do you have any computer certification?"
        holder.binding.tvQ4?.text="Is any family member employed in a government or private job?"
        holder.binding.tvQ5?.text="Are you planning to pursue higher education or specialized training?"

        holder.binding.tvQ7?.text="Name of last working company (If candidate has prior experience)?"
        holder.binding.tvQ8?.text="Are you willing to join skill development training by HCLF (Polyhouse construction/Drone training/ Bakery)?"
        holder.binding.tvQ9?.text="Are you interested in training or support for food processing and value addition of agricultural produce?"
        holder.binding.tvQ10?.text="Are you interested in food processing (oil extraction, solar drying , milk processing etc.)?"
        holder.binding.tvQ11?.text="Which crops can be processed to reduce wastage or distress selling?"
        holder.binding.tvQ12?.text="What kind of support or training would help you most?"

        holder.binding.tvQ14?.text="In case of seasonal migration, when present in village?"
        holder.binding.tilQ6.hint="How many years of job experience do you have?"
        holder.binding.tilQ13.hint="What is the occupation?"



        // Q1 needs both its key in blockQuestions and an education other than "None" (any case). A
        // null education counts as not "None".
        holder.binding.tilQ1.visibility = if(blockQuestions.contains("uplq1") && !data.education.equals("None", true)) View.VISIBLE else View.GONE
        holder.binding.tilQ2.visibility = if(blockQuestions.contains("uplq2")) View.VISIBLE else View.GONE
        holder.binding.tilQ3.visibility = if(blockQuestions.contains("uplq3")) View.VISIBLE else View.GONE
        holder.binding.llQ4.visibility = if(blockQuestions.contains("uplq4")) View.VISIBLE else View.GONE
        holder.binding.llQ5.visibility = if(blockQuestions.contains("uplq5")) View.VISIBLE else View.GONE
        holder.binding.tilQ6.visibility = if(blockQuestions.contains("uplq6")) View.VISIBLE else View.GONE
        holder.binding.llQ7.visibility = if(blockQuestions.contains("uplq7")) View.VISIBLE else View.GONE
        holder.binding.llQ8.visibility = if(blockQuestions.contains("uplq8")) View.VISIBLE else View.GONE
        holder.binding.llQ9.visibility = if(blockQuestions.contains("uplq9")) View.VISIBLE else View.GONE
        holder.binding.llQ10.visibility = if(blockQuestions.contains("uplq10")) View.VISIBLE else View.GONE
        holder.binding.llQ12.visibility = if(blockQuestions.contains("uplq12")) View.VISIBLE else View.GONE

        bindEditText(holder.binding.etName, data.memberName) {
            data.memberName = it
        }

        bindEditText(holder.binding.etFatherName, data.fatherName) {
            data.fatherName = it
        }
        bindEditText(holder.binding.tvDFA, data.dairyGroup) {
            data.dairyGroup = it
        }

        bindEditText(holder.binding.tvSHG, data.shgGroup) {
            data.shgGroup = it
        }

        // The same values were already set unconditionally above. This pass writes again only
        // where the shown text differs from the stored value.
        if (holder.binding.tvGender.text.toString() != data.gender) {
            holder.binding.tvGender.setText(data.gender)
        }


        if (holder.binding.tvRelationship.text.toString() != data.relationWithHoh) {
            holder.binding.tvRelationship.setText(data.relationWithHoh)
        }

        if (holder.binding.tvDOB.text.toString() != data.dob) {
            holder.binding.tvDOB.setText(data.dob)
        }

        if (holder.binding.tvOccupation.text.toString() != data.occupation) {
            holder.binding.tvOccupation.setText(data.occupation)
        }

        if (holder.binding.tvIsMarried.text.toString() != data.isMarried) {
            holder.binding.tvIsMarried.setText(data.isMarried)
        }

        if (holder.binding.tvHasBankAc.text.toString() != data.hasBank) {
            holder.binding.tvHasBankAc.setText(data.hasBank)
        }

        if (holder.binding.tvEducationLevel.text.toString() != data.education) {
            holder.binding.tvEducationLevel.setText(data.education)
        }

        if (holder.binding.tvEducationStatus.text.toString() != data.educationStatus) {
            holder.binding.tvEducationStatus.setText(data.educationStatus)
        }

        if (holder.binding.tvSectorAssociation.text.toString() != data.sectorAssociation) {
            holder.binding.tvSectorAssociation.setText(data.sectorAssociation)
        }

        if (holder.binding.tvSHGEA.text.toString() != data.uplqshgLinkedWithEA) {
            holder.binding.tvSHGEA.setText(data.uplqshgLinkedWithEA)
        }

        if (holder.binding.etEAName.text.toString() != data.uplqeaName) {
            holder.binding.etEAName.setText(data.uplqeaName)
        }

        if (holder.binding.tvGroupMembership.text.toString() != data.groupMembership) {
            holder.binding.tvGroupMembership.setText(data.groupMembership)
        }




        // With focus off, the field cannot take keyboard input, so a tap goes to the click
        // listener and the year picker is the only way to change Q1.
        holder.binding.etq1.isFocusable=false
        holder.binding.etq1.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq1)
            openYearPicker(
                holder.binding.etq1
            ) { selectedYear ->
                data.uplq1 = selectedYear
            }
        }

        holder.binding.etq2.isFocusable=false
        holder.binding.etq2.setText(data.uplq2?:"")
        holder.binding.etq2.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq2)
            showYesNoDialog("Select ITI Trade Certification",holder.binding.etq2){selected->
                data.uplq2 = selected
            }
        }



        holder.binding.etq3.isFocusable=false
        holder.binding.etq3.setText(data.uplq3?:"")
        holder.binding.etq3.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq3)
            showYesNoDialog("Select Computer Certification",holder.binding.etq3){selected->
                data.uplq3 = selected
            }
        }
        holder.binding.etq4.isFocusable=false
        holder.binding.etq4.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq4)

            // The Q4 answer presets Q5: "No" stores "NA", "Yes" stores "No", and anything else
            // clears it. etq5 shows the new value at its next bind, when it is set from
            // data.uplq5.
            showYesNoDialog("Select Employment Status",holder.binding.etq4){selected->
                 when(selected) {
                     "No"->data.uplq5 = "NA"
                     "Yes"->data.uplq5 = "No"
                     else -> data.uplq5 = ""
                 }
            }

        }
        holder.binding.etq5.isFocusable=false
        holder.binding.etq5.setText(data.uplq5?:"")
        holder.binding.etq5.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq5)
            showYesNoDialog("Higher Education Planning",holder.binding.etq5){selected->
                data.uplq5 = selected
            }

        }

// remove old watcher if any
        (holder.binding.etq6.getTag(R.id.etq6) as? TextWatcher)
            ?.let { holder.binding.etq6.removeTextChangedListener(it) }

// create new watcher
        val watcher6 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // afterTextChanged gets the whole current text, so uplq6 mirrors etq6. A null Editable
            // would be stored as the text "null", since toString() on null gives that.
            override fun afterTextChanged(s: Editable?) {
                data.uplq6 = s.toString()
            }
        }

// attach watcher
        holder.binding.etq6.addTextChangedListener(watcher6)
        // The watcher is kept in a keyed tag so the next bind of this recycled holder can find and
        // remove it. Without that, typing would also write into the MembersTable of every row the
        // holder showed before. The key must be a resource id, as View.setTag(int, Object)
        // requires.
        holder.binding.etq6.setTag(R.id.etq6, watcher6)

        // remove old watcher
        (holder.binding.etq7.getTag(R.id.etq7) as? TextWatcher)
            ?.let { holder.binding.etq7.removeTextChangedListener(it) }

        // create new watcher
        val watcher7 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                data.uplq7 = s.toString()
            }
        }

        holder.binding.etq7.addTextChangedListener(watcher7)
        holder.binding.etq7.setTag(R.id.etq7, watcher7)

        holder.binding.etq8.isFocusable=false
        holder.binding.etq8.setText(data.uplq8?:"")
        holder.binding.etq8.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq8)

            showYesNoDialog("Skill Development Training",holder.binding.etq8){selected->
                data.uplq8 = selected
            }
        }
        holder.binding.etq9.isFocusable=false
        holder.binding.etq9.setText(data.uplq9?:"")
        holder.binding.etq9.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq9)
            showYesNoDialog("Food Processing Training",holder.binding.etq9){selected->
                data.uplq9 = selected
            }

        }
        holder.binding.etq10.isFocusable=false
        holder.binding.etq10.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq10)
            // Q10 "Yes" opens Q11. "No" also stores "NA" as the Q11 answer. Any other result hides
            // Q11 without touching its value. uplq10 is stored after the visibility change.
            showYesNoDialog("Food Processing Activities",holder.binding.etq10){selected->
                val s = selected
                when(s) {
                    "Yes" -> {
                        holder.binding.llQ11.visibility = View.VISIBLE
                    }

                    "No" -> {
                        data.uplq11 = "NA"
                        holder.binding.llQ11.visibility = View.GONE
                    }

                    else -> holder.binding.llQ11.visibility = View.GONE
                }
                data.uplq10 = selected
            }
        }


        holder.binding.etq11.isFocusable=false
        holder.binding.etq11.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq11)

            // The option list is built fresh on every tap, so no dialog receives item objects left
            // over from another tap or another row.
            val list = mutableListOf<BuildingTypeItem>()
            list.add(BuildingTypeItem(1, "Maize", false))
            list.add(BuildingTypeItem(2, "Ground nut", false))
            list.add(BuildingTypeItem(3, "Mustard", false))
            list.add(BuildingTypeItem(4, "Tomato", false))
            list.add(BuildingTypeItem(5, "Chilli", false))
            list.add(BuildingTypeItem(6, "Bitter Gourd", false))
            list.add(BuildingTypeItem(7, "Onion", false))
            list.add(BuildingTypeItem(8, "Singhara", false))
            list.add(BuildingTypeItem(9, "Garlic", false))
            list.add(BuildingTypeItem(10, "Ginger", false))
            list.add(BuildingTypeItem(11, "Raw Mango", false))
            getCropListDialog(list,holder.binding.etq11,data)
        }

        holder.binding.etq12.isFocusable=false
        holder.binding.etq12.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq12)

            val list = mutableListOf<TestModelOne>()
            list.add(TestModelOne(1,"Technical training"))
            list.add(TestModelOne(2,"Machinery access"))
            list.add(TestModelOne(3,"Business & marketing support"))
            list.add(TestModelOne(4,"Financial guidance"))
            list.add(TestModelOne(5,"Market linkage"))

            getGenericListDialog("Select support or training",holder.binding.etq12,list) { selected->
                data.uplq12 = selected
            }
        }
        holder.binding.etq13.isFocusable=false
        holder.binding.etq13.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq13)
            showOccupationDialog(holder.binding.etq13){selected->
                data.uplq13 = selected
            }
        }
        holder.binding.etq14.isFocusable=false
        holder.binding.etq14.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq14)
            val list = mutableListOf<BuildingTypeItem>()
            list.add(BuildingTypeItem(1, "Agriculture", false))
            list.add(BuildingTypeItem(2, "Farm labour", false))
            list.add(BuildingTypeItem(3, "Skilled labour", false))
            list.add(BuildingTypeItem(4, "Non skilled labour", false))
            list.add(BuildingTypeItem(5, "Govt. servant", false))
            list.add(BuildingTypeItem(6, "Private job", false))
            list.add(BuildingTypeItem(7, "Armed forces", false))
            list.add(BuildingTypeItem(8, "Business", false))
            list.add(BuildingTypeItem(9, "Teacher", false))
            list.add(BuildingTypeItem(10, "Student", false))
            list.add(BuildingTypeItem(11, "Household work", false))
            list.add(BuildingTypeItem(12, "Homemaker", false))
            list.add(BuildingTypeItem(13, "Pensioner", false))
            list.add(BuildingTypeItem(14, "Unemployed", false))
            getMigrationOccupationList(list,holder.binding.etq14,data)
        }
        holder.binding.tvHospitalVisit3Months.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvHospitalVisit3Months)

            // hospitalVisit3MonthList is a single adapter field shared by all rows, so it is
            // cleared before refilling. Otherwise each tap would append another eight entries.
            hospitalVisit3MonthList.clear()
            hospitalVisit3MonthList.add(TestModelOne(1, "1-3"))
            hospitalVisit3MonthList.add(TestModelOne(2, "3-6"))
            hospitalVisit3MonthList.add(TestModelOne(3, "6-10"))
            hospitalVisit3MonthList.add(TestModelOne(4, "10-15"))
            hospitalVisit3MonthList.add(TestModelOne(5, "15-20"))
            hospitalVisit3MonthList.add(TestModelOne(6, "20-30"))
            hospitalVisit3MonthList.add(TestModelOne(7, "30-40"))
            hospitalVisit3MonthList.add(TestModelOne(8, "More than 40"))
            if (hospitalVisit3MonthList.size > 0) {
                getHospitalVisitList(hospitalVisit3MonthList, holder.binding.tvHospitalVisit3Months,data)
            }
        }
        // members_data is the same entry as data, looked up again by position.
        val members_data = todosList[position]
        run {
            val etName = holder.binding.etName
            // In add-new mode the stored name is not pushed into etName here, so the field keeps
            // whatever it already shows.
            if (!add_new_member && etName.text.toString() != members_data?.memberName) {
                etName.setText(members_data?.memberName)
            }
// remove old listener first
            val oldWatcher = etName.getTag(R.id.etName) as? TextWatcher
            oldWatcher?.let { etName.removeTextChangedListener(it) }

// create new text watcher
            val newWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    members_data?.memberName = s.toString()
                }
            }

// attach listener
            etName.addTextChangedListener(newWatcher)
            etName.setTag(R.id.etName, newWatcher)
        }


        // The photo is kept as a Base64 string and decoded on every bind. A null or empty value
        // shows the no_image placeholder.
        if(!data.photo.isNullOrEmpty()){
            val bitmap =
                PathUtil.base64ToBitmap(data.photo!!)
            holder.binding.ivPhoto.setImageBitmap(bitmap)


        }else{
            holder.binding.ivPhoto.setImageDrawable(
                activity!!.getDrawable(R.drawable.no_image))
        }


        // Empty values write "" explicitly, so a recycled holder never keeps the previous row's
        // gender, relationship, date or occupation.
        if (!data.gender.isNullOrEmpty()) {
            holder.binding.tvGender.setText(data.gender)
        } else {
            holder.binding.tvGender.setText("")
        }

        if (!data.relationWithHoh.isNullOrEmpty()) {
            holder.binding.tvRelationship.setText(data.relationWithHoh)
        } else {
            holder.binding.tvRelationship.setText("")
        }

        if (!data.dob.isNullOrEmpty()) {
            holder.binding.tvDOB.setText(data.dob)
        } else {
            holder.binding.tvDOB.setText("")
        }

        if (!data.occupation.isNullOrEmpty()) {
            holder.binding.tvOccupation.setText(data.occupation)
        } else {
            holder.binding.tvOccupation.setText("")
        }


        Log.e(javaClass.simpleName, "onBindViewHolder size : "+todosList.size)
        Log.e(javaClass.simpleName, "onBindViewHolder position : "+position)


        // Hide action buttons for synced members or when opened from an update view
        if (!data.isSync&&isFromUpdate!="LOCAL"&&isFromUpdate!="NOT LOCAL") {
            // Evaluated on every bind, so this decides llActions visibility even for the row
            // resetViews touched on the first bind. isFromUpdate must equal "LOCAL" or "NOT LOCAL"
            // exactly (case-sensitive) to hide the buttons. Any other string, including the
            // default "", leaves the decision to isSync.
            holder.binding.llActions.visibility = View.VISIBLE
        } else {
            holder.binding.llActions.visibility = View.GONE
        }


        Log.e("EDIT_CHECK", "isEdit=$isEdit, position=$position, memberSize=$memberSize, name=${data.memberName}, hoh=${data.hoh}")

        if (!isEdit && position == 0 && memberSize == 0) {
            if (todosList[0]!!.gender!!.isNotEmpty()) {
                holder.binding.tilGender.visibility = View.VISIBLE
                holder.binding.tvGender.setText(data.gender)
            }
            // The first member is the head of the household
            if (!add_new_member && isFromUpdate != "LOCAL") {
                // The head's name comes from data.hoh and is locked, and the relationship is fixed
                // to "Self" with its picker removed. In add-new mode, or when isFromUpdate is
                // "LOCAL", this locking is skipped.
                holder.binding.etName.setText(data.hoh)
                holder.binding.etName.isFocusable = false
                holder.binding.etName.isEnabled = false
                holder.binding.tvRelationship.setText("Self")
                holder.binding.tvRelationship.setOnClickListener(null)
            }
        } else {
            holder.binding.tvRelationship.setOnClickListener {

                clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvRelationship)

                val memberGender = holder.binding.tvGender.text.toString()
                // relationshipList is one list shared by every row. It is cleared once per tap,
                // before the query, and the observer below appends the query results to it.
                relationshipList.clear()

                Log.e(TAG, "onBindViewHolder todosList.size " + todosList.size + " ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender " + todosList[0]!!.gender + " ")
                Log.e(TAG, "onBindViewHolder memberGender " + memberGender + " ")

                if (todosList.size > 0) {
                    if (todosList[0]!!.gender == "Male" && memberGender == "Male") {
                        // The observer is tied to the row's context, which must be a
                        // LifecycleOwner or the cast throws. When results arrive, the first name
                        // is written into tvRelationship before the dialog opens, so the field is
                        // not left blank once options load.
                        mRelationshipDBVM.searchDatabase("Male").observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            if (!start.isNullOrEmpty()) {

                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    holder.binding.tvRelationship.setText(relationshipList[0].name)
                                    holder.binding.tvRelationship.setClickable(true)
                                    holder.binding.tvRelationship.setFocusable(false)
                                    showGenericDialog(
                                        "Select Relationship",
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    ) {}
                                }
                            }
                        }
                    } else if (todosList[0]!!.gender == "Male" && memberGender == "Female") {
                        mRelationshipDBVM.searchDatabase("Female").observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            if (!start.isNullOrEmpty()) {

                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    holder.binding.tvRelationship.setText(relationshipList[0].name)
                                    holder.binding.tvRelationship.setClickable(true)
                                    holder.binding.tvRelationship.setFocusable(false)
                                    showGenericDialog(
                                        "Select Relationship",
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    ) {}
                                }
                            }
                        }
                    } else if (todosList[0]!!.gender == "Female" && memberGender == "Male") {
                        mRelationshipDBVM.searchDatabase("Male").observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            if (!start.isNullOrEmpty()) {
                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    holder.binding.tvRelationship.setText(relationshipList[0].name)
                                    holder.binding.tvRelationship.setClickable(true)
                                    holder.binding.tvRelationship.setFocusable(false)
                                    showGenericDialog(
                                        "Select Relationship",
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    ) {}
                                }
                            }
                        }
                    } else if (todosList[0]!!.gender == "Female" && memberGender == "Female") {
                        mRelationshipDBVM.searchDatabase("Female").observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            if (!start.isNullOrEmpty()) {

                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    holder.binding.tvRelationship.setText(relationshipList[0].name)
                                    holder.binding.tvRelationship.setClickable(true)
                                    holder.binding.tvRelationship.setFocusable(false)
                                    showGenericDialog(
                                        "Select Relationship",
                                        relationshipList, holder.binding.tvRelationship
                                    ) {}
                                }
                            }
                        }
                    } else {
                        mRelationshipDBVM.searchWithoutSelf().observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            if (!start.isNullOrEmpty()) {

                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    holder.binding.tvRelationship.setText(relationshipList[0].name)
                                    holder.binding.tvRelationship.setClickable(true)
                                    holder.binding.tvRelationship.setFocusable(false)
                                    showGenericDialog(
                                        "Select Relationship",
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    ) {}
                                }
                            }
                        }
                    }
                }

            }

        }


        // In edit mode a field that already holds a value is locked and an empty one stays
        // editable, so missing answers can be filled in but existing ones not changed. tvGender
        // and tvDOB get click listeners again further down. A disabled view does not perform
        // clicks, so isEnabled = false is what keeps them closed.
        if (isEdit) {
            if (!data.memberName.isNullOrEmpty()) {
                holder.binding.tilName?.isEnabled = false
                holder.binding.etName.isEnabled = false
            } else {
                holder.binding.tilName?.isEnabled = true
                holder.binding.etName.isEnabled = true
            }
            if (!data.fatherName.isNullOrEmpty()) {
                holder.binding.tilFatherName?.isEnabled = false
                holder.binding.etFatherName.isEnabled = false
            } else {
                holder.binding.tilFatherName?.isEnabled = true
                holder.binding.etFatherName.isEnabled = true
            }
            if (!data.gender.isNullOrEmpty()) {
                holder.binding.tvGender.isEnabled = false
                holder.binding.tvGender.setOnClickListener(null)
            } else {
                holder.binding.tvGender.isEnabled = true
            }
            if (!data.relationWithHoh.isNullOrEmpty()) {
                holder.binding.tvRelationship.isEnabled = false
                holder.binding.tvRelationship.setOnClickListener(null)
            } else {
                holder.binding.tvRelationship.isEnabled = true
            }
            if (!data.dob.isNullOrEmpty()) {
                holder.binding.tvDOB.isEnabled = false
                holder.binding.tvDOB.setOnClickListener(null)
            } else {
                holder.binding.tvDOB.isEnabled = true
            }
        } else {
            // Runs after the head-of-household block in the same bind, so etName ends up enabled
            // again for that row. What keeps the head's name from being typed over is the
            // isFocusable = false set in that block.
            holder.binding.tilName?.isEnabled = true
            holder.binding.etName.isEnabled = true
            holder.binding.tilFatherName?.isEnabled = true
            holder.binding.etFatherName.isEnabled = true
            holder.binding.tvGender.isEnabled = true
            holder.binding.tvGender.isClickable = true
            holder.binding.tvRelationship.isEnabled = true
            holder.binding.tvRelationship.isClickable = true
            holder.binding.tvDOB.isEnabled = true
            holder.binding.tvDOB.isClickable = true
        }

















        holder.binding.tvMigrationOccupation.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvMigrationOccupation)
            val list = mutableListOf<BuildingTypeItem>()
            list.add(BuildingTypeItem(1, "Agriculture", false))
            list.add(BuildingTypeItem(2, "Farm labour", false))
            list.add(BuildingTypeItem(3, "Skilled labour", false))
            list.add(BuildingTypeItem(4, "Non skilled labour", false))
            list.add(BuildingTypeItem(5, "Govt. servant", false))
            list.add(BuildingTypeItem(6, "Private job", false))
            list.add(BuildingTypeItem(7, "Armed forces", false))
            list.add(BuildingTypeItem(8, "Business", false))
            list.add(BuildingTypeItem(9, "Teacher", false))
            list.add(BuildingTypeItem(10, "Student", false))
            list.add(BuildingTypeItem(11, "Household work", false))
            list.add(BuildingTypeItem(12, "Homemaker", false))
            list.add(BuildingTypeItem(13, "Rentier", false))
            list.add(BuildingTypeItem(14, "Beggar", false))
            list.add(BuildingTypeItem(15, "Unemployed", false))
            getMigrationOccupationList(list, holder.binding.tvMigrationOccupation,data)
        }

        holder.binding.tvOccupation.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView,holder.binding.tvOccupation)
            getOccupationListData(holder.binding.tvOccupation)


        }

        holder.binding.tvGender.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvGender)

            Log.e(
                TAG,
                "onBindViewHolder tvRelationship: " + holder.binding.tvRelationship.text
            )
            getGenderListData(
                holder.binding.tvGender,
               holder.binding.tvRelationship,data
            )
        }

        holder.binding.tvIsMarried.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvIsMarried)
            val list = ArrayList<StaticData?>()
            list.clear()
            list.add(StaticData("Married"))
            list.add(StaticData("Unmarried"))
            list.add(StaticData("Divorcee"))
            list.add(StaticData("Widow"))
            list.add(StaticData("Others"))
            if (list.size > 0) {
                setGenderData(list, holder.binding.tvIsMarried)
            }
        }

        holder.binding.tvHasBankAc.setOnClickListener {
            val list = ArrayList<StaticData?>()
            list.clear()
            list.add(StaticData("Yes"))
            list.add(StaticData("No"))
            if (list.size > 0) {
                setGenderData(list, holder.binding.tvHasBankAc)
            }
        }

        holder.binding.tvEducationLevel.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvEducationLevel)
            val list = ArrayList<StaticData?>()
            list.clear()
            list.add(StaticData("Primary School"))
            list.add(StaticData("Middle School"))
            list.add(StaticData("Secondary School"))
            list.add(StaticData("Senior Secondary School"))
            list.add(StaticData("Graduation"))
            list.add(StaticData("Post-Graduation"))
            list.add(StaticData("Diploma"))
            list.add(StaticData("Aanganwadi"))
            list.add(StaticData("Age Below three"))
            list.add(StaticData("None"))
            if (list.size > 0) {
                // The list includes "None", the value that keeps Q1 hidden at bind. tilQ1 and the
                // row position go along to seteducationData.
                seteducationData(list, holder.binding.tvEducationLevel,
                    holder.binding.tilQ1,position)
            }
        }

        holder.binding.tvEducationStatus.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvEducationStatus)
            val list = mutableListOf<StaticData?>()
            list.clear()
            list.add(StaticData("Completed"))
            list.add(StaticData("Continuing"))
            list.add(StaticData("Dropout"))
            list.add(StaticData("NA"))
            // Education status presets Q1 (uplq1): "Completed" and "NA" store "NA", "Dropout"
            // stores "No", and "Continuing" or anything else clears it.
            setGenderData(list, holder.binding.tvEducationStatus){
                when(it)
                {
                    "Completed"->data.uplq1 = "NA"
                    "Continuing"-> data.uplq1 = ""
                    "Dropout"-> data.uplq1 = "No"
                    "NA"->  data.uplq1 = "NA"
                    else ->  data.uplq1 = ""
                }




            }
        }


        holder.binding.tvAnyDisability.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvAnyDisability)
            val list = ArrayList<StaticData?>()
            list.clear()
            list.add(StaticData("Yes"))
            list.add(StaticData("No"))
            if (list.size > 0) {

                setDisabilityData(list, holder.binding.tvAnyDisability,holder.binding)
            }
        }

        holder.binding.tvDisabilityType.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvDisabilityType)
            val list = ArrayList<StaticData?>()
            list.clear()
            list.add(StaticData("In seeing"))
            list.add(StaticData("In hearing"))
            list.add(StaticData("In speech"))
            list.add(StaticData("In movement"))
            list.add(StaticData("Mental retardation"))
            list.add(StaticData("Mental Illness"))
            list.add(StaticData("Other disability"))
            list.add(StaticData("Multiple disability"))
            if (list.size > 0) {
                setGenderData(list, holder.binding.tvDisabilityType)
            }
        }




        holder.binding.tvSHGEA.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvSHGEA)
            val list = ArrayList<TestModelOne?>()
            list.add(TestModelOne(1, "Yes"))
            list.add(TestModelOne(2, "No"))

            // "Yes" shows the EA name field. "No" also stores "NA" as the EA name and hides it.
            // Anything else hides it without changing the stored name. The linked answer is stored
            // last.
            getYesNoListt(
                list,
                holder.binding.tvSHGEA,
                data) { selected->
                when(selected) {
                    "Yes" -> {
                        holder.binding.tilEAName.visibility = View.VISIBLE
                    }

                    "No" -> {
                        data.uplqeaName = "NA"
                        holder.binding.tilEAName.visibility = View.GONE
                    }

                    else -> holder.binding.tilEAName.visibility = View.GONE
                }
                data.uplqshgLinkedWithEA = selected
            }

        }


        holder.binding.tvMigrationType.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvMigrationType)
            var llSeasonalMigration: LinearLayout = holder.itemView.findViewById(R.id.ll_seasonal_migration)
            migrationTypeList.clear()
            migrationTypeList.add(TestModelOne(1, "Seasonal"))
            migrationTypeList.add(TestModelOne(2, "Regular"))
            migrationTypeList.add(TestModelOne(3, "NA"))
            if (migrationTypeList.isNotEmpty()) {
                // Each answer shows its follow-up section. The stored migrationType is updated
                // after the visibility change.
                getMigrationTypeList(migrationTypeList, holder.binding.tvMigrationType,data,){selected->
                    when(selected){
                        "Seasonal"->{
                            llSeasonalMigration.visibility = View.VISIBLE
                        }
                        "Regular"-> {
                            holder.binding.tilQ13.visibility = View.VISIBLE
                        }
                        "NA"->{
                            holder.binding.llMigrationOccupation.visibility = View.VISIBLE
                        }
                    }
                    data.migrationType = selected
                }
            }
        }






        holder.binding.tvOccupationInVillage.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvOccupationInVillage)

            openOccupationInVillageDialog(holder,data)

        }

        holder.binding.tvOccupation2.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvOccupation2)
            val list = ArrayList<TestModel?>()
            list.clear()


            list.add(TestModel(1, "Agriculture", 0))
            list.add(TestModel(2, "Farm labour", 0))
            list.add(TestModel(3, "Skilled labour", 0))
            list.add(TestModel(4, "Non skilled labour", 0))
            list.add(TestModel(5, "Govt. servant", 0))
            list.add(TestModel(6, "Private job", 0))
            list.add(TestModel(7, "Armed forces", 0))
            list.add(TestModel(8, "Business", 0))
            list.add(TestModel(9, "Teacher", 0))
            list.add(TestModel(10, "Student", 0))
            list.add(TestModel(11, "Household work", 0))
            list.add(TestModel(12, "Homemaker", 0))
            list.add(TestModel(13, "Rentier", 0))
            list.add(TestModel(14, "Beggar", 0))
            list.add(TestModel(15, "Unemployed", 0))

            // ------------------- Mark selected items -------------------
            if (holder.binding.tvOccupation2.text.toString().length > 0) {
                // Existing selections are read back from the field's own text: it is split on ","
                // and trimmed, and options whose name matches exactly get iconRes = 1.
                // "Agriculture, Teacher" marks those two options, while "agriculture" marks
                // nothing.
                val selectedItems =
                    holder.binding.tvOccupation2.getText().toString().split(",").map { it.trim() }

                for (item in list) {
                    for (selectedName in selectedItems) {
                        if (selectedName == item?.name) {
                            item?.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(list, holder.binding.tvOccupation2)

        }

        holder.binding.tvSeasonalMigration.setOnClickListener {
            clearFocusAndHideKeyboard(
                holder.itemView,
                holder.binding.tvSeasonalMigration
            )

            val list = ArrayList<TestModel?>()
            list.clear()

            list.add(TestModel(1, "Agriculture", 0))
            list.add(TestModel(2, "Farm labour", 0))
            list.add(TestModel(3, "Skilled labour", 0))
            list.add(TestModel(4, "Non skilled labour", 0))
            list.add(TestModel(5, "Govt. servant", 0))
            list.add(TestModel(6, "Private job", 0))
            list.add(TestModel(7, "Armed forces", 0))
            list.add(TestModel(8, "Business", 0))
            list.add(TestModel(9, "Teacher", 0))
            list.add(TestModel(10, "Student", 0))
            list.add(TestModel(11, "Household work", 0))
            list.add(TestModel(12, "Homemaker", 0))
            list.add(TestModel(13, "Rentier", 0))
            list.add(TestModel(14, "Beggar", 0))
            list.add(TestModel(15, "Unemployed", 0))

            // ----------------- Mark selected items -----------------
            if (holder.binding.tvSeasonalMigration.text.toString().length > 0) {
                val selectedItems =
                    holder.binding.tvSeasonalMigration.getText().toString().split(",").map { it.trim() }

                for (item in list) {
                    for (selectedName in selectedItems) {
                        if (selectedName == item?.name) {
                            item!!.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(list, holder.binding.tvSeasonalMigration)
        }

        holder.binding.tvSectorAssociation.setOnClickListener {
            clearFocusAndHideKeyboard(
                holder.itemView,
                holder.binding.tvSectorAssociation
            )

            val list = ArrayList<TestModel?>()
            list.clear()

            list.add(TestModel(1, "Agriculture", 0))
            list.add(TestModel(2, "Livelihood", 0))
            list.add(TestModel(3, "Education", 0))
            list.add(TestModel(4, "WASH", 0))
            list.add(TestModel(5, "Health", 0))
            list.add(TestModel(6, "Solar/Infra", 0))
            list.add(TestModel(7, "PRI", 0))


            if (holder.binding.tvSectorAssociation.text.toString().length > 0) {
                val selectedItems =
                    holder.binding.tvSectorAssociation.getText().toString().split(",").map { it.trim() }

                for (item in list) {
                    for (selectedName in selectedItems) {
                        if (selectedName == item?.name) {
                            item!!.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(list, holder.binding.tvSectorAssociation)
        }


        holder.binding.tvGroupMembership.setOnClickListener {

            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvGroupMembership)


            val list = arrayListOf(
                TestModel(1, "Dairy Farmers Association", 0),
                TestModel(2, "SHG", 0),
                TestModel(3, "ALC", 0),
                TestModel(4, "SUG", 0),
                TestModel(5, "Beekeepers Group", 0),
                TestModel(6, "PRI", 0),
                TestModel(7, "Others", 0)
            )


            val selectedText = holder.binding.tvGroupMembership.text
            if (!selectedText.isNullOrEmpty()) {
                val selectedItems = selectedText.toString().split(",").map { it.trim() }

                // Unlike the other multi-select lists, every option is set here to 1 or 0. These
                // names are the same strings passed to hasGroup at bind ("Dairy Farmers
                // Association", "SHG", "ALC"), so renaming one here stops its section from
                // opening.
                list.forEach { model ->
                    model.iconRes = if (selectedItems.contains(model.name)) 1 else 0
                }
            }


   getGroupListData(list, holder.binding.tvGroupMembership,holder,data)


        }

        holder.binding.etEAName.isFocusable=false
        holder.binding.etEAName.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView,holder.binding.etEAName)
            // This compare is exact and case-sensitive, while the bind-time check on the same
            // field ignores case. The EA list opens only for "Yes".
            if( data.uplqshgLinkedWithEA=="Yes") {
                val list = mutableListOf<BuildingTypeItem>()
                list.add(BuildingTypeItem(1, "Poultry", false))
                list.add(BuildingTypeItem(2, "Goat", false))
                list.add(BuildingTypeItem(3, "Cattle", false))
                list.add(BuildingTypeItem(4, "Handicraft Work", false))
                list.add(BuildingTypeItem(5, "Shop", false))
                list.add(BuildingTypeItem(6, "Others", false))

                getEAListDialog(list, holder.binding.etEAName, data)
            }
        }


        holder.binding.tvTourismSelected.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvTourismSelected)
            val list = ArrayList<TestModel?>()
            list.clear()
            list.add(
                TestModel(
                    1,
                    "Micro Enterprises (Local Shop, Food Stalls, Cultural Product Shops and other )",
                    0
                )
            )
            list.add(TestModel(2, "Herbal Garden", 0))
            list.add(TestModel(3, "Agroforestry and Horticulture", 0))
            list.add(TestModel(4, "Tourist Guides", 0))




            if (holder.binding.tvTourismSelected.text.toString().length > 0) {
                val selectedItems =
                    holder.binding.tvTourismSelected.getText().toString().split(",").map { it.trim() }
                for (item in list) {
                    for (selectedName in selectedItems) {
                        if (selectedName == item?.name) {
                            item?.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(list, holder.binding.tvTourismSelected)
        }

        holder.binding.tvDOB.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvDOB)
            // The picker opens on today's date unless a stored dob parses, in which case it opens
            // on that date.
            val c = Calendar.getInstance()
            var mYear = c[Calendar.YEAR]
            var mMonth = c[Calendar.MONTH]
            var mDay = c[Calendar.DAY_OF_MONTH]

            if (data != null) {
                if (data.dob.isNullOrEmpty()) {
                    val datePickerDialog = DatePickerDialog(
                        holder.itemView.context,
                        { view, year, monthOfYear, dayOfMonth ->


                            var month =
                                String.format("%02d", monthOfYear + 1)




                            // DatePicker months are 0-based, hence the + 1. Picking 5 March 2020
                            // gives monthOfYear 2 and stores "5-03-2020", with the day not
                            // zero-padded. A positive getftrZscore(...).months presets occupation
                            // to "No", otherwise to "Age Below three". Both branches store the
                            // same dob.
                            if(getftrZscore(
                                    dayOfMonth,
                                    monthOfYear + 1,
                                    year
                                ).months!! >0 ) {
                                holder.binding.tvDOB.setText(
                                    "$dayOfMonth-$month-$year"
                                )
                                holder.binding.tvOccupation.setText("No")
                                data.dob = "$dayOfMonth-$month-$year"

                            }
                            else{
                                holder.binding.tvDOB.setText(
                                    "$dayOfMonth-$month-$year"
                                )
                                holder.binding.tvOccupation.setText("Age Below three")

                                data.dob = "$dayOfMonth-$month-$year"

                            }
                        },
                        mYear,
                        mMonth,
                        mDay
                    )
                    // maxDate is the moment of the tap, so a future birth date cannot be picked.
                    datePickerDialog.datePicker.maxDate = c.timeInMillis
                    datePickerDialog.show()
                } else {
                    val myCalendar = Calendar.getInstance()
                    // Parsed as dd-MM-yyyy. SimpleDateFormat also accepts the one-digit days this
                    // picker writes.
                    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    try {
                        dateFormat.parse((data.dob)!!)
                        myCalendar.time = dateFormat.parse((data.dob)!!)!!
                        mYear=myCalendar.get(Calendar.YEAR)
                        mMonth = myCalendar[Calendar.MONTH]
                        mDay = myCalendar[Calendar.DAY_OF_MONTH]
                    } catch (e: ParseException) {
                        // keep today's date when the stored dob can't be parsed
                    }
                    val datePickerDialog = DatePickerDialog(
                        holder.itemView.context,
                        { view, year, monthOfYear, dayOfMonth ->
                            var month =
                                String.format("%02d", monthOfYear + 1)
                            holder.binding.tvDOB.setText("$dayOfMonth-$month-$year")
                            var sam=getftrZscore(
                                dayOfMonth,
                                monthOfYear + 1,
                                year
                            ).months!!
                            if(sam>0) {
                                holder.binding.tvDOB.setText(
                                    "$dayOfMonth-$month-$year"
                                )
                                holder.binding.tvOccupation.setText("No")
                                data.dob = "$dayOfMonth-$month-$year"
                            }
                            else{
                                holder.binding.tvDOB.setText(
                                    "$dayOfMonth-$month-$year"
                                )
                                holder.binding.tvOccupation.setText("Age Below three")
                                data.dob = "$dayOfMonth-$month-$year"
                            }
                        },
                        mYear,
                        mMonth,
                        mDay
                    )
                    datePickerDialog.datePicker.maxDate = c.timeInMillis
                    datePickerDialog.show()
                }
            } else {
                val datePickerDialog = DatePickerDialog(
                    holder.itemView.context,
                    { view, year, monthOfYear, dayOfMonth ->
                        var month =
                            String.format("%02d", monthOfYear + 1)
                        holder.binding.tvDOB.setText("$dayOfMonth-$month-$year")
                        if(getftrZscore(
                                dayOfMonth,
                                monthOfYear + 1,
                                year
                            ).months!! >0 ) {
                            holder.binding.tvOccupation.setText("No")
                            data.dob= "$dayOfMonth-$month-$year"
                        }
                        else{
                            holder.binding.tvOccupation.setText("Age Below three")
                            data.dob= "$dayOfMonth-$month-$year"
                        }
                    },
                    mYear,
                    mMonth,
                    mDay
                )
                datePickerDialog.datePicker.maxDate = c.timeInMillis
                datePickerDialog.show()
            }
        }


        holder.binding.flCamera.setOnClickListener {
            // Each listener captures the bind-time position and looks the entry up when clicked,
            // so the entry must be non-null. mListener must be assigned before any click, or
            // lateinit throws UninitializedPropertyAccessException.
            val famMemData = todosList[position]
            mListener.onPhotoClick(famMemData!!, position)

        }

        holder.binding.btnSave.setOnClickListener {

            val famMemData = todosList[position]

            mListener.onSaveClick(famMemData!!, position)
        }

        holder.binding.btnSubmit.setOnClickListener {
            val famMemData = todosList[position]

            mListener.onSubmitClick(famMemData!!, position)

        }

        holder.binding.btnAdd.setOnClickListener {
            val famMemData = todosList[position]
            mListener.onAddClick(famMemData!!, position)
        }
        holder.binding.btnRemove.setOnClickListener {
            val famMemData = todosList[position]
            // The first row can never be removed. An alert is shown instead of calling
            // onRemoveClick.
            if (position > 0) {
                mListener.onRemoveClick(famMemData!!, position)
            } else {
                Constants.showAlertForValidation(activity!!,activity!!.resources.getString(R.string.cant_delete_initial_member))
            }
        }









    }
    /**
     * Parses a dd-MM-yyyy date, converts it in the system zone, and compares
     * getftrZscore(...).years with 12. Any exception, including an unparsable or null date,
     * returns false.
     */
    val isWithinYears: (String, Int) -> Boolean = { dob, years ->
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val birthDate = sdf.parse(dob)?.toInstant()
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
           getftrZscore(birthDate!!.dayOfMonth,birthDate.monthValue,birthDate.year).years!! > 12
        } catch (e: Exception) {
            false
        }
    }

    /**
     * colorHex must be something Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it
     * throws IllegalArgumentException. mutate() gives this button its own drawable state, so other
     * users of blink_border are untouched.
     */
    fun fullAnimateBackground(button: Button, colorHex: String) {
        // Load blink_border and set background tint
        button.background = ContextCompat.getDrawable(
            button.context,
            R.drawable.blink_border
        )?.mutate()?.apply {
            val tint = ColorStateList.valueOf(Color.parseColor(colorHex))
            button.backgroundTintList = tint
        }

        // Reset state
        button.alpha = 1f
        button.scaleX = 1f
        button.scaleY = 1f

        // fullBlink animation
        val fullBlink = AlphaAnimation(1f, 0.2f).apply {
            duration = 600
            // repeatCount 4 means five passes of 600 ms each, and REVERSE makes them alternate
            // between fading out and fading back in.
            repeatCount = 4
            repeatMode = Animation.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // scaleUp animation
        val scaleUp = ScaleAnimation(
            1f, 1.12f,
            1f, 1.12f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 600
            repeatCount = 4
            repeatMode = Animation.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Start the blink, then the scale after a short delay
        button.startAnimation(fullBlink)
        // The scale animation is started 200 ms after the blink.
        button.postDelayed({ button.startAnimation(scaleUp) }, 200)

        // After the animations: set 75% alpha, reset background & scale
        val totalDuration = (600 * 2 + 200) * 5
        // (600 * 2 + 200) * 5 = 7000 ms, well past the 3000 ms of five 600 ms passes plus the 200
        // ms delay. The final state is therefore applied after both animations have ended.
        button.postDelayed({
            // --- Set 75% Alpha ---
            button.alpha = 0.75f

            // --- Reset background & scale ---
            button.background = ContextCompat.getDrawable(button.context, R.drawable.red_border)
            button.scaleX = 1f
            button.scaleY = 1f
        }, totalDuration.toLong())
    }


    fun animateBackground(view: View, colorFrom: Int, colorTo: Int, duration: Int) {
        // ofArgb interpolates each ARGB channel separately, so the colour fades smoothly. Each
        // frame sets a plain background colour, replacing any drawable background. duration is in
        // milliseconds.
        val colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo)
        colorAnimation.duration = duration.toLong()
        colorAnimation.addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
    }

    /**
     * Null entries are counted too; those rows bind to nothing.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        itemCount=todosList.size
        return itemCount
    }

    /**
     * Holds the view binding, so bind code reaches each view without lookups.
     */
    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * This init block runs before the secondary constructor body, because Kotlin runs property
     * initializers and init blocks first. The constructor then overwrites add_new_member with
     * add_new_member_boolean and sets isFirstBind to true again, so the constructor arguments win.
     */
    init {
        isFirstBind = true
        add_new_member = false
    }
}
