package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember
import java.util.Calendar
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tw.alvalix.R
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.ui.LiveAssetsFilterWatcher
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Locale
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.CheckBox
import android.app.AlertDialog
import android.widget.NumberPicker
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup
import com.tw.alvalix.utils.MultiAdapter
import com.tw.alvalix.utils.TestAdapter
import android.widget.FrameLayout
import com.tw.alvalix.utils.StaticListAdapter
import android.annotation.SuppressLint
import com.google.android.material.textfield.TextInputLayout
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

/**
 * getItemViewType returns the position, so holders are made per position. A recycled holder only
 * ever comes back for the row it was made for. The watchers and listeners stored on its views
 * therefore keep belonging to that row.
 */
class AddMemberAdapter5() :
    RecyclerView.Adapter<AddMemberAdapter5.CustomVH>(), MemberDialogAdapter {


    /**
     * Wraps the generated row binding. Every bind, save, validate and focus helper below reaches
     * the row's views only through holder.binding.
     */
    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder( binding.root)

    /**
     * Context for dialogs, resources, drawables and the constructor's ViewModelProvider. Most
     * helpers dereference it with !!, so it must be set through the secondary constructor or
     * setAdapterData before any row is bound or any field is tapped. Otherwise a
     * NullPointerException follows.
     */
    override var activity: Context? = null
    /**
     * Receives the photo, save, submit, add and remove events. Only setAdapterData assigns it, so
     * a button tap before that call throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener
    val now = Calendar.getInstance()

    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    lateinit var mRelationshipDBVM: RelationshipDBVM
    lateinit var recyclerView: RecyclerView
    /**
     * In edit mode the row header reads the member label followed by Info, and the name always
     * comes from the record. Every identity field that already holds a value is also disabled on
     * bind.
     */
    var isEdit: Boolean = false
    /**
     * Read on every bind to show or hide llMoreInfo, the same way for every row.
     */
    var moreInfo: Boolean = false
    /**
     * While true, safeNotifyItemChanged does nothing. The item click in setDisabilityData sets it
     * to true.
     */
    private var isUpdatingUI: Boolean = false
    /**
     * Count of members that already exist. In add-new mode it offsets the row number shown in the
     * header. A value of 0 together with position 0 marks the head-of-household row.
     */
    private var memberSize = 0
    private var genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Shared by every row. Each relationship picker clears it and refills it, so it only ever
     * holds the options of the picker opened last.
     */
    var relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    private var occupationList: MutableList<EditMember.StaticData> = mutableListOf()

    /**
     * The init block near getItemCount writes false here during primary construction. The
     * secondary constructor's body runs after that, so its argument is the value that remains.
     */
    var add_new_member: Boolean = false
    /**
     * Written true when a picker dialog opens and usually false when an item is picked. The close
     * icons of several dialogs set it true again.
     */
    override var dialogShownOnce = false
    /**
     * Set to false after the first bind of any row, so resetViews runs only once for the whole
     * adapter, not once per row.
     */
    var isFirstBind: Boolean = true
    private var migrationTypeList: MutableList<TestModelOne> = mutableListOf()
    /**
     * Compared with the literals LOCAL and NOT LOCAL. Either value hides the action buttons. LOCAL
     * also keeps row 0 from being locked to the head of household.
     */
    private var isFromUpdate = ""
    private var hospitalVisit3MonthList: MutableList<TestModelOne> = mutableListOf()

    private var TAG = javaClass.simpleName
    /**
     * Question keys such as uplq1 to uplq12 and uplshgLinkedWithEA. A question's section is
     * visible only while its key is in this list.
     */
    var blockQuestions: List<String> = emptyList()

    /**
     * Backing list for getItemCount and every bind. Pickers and watchers change its elements in
     * place, so the list holds the live answers between binds.
     */
    var todosList: MutableList<MembersTable> = mutableListOf()
    var tempList: MutableList<MembersTable> = mutableListOf()
    /**
     * Characters validateField rejects as the first character of a value. The doubled backslash in
     * the literal is a single backslash character, so a leading backslash is rejected too.
     */
    private val notAllowedStart = "_-:&@\\?).,%"
    /**
     * Characters validateField rejects as the last character of a value, such as a trailing comma,
     * hyphen or opening parenthesis.
     */
    private val notAllowedEnd = "_-:&@\\(,"
    /**
     * Characters validateField rejects anywhere in a value. The dollar sign is escaped only
     * because a bare dollar in a Kotlin string starts a template.
     */
    private val notAllowedChars = "!\"#\$'*+/;<=>[]^`{|}~"


    /**
     * Stable ids let RecyclerView match items across notifyDataSetChanged. getItemId returns the
     * position itself, so an item's id changes when rows before it are removed.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Calls notifyItemChanged only while isUpdatingUI is false, so no rebind is requested while
     * that flag is up.
     */
    private fun safeNotifyItemChanged(position: Int) {
        if (!isUpdatingUI) {
            notifyItemChanged(position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself. viewType
     * is not read, since every position inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {

        val binding = NewMemberViewHardoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }


    /**
     * Callbacks raised by the row buttons, each given the record and its adapter position.
     * onSubmitClick and onSaveClick have empty defaults, so an implementer may leave them out. The
     * other three must be written.
     */
    interface OnItemClickListener {
        fun onAddClick(member: MembersTable, pos: Int)
        fun onRemoveClick(member: MembersTable, pos: Int)

        fun onPhotoClick(member: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int) {}
        fun onSaveClick(data: MembersTable, pos: Int) {

        }
    }

    /**
     * Hides the row's conditional sections, and in the add-new case shows llActions. Called only
     * on the adapter's first bind.
     */
    private fun resetViews(binding: NewMemberViewHardoiBinding) {
        // Each conditional section stays hidden until code shows it again.
        binding.tilDFA.visibility = View.GONE
        binding.tilSHG.visibility = View.GONE
        binding.tilSHGEA.visibility = View.GONE
        binding.tilEAName.visibility = View.GONE
        binding.tilALC.visibility = View.GONE
        binding.llQ11.visibility = View.GONE
        binding.llQ12.visibility = View.GONE
        binding.tilDisabilityType.visibility = View.GONE
        binding.llMigrationOccupation.visibility = View.GONE
        binding.tilQ13.visibility = View.GONE
        binding.llSeasonalMigration.visibility = View.GONE






        // Only the add-new case changes anything here. onBindViewHolder later sets llActions again
        // from isSync and isFromUpdate, and that later setting is what the row ends up showing.
        if (isEdit == true) {
            Log.e("RESET VIEW : ", "Edit Case")

        } else if (add_new_member) {
            Log.e("RESET VIEW : ", "Add new Member Case")

            binding.llActions.visibility = View.VISIBLE
        } else {

            Log.e("RESET VIEW : ", "Normal Case")
        }
    }

    private var photo:String?=null

    /**
     * Takes the row data, the mode flags and the question keys in one call. mListener is still
     * unset afterwards and must be supplied through setAdapterData.
     */
    constructor(
        context: Context, mDataList: List<MembersTable?>?, memberSize: Int,
        edit_member: Boolean, add_new_member_boolean: Boolean, moreInfo: Boolean,
        alreadyFilled: String, blockquetions: MutableList<String>, view: String
    ) : this() {
        activity = context
        // A null or empty input becomes a fresh list. A non-empty input is cast, not copied, so
        // the adapter and the caller share one list. A list that cannot be treated as MutableList
        // makes the cast throw ClassCastException.
        todosList = (if (mDataList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            mDataList
        }) as MutableList<MembersTable>
        // Number of members that already exist. It is used to number new rows and to recognise the
        // head-of-household row.
        this.memberSize = memberSize
        isEdit=edit_member
        add_new_member = add_new_member_boolean
        this.moreInfo = moreInfo
        blockQuestions = blockquetions
        isFromUpdate = view
        TAG = javaClass.simpleName
        // The context passed in must be an activity (a ViewModelStoreOwner), or this cast throws
        // ClassCastException while the adapter is being constructed.
        mRelationshipDBVM = ViewModelProvider((context as ViewModelStoreOwner)).get(
            RelationshipDBVM::class.java)
        isFirstBind = true

    }

    private var memberOneList: MutableList<StaticData> = mutableListOf()

    private var memberTwoList: MutableList<StaticData> = mutableListOf()

    private var PresentMigrationTypeList: MutableList<String> = mutableListOf()

    private var selectedMigrationTypeList: MutableList<String> = mutableListOf()

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        // Fills one row from its record and wires every listener. The listeners capture this data
        // object and this holder, so a later tap writes into the record bound here. Each bind
        // replaces the click listeners set by the previous bind on the same views.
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

        // Header number by mode. Edit mode shows the member label plus Info. Add-new mode counts
        // on from the existing members: with memberSize 3, position 0 shows the label plus 4.
        // Otherwise position 0 shows the label plus 1.
        if (isEdit){
            holder.binding.tvMemberNo.text = "${activity!!.resources.getString(R.string._member_)}Info"
        }else if (add_new_member) {

            val pos_new = (position + 1) + memberSize
            holder.binding.tvMemberNo.text =activity!!.resources.getString(R.string._member_) + pos_new

        }
        else{

            holder.binding.tvMemberNo.text = activity!!.resources.getString(R.string._member_) + (position + 1)
        }
        var binding=holder.binding
        // resetViews runs only on the adapter's first bind. Later binds skip it, so the group,
        // Q11, disability and migration sections, which the code below only ever shows, keep their
        // last visibility or their layout default.
        if (isFirstBind) resetViews(binding)
        isFirstBind = false

        // In edit mode the name comes straight from the record. In other modes it is set in the
        // run block further down, which skips add-new rows.
        if(isEdit){
            holder.binding.etName.setText(data.memberName)
        }


        // Whitespace is collapsed for display only, for example "  Abc   Def " becomes "Abc Def".
        // The record itself is not changed here.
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

        // A null answer shows as an empty field. bindAllFields later copies the field text back,
        // so after Save, Submit or Add a null becomes an empty string in the record.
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

        // Each free-text field is handed to Constants.applyValidation with its layout and the
        // row's Save and Submit buttons. btnSubmit fills both of the last two arguments.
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
            // hasGroup matches whole comma-separated names, ignoring case. The DFA section
            // therefore opens only for the full name Dairy Farmers Association, not for a partial
            // word such as Dairy.
            holder.binding.tilDFA.visibility = View.VISIBLE
            holder.binding.tvDFA.setText(data.dairyGroup ?: "")
        }

// ---------------- ALC ----------------
        if (hasGroup(data.groupMembership, "ALC")) {
            // Same exact-name rule as the DFA check, here for ALC and its group name field.
            holder.binding.tilALC.visibility = View.VISIBLE
            holder.binding.tvALC.setText(data.alcGroup ?: "")
        }

        // The SHG section brings two dependent questions. The SHG–EA link question shows only when
        // its key is allowed. The EA name shows only for a Yes link answer.
        if (hasGroup(data.groupMembership, "SHG")) {

            Log.e("SHG_DEBUG", "\u2705 SHG MATCH FOUND")

            holder.binding.tilSHG.visibility = View.VISIBLE
            holder.binding.tvSHG.setText(data.shgGroup ?: "")

            val showSHGEA = blockQuestions.contains("uplshgLinkedWithEA")

            holder.binding.tilSHGEA.visibility = if (showSHGEA) View.VISIBLE else View.GONE
            holder.binding.tvSHGEA.setText(data.uplqshgLinkedWithEA ?: "")

            // equals with ignoreCase on a nullable receiver returns false for null, so a missing
            // link answer hides the EA name field.
            if (data.uplqshgLinkedWithEA.equals("Yes", true)) {

                Log.e("SHG_DEBUG", "\u2705 EA LINKED = YES \u2192 SHOW EA FIELD")

                holder.binding.tilEAName.visibility = View.VISIBLE
                holder.binding.etEAName.setText(data.uplqeaName ?: "")

            } else {

                Log.e("SHG_DEBUG", "\u274c EA LINKED = NO \u2192 HIDE EA FIELD")

                holder.binding.tilEAName.visibility = View.GONE
            }

        }



        // Q11 opens when Q10 is Yes in any letter case. For other answers it keeps whatever
        // visibility it already had.
        if (data.uplq10.equals("Yes", true)) {
            holder.binding.llQ11.visibility = View.VISIBLE
            holder.binding.etq11.setText(data.uplq11)
        }

    //    Q12
        if (!data.uplq12.isNullOrEmpty()) {
            holder.binding.llQ12.visibility = View.VISIBLE
            holder.binding.etq12.setText(data.uplq12)
        }
        else {
            holder.binding.llQ12.visibility = View.GONE
        }


        holder.binding.tvAnyDisability.setText(data.anyDisability ?: "")
        // The disability type field opens for a Yes answer in any case. It is not hidden here for
        // other answers.
        if(data.anyDisability.equals("Yes",true)){
            holder.binding.tilDisabilityType.visibility = View.VISIBLE
            holder.binding.tvDisabilityType.setText(data.disabilityType?: "")

        }
        holder.binding.tvMigrationType.setText(data.migrationType ?: "")
        // The trimmed migration type picks one follow-up. Seasonal opens the Q14 section, Regular
        // opens Q13, and NA opens the occupation-in-village section. Any other value, including
        // null, opens none.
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


        // Question labels and hints are set in code on every bind. The optional-chained labels are
        // nullable binding fields, so a layout variant without those views simply skips them.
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



        // Q1 needs both its key and an education other than None (compared ignoring case). A null
        // education does not equal None, so the field shows.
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
        // Q11, Q13 and Q14 are not in this key-driven list. Their visibility follows the Q10
        // answer and the migration type instead.
        holder.binding.llQ12.visibility = if(blockQuestions.contains("uplq12")) View.VISIBLE else View.GONE

        // bindEditText keeps the record in step while the user types. Each lambda writes straight
        // into this row's record.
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

        // Each guarded setText runs only when the view differs from the record. A rebind with
        // unchanged values therefore fires no text watchers and leaves the cursor where it was.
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




        // Non-focusable picker field: a tap opens a dialog instead of the keyboard. The dialog
        // writes the answer into the field and, through the callback, into the record.
        holder.binding.etq1.isFocusable=false
        holder.binding.etq1.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq1)
            openYearPicker(
                holder.binding.etq1
            ) { selectedYear ->
                data.uplq1 = selectedYear
            }
        }

        // Q2 and Q3 are plain Yes/No picks whose answers are stored straight into uplq2 and uplq3.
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
        // The Q4 answer itself is not written into the record here. It stays in etq4 until
        // bindAllFields copies it into uplq4 on Save, Submit or Add.
        holder.binding.etq4.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq4)

            // The Q4 answer presets Q5: "No" stores "NA", "Yes" stores "No", and anything else
            // clears it. etq5 shows the new value at once, so Save reads it back.
            showYesNoDialog("Select Employment Status",holder.binding.etq4){selected->
                 when(selected) {
                     "No"->data.uplq5 = "NA"
                     "Yes"->data.uplq5 = "No"
                     else -> data.uplq5 = ""
                 }
                 holder.binding.etq5.setText(data.uplq5)
            }

        }
        // Q5 can also be picked directly. A later Q4 pick overwrites it with the preset value.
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

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke writes the whole current text into uplq6, so the record follows
                // the field without waiting for Save.
                data.uplq6 = s.toString()
            }
        }

// attach watcher
        holder.binding.etq6.addTextChangedListener(watcher6)
        // The watcher is stored under the field's own id tag, so the next bind of this holder can
        // find it and remove it first. Without that, every bind would stack another watcher on the
        // field.
        holder.binding.etq6.setTag(R.id.etq6, watcher6)

        // remove old watcher
        (holder.binding.etq7.getTag(R.id.etq7) as? TextWatcher)
            ?.let { holder.binding.etq7.removeTextChangedListener(it) }

        // create new watcher
        val watcher7 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same pattern for Q7: the full text is copied into uplq7 after every change.
                data.uplq7 = s.toString()
            }
        }

        holder.binding.etq7.addTextChangedListener(watcher7)
        holder.binding.etq7.setTag(R.id.etq7, watcher7)

        // Q8 and Q9 are plain Yes/No picks whose answers are stored at once.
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
        // Q10's answer drives Q11. Yes opens it. No stores NA for Q11, shows NA in the field and
        // hides it. Any other answer only hides it. uplq10 is written after the visibility change.
        holder.binding.etq10.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq10)
            showYesNoDialog("Food Processing Activities",holder.binding.etq10){selected->
                when(selected) {
                    "Yes" -> {
                        holder.binding.llQ11.visibility = View.VISIBLE
                    }

                    "No" -> {
                        data.uplq11 = "NA"
                        holder.binding.etq11.setText(data.uplq11)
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

            // The crop list is rebuilt on every tap with nothing checked. getCropListDialog then
            // re-checks the items named in the saved uplq11.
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

        // Q12 is a single pick from five support types built on each tap. Only the picked name is
        // stored in uplq12.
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
                data.uplq12 = selected.name
            }
        }
        holder.binding.etq13.isFocusable=false
        holder.binding.etq13.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.etq13)
            showOccupationDialog(holder.binding.etq13){selected->
                data.uplq13 = selected
            }
        }
        // The dialog opened here behaves according to the record's migrationType. Seasonal and NA
        // give a single-pick list. Any other value gives a multi-pick list with Done.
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
        // Options are rebuilt into the shared hospitalVisit3MonthList on each tap.
        // getHospitalVisitList writes the pick into hospitalVisit3Mth.
        holder.binding.tvHospitalVisit3Months.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvHospitalVisit3Months)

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
        // members_data is the same element as data, so the watcher below writes into the record
        // this row was bound with.
        val members_data = todosList[position]
        run {
            val etName = holder.binding.etName
            // Add-new rows keep whatever the user has typed. Other rows are overwritten from the
            // record whenever the field differs from it.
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
                    // This watcher is kept under the R.id.etName tag, separate from the one
                    // bindEditText keeps under R.id.textWatcher. Both write memberName.
                    members_data?.memberName = s.toString()
                }
            }

// attach listener
            etName.addTextChangedListener(newWatcher)
            etName.setTag(R.id.etName, newWatcher)
        }


        // The photo is kept on the record as a Base64 string and decoded on every bind. An empty
        // or missing value shows the no_image placeholder.
        if(!data.photo.isNullOrEmpty()){
            val bitmap =
                PathUtil.base64ToBitmap(data.photo!!)
            holder.binding.ivPhoto.setImageBitmap(bitmap)


        }else{
            holder.binding.ivPhoto.setImageDrawable(
                activity!!.getDrawable(R.drawable.no_image))
        }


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
            // An unsynced record with isFromUpdate empty shows the buttons. A synced record, or
            // either update value, hides them.
            holder.binding.llActions.visibility = View.VISIBLE
        } else {
            holder.binding.llActions.visibility = View.GONE
        }


        Log.e("EDIT_CHECK", "isEdit=$isEdit, position=$position, memberSize=$memberSize, name=${data.memberName}, hoh=${data.hoh}")

        // Head-of-household row: first position, not edit mode, and no earlier members. The !! on
        // the first record's gender means that gender must be non-null whenever this branch runs.
        if (!isEdit && position == 0 && memberSize == 0) {
            if (todosList[0]!!.gender!!.isNotEmpty()) {
                holder.binding.tilGender.visibility = View.VISIBLE
                holder.binding.tvGender.setText(data.gender)
            }
            // The first member is the head of the household
            if (!add_new_member && isFromUpdate != "LOCAL") {
                // The row is locked to the head of household: the name comes from data.hoh, the
                // field is disabled, the relationship is fixed to Self and its picker is removed.
                // LOCAL update views and add-new mode keep the ordinary row instead.
                holder.binding.etName.setText(data.hoh)
                holder.binding.etName.isFocusable = false
                holder.binding.etName.isEnabled = false
                holder.binding.tvRelationship.setText("Self")
                holder.binding.tvRelationship.setOnClickListener(null)
            }
        } else {
            // The relationship query depends on the first record's gender and this row's current
            // gender text. In the four Male/Female pairings the query string equals the row's
            // gender. Any other pairing, such as an empty or Others gender on either side, uses
            // searchWithoutSelf.
            holder.binding.tvRelationship.setOnClickListener {

                clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvRelationship)

                // The row's gender is read from the field, so a gender just picked but not yet
                // saved already counts.
                val memberGender = holder.binding.tvGender.text.toString()
                // Cleared before the query so the observer below appends into an empty shared
                // list.
                relationshipList.clear()

                Log.e(TAG, "onBindViewHolder todosList.size " + todosList.size + " ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender " + todosList[0]!!.gender + " ")
                Log.e(TAG, "onBindViewHolder memberGender " + memberGender + " ")

                if (todosList.size > 0) {
                    if (todosList[0]!!.gender == "Male" && memberGender == "Male") {
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        // The row's context is cast to LifecycleOwner, so rows must live in a
                        // lifecycle-aware host such as an activity. The observer removes itself on
                        // its first emission, so each tap loads the list once.
                        relationshipData.observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            if (!start.isNullOrEmpty()) {

                                for (i in start) {
                                    i?.name?.let { relationshipList.add(StaticData(it)) }
                                }
                                if (relationshipList.size > 0) {
                                    // The first relationship name is written into the field before
                                    // the dialog opens. Closing the dialog without a pick
                                    // therefore leaves that first name as the answer. The onSelect
                                    // lambda is empty; the pick reaches relationWithHoh only when
                                    // bindAllFields reads the field.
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
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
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
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        relationshipData.observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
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
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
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
                        // searchWithoutSelf is used whenever either gender is anything other than
                        // exactly Male or Female.
                        val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                        relationshipData.observe(
                            holder.itemView.context as LifecycleOwner
                        ) { start: List<RelationshipTable?>? ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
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


        // Edit mode locks each identity field that already holds a value and leaves empty ones
        // open. The gender, relationship and DOB listeners are attached again further down. A
        // disabled view does not deliver clicks, though, so the lock holds through isEnabled.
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
            // Outside edit mode, every identity field is enabled and clickable again on each bind.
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

















        // This option list differs from the Q14 one: it offers Rentier and Beggar in place of
        // Pensioner.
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

        // An occupation pick lands only in the field. bindAllFields copies it into occupation on
        // Save, Submit or Add.
        holder.binding.tvOccupation.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView,holder.binding.tvOccupation)
            getOccupationListData(holder.binding.tvOccupation)


        }

        // Choosing a gender also resets the relationship field to its prompt unless it reads Self,
        // because the relationship options depend on gender.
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

        // Single-pick list. The choice goes to the field and reaches isMarried only through
        // bindAllFields.
        holder.binding.tvIsMarried.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvIsMarried)
            val list = ArrayList<StaticData>()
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
            val list = ArrayList<StaticData>()
            list.clear()
            list.add(StaticData("Yes"))
            list.add(StaticData("No"))
            if (list.size > 0) {
                setGenderData(list, holder.binding.tvHasBankAc)
            }
        }

        // The education picker also receives tilQ1 and the row position, so its handlers can act
        // on the passing-year question of this row.
        holder.binding.tvEducationLevel.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvEducationLevel)
            val list = ArrayList<StaticData>()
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
                seteducationData(list, holder.binding.tvEducationLevel,
                    holder.binding.tilQ1,position)
            }
        }

        holder.binding.tvEducationStatus.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvEducationStatus)
            val list = mutableListOf<StaticData>()
            list.clear()
            list.add(StaticData("Completed"))
            list.add(StaticData("Continuing"))
            list.add(StaticData("Dropout"))
            list.add(StaticData("NA"))
            // Education status presets Q1. Completed and NA store NA, Dropout stores No, and
            // Continuing or anything else clears it. etq1 shows the new value at once, so
            // bindAllFields reads the same value back.
            setGenderData(list, holder.binding.tvEducationStatus){
                when(it)
                {
                    "Completed"->data.uplq1 = "NA"
                    "Continuing"-> data.uplq1 = ""
                    "Dropout"-> data.uplq1 = "No"
                    "NA"->  data.uplq1 = "NA"
                    else ->  data.uplq1 = ""
                }
                holder.binding.etq1.setText(data.uplq1)




            }
        }


        holder.binding.tvAnyDisability.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvAnyDisability)
            val list = ArrayList<StaticData>()
            list.clear()
            list.add(StaticData("Yes"))
            list.add(StaticData("No"))
            if (list.size > 0) {

                // setDisabilityData opens the type field for Yes. For any other pick it clears the
                // type text and hides the field.
                setDisabilityData(list, holder.binding.tvAnyDisability,holder.binding)
            }
        }

        // Single pick of disability type. The choice reaches disabilityType through bindAllFields.
        holder.binding.tvDisabilityType.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvDisabilityType)
            val list = ArrayList<StaticData>()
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




        // SHG–EA link answer. Yes opens the EA name field. No stores NA as the EA name, shows it
        // and hides the field. The answer is stored in uplqshgLinkedWithEA after the visibility
        // change.
        holder.binding.tvSHGEA.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvSHGEA)
            val list = ArrayList<TestModelOne>()
            list.add(TestModelOne(1, "Yes"))
            list.add(TestModelOne(2, "No"))

            // getYesNoListt writes the picked name into the field before passing it to this
            // callback.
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
                        holder.binding.etEAName.setText(data.uplqeaName)
                        holder.binding.tilEAName.visibility = View.GONE
                    }

                    else -> holder.binding.tilEAName.visibility = View.GONE
                }
                data.uplqshgLinkedWithEA = selected
            }

        }


        // Selecting a migration type makes the matching follow-up section visible and stores the
        // type on the record.
        holder.binding.tvMigrationType.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvMigrationType)
            // Looked up by id on each tap; a Seasonal pick makes this layout visible.
            var llSeasonalMigration: LinearLayout = holder.itemView.findViewById(R.id.ll_seasonal_migration)
            migrationTypeList.clear()
            migrationTypeList.add(TestModelOne(1, "Seasonal"))
            migrationTypeList.add(TestModelOne(2, "Regular"))
            migrationTypeList.add(TestModelOne(3, "NA"))
            if (migrationTypeList.isNotEmpty()) {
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
                    // getMigrationTypeList has already stored the same value before this callback
                    // runs.
                    data.migrationType = selected
                }
            }
        }






        // tvOccupationInVillage is a different field from tvMigrationOccupation. Picks made here
        // go straight into occupationInVillage.
        holder.binding.tvOccupationInVillage.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvOccupationInVillage)

            openOccupationInVillageDialog(holder,data)

        }

        // Multi-pick second occupation, pre-checked from the field's own current text.
        holder.binding.tvOccupation2.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvOccupation2)
            val list = ArrayList<TestModel>()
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

            // getMultiSelectionList writes the joined picks only into the field. occupation2 is
            // updated later through bindAllFields.
            getMultiSelectionList(list, holder.binding.tvOccupation2)

        }

        // The seasonal migration multi-pick uses the same fifteen options and the same pre-check
        // rule as the second occupation.
        holder.binding.tvSeasonalMigration.setOnClickListener {
            clearFocusAndHideKeyboard(
                holder.itemView,
                holder.binding.tvSeasonalMigration
            )

            val list = ArrayList<TestModel>()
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

        // Same pre-check and multi-pick flow for sector association, with seven options.
        holder.binding.tvSectorAssociation.setOnClickListener {
            clearFocusAndHideKeyboard(
                holder.itemView,
                holder.binding.tvSectorAssociation
            )

            val list = ArrayList<TestModel>()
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


        // Group membership offers seven groups. Only Dairy Farmers Association, SHG and ALC open
        // follow-up sections in updateMemberGroupUI.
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

                // Every option is set to 1 or 0 from an exact trimmed-name match, so a partial
                // name checks nothing.
                list.forEach { model ->
                    model.iconRes = if (selectedItems.contains(model.name)) 1 else 0
                }
            }


   // The picks are stored in groupMembership, and this holder's group sections are redrawn at
   // once.
   getGroupListData(list, holder.binding.tvGroupMembership,holder,data)


        }

        // The EA name is picked from a list, so typing into the field is disabled.
        holder.binding.etEAName.isFocusable=false
        holder.binding.etEAName.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView,holder.binding.etEAName)
            // The EA list opens only when the stored link answer is exactly Yes, matched
            // case-sensitively.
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


        // Tourism multi-pick. The pre-check compares full option names, including the long first
        // one.
        holder.binding.tvTourismSelected.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvTourismSelected)
            val list = ArrayList<TestModel>()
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

        // All three paths share one rule. A picked date at least 36 months before today sets
        // occupation to No; a younger one sets Age Below three. The dob is stored as day-MM-yyyy.
        // The picker starts on today, or on the stored dob when it parses.
        holder.binding.tvDOB.setOnClickListener {
            clearFocusAndHideKeyboard(holder.itemView, holder.binding.tvDOB)
            // c holds today; its time also becomes the picker's maxDate.
            val c = Calendar.getInstance()
            var mYear = c[Calendar.YEAR]
            var mMonth = c[Calendar.MONTH]
            var mDay = c[Calendar.DAY_OF_MONTH]

            if (data != null) {
                // With no stored dob, the picker opens on today's date.
                if (data.dob.isNullOrEmpty()) {
                    val datePickerDialog = DatePickerDialog(
                        holder.itemView.context,
                        { view, year, monthOfYear, dayOfMonth ->


                            var month =
                                String.format("%02d", monthOfYear + 1)




                            // DatePicker months are 0-based, hence the + 1. Picking 5 March 2020
                            // gives monthOfYear 2 and stores "5-03-2020", with the day not
                            // zero-padded. An age of three years or more presets occupation
                            // to "No", a younger one to "Age Below three". Both branches store
                            // the same dob.
                            if(ageToday(
                                    dayOfMonth,
                                    monthOfYear + 1,
                                    year
                                ).toTotalMonths() >= 36 ) {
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
                    // maxDate is today, so a future birth date cannot be picked.
                    datePickerDialog.datePicker.maxDate = c.timeInMillis
                    datePickerDialog.show()
                } else {
                    // Parses the stored dob as dd-MM-yyyy. SimpleDateFormat also reads the
                    // unpadded day the pickers store, so a saved value reopens the picker on that
                    // date.
                    val myCalendar = Calendar.getInstance()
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
                    // Same age rule as the empty-dob path, but the picker opens on the stored
                    // date.
                    val datePickerDialog = DatePickerDialog(
                        holder.itemView.context,
                        { view, year, monthOfYear, dayOfMonth ->
                            var month =
                                String.format("%02d", monthOfYear + 1)
                            holder.binding.tvDOB.setText("$dayOfMonth-$month-$year")
                            // Total months are years × 12 + months. Someone born 2 years, 11
                            // months and some days ago gives 35, below 36, so occupation becomes
                            // Age Below three. Exactly 3 years gives 36 and No.
                            var ageMonthsPart=ageToday(
                                dayOfMonth,
                                monthOfYear + 1,
                                year
                            ).toTotalMonths()
                            if(ageMonthsPart>=36) {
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
                        if(ageToday(
                                dayOfMonth,
                                monthOfYear + 1,
                                year
                            ).toTotalMonths() >= 36 ) {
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


        // Photo capture is left to the listener, which receives the record at the position
        // captured in this bind.
        holder.binding.flCamera.setOnClickListener {
            val famMemData = todosList[position]
            mListener.onPhotoClick(famMemData!!, position)

        }

        // Save, Submit and Add each copy the row's views into the record before calling the
        // listener, so the listener sees the values currently on screen.
        holder.binding.btnSave.setOnClickListener {
            handleSaveClick(this, position, holder, it)
        }

        holder.binding.btnSubmit.setOnClickListener {
            handleSubmitClick(this, position, holder, it)
        }

        holder.binding.btnAdd.setOnClickListener {
            handleAddClick(this, position, holder, it)
        }
        // The first row can never be removed. A tap there shows an alert instead of calling the
        // listener.
        holder.binding.btnRemove.setOnClickListener {
            val famMemData = todosList[position]
            if (position > 0) {
                mListener.onRemoveClick(famMemData!!, position)
            } else {
                Constants.showAlertForValidation(activity!!,activity!!.resources.getString(R.string.cant_delete_initial_member))
            }
        }









    }

    /**
     * Parses a dd-MM-yyyy date, converts it in the system zone, and compares
     * ageToday(...).years with 12. Any exception, including an unparsable or null date,
     * returns false.
     */
    val isWithinYears: (String, Int) -> Boolean = { dob, years ->
        try {
            // Parses with the device's default locale, whereas the row's DOB picker parses with
            // Locale.ENGLISH.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val birthDate = sdf.parse(dob)?.toInstant()
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
           ageToday(birthDate!!.dayOfMonth,birthDate.monthValue,birthDate.year).years!! > 12
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Age on today's date of someone born on the given day, month (1 to 12) and year.
     */
    private fun ageToday(day: Int, month: Int, year: Int): Period =
        Period.between(LocalDate.of(year, month, day), LocalDate.now())

    /**
     * Swaps in the blink_border drawable, tints the button, then blinks and pulses it. Each
     * animation runs 600 ms five times: one run plus four reversing repeats. The pulse starts 200
     * ms after the blink, so the two overlap.
     */
    fun fullAnimateBackground(button: Button, colorHex: String) {
        // Load blink_border and set background tint
        button.background = ContextCompat.getDrawable(
            button.context,
            R.drawable.blink_border
        )?.mutate()?.apply {
            // The tint goes on the button's backgroundTintList, not on the drawable being built.
            val tint = ColorStateList.valueOf(Color.parseColor(colorHex))
            button.backgroundTintList = tint
        }

        // Reset state
        button.alpha = 1f
        button.scaleX = 1f
        button.scaleY = 1f

        // fullBlink animation
        val fullBlink = AlphaAnimation(1f, 0.2f).apply {
            // Alpha moves from 1 to 0.2 and back, easing in and out at both ends.
            duration = 600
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
        button.postDelayed({ button.startAnimation(scaleUp) }, 200)

        // After the animations: set 75% alpha, reset background & scale
        val totalDuration = (600 * 2 + 200) * 5
        // totalDuration is (600 × 2 + 200) × 5 = 7000 ms. After that the button stays at 75% alpha
        // with the red_border drawable and normal scale.
        button.postDelayed({
            // --- Set 75% Alpha ---
            button.alpha = 0.75f

            // --- Reset background & scale ---
            button.background = ContextCompat.getDrawable(button.context, R.drawable.red_border)
            button.scaleX = 1f
            button.scaleY = 1f
        }, totalDuration.toLong())
    }

    /**
     * Animates the background colour between two ARGB ints over the given milliseconds. ofArgb
     * interpolates each channel, so the in-between colours blend rather than jump.
     */
    fun animateBackground(view: View, colorFrom: Int, colorTo: Int, duration: Int) {
        val colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo)
        colorAnimation.duration = duration.toLong()
        colorAnimation.addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        itemCount=todosList.size
        return itemCount
    }

    /**
     * Runs as part of primary construction, after the initialisers above it and before any
     * secondary constructor body.
     */
    init {
        isFirstBind = true
        add_new_member = false
    }

    /**
     * Lets getMemberGroupList report the confirmed groups together with the row position and the
     * updated record.
     */
    interface OnGroupSelectionListener {
        fun onGroupSelected(position: Int, updatedData: MembersTable)
    }

    /**
     * Save marks the record saved and not synced, then notifies the listener with the same object,
     * now updated from the views.
     */
    private fun handleSaveClick(adapter: AddMemberAdapter5, i: Int, holder: AddMemberAdapter5.CustomVH, view: View) {
        val data = adapter.todosList[i]!!
        adapter.bindAllFields(holder, data, true, false)
        adapter.mListener.onSaveClick(data, i)
    }

    /**
     * Submit marks the record neither saved nor synced before the listener sees it.
     */
    private fun handleSubmitClick(adapter: AddMemberAdapter5, i: Int, holder: AddMemberAdapter5.CustomVH, view: View) {
        val data = adapter.todosList[i]!!
        adapter.bindAllFields(holder, data, false, false)

        adapter.mListener.onSubmitClick(data, i)
    }

    /**
     * Add applies the same flags as Submit, then calls onAddClick with the updated record.
     */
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

        // contains is a plain substring test on the whole stored text. For example, "SHG,ALC"
        // checks SHG and ALC.
        val selected = data.groupMembership.orEmpty()

        list.forEach {
            it.isChecked = selected.contains(it.name)
        }
        adapter.getMemberGroupList(list, holder.binding.tvGroupMembership,data,i,object : OnGroupSelectionListener {

            override fun onGroupSelected(position: Int, updatedData: MembersTable) {
                // ✅ UI update
                holder.binding.tvGroupMembership.setText(updatedData.groupMembership ?: "")

                // ✅ Data update
                adapter.todosList[position] = updatedData

            }
        }
        )
    }

    /**
     * Clears focus from the row, sparing tvDisabilityType, then opens initializeDateDialog, which
     * stores the date as yyyy-MM-dd.
     */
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

    /**
     * Puts three fixed options into the shared genderList before the picker opens.
     */
    private fun getGenderListData(tvGender: TextView,tvRelationship:TextView,data: MembersTable){
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.isNotEmpty())
            setGenderData(genderList,tvGender,tvRelationship, data)
    }

    /**
     * Gender picker that writes the pick into the field and into member.gender at once. If the
     * relationship field does not read Self (compared ignoring case), it is reset to its prompt,
     * because the relationship choices depend on gender.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView,tvRelationship:TextView,member:MembersTable) {
        val objDialog = Dialog(activity!!)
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

        ivDoneMulti.setOnClickListener {
            objDialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the gender list as the user types and rebinds the selection handling
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each search builds a fresh adapter over the matches and installs the same pick
            // handling, without the focus move the unfiltered list does.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                val filtered = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = StaticListAdapter(filtered)
                rvListDialog.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    objDialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = model.name
                    member.gender = model.name
                    if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT))
                        tvRelationship.text = "Select Relationship with HOH*"
                }
            }
        })

        // The unfiltered list also clears focus from the gender field and moves it to the parent
        // view.
        adapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  ${model.name}")
            objDialog.dismiss()
            dialogShownOnce = false
            tvGender.text = model.name
            member.gender=model.name
            Log.e("FIX_DEBUG", "Saved gender = ${member.gender}")

            if(tvRelationship.text.toString().lowercase(Locale.ROOT)!="Self".lowercase(Locale.ROOT))
                tvRelationship.text ="Select Relationship with HOH*"

            tvGender.clearFocus()
            (tvGender.parent as? View)?.requestFocus()

        }

        // The dialog is always new here, so the isShowing check only guards the show call itself.
        if (!objDialog.isShowing){
            objDialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Pre-checks the saved village occupations, ignoring case. When Done is tapped, it stores the
     * comma-joined picks in occupationInVillage and in the field.
     */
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

        // Saved names are trimmed after splitting, so "Agriculture, Teacher" checks both options.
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

    /**
     * Multi-pick dialog whose Done writes the picked names, joined with a comma and no space, into
     * the field and then calls onDone. An empty pick shows a No selection alert and skips onDone.
     * The dialog closes either way.
     */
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
        // The list is cast to ArrayList, so callers must pass one. mutableListOf and arrayListOf
        // both produce an ArrayList on the JVM.
        val adapter = MultiAdapter3(activity!!, dataList as ArrayList<TestModel>)
        rvList.adapter = adapter

        ivDone.setOnClickListener {
            if (adapter.selected.isNotEmpty()) {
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

    /**
     * Multi-select of the member's groups: Done stores the picked names in groupMembership and
     * opens or closes the group sections to match.
     */
    private fun getGroupListData(
        list: List<TestModel>,
        tvGroupMembership: EditText,
        holder: CustomVH,
        data: MembersTable
    ) {
        // The membership is stored before the redraw, so updateMemberGroupUI reads the new value.
        getMultiSelectionListWithCallback(list, tvGroupMembership) { selected ->
            data.groupMembership = selected
            updateMemberGroupUI(holder, data, blockQuestions)
        }
    }

    /**
     * Multi-pick dialog with search and select-all. Done writes only into the field; the record
     * gets the value through bindAllFields.
     */
    private fun getMultiSelectionList(
        buildingList: List<TestModel>,
        tvCurrentView: EditText
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        val window = dialog.window

        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView

        val tvHeader = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText

        val imageHeader = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val ivSelectAll = dialog.findViewById(R.id.ivSelectAll) as CheckBox
        tvHeader.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        var mAdapter = MultiAdapter3(activity!!, buildingList as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        mAdapter.selected.clear()
        Log.e(
            TAG,
            "setBuildingData mAdapter.selected : " + mAdapter.selected.size
        )

        imageHeader.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // show only the options whose name contains the search text
                val filteredList = ArrayList<TestModel>()
                for (model in mAdapter.all) {
                    if (model.name?.contains(s.toString(), ignoreCase = true) == true) {
                        filteredList.add(model)
                    }
                }
                // This adapter is built fresh from the matches, which are mAdapter's own items
                // (the copies once Select All has replaced it), so the ticks made here land on the
                // items Done reads through mAdapter.selected.
                recyclerView.adapter = MultiAdapter3(activity!!, filteredList)
            }
        })

        // Select All rebuilds the list as new copies, all set to 1 or all to 0, and swaps in a new
        // mAdapter. Checking fills selected with every copy; unchecking empties it.
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            var filteredList = ArrayList<TestModel>()

            if (isChecked) {
                filteredList.clear()
                filteredList = checkAllBuildingTypes(buildingList as ArrayList<TestModel>, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, filteredList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(filteredList)
            } else {
                filteredList.clear()
                filteredList = checkAllBuildingTypes(buildingList as ArrayList<TestModel>, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, filteredList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        // Done joins the selected names with commas, or shows an alert when nothing is selected.
        // The dialog closes in both cases.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                val data = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    data.append(mAdapter.selected[i].name)
                    data.append(",")
                }
                val finalData = data.toString()
                // Drops the trailing comma the loop leaves. Picks A and B build "A,B," and store
                // "A,B".
                val finalJSON = if (finalData.endsWith(",")) {
                    finalData.substring(0, finalData.length - 1)
                } else {
                    finalData
                }
                Log.e(TAG, "multi selectedData : $finalJSON")
                tvCurrentView.setText(finalJSON)
            } else {
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.no_selection)
                )
            }
            dialog.dismiss()
            dialogShownOnce = true

            // Focus moves from the field to its parent, so no field in the row is left focused
            // after the dialog.
            tvCurrentView.clearFocus()
            (tvCurrentView.parent as? View)?.requestFocus()
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Returns new TestModel copies with iconRes 1 or 0, leaving the caller's items unchanged.
     */
    private fun checkAllBuildingTypes(
        buildingList: ArrayList<TestModel>,
        selectAll: Boolean
    ): ArrayList<TestModel> {
        val filteredList = ArrayList<TestModel>()
        filteredList.clear()
        for (list in buildingList) {
            filteredList.add(TestModel(list.id, list.name, if (selectAll) 1 else 0))
        }
        return filteredList
    }

    /**
     * Refills the shared occupationList with nine options each time, before showing the picker.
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
     * Occupation picker: a pick only sets the field text and moves focus to its parent. The record
     * follows through bindAllFields.
     */
    private fun setOccupationData(
        data: MutableList<EditMember.StaticData>,
        tvOccupation: TextView
    ) {
        // custom dialog
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window

        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView

        val tvHeader = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText

        val imageHeader = dialog.findViewById(R.id.right_header_icon) as ImageView

        tvHeader.text = activity!!.resources.getString(R.string.select_Occupation)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        imageHeader.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // show only the occupations whose name contains the search text
                val filteredList = ArrayList<EditMember.StaticData>()
                for (item in data) {
                    if (item.name?.contains(s.toString(), ignoreCase = true) == true) {
                        filteredList.add(item)
                    }
                }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.onItemClick = { selectedData ->
                    Log.e(TAG, "selectedOccupation  " + selectedData.name)
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOccupation.text = selectedData.name
                    tvOccupation.clearFocus()
                    (tvOccupation.parent as? View)?.requestFocus()
                }
            }
        })

        mAdapter.onItemClick = { selectedData ->
            Log.e(TAG, "selectedOccupation  " + selectedData.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvOccupation.text = selectedData.name
            tvOccupation.clearFocus()
            (tvOccupation.parent as? View)?.requestFocus()
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Full relationship list with no gender filter. It is filled into the shared relationshipList
     * and shown through setRelationShipData.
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
     * Options for a female member when the head is male. The list includes Wife but not Husband.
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
     * Options for a male member under a male head; there is no spouse option.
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
     * Options for a male member under a female head; the list includes Husband.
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
     * Options for a female member under a female head; there is no spouse option.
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
     * Relationship picker: a pick only sets the field text. relationWithHoh is filled from it by
     * bindAllFields.
     */
    fun setRelationShipData(
        data: List<EditMember.StaticData>,
        tvRelationship: TextView
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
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
                val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                val filteredAdapter = StaticListAdapter(filtered)
                plansList.adapter = filteredAdapter
                filteredAdapter.onItemClick = {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvRelationship.text = it.name
                    tvRelationship.clearFocus()
                }
            }
        })

        planDataAdapter.onItemClick = {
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

    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Date picker that formats the pick as yyyy-MM-dd with Locale.US, unlike the row's own DOB
     * picker, which stores day-MM-yyyy.
     */
    fun initializeDateDialog(
        tvDOB: TextView,
        data: MembersTable,
    ) {
        val myCalendar: Calendar = Calendar.getInstance()
        val datePicker =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                // monthOfYear is 0-based, which is what Calendar.set expects, so no + 1 is needed
                // here.
                selectedCalendar.set(year, monthOfYear, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                val formattedDate = SimpleDateFormat(myFormat, Locale.US).format(selectedCalendar.time)
                tvDOB.text = formattedDate

                data.dob = formattedDate
            }

        val dpDialog = DatePickerDialog(
            activity!!,
            datePicker,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // maxDate is the current moment, so no future date can be picked.
        dpDialog.datePicker.maxDate = myCalendar.timeInMillis
        dpDialog.show()

    }

    /**
     * Member extension, so it can be called only inside this adapter's scope.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        children.forEach { view ->
            view.isEnabled = enable
        }
    }

    /**
     * Year picker running from 1900 to the current year and starting on the current year.
     * wrapSelectorWheel false stops it from wrapping from the last year back to 1900. OK writes
     * the year into the field and the callback; Cancel changes nothing.
     */
    private fun openYearPicker(
        editText: EditText,
        onYearSelected: (String) -> Unit
    ) {

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val picker = NumberPicker(activity!!).apply {
            minValue = 1900
            maxValue = currentYear
            value = currentYear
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

    /**
     * Yes/No dialog over a two-item TestAdapter. A pick goes to the field, then to onSelect; an
     * empty string is passed when the name is null.
     */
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
                adapter.filterList(ArrayList(filtered))
            }
        })
        adapter.onItemClick = { model ->
            targetView.setText(model.name)
            onSelect(model.name ?: "")
            dialog.dismiss()
            dialogShownOnce = false
        }

        dialog.show()
        dialogShownOnce = true
    }

    /**
     * Multi-pick crop dialog. The ticks live on the BuildingTypeItem objects themselves, so Done
     * reads them straight from data.
     */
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

        // An empty uplq11 counts like null and gives no pre-checked crops. Otherwise the comma
        // list is trimmed, so "Maize, Onion" checks those two.
        val selectedList = data1.uplq11
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim() }
            ?: emptyList()

        data.forEach {
            it.isChecked = selectedList.contains(it.name)
        }

        rvCrop.layoutManager = LinearLayoutManager(activity!!)
        rvCrop.setHasFixedSize(true)

        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        rvCrop.adapter = adapter

        // The listener is cleared before the initial state is set, so setting isChecked here does
        // not tick or untick every crop.
        selectAllCheckBox.setOnCheckedChangeListener(null)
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
                adapter.setData(ArrayList(filtered))
            }
        })


        // Select All flips every item, not only the rows shown by the search, and redraws the
        // list.
        selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }


        // Done stores the checked names, joined with a plain comma, in uplq11 and in the field;
        // with nothing checked both become empty. Items hidden by the search still count if they
        // were checked.
        ivDone.setOnClickListener {
            val selected = data.filter { it.isChecked }.map { it.name }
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

    /**
     * Single-pick dialog over a copy of the given list. A pick writes the name into targetView and
     * passes the whole model to onSelect.
     */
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

        // The copy is what the search filters, so the caller's list is never touched.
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
                adapter.filterList(ArrayList(filtered))
            }
        })
        adapter.onItemClick = { model ->
            targetView.text = model.name
            onSelect(model)
            dialog.dismiss()
            dialogShownOnce = false
        }
        dialog.show()
        dialogShownOnce = true
    }

    /**
     * Single-select dialog over StaticData items under the given header. The pick is shown in
     * targetView and passed to onSelect; each search builds a new list adapter over the matches.
     */
    private fun showGenericDialog(
        header: String,
        data: List<StaticData>,
        targetView: TextView,
        onSelect: (StaticData) -> Unit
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

        // One shared click handler, so picks made from a filtered list behave exactly like picks
        // from the full list.
        val onItemClick: (StaticData) -> Unit = { model ->
            targetView.text = model.name
            onSelect(model)
            dialog.dismiss()
            dialogShownOnce = false
        }
        val adapter = StaticListAdapter(data)
        adapter.onItemClick = onItemClick
        rv.adapter = adapter

        rightIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = false
        }

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                val filteredAdapter = StaticListAdapter(data.filter { it.name.contains(query, ignoreCase = true) })
                filteredAdapter.onItemClick = onItemClick
                rv.adapter = filteredAdapter
            }
        })
        dialog.show()
        dialogShownOnce = true
    }

    /**
     * Fixed seven-option occupation picker used for Q13. The pick is handled by
     * AddMemberAdapter5YesNoSelect, which gets the field, the callback and the dialog.
     */
    private fun showOccupationDialog(tvOccupation: EditText, onSelected: (String) -> Unit) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val button = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = "Select Occupation"
        fetchedList.layoutManager = LinearLayoutManager(activity!!)
        fetchedList.setHasFixedSize(true)

        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)

        val demoList = arrayListOf(
            TestModelOne(1, "Farmer"),
            TestModelOne(2, "Labour"),
            TestModelOne(3, "Private Job"),
            TestModelOne(4, "Government Job"),
            TestModelOne(5, "Self Employed"),
            TestModelOne(6, "Student"),
            TestModelOne(7, "Unemployed")
        )

        val planListDataAdapter = TestAdapter(demoList)
        fetchedList.adapter = planListDataAdapter

        button.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = false
        }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                planListDataAdapter.filterList(ArrayList(demoList.filter { it.name.contains(query, ignoreCase = true) }))
            }
        })

        planListDataAdapter.onItemClick = AddMemberAdapter5YesNoSelect(tvOccupation,onSelected,dialog)

        dialog.show()
        dialogShownOnce = true
    }

    /**
     * Occupation picker whose mode comes from data1.migrationType. Seasonal and NA show a
     * single-pick list with Done and Select All hidden. Any other value, such as Regular, shows a
     * multi-pick list with Done.
     */
    private fun getMigrationOccupationList(
        data: List<BuildingTypeItem>,
        tvMigrationOccupation: TextView,
        data1: MembersTable
    ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val button = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)
        val flCheckbox = dialog.findViewById<FrameLayout>(R.id.flCheckbox)
        // The select-all frame is hidden and the search field is stretched to the full width of
        // the row.
        flCheckbox.visibility = View.GONE
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val params = searchEditText.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        searchEditText.layoutParams = params
        headerText.text = activity!!.getString(R.string.select_migration)

        // Names already saved for the current migration type, used to pre-check the items
        val selectedList = when (data1.migrationType) {

            "Seasonal" -> {
                if (data1.uplq14.isNullOrEmpty()) emptyList<String>()
                data1.uplq14?.split(",")?.map { it.trim() } ?: emptyList()
            }

            "Regular" -> {
                if (data1.uplq13.isNullOrEmpty()) emptyList<String>()
                data1.uplq13?.split(",")?.map { it.trim() } ?: emptyList()
            }

            "NA" ->
                if (data1.occupationInVillage.isEmpty()) emptyList()
                else data1.occupationInVillage.split(",").map { it.trim() }

            else -> emptyList()
        }

        // Items are pre-checked from the answer kept for the current migration type, compared
        // ignoring case.
        data.forEach { item ->
            item.isChecked = selectedList.any {
                it.equals(item.name, ignoreCase = true)
            }
        }
        fetchedList.layoutManager = LinearLayoutManager(activity)
        fetchedList.setHasFixedSize(true)

        button.setOnClickListener {
            dialog.dismiss()
        }

        lateinit var adapter: MultiAdapter
        lateinit var staticlistAdapter: com.tw.alvalix.ui.adapters.StaticListAdapter
        // Computed once when the dialog opens, so changing the record's type later does not switch
        // this dialog's mode.
        val isSeasonalOrNa =
            data1.migrationType == "Seasonal" || (data1.migrationType == "NA")

        if (isSeasonalOrNa) {
            ivDone.visibility = View.GONE
            ivSelectAll.visibility = View.GONE

            // RecyclerView Adapter setting
            val dataList2 =
                data.map { StaticData(it.name) }.toMutableList()

            staticlistAdapter = StaticListAdapter(dataList2)

            fetchedList.adapter = staticlistAdapter
            // Single-pick clicks are handled by MigrationItemClick, which gets the field, the
            // record and the dialog.
            staticlistAdapter.onItemClick = MigrationItemClick(tvMigrationOccupation, data1, dialog)

            // search filter
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Filtering runs in onTextChanged on the trimmed query. It swaps in a new
                // single-pick adapter with the same click handler.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val query = s.toString().trim()
                    val filtered = data.filter { it.name?.contains(query, ignoreCase = true) == true }
                    if (isSeasonalOrNa) {
                        staticlistAdapter =
                            StaticListAdapter(filtered.map { StaticData(it.name) }.toMutableList())
                        fetchedList.adapter = staticlistAdapter
                        staticlistAdapter.onItemClick = MigrationItemClick(tvMigrationOccupation, data1, dialog)
                    } else {
                        adapter = MultiAdapter(fetchedList.context, ArrayList(filtered))
                        fetchedList.adapter = adapter
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        } else {
            ivDone.visibility = View.VISIBLE
            ivSelectAll.visibility = View.VISIBLE

            // Multi-pick mode: the ticks live on the items of data, which both Done and Select All
            // read.
            adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
            fetchedList.adapter = adapter

            ivSelectAll.setOnCheckedChangeListener(null)

            // Select All starts ticked only when the list is non-empty and every item is already
            // checked.
            val selectAllStatus = when {
                data.isEmpty() -> false
                else -> data.all { it.isChecked }
            }
            ivSelectAll.isChecked = selectAllStatus


            ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
                data.forEach { it.isChecked = isChecked }
                adapter.notifyDataSetChanged()
            }

            // Done stores the checked names by type. Regular puts them, joined with a comma and
            // space, into uplq13 and clears uplq14 and occupationInVillage. NA and Seasonal store
            // comma-joined names in their own field and clear the other two. The view always shows
            // comma-joined names.
            ivDone.setOnClickListener {
                val selectedItems = data.filter { it.isChecked }
                val selectedNames = selectedItems.map { it.name }
                val resultText = selectedNames.joinToString(", ")
                when (data1.migrationType) {

                    "Regular" -> {
                        data1.uplq13 = resultText
                        data1.uplq14 = null
                        data1.occupationInVillage = ""
                    }

                    "NA" -> {
                        val occ = selectedItems.map { it.name }.joinToString(",")
                        Log.e("resultresult","resultresult"+occ)
                        data1.occupationInVillage = occ
                        data1.uplq13 = null
                        data1.uplq14 = null
                    }

                    "Seasonal" -> {
                        val season = selectedItems.map { it.name }.joinToString(",")
                        data1.uplq14 = season
                        data1.uplq13 = null
                        data1.occupationInVillage = ""
                        data1.uplq14 = season
                        Log.e("TAG", "Selected Migration Occupation: $season")
                        Log.e("textq14","textq14"+data1.uplq14)
                    }
                }

                tvMigrationOccupation.text = if (selectedNames.isEmpty()) {
                    ""
                } else {
                    selectedItems.map { it.name }.joinToString(",")
                }

                Log.e(TAG, "MigrationType: ${data1.migrationType}")
                Log.e(TAG, "Selected: $selectedNames")
                dialog.dismiss()
                adapter.notifyDataSetChanged()
            }

        }


        dialog.show()
    }

    /**
     * Single-pick list under the fixed header Select Education Status. The pick is handled by
     * GenderSelectAction, which gets the field, the callback and the dialog.
     */
    private fun setGenderData(
        data: List<StaticData>,
        tvEducationStatus: TextView,
        onGenderSelected: (String) -> Unit
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val header = dialog.findViewById<TextView>(R.id.header_text)
        header.text = "Select Education Status"
        val fetchedList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)

        fetchedList.layoutManager = LinearLayoutManager(activity)

        val back = dialog.findViewById<ImageView>(R.id.right_header_icon)

        back.setOnClickListener {
            dialog.dismiss()
        }

        val planListDataAdapter = StaticListAdapter(data)

        fetchedList.adapter = planListDataAdapter

        planListDataAdapter.onItemClick = GenderSelectAction(tvEducationStatus,onGenderSelected,dialog)

        dialog.show()
    }

    /**
     * Hospital-visit picker: a pick writes the range text into the field and into
     * hospitalVisit3Mth at once.
     */
    private fun getHospitalVisitList(
        data: MutableList<TestModelOne>,
        tvHospitalVisit3Months: TextView,
        dataModel: MembersTable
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
        tvTitle.text = activity!!.resources.getString(R.string.select_hospital_visit)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val adapter = StaticListAdapter(data)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
            dialogShownOnce = true
        }

        // Search filtering is handed to hospitalVisitWatcher, which receives the full list, this
        // adapter, the list view, the dialog, the field and the record.
        edtSearch.addTextChangedListener(hospitalVisitWatcher(data,this,recyclerView,plansBottomDialog,tvHospitalVisit3Months,dataModel))

        adapter.onItemClick = {
            Log.e(TAG, "selectedOccupation  ${it.name}")
            plansBottomDialog.dismiss()
            dialogShownOnce = false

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

    /**
     * Migration-type picker: a pick writes the field and migrationType, then calls updateUI so the
     * caller can open the matching section.
     */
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

        edtSearch.addTextChangedListener(AddMemberAdapter5MigrationTypeFilter(data,this,recyclerView,plansBottomDialog,tvMigrationType,dataModel,updateUI))

        adapter.onItemClick = {
            Log.e(TAG, "selectedOccupation  ${it.name}")
            plansBottomDialog.dismiss()
            dialogShownOnce = false

            tvMigrationType.text = it.name
            dataModel.migrationType = it.name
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
     * Copies every view's current text into the record, overwriting what pickers and watchers
     * wrote earlier. On Save, Submit and Add the screen is therefore the final source. Text in
     * hidden sections is copied too.
     */
    fun bindAllFields(
        holder: CustomVH,
        dataModel: MembersTable,
        issaved: Boolean,
        issynch: Boolean
    ) {
        val binding = holder.binding

        dataModel.isSync = issynch
        dataModel.isSaved = issaved

        // Common sanitization
        val sanitize: (String) -> String = {
            it.trim().replace("\\s+".toRegex(), " ")
        }

        // Only the two names are cleaned, so " Abc   Def " becomes "Abc Def". Every other field
        // keeps its text exactly.
        dataModel.memberName = sanitize(binding.etName.text.toString())
        dataModel.fatherName = sanitize(binding.etFatherName.text.toString())
        // dob is copied as shown, in whichever format the picker that set it used.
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
        dataModel.isMarried = binding.tvIsMarried.text.toString()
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
     * Yes/No dialog whose click is handled by AddMemberAdapter5YesNo. It gets the record, the
     * field, the dialog, this adapter and the holder. The view lookups are asserted non-null.
     */
    private fun getYesNoList(holder: CustomVH,data: MutableList<TestModelOne>, tvSHGEA: TextView, member: MembersTable) {

        val plansBottomDialog = Dialog(activity!!)
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_list)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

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

        adapter.onItemClick = AddMemberAdapter5YesNo(member,tvSHGEA, plansBottomDialog,this,holder)
        plansBottomDialog.show()
    }

    /**
     * "Dairy Farmers Association, SHG" with target "shg" gives true; with target "ALC" it gives
     * false. A null membership always gives false.
     */
    internal fun hasGroup(groupMembership: String?, target: String?): Boolean {
        if (groupMembership != null) {
            // Each piece is trimmed, so spaces after the commas do not affect the match.
            val selectedList = groupMembership.split(",")
                .map { it.trim() }                    // Trim whitespace
            if (selectedList.isEmpty()) return false

            return selectedList.any { it.equals(target, ignoreCase = true) }
        }else{
            return false
        }

    }

    /**
     * Multi-pick group dialog. Square brackets are stripped before splitting, so a stored "[SHG,
     * ALC]" reads the same as "SHG,ALC". Blank pieces are dropped.
     */
    fun getMemberGroupList(data: MutableList<BuildingTypeItem>,
                           tvMemberOfGroup: TextView,
                           data1: MembersTable, position: Int,
                           listener: OnGroupSelectionListener
    ) {
        val plansBottomDialog = Dialog(activity!!)
        plansBottomDialog.setCancelable(false)
        plansBottomDialog.setContentView(R.layout.dialog_row_building)
        plansBottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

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

        // The ticks are kept on the BuildingTypeItem objects, which onGroupConfirmed reads when
        // Done is tapped.
        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        recyclerView.adapter = adapter

        imgClose.setOnClickListener {
            plansBottomDialog.dismiss()
        }

        // Search is handled by LiveAssetsFilterWatcher over the same data and adapter.
        edtSearch.addTextChangedListener(LiveAssetsFilterWatcher(data,adapter))

        // Select All/Deselect All logic
        ivSelectAll.setOnCheckedChangeListener(null)
        // An empty list starts with the box ticked, since all() over no items is true.
        val allSelected = data.all { it.isChecked }
        ivSelectAll.isChecked = allSelected

        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            recyclerView.adapter?.notifyDataSetChanged()
        }
        ivSaveAndSubmit.setOnClickListener {
           onGroupConfirmed(data,data1,tvMemberOfGroup,this,listener,position,plansBottomDialog,it)
        }


        plansBottomDialog.show()
    }

    /**
     * These setters change the flag or count only. Rows already bound keep their state until they
     * are bound again.
     */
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

    /**
     * Stores the checked names joined with a plain comma. The field shows them joined with a comma
     * and space, or the select_association text when none are checked. The listener is told before
     * the dialog closes.
     */
    private fun onGroupConfirmed(data: List<BuildingTypeItem>, member: MembersTable, tvMemberOfGroup: TextView, adapter: AddMemberAdapter5, listener: OnGroupSelectionListener, position: Int, dialog: Dialog, view: View) {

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

    /**
     * Multi-pick for the EA name. The saved value is kept in list form, such as "[Poultry, Goat]",
     * which is why the brackets are stripped before pre-checking.
     */
    @SuppressLint("MissingInflatedId", "NotifyDataSetChanged")
    private fun getEAListDialog(data: List<BuildingTypeItem>, etEA: TextView, member: MembersTable) {
        val dialog = Dialog(activity!!)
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
        val adapter = MultiAdapter(activity!!, data as ArrayList<BuildingTypeItem>)
        plansListRecycler.adapter = adapter

        // Setup Select All checkbox
        ivSelectAll.setOnCheckedChangeListener(null) // Clear any existing listener
        ivSelectAll.isChecked = data.isNotEmpty() && data.all { it.isChecked }

        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Setup Close button
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Setup search functionality
        searchText.addTextChangedListener(LiveAssetsFilterWatcher(data, adapter))

        // Setup Done button
        ivDone.setOnClickListener {
            val selectedItems = data.filter { it.isChecked }.map { it.name }

            // Update member data and UI
            member.uplqeaName = selectedItems.toString()
            // For picks Poultry and Goat, the record holds "[Poultry, Goat]" while the field shows
            // "Poultry, Goat". With no picks, the record holds "[]" and the field is empty.
            etEA.text = if (selectedItems.isEmpty()) "" else selectedItems.joinToString(", ")

            member.uplqeaName = selectedItems.toString()
            Log.e(TAG, "Selected EA Names: $selectedItems")
            Log.e(TAG, "Selected count: ${selectedItems.size}")

            dialog.dismiss()
            adapter.notifyDataSetChanged()
        }

        dialog.show()
    }

    /**
     * Checks the rows in list order. Text rules on the name, father name and visible group fields
     * come first, then the required answers, then answers that depend on other answers. It stops
     * at the first failure, which it reports through focusError or focusAndScrollDynamicView.
     */
    fun validateFamily(recyclerView: RecyclerView): Boolean {
        /**
         * A row scrolled off screen has no bound view holder, so one is made and bound from its
         * stored answers and checked the same way. The first failure returns false, and an empty
         * list returns true.
         */
        for ((index, item) in todosList.withIndex()) {
            // For a row with no bound holder, a new holder is inflated into the recycler and bound
            // from the record, so every row's stored answers are checked.
            val holder = recyclerView.findViewHolderForAdapterPosition(index) as? CustomVH
                ?: onCreateViewHolder(recyclerView, getItemViewType(index)).also { onBindViewHolder(it, index) }
            val binding = holder.binding

            val layouts = mutableListOf<TextInputLayout>()
            layouts.add(binding.tilName)
            layouts.add(binding.tilFatherName)

            // Group name fields are checked only while visible, so a hidden DFA, SHG, ALC or SUG
            // field never blocks the row.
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

            for (layout in layouts) {

                // validateField returns null for valid text. The message is set on the layout; a
                // non-null one also scrolls to the row, focuses the field and opens the keyboard.
                val error = validateField(layout)
                layout.error = error
                if (error != null) {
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
                // focusError scrolls, highlights and shows the alert. Its false result ends
                // validation for the whole list.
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
            // Both relationship prompt strings count as an unanswered relationship.
            val relation = binding.root.context.getString(R.string.relation_with_hoh_)
            val relation2 = binding.root.context.getString(R.string.relation_with_hoh)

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

            // These membership checks are substring tests, so any text containing Dairy, SHG or
            // ALC triggers the matching follow-up checks.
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
                 // The EA-link answer is required only while its layout is visible, attached and
                 // actually on screen. A holder created here for an off-screen row has no parent,
                 // so the check is skipped for it.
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

                // A Yes link answer, in any letter case, makes the EA name required.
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
            // The passing year is required when the education level is chosen and is neither None
            // nor the prompt text, the field is visible, and uplq1 is an allowed question.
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

            // Only validate etq11 if etq10 is "Yes"
            if (binding.etq10.text.toString().equals("Yes", ignoreCase = true)) {
                // Crops are required only when Q10 reads Yes, in any letter case.
                if (binding.etq11.text.isNullOrEmpty()) {
                    return focusError(
                        recyclerView,
                        index,
                        binding.etq11,
                        "Please select crops that can be processed to reduce wastage or distress selling",
                        holder
                    )
                }
            }

            // Only validate tvDisabilityType if tvAnyDisability is "Yes"
            if (binding.tvAnyDisability.text.toString().equals("Yes", ignoreCase = true)) {
                // The disability type is required only when the disability answer is Yes, in any
                // letter case.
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
        // Every row passed, or the list was empty.
        return true
    }

    /**
     * Returns false at once. The scroll starts now; the highlight, alert and focus follow 200 ms
     * later, once the row has had time to come into view.
     */
    private fun focusError(recyclerView: RecyclerView, position: Int, view: View, message: String, holder: CustomVH): Boolean {
        recyclerView.smoothScrollToPosition(position)
        // The highlight lasts 800 ms, after which the saved background is put back.
        recyclerView.postDelayed({
            val defaultBg = view.background
            view.setBackgroundColor(Color.parseColor("#FFEBEE"))

            view.postDelayed({ view.background = defaultBg }, 800)

            Constants.showAlertForValidation(view.context, message)
            // Editable fields are made focusable again, since picker fields are set non-focusable
            // on bind. A non-editable view takes focus only while it is empty or still shows a
            // Select prompt.
            if (view is EditText) {
                clearAllEditTextFocus(holder)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.requestFocus()
                hideKeyboard(view) // ✅ hides keyboard after focus
            } else if (view is TextView){
                clearAllEditTextFocus(holder)
                if(view.text.toString().isEmpty() || view.text.toString().contains("Select")) {
                    view.requestFocus()
                    hideKeyboard(view) // ✅ hides keyboard after focus
                }
            }

        }, 200)
        return false
    }

    /**
     * Universal function to hide keyboard - can be called from anywhere
     */
    private fun hideKeyboard(view: View) {
        // Hides the keyboard twice: once through this view's window, and once through the
        // activity's focused view, or a new blank View when nothing has focus.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0) // Hides the keyboard

        if (view.context is android.app.Activity) {
            val activity = view.context as android.app.Activity
            val imm2 =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var currentFocus = activity.currentFocus
            if (currentFocus == null) {
                currentFocus = View(activity)
            }
            imm2.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Sets the text only when it differs from the value, then swaps the field's watcher. The old
     * watcher stored under R.id.textWatcher is removed before the new one is added, so repeated
     * binds leave exactly one.
     */
    private fun bindEditText(editText: TextInputEditText, value: String?, onChanged: (String) -> Unit) {
        if (editText.text.toString() != value) {
            editText.setText(value ?: "")
        }

        // Remove previous watcher
        val oldWatcher = editText.getTag(R.id.textWatcher) as? TextWatcher
        if (oldWatcher != null) editText.removeTextChangedListener(oldWatcher)

        val newWatcher = BindEditTextWatcher(onChanged)
        editText.addTextChangedListener(newWatcher)
        editText.setTag(R.id.textWatcher, newWatcher)
    }

    /**
     * Like bindAllFields, but the names are trimmed without collapsing inner spaces, and isSync is
     * never touched. When isSave and isSubmit are both true, the submit line runs last and isSaved
     * ends false. When both are false, isSaved keeps its value.
     */
    fun saveAllFields(holder: CustomVH, data: MembersTable, isSave: Boolean, isSubmit: Boolean) {
        val b = holder.binding

        data.memberName = b.etName.text.toString().trim()
        data.fatherName = b.etFatherName.text.toString().trim()
        data.gender = b.tvGender.text.toString()
        data.relationWithHoh = b.tvRelationship.text.toString()
        data.dob = b.tvDOB.text.toString()
        data.occupation = b.tvOccupation.text.toString()
        data.isMarried = b.tvIsMarried.text.toString()
        data.hasBank = b.tvHasBankAc.text.toString()
        data.education = b.tvEducationLevel.text.toString()
        data.educationStatus = b.tvEducationStatus.text.toString()
        data.anyDisability = b.tvAnyDisability.text.toString()
        data.disabilityType = b.tvDisabilityType.text.toString()
        data.hospitalVisit3Mth = b.tvHospitalVisit3Months.text.toString()
        data.migrationType = b.tvMigrationType.text.toString()
        data.seasonalMigration = b.tvSeasonalMigration.text.toString()
        data.occupationInVillage = b.tvMigrationOccupation.text.toString()
        data.occupation2 = b.tvOccupation2.text.toString()
        data.sectorAssociation = b.tvSectorAssociation.text.toString()
        data.groupMembership = b.tvGroupMembership.text.toString()
        data.dairyGroup = b.tvDFA.text.toString()
        data.shgGroup = b.tvSHG.text.toString()
        data.alcGroup = b.tvALC.text.toString()
        data.sugGroup = b.tvSUG.text.toString()
        data.uplqshgLinkedWithEA = b.tvSHGEA.text.toString()
        data.uplqeaName = b.etEAName.text.toString()
        data.tourismSelected = b.tvTourismSelected.text.toString()
        data.q1 = b.etField1.text.toString()
        data.q2 = b.etField2.text.toString()
        data.q3 = b.etField3.text.toString()
        data.q4 = b.etField4.text.toString()
        data.q5 = b.etField5.text.toString()
        data.q6 = b.etField6.text.toString()

        data.uplq1 = b.etq1.text.toString()
        data.uplq2 = b.etq2.text.toString()
        data.uplq3 = b.etq3.text.toString()
        data.uplq4 = b.etq4.text.toString()
        data.uplq5 = b.etq5.text.toString()
        data.uplq6 = b.etq6.text.toString()
        data.uplq7 = b.etq7.text.toString()
        data.uplq8 = b.etq8.text.toString()
        data.uplq9 = b.etq9.text.toString()
        data.uplq10 = b.etq10.text.toString()
        data.uplq11 = b.etq11.text.toString()
        data.uplq12 = b.etq12.text.toString()
        data.uplq13 = b.etq13.text.toString()
        data.uplq14 = b.etq14.text.toString()

        // Flags
        if (isSave) data.isSaved = true
        if (isSubmit) data.isSaved = false
    }

    /**
     * Yes/No disability picker. Yes opens the type field; any other pick clears the type text and
     * hides the field.
     */
    private fun setDisabilityData(
        data: List<EditMember.StaticData>,
        tvAnyDisability: TextView,
        binding: NewMemberViewHardoiBinding
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchField = dialog.findViewById<EditText>(R.id.etSearch)
        val rightIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select option"

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val adapter = StaticListAdapter(data)
        recyclerView.adapter = adapter

        rightIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchField.addTextChangedListener(
            DisabilityTextWatcher(
                data,
                this,
                recyclerView,
                dialog,
                tvAnyDisability,
                binding
            )
        )

        // isUpdatingUI is raised before the views change, so safeNotifyItemChanged skips notifying
        // while the flag stays true.
        adapter.onItemClick = { selectedGender ->
            isUpdatingUI = true
            Log.e(TAG, "selectedGender  ${selectedGender.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvAnyDisability.text = selectedGender.name

            if (selectedGender.name == "Yes"){
                binding.tilDisabilityType.visibility = View.VISIBLE
            }else {
                binding.tilDisabilityType.visibility = View.GONE
                binding.tvDisabilityType.setText("")
            }

            tvAnyDisability.clearFocus()
            val parentView = tvAnyDisability.parent as? View
            parentView?.requestFocus()
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * General single-pick dialog: a pick only sets the field text and moves focus to the parent
     * view. Search is handled by GenderTextWatcher.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_row_list);
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText2 = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText2.text = "Select option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val adapter = StaticListAdapter(data)

        recyclerView.adapter = adapter

        right_header_icon.setOnClickListener { v: View? ->
            dialog.dismiss()
            dialogShownOnce = true
        }

        var tw = GenderTextWatcher(data, this, recyclerView, dialog, tvGender)
        etSearch.addTextChangedListener(tw)

        adapter.onItemClick = { selectedGender ->
            Log.d(javaClass.getSimpleName(), "selectedGender  " + selectedGender.name);
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.setText(selectedGender.name)
            tvGender.clearFocus()
            val parentView = tvGender.parent as? View
            parentView?.requestFocus()
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }


    }

    /**
     * Clears focus from every editable field in the row, then hides the keyboard through the row's
     * window.
     */
    private fun clearAllEditTextFocus(holder: CustomVH) {
        holder.binding.etName.clearFocus()
        holder.binding.etFatherName.clearFocus()
        holder.binding.etField1.clearFocus()
        holder.binding.etField2.clearFocus()
        holder.binding.etField3.clearFocus()
        holder.binding.etField4.clearFocus()
        holder.binding.etField5.clearFocus()
        holder.binding.etField6.clearFocus()

        holder.binding.etq1.clearFocus()
        holder.binding.etq2.clearFocus()
        holder.binding.etq3.clearFocus()
        holder.binding.etq4.clearFocus()
        holder.binding.etq5.clearFocus()
        holder.binding.etq6.clearFocus()
        holder.binding.etq7.clearFocus()
        holder.binding.etq8.clearFocus()
        holder.binding.etq9.clearFocus()
        holder.binding.etq10.clearFocus()
        holder.binding.etq11.clearFocus()
        holder.binding.etq12.clearFocus()
        holder.binding.etq13.clearFocus()
        holder.binding.etq14.clearFocus()

        holder.binding.etEAName.clearFocus()


        holder.binding.tvDFA.clearFocus()
        holder.binding.tvSHG.clearFocus()
        holder.binding.tvALC.clearFocus()
        holder.binding.tvSUG.clearFocus()

        val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
    }

    fun setAdapterData(
        auditList: ArrayList<MembersTable>,
        activity: Context?,
        mListener: OnItemClickListener,
        moreInfo: Boolean,
        mRelationshipDBVM: RelationshipDBVM,
        questions: List<String>,
        isFromUpdate: String?
    ) {
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        this.blockQuestions = questions
        // A null isFromUpdate throws a NullPointerException at this assignment.
        this.isFromUpdate = isFromUpdate!!
        Log.e(TAG, "isFromUpdate : $isFromUpdate")

    }

    var memberType = ""

    /**
     * Handle Education selection popup for Static Data
     */
    private fun seteducationData(
        data: List<EditMember.StaticData>,
        tvGender: TextView,
        tilLayout: TextInputLayout,
        pos: Int
    ) {
        // Education picker. Search and item clicks are handed to EducationSearchWatcher and
        // EducationItemClick, each given this adapter, the dialog, the target field, the row
        // position and tilQ1.
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        // Transparent background
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val listView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header = dialog.findViewById<TextView>(R.id.header_text)
        val searchText = dialog.findViewById<EditText>(R.id.etSearch)
        val closeIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        header.text = "Select option"
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(activity!!)

       

        // Adapter setup
        val adapter = StaticListAdapter(data)
        listView.adapter = adapter

        // Close popup
        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true // treat closing as one show
        }

        // Search filter
        searchText.addTextChangedListener(
            EducationSearchWatcher(
                origDataList = data,
                adapter = this,
                listView = listView,
                dialog = dialog,
                tvGender = tvGender,
                pos = pos,
                tilLayout = tilLayout
            )
        )

        // Item click
        adapter.onItemClick = EducationItemClick(
                adapter = this,
                dialog = dialog,
                tvGender = tvGender,
                pos = pos,
                tilLayout = tilLayout
            )

        // Show dialog if it is not already showing
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * One view type per position keeps each holder tied to its row. validateFamily passes this
     * value to onCreateViewHolder, which does not read it.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Ids equal positions, so removing a row shifts the ids of every row after it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Comprehensive focus clearing for a view hierarchy
     */
    fun clearFocusAndHideKeyboard(root: View, skipView: View?) {
        // Clears focus from every descendant except skipView, depth-first; skipView's own children
        // are still cleared. The keyboard hide runs again on every recursive call.
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child != skipView) child.clearFocus()
                clearFocusAndHideKeyboard(child, skipView)
            }
        } else {
            if (root != skipView) root.clearFocus()
        }
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /**
     * Specific focus clearing for CustomVH
     */
    fun clearFocusExceptCurrent(holder: CustomVH, currentView: View) {
        // Clears the row's focus, parks it on focusDummy, then hands it to currentView before
        // hiding the keyboard.
        holder.itemView.clearFocus()

        // Request focus on dummy view
        holder.binding.focusDummy.requestFocus()

        // Temporarily give focus to the view that should receive it
        currentView.requestFocus()

        // Then hide keyboard
        val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
    }

    /**
     * Update UI visibility for groups and their linked options
     */
    fun updateMemberGroupUI(
        holder: CustomVH,
        data: MembersTable,
        allowedQues: List<String>
    ) {

        // These are substring tests on the stored text, so "SHG,ALC" opens SHG and ALC. All five
        // sections are hidden first, which also closes the sections of groups that were unticked.
        val hasDFA = data.groupMembership.contains("Dairy Farmers Association")
        val hasSHG = data.groupMembership.contains("SHG")
        val hasALC = data.groupMembership.contains("ALC")
        val hasEA = allowedQues.contains("uplshgLinkedWithEA")



        // Hide all initially
        holder.binding.tilDFA.visibility = View.GONE
        holder.binding.tilSHG.visibility = View.GONE
        holder.binding.tilALC.visibility = View.GONE
        holder.binding.tilSHGEA.visibility = View.GONE
        holder.binding.tilEAName.visibility = View.GONE

        if (hasDFA) {
            holder.binding.tilDFA.visibility = View.VISIBLE

        }

        if (hasSHG) {
            holder.binding.tilSHG.visibility = View.VISIBLE
            if (hasEA) {
                holder.binding.tilSHGEA.visibility = View.VISIBLE
            }
            // The EA name needs an exact Yes together with the allowed EA question. With SHG,
            // hasEA and Yes, the SHG field, the link question and the EA name all open.
            if (data.uplqshgLinkedWithEA == "Yes" && hasEA)

                holder.binding.tilEAName.visibility = View.VISIBLE

        }

        if (hasALC) {
            holder.binding.tilALC.visibility = View.VISIBLE
        }


    }

    /**
     * Focus and scroll to dynamic view with reliable alert + proper keyboard hide
     */
    fun focusAndScrollDynamicView(
        recyclerView: RecyclerView,
        position: Int,
        view: View,
        message: String,
        holder: CustomVH
    ): Boolean {
        // Jumps the list to the row at once. It then waits 400 ms and re-lays the list out, so the
        // view's on-screen position is current before it is measured.
        recyclerView.scrollToPosition(position)
        recyclerView.postDelayed({
            recyclerView.invalidate()
            recyclerView.requestLayout()

            recyclerView.post {
                // --- Scroll mechanism ---
                val locationInWindow = IntArray(2)
                view.getLocationInWindow(locationInWindow)

                val recyclerViewLocation = IntArray(2)
                recyclerView.getLocationInWindow(recyclerViewLocation)

                // yOffset is the view's distance below the list's top edge. Scrolling 150 px less
                // leaves a margin above the view. For example, a view at 900 and a list at 100
                // give 800, so the list scrolls 650.
                val yOffset = locationInWindow[1] - recyclerViewLocation[1]
                recyclerView.smoothScrollBy(0, yOffset - 150)

                // --- Highlight mechanism ---
                val originalBackground = view.background
                view.setBackgroundColor(Color.parseColor("#FFEBEE"))
                view.postDelayed({ view.background = originalBackground }, 800)



                Constants.showAlertForValidation(view.context,message)

                // --- Clear all focus and request focus ---
                clearAllEditTextFocus(holder)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.requestFocus()

                // Hide keyboard properly
                hideKeyboard(view)

            }
        }, 400)


        // Returns false at once, before the delayed alert, so the caller can stop validating
        // immediately.
        return false
    }

    /**
     * Show selectable list of TestModelOne items
     */
    fun getYesNoListt(
        list: List<TestModelOne>,
        tvView: TextView,
        data: MembersTable,
        onSelected: (String) -> Unit
    ) {
        // Single-pick dialog with no header, no search and the default cancel behaviour. A pick
        // writes the name into the field and passes it to onSelected.
        val dialog = Dialog(activity!!)
        dialog.setContentView(R.layout.dialog_row_list)
        val listView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        listView.layoutManager = LinearLayoutManager(activity)
        val adapter = TestAdapter(list)
        listView.adapter = adapter

        adapter.onItemClick = { item: TestModelOne ->
            tvView.text = item.name
            onSelected(item.name)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Validates disallowed characters, spaces, multiple spaces,
     * or symbols at start/end
     */
    private fun validateField(layout: TextInputLayout): String? {
        // A layout with no editText gives the text "null" here, and that text passes every check.
        val value = layout.editText?.text.toString()

        // 1. Check for disallowed characters
        for (char in value) {
            // The checks run in this order and the first failure wins. "Abc#" fails on an invalid
            // character, "-Abc" on a leading symbol, "Abc," on a trailing symbol, and "Abc  Def"
            // on multiple spaces.
            val isInvalid = notAllowedChars.contains(char)

            if (isInvalid) {
                Log.e("VALIDATION_DEBUG", "Invalid char found: '$char' in text: $value")
            }

            if (isInvalid) {
                return "Invalid characters not allowed"
            }
        }

        // 2. Leading space not allowed
        if (value.startsWith(" ")) {
            return "Space not allowed at beginning"
        }

        // 3. Symbols at start not allowed
        if (value.firstOrNull()?.let { notAllowedStart.contains(it) } == true) {
            return "Symbols not allowed at beginning"
        }

        // 4. Symbols at end not allowed
        if (value.lastOrNull()?.let { notAllowedEnd.contains(it) } == true) {
            return "Symbols not allowed at end"
        }

        // 5. Trailing space not allowed
        if (value.endsWith(" ")) {
            return "Space not allowed at end"
        }

        // 6. Multiple space not allowed
        if (value.contains("  ")) {  // 2 spaces in a row
            return "Multiple spaces not allowed"
        }

        return null // Valid
    }

    /**
     * Focus on EditText inside TextInputLayout
     */
    private fun focusEditText(layout: TextInputLayout) {
        // Re-enables the layout and its field, focuses the field, puts the cursor at the end and
        // asks for the keyboard.
        layout.isEnabled = true

        layout.editText?.apply {
            isEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isCursorVisible = true

            // bring focus
            requestFocus()

            // put cursor at end
            setSelection(text?.length ?: 0)

            // show the keyboard directly
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Simple scroll position save/restore manager
    class ScrollPositionManager {
        /**
         * -1 equals RecyclerView.NO_POSITION and means nothing has been saved.
         */
        private var savedPosition = -1
        private var savedOffset = 0

        fun savePosition(recyclerView: RecyclerView) {
            // Check if layout uses LinearLayoutManager or its subclass
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

            // A layout manager that is not a LinearLayoutManager saves -1, so a later restore does
            // nothing.
            savedPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
            // The offset is the top of the first visible row, negative when that row is partly
            // scrolled off. For example, position 4 saved at -120 is restored with the same 120 px
            // hidden.
            savedOffset = layoutManager?.findViewByPosition(savedPosition)?.top ?: 0
        }

        fun restorePosition(recyclerView: RecyclerView) {
            // Restores only after a save that found a position; otherwise the list keeps its
            // current scroll.
            if (savedPosition != RecyclerView.NO_POSITION) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(savedPosition, savedOffset)
            }
        }
    }
}
