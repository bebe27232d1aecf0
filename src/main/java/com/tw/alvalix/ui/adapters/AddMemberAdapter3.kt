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
import androidx.lifecycle.LiveData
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

/**
 * Implements MemberDialogAdapter by overriding activity and dialogShownOnce. Every Dialog-based
 * picker below builds its Dialog from activity and writes dialogShownOnce when it shows or closes.
 */
class AddMemberAdapter3 : RecyclerView.Adapter<AddMemberAdapter3.CustomVH>(), MemberDialogAdapter {

    /**
     * Nullable, yet dereferenced with !! when binding the member number and the placeholder photo
     * and when building each dialog, so a null context here throws NullPointerException as soon as
     * the first row binds.
     */
    override var activity: Context? = null
    /**
     * lateinit, so reading it before setAdapterData assigns it throws
     * UninitializedPropertyAccessException; the photo, remove, save, submit and add taps all read
     * it.
     */
    lateinit var mListener: OnItemClickListener
    /**
     * Source of the relationship options queried when the relationship field of a row other than
     * row 0 is tapped; also lateinit and assigned only by setAdapterData.
     */
    lateinit var mRelationshipDBVM: RelationshipDBVM
    /**
     * Set to true whenever a picker dialog is shown or closed through its close icon or Done
     * button, and set to false after a single-choice selection; this class only writes it and
     * never reads it.
     */
    override var dialogShownOnce = false
    /**
     * Replaced on every initializeDateDialog call, so it always belongs to the date dialog most
     * recently opened.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Passed in through setAdapterData and read on each bind to show or hide llMoreInfo.
     */
    var moreInfo =false
    /**
     * One Calendar shared by all rows. The date picker opens at the last date chosen in any row,
     * or at the adapter's creation time before any choice is made.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Reused buffer for the gender options; getGenderListData clears it before each fill, so
     * repeated taps never duplicate entries.
     */
    private val genderList = mutableListOf<EditMember.StaticData>()
    /**
     * Buffer for relationship options shared across all rows. Each relationship tap clears it, and
     * then either a database result or a fixed list is appended before the picker opens.
     */
    internal var relationshipList = mutableListOf<EditMember.StaticData>()
    /**
     * Reused buffer for the occupation options, cleared and refilled by getOccupationListData on
     * each tap.
     */
    private val occupationList = mutableListOf<EditMember.StaticData>()
    private var lastPosition = -1
    private val TAG: String = javaClass.simpleName
    /**
     * Rows shown by the adapter. getItemCount and the click handlers index into it by bind-time
     * position. setAdapterData replaces it with a copy of the caller's list, and updateList
     * refills it in place.
     */
    var todosList = mutableListOf<MembersTable>()
    var tempList = mutableListOf<MembersTable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        // Inflates with the parent so the row gets layout parameters, but does not attach it,
        // because RecyclerView attaches the row itself.
        val binding: NewMemberView3Binding = NewMemberView3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    override fun onBindViewHolder(holder: AddMemberAdapter3.CustomVH, position: Int) {
        val data = todosList[position]

        Log.e(javaClass.simpleName, "onBindViewHolder memberName: ${data.memberName}")
        Log.e(javaClass.simpleName, "onBindViewHolder fatherName : ${data.fatherName}")
        Log.e(javaClass.simpleName, "onBindViewHolder gender : ${data.gender}")
        Log.e(javaClass.simpleName, "onBindViewHolder relationship : ${data.relationWithHoh}")
        Log.e(javaClass.simpleName, "onBindViewHolder dob : ${data.dob}")
        Log.e(javaClass.simpleName, "onBindViewHolder occupation : ${data.occupation}")
        // Visibility is applied again on every bind because holders can be rebound. A change to
        // moreInfo reaches a row only when that row binds again, for example after updateList.
        if (moreInfo){
            holder.binding.llMoreInfo.visibility =View.VISIBLE
        }else{
            holder.binding.llMoreInfo.visibility =View.GONE
        }
        // Numbering is one-based: position 0 shows the _member_ string followed by 1, and position
        // 4 shows it followed by 5.
        val memberSerialNo = position + 1
        holder.binding.tvMemberNo.text = activity!!.resources.getString(R.string._member_) + memberSerialNo

        holder.binding.etName.setText(data.memberName)
        holder.binding.etFatherName.setText(data.fatherName)
        // tvGender and tvOccupation are set here and then set again below with an explicit
        // empty-string fallback.
        holder.binding.tvGender.setText(data.gender)
        holder.binding.tvOccupation.setText(data.occupation)

        // The bind sets no visibility for the migration, disability and group detail sections.
        // Only their pickers change it, so a freshly bound row shows those sections as the layout
        // defines them, whatever answers the record holds.
        holder.binding.tvIsMarried.setText(data.isMarried)
        holder.binding.tvHasBankAc.setText(data.hasBank)
        holder.binding.tvEducationLevel.setText(data.education)
        holder.binding.tvEducationStatus.setText(data.educationStatus)
        holder.binding.tvAnyDisability.setText(data.anyDisability)
        holder.binding.tvDisabilityType.setText(data.disabilityType)
        holder.binding.tvHospitalVisit3Months.setText(data.hospitalVisit3Mth)
        holder.binding.tvMigrationType.setText(data.migrationType)
        holder.binding.tvSeasonalMigration.setText(data.seasonalMigration)
        holder.binding.tvOccupationInVillage.setText(data.occupationInVillage)
        holder.binding.tvOccupation2.setText(data.occupation2)
        holder.binding.tvSectorAssociation.setText(data.sectorAssociation)
        holder.binding.tvGroupMembership.setText(data.groupMembership)
        holder.binding.tvDFA.setText(data.dairyGroup)
        holder.binding.tvSHG.setText(data.shgGroup)
        holder.binding.tvALC.setText(data.alcGroup)
        holder.binding.tvSUG.setText(data.sugGroup)
        holder.binding.tvSUG.setText(data.sugGroup)
        holder.binding.tvTourismSelected.setText(data.tourismSelected)
        // etField1 to etField6 are filled from q1 to q6 here, and their text goes back as field1
        // to field6 when the row is saved, submitted or added.
        holder.binding.etField1.setText(data.q1)
        holder.binding.etField2.setText(data.q2)
        holder.binding.etField3.setText(data.q3)
        holder.binding.etField4.setText(data.q4)
        holder.binding.etField5.setText(data.q5)
        holder.binding.etField6.setText(data.q6)

        // A null or empty photo shows the no_image drawable. Any other value is handed to
        // PathUtil.base64ToBitmap, and the bitmap it returns is shown.
        if (data.photo.isNullOrEmpty()){
            holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
        }else{
            val photoString = data.photo!!
            val bitamp = PathUtil.base64ToBitmap(photoString)
            holder.binding.ivPhoto.setImageBitmap(bitamp)
        }

        // Each of these four fields falls back to an empty string when the record holds null or an
        // empty value, so the view is cleared rather than left holding earlier text.
        if (data.gender.isNullOrEmpty()){
            holder.binding.tvGender.setText("")
        }else{
            holder.binding.tvGender.setText(data.gender)
        }
        if (data.relationWithHoh.isNullOrEmpty()){
            holder.binding.tvRelationship.setText("")
        }else{
            holder.binding.tvRelationship.setText(data.relationWithHoh)
        }
        if (data.dob.isNullOrEmpty()){
            holder.binding.tvDOB.setText("")
        }else{
            holder.binding.tvDOB.setText(data.dob)
        }

        if (data.occupation.isNullOrEmpty()){
            holder.binding.tvOccupation.setText("")
        }else{
            holder.binding.tvOccupation.setText(data.occupation)
        }

        Log.e(javaClass.simpleName, "onBindViewHolder size : ${todosList.size}")
        Log.e(javaClass.simpleName, "onBindViewHolder position : ${position}")

        // Records already synced hide llActions, and unsynced records show it; the check runs on
        // every bind, so a record that becomes synced loses the section at its next bind.
        if (!data.isSync){
            holder.binding.llActions.visibility =View.VISIBLE
        }else{
            holder.binding.llActions.visibility =View.GONE
        }

        // Row 0 is the head of household. Its name comes from data.hoh rather than memberName and
        // is locked, its relationship is fixed to Self, and its relationship click listener is
        // removed so no picker opens.
        if (position == 0){
            // tilGender is made visible only when the head's gender is non-empty; otherwise its
            // visibility stays as the layout or an earlier bind left it.
            if (todosList[0].gender.isNotEmpty()){
                holder.binding.tilGender.visibility =View.VISIBLE
                holder.binding.tvGender.setText(data.gender)
            }

            holder.binding.etName.setText(data.hoh)
            // With both flags set, the field neither takes focus nor accepts input, so the hoh
            // text placed here is what Save, Submit and Add read back as the name.
            holder.binding.etName.isFocusable = false
            holder.binding.etName.isEnabled = false
            // The three-argument setGenderData compares against Self before resetting a
            // relationship, so this value survives a gender change on row 0.
            holder.binding.tvRelationship.setText("Self")
            holder.binding.tvRelationship.setOnClickListener(null)
        }else{

            // For every other row, the relationship options depend on the gender shown in this row
            // when it is tapped, not on the gender the record held at bind time.
            holder.binding.tvRelationship.setOnClickListener {

                // The text read here includes a gender just picked in this row but not yet saved.
                val memberGender = holder.binding.tvGender.text.toString()
                // Cleared before the query, so the observer's names replace the options left by an
                // earlier tap on any row instead of adding to them.
                relationshipList.clear()

                Log.e(TAG, "onBindViewHolder todosList.size ${todosList.size} ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender ${todosList[0]!!.gender} ")
                Log.e(TAG, "onBindViewHolder memberGender ${memberGender} ")

                // relationship options come from the local database, filtered by the member's gender
                if (todosList.size > 0) {
                    // Only the member's gender decides the query: a Male member reads
                    // searchDatabase("Male") and a Female member reads searchDatabase("Female")
                    // whenever the head is Male or Female. Any other pair, for example a member
                    // showing Others or an empty gender, or a head whose gender is neither Male
                    // nor Female, falls through to searchWithoutSelf.
                    if (todosList[0].gender == "Male" && memberGender == "Male") {
                        // The row's context must be a LifecycleOwner, such as a ComponentActivity;
                        // any other context makes this cast throw ClassCastException. The observer
                        // removes itself after its first emission, which appends its names to
                        // relationshipList and opens a picker dialog.
                        observeOnce(mRelationshipDBVM.searchDatabase("Male"), holder.itemView.context as LifecycleOwner,
                                Observer { list -> list?.let {
                                    it.forEach { relationshipItem ->
                                        val relationship = relationshipItem.name
                                        // Entries with a null or empty name are
                                        // dropped, so the picker never shows a blank option.
                                        if (!relationship.isNullOrEmpty())
                                            relationshipList.add(EditMember.StaticData(relationship))
                                    }
                                    // Runs after every name has been appended, so the dialog lists
                                    // the full filtered result; an empty result still opens an
                                    // empty picker, while a null list skips both the fill and the
                                    // dialog.
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                } })

                    } else if (todosList[0].gender == "Male" && memberGender == "Female") {

                        observeOnce(mRelationshipDBVM.searchDatabase("Female"), holder.itemView.context as LifecycleOwner,
                                Observer { list -> list?.let {
                                    it.forEach { relationshipItem ->
                                        val relationship = relationshipItem.name
                                        if (!relationship.isNullOrEmpty())
                                            relationshipList.add(EditMember.StaticData(relationship))
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                } })

                    } else if (todosList[0].gender == "Female" && memberGender == "Male") {
                        observeOnce(mRelationshipDBVM.searchDatabase("Male"), holder.itemView.context as LifecycleOwner,
                                Observer { list -> list?.let {
                                    it.forEach { relationshipItem ->
                                        val relationship = relationshipItem.name
                                        if (!relationship.isNullOrEmpty())
                                            relationshipList.add(EditMember.StaticData(relationship))
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                } })
                    } else if (todosList[0].gender == "Female" && memberGender == "Female") {
                        observeOnce(mRelationshipDBVM.searchDatabase("Female"), holder.itemView.context as LifecycleOwner,
                                Observer { list -> list?.let {
                                    it.forEach { relationshipItem ->
                                        val relationship = relationshipItem.name
                                        if (!relationship.isNullOrEmpty())
                                            relationshipList.add(EditMember.StaticData(relationship))
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                } })
                    } else {
                        // searchWithoutSelf takes no gender argument, so this branch offers the
                        // same options whatever either gender is.
                        observeOnce(mRelationshipDBVM.searchWithoutSelf(), holder.itemView.context as LifecycleOwner,
                                Observer { list -> list?.let {
                                    it.forEach { relationshipItem ->
                                        val relationship = relationshipItem.name
                                        if (!relationship.isNullOrEmpty())
                                            relationshipList.add(EditMember.StaticData(relationship))
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)
                                } })
                    }

                }
            }

        }

        // Occupation uses a fixed list of nine options, rebuilt on each tap by
        // getOccupationListData.
        holder.binding.tvOccupation.setOnClickListener {
            val tvView = holder.binding.tvOccupation
            getOccupationListData(tvView)
        }

        // The relationship view is passed along so that picking a gender can replace a
        // relationship other than Self with the prompt text.
        holder.binding.tvGender.setOnClickListener {

            Log.e(TAG, "onBindViewHolder tvRelationship: ${holder.binding.tvRelationship.text}")

            val tvView = holder.binding.tvGender
            val relationView = holder.binding.tvRelationship
            getGenderListData(tvView, relationView)
        }

        // Each single-choice field like this builds a fresh local list that shadows the genderList
        // field, so the field's contents are left untouched. The two-argument setGenderData then
        // writes the chosen name into the tapped view.
        holder.binding.tvIsMarried.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Married"))
            genderList.add(EditMember.StaticData("Unmarried"))
            genderList.add(EditMember.StaticData("Divorcee"))
            genderList.add(EditMember.StaticData("Widow"))
            genderList.add(EditMember.StaticData("Others"))
            if (genderList.size > 0) {
                val tvView = holder.binding.tvIsMarried
                setGenderData(genderList, tvView)
            }
        }

        holder.binding.tvHasBankAc.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Yes"))
            genderList.add(EditMember.StaticData("No"))
            if (genderList.size > 0) {
                val tvView = holder.binding.tvHasBankAc
                setGenderData(genderList, tvView)
            }
        }

        holder.binding.tvEducationLevel.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Primary School"))
            genderList.add(EditMember.StaticData("Middle School"))
            genderList.add(EditMember.StaticData("Secondary School"))
            genderList.add(EditMember.StaticData("Senior Secondary School"))
            genderList.add(EditMember.StaticData("Graduation"))
            genderList.add(EditMember.StaticData("Post-Graduation"))
            genderList.add(EditMember.StaticData("Diploma"))
            genderList.add(EditMember.StaticData("Aanganwadi"))
            genderList.add(EditMember.StaticData("Age Below three"))
            genderList.add(EditMember.StaticData("None"))

            if (genderList.size > 0) {
                val tvView = holder.binding.tvEducationLevel
                setGenderData(genderList, tvView)
            }
        }

        holder.binding.tvEducationStatus.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Completed"))
            genderList.add(EditMember.StaticData("Continuing"))
            genderList.add(EditMember.StaticData("Dropout"))
            genderList.add(EditMember.StaticData("NA"))
            if (genderList.size > 0) {
                val tvView = holder.binding.tvEducationStatus
                setGenderData(genderList, tvView)
            }
        }

        // Disability goes through setDisabilityData instead, which also shows or hides the
        // disability-type field depending on the answer.
        holder.binding.tvAnyDisability.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Yes"))
            genderList.add(EditMember.StaticData("No"))
            if (genderList.size > 0) {
                val tvView = holder.binding.tvAnyDisability
                setDisabilityData(genderList, tvView, holder.binding)
            }
        }


        holder.binding.tvDisabilityType.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("In seeing"))
            genderList.add(EditMember.StaticData("In hearing"))
            genderList.add(EditMember.StaticData("In speech"))
            genderList.add(EditMember.StaticData("In movement"))
            genderList.add(EditMember.StaticData("Mental retardation"))
            genderList.add(EditMember.StaticData("Mental Illness"))
            genderList.add(EditMember.StaticData("Other disability"))
            genderList.add(EditMember.StaticData("Multiple disability"))
            if (genderList.size > 0) {
                val tvView = holder.binding.tvDisabilityType
                setGenderData(genderList, tvView)
            }
        }

        // Migration type passes the whole binding because the choice shows, hides and clears three
        // other sections.
        holder.binding.tvMigrationType.setOnClickListener {
            val genderList = mutableListOf<EditMember.StaticData>()
            genderList.clear()
            genderList.add(EditMember.StaticData("Seasonal"))
            genderList.add(EditMember.StaticData("Regular"))
            genderList.add(EditMember.StaticData("NA"))

            if (genderList.size > 0) {
                val tvView = holder.binding
                setMigrationTypeData(genderList, tvView)
            }
        }

        // The multi-select fields rebuild their options with iconRes 0 on each tap. Options
        // already named in the field's comma-separated text are then marked with iconRes 1 before
        // the dialog opens.
        holder.binding.tvOccupationInVillage.setOnClickListener {

            // A new list per tap means marks from an earlier opening never carry over; the marks
            // come only from the field's current text.
            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Agriculture", 0))
            TypeList.add(TestModel(2, "Farm labour", 0))
            TypeList.add(TestModel(3, "Skilled labour", 0))
            TypeList.add(TestModel(4, "Non skilled labour", 0))
            TypeList.add(TestModel(5, "Govt. servant", 0))
            TypeList.add(TestModel(6, "Private job", 0))
            TypeList.add(TestModel(7, "Armed forces", 0))
            TypeList.add(TestModel(8, "Business", 0))
            TypeList.add(TestModel(9, "Teacher", 0))
            TypeList.add(TestModel(10, "Student", 0))
            TypeList.add(TestModel(11, "Household work", 0))
            TypeList.add(TestModel(12, "Homemaker", 0))
            TypeList.add(TestModel(13, "Pensioner", 0))
            TypeList.add(TestModel(14, "Unemployed", 0))

            // An empty field skips the marking, so every option opens with iconRes 0.
            if (holder.binding.tvOccupationInVillage.text.toString().isNotEmpty()) {
                var selectedAsset = holder.binding.tvOccupationInVillage.text.toString().split(",")

                // Trimming lets text with spaces after commas still match. For example,
                // "Agriculture, Business" splits into "Agriculture" and " Business", which trim to
                // the names of ids 1 and 8.
                val cleanedOptions = selectedAsset.map { it.trim() }
                for (item in TypeList) {
                    for (assetName in cleanedOptions) {
                        // Matching is exact and case-sensitive, so text that differs in casing
                        // leaves the option unmarked.
                        if (assetName == item.name) {
                            item.iconRes = 1
                        }
                    }

                }
            }
            val tvView = holder.binding.tvOccupationInVillage
            // Passes the view itself, so Done can overwrite its text with the joined selection.
            getMultiSelectionList(TypeList, tvView)
        }

        // Same marking as above, over a fifteen-option list that has Rentier and Beggar and no
        // Pensioner.
        holder.binding.tvOccupation2.setOnClickListener {

            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Agriculture", 0))
            TypeList.add(TestModel(2, "Farm labour", 0))
            TypeList.add(TestModel(3, "Skilled labour", 0))
            TypeList.add(TestModel(4, "Non skilled labour", 0))
            TypeList.add(TestModel(5, "Govt. servant", 0))
            TypeList.add(TestModel(6, "Private job", 0))
            TypeList.add(TestModel(7, "Armed forces", 0))
            TypeList.add(TestModel(8, "Business", 0))
            TypeList.add(TestModel(9, "Teacher", 0))
            TypeList.add(TestModel(10, "Student", 0))
            TypeList.add(TestModel(11, "Household work", 0))
            TypeList.add(TestModel(12, "Homemaker", 0))
            TypeList.add(TestModel(13, "Rentier", 0))
            TypeList.add(TestModel(14, "Beggar", 0))
            TypeList.add(TestModel(15, "Unemployed", 0))

            if (holder.binding.tvOccupation2.text.toString().isNotEmpty()) {
                var selectedAsset = holder.binding.tvOccupation2.text.toString().split(",")

                val cleanedOptions = selectedAsset.map { it.trim() }
                for (item in TypeList) {
                    for (assetName in cleanedOptions) {
                        if (assetName == item.name) {
                            item.iconRes = 1
                        }
                    }

                }
            }
            val tvView = holder.binding.tvOccupation2
            getMultiSelectionList(TypeList, tvView)
        }

        // Uses the same fifteen options as tvOccupation2, marked from this field's own text.
        holder.binding.tvSeasonalMigration.setOnClickListener {

            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Agriculture", 0))
            TypeList.add(TestModel(2, "Farm labour", 0))
            TypeList.add(TestModel(3, "Skilled labour", 0))
            TypeList.add(TestModel(4, "Non skilled labour", 0))
            TypeList.add(TestModel(5, "Govt. servant", 0))
            TypeList.add(TestModel(6, "Private job", 0))
            TypeList.add(TestModel(7, "Armed forces", 0))
            TypeList.add(TestModel(8, "Business", 0))
            TypeList.add(TestModel(9, "Teacher", 0))
            TypeList.add(TestModel(10, "Student", 0))
            TypeList.add(TestModel(11, "Household work", 0))
            TypeList.add(TestModel(12, "Homemaker", 0))
            TypeList.add(TestModel(13, "Rentier", 0))
            TypeList.add(TestModel(14, "Beggar", 0))
            TypeList.add(TestModel(15, "Unemployed", 0))

            if (holder.binding.tvSeasonalMigration.text.toString().isNotEmpty()) {
                var selectedAsset = holder.binding.tvSeasonalMigration.text.toString().split(",")

                val cleanedOptions = selectedAsset.map { it.trim() }
                for (item in TypeList) {
                    for (assetName in cleanedOptions) {
                        if (assetName == item.name) {
                            item.iconRes = 1
                        }
                    }

                }
            }
            val tvView = holder.binding.tvSeasonalMigration
            getMultiSelectionList(TypeList, tvView)
        }

        // Seven sector options, marked from the current text in the same way.
        holder.binding.tvSectorAssociation.setOnClickListener {

            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Agriculture", 0))
            TypeList.add(TestModel(2, "Livelihood", 0))
            TypeList.add(TestModel(3, "Education", 0))
            TypeList.add(TestModel(4, "WASH", 0))
            TypeList.add(TestModel(5, "Health", 0))
            TypeList.add(TestModel(6, "Solar/Infra", 0))
            TypeList.add(TestModel(7, "PRI", 0))


            if (holder.binding.tvSectorAssociation.text.toString().isNotEmpty()) {
                var selectedAsset = holder.binding.tvSectorAssociation.text.toString().split(",")

                val cleanedOptions = selectedAsset.map { it.trim() }
                for (item in TypeList) {
                    for (assetName in cleanedOptions) {
                        if (assetName == item.name) {
                            item.iconRes = 1
                        }
                    }

                }
            }
            val tvView = holder.binding.tvSectorAssociation
            getMultiSelectionList(TypeList, tvView)
        }

        // Group membership does not pre-mark options from the current text.
        // getGroupMultiSelectionList gets the whole binding because Done also updates the four
        // group detail fields.
        holder.binding.tvGroupMembership.setOnClickListener {

            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Dairy Farmers Association", 0))
            TypeList.add(TestModel(2, "SHG", 0))
            TypeList.add(TestModel(3, "ALC", 0))
            TypeList.add(TestModel(4, "SUG", 0))

            if (TypeList.size > 0) {
                getGroupMultiSelectionList(TypeList,holder.binding)
            }
        }

        // Four tourism options, marked from the current text in the same way.
        holder.binding.tvTourismSelected.setOnClickListener {

            var TypeList = ArrayList<TestModel>()
            TypeList.clear()
            TypeList.add(TestModel(1, "Micro Enterprises (Local Shop, Food Stalls, Cultural Product Shops and other )", 0))
            TypeList.add(TestModel(2, "Herbal Garden", 0))
            TypeList.add(TestModel(3, "Agroforestry and Horticulture", 0))
            TypeList.add(TestModel(4, "Tourist Guides", 0))

            if (holder.binding.tvTourismSelected.text.toString().isNotEmpty()) {
                var selectedAsset = holder.binding.tvTourismSelected.text.toString().split(",")

                val cleanedOptions = selectedAsset.map { it.trim() }
                for (item in TypeList) {
                    for (assetName in cleanedOptions) {
                        if (assetName == item.name) {
                            item.iconRes = 1
                        }
                    }

                }
            }
            val tvView = holder.binding.tvTourismSelected
            getMultiSelectionList(TypeList, tvView)
        }

        holder.binding.tvDOB.setOnClickListener {


            val data = todosList[position]
            val tvView = holder.binding.tvDOB
            // The picked date is written into this row's tvDOB in yyyy-MM-dd form.
            initializeDateDialog(tvView)
        }

        // The adapter neither loads nor stores a photo here. It passes the bind-time record and
        // position to onPhotoClick, and the image shown comes from the record's photo at the next
        // bind.
        holder.binding.flCamera.setOnClickListener {
            val data = todosList[position]
            mListener.onPhotoClick(data, position)
        }

        // Save, Submit and Add collect the row's current view text in one fixed order, which must
        // match the parameter order of saveData, submitData and addData. All of those parameters
        // are Strings, so a swap still compiles but stores values in the wrong fields.
        holder.binding.btnSave.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : $gender")
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $occupation")
            val data = todosList[position]
            if (position ==0){
                // Both branches pass identical arguments. The difference for row 0 is handled
                // inside saveData, and the name read from etName there is the hoh text that bind
                // placed in it.
                saveData(
                        data,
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
                        true)
            }else{
                saveData(
                        data,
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
                        true)
            }
        }

        // Submit passes false as the last argument, where Save and Add pass true.
        holder.binding.btnSubmit.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $gender")
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $occupation")
            val data = todosList[position]
            if (position ==0){

                submitData(
                        data,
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
                        false)
            }else{

                submitData(
                        data,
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
                        false)
            }
        }

        // Add passes true like Save, but reports through onAddClick.
        holder.binding.btnAdd.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $gender")
            val occupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $occupation")
            val data = todosList[position]
            if (position ==0){
                addData(
                        data,
                        position,
                        holder.binding.etName.text.toString(),
                        holder.binding.etFatherName.text.toString(),
                        holder.binding.tvDOB.text.toString(),
                        gender,
                        holder.binding.tvRelationship.text.toString(),
                        occupation,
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
                        true)
            }else{
                addData(
                        data,
                        position,
                        holder.binding.etName.text.toString(),
                        holder.binding.etFatherName.text.toString(),
                        holder.binding.tvDOB.text.toString(),
                        gender,
                        holder.binding.tvRelationship.text.toString(),
                        occupation,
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
                        true)
            }
        }

        // Row 0 cannot be removed: it shows the cant_delete_initial_member alert instead of
        // calling onRemoveClick.
        holder.binding.btnRemove.setOnClickListener {
            val data = todosList[position]
            if (position > 0){
                mListener.onRemoveClick(data, position)
            }else{
                Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.cant_delete_initial_member))
            }
        }
    }

    /**
     * Fills the gender buffer with three options and opens the three-argument setGenderData, the
     * only picker that also edits the relationship view.
     */
    private fun getGenderListData(tvView: TextView, relationView: TextView) {
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.size > 0) {
            setGenderData(genderList, tvView, relationView)
        }
    }

    /**
     * Opens a searchable single-choice dialog over dialog_row_list, titled with the gender string.
     * A selection writes the name into tvView and then checks relationView, whose text is replaced
     * by the prompt unless it reads Self in any casing.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvView: TextView, relationView: TextView) {

        val dialog = Dialog(activity!!)
        // Not cancelable, so Back and taps outside do not close it; only the close icon or a
        // selection dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // The transparent window background removes the default dialog background, so only the
        // layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The ids must exist in dialog_row_list; otherwise findViewById returns null and the first
        // use of the view throws NullPointerException.
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        header_text.text = activity!!.resources.getString(R.string.gender)

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        // The adapter for the full list. Its onItemClick is assigned further down, and every
        // search adapter copies it.
        var adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        // Closing through the icon writes nothing into tvView and leaves the relationship text as
        // it was.
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        // Each keystroke builds a new StaticListAdapter over the options whose name contains the
        // typed text, ignoring case; typing "ma" keeps both Male and Female. The data list itself
        // is never filtered, so deleting characters brings options back.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                // The handler is copied when the user types, which is after the onItemClick
                // assignment below has run, so a tap on a search result behaves like a tap on the
                // full list.
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedGender  " + it.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvView.text = it.name

            // a changed gender invalidates any relationship other than "Self"
            val gender = relationView.getText().toString().lowercase()
            val memberGender = "Self".lowercase()
            if (gender != memberGender) {
                // The new gender is not compared with the old one. Picking Female again on a row
                // whose relationship is Son still resets it to the prompt, while Self is kept.
                relationView.text = "Select Relationship with HOH*"
            }
        }
        // A freshly created Dialog is not showing, so this branch runs on each call and sets
        // dialogShownOnce to true.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Single-choice dialog for migration type. The choice also decides which follow-up sections
     * are visible and clears the text of each section it hides. Save, Submit and Add read view
     * text, so the answers of hidden sections are not sent.
     */
    private fun setMigrationTypeData(data: List<EditMember.StaticData>, mBinding: NewMemberView3Binding) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        // The header here is a literal string, unlike the resource-based titles of the gender,
        // occupation and relationship pickers.
        header_text.text = "Select option"

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        var adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedGender  " + it.name)
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvMigrationType.setText(it.name)


            if (it.name == "NA") {
                // NA shows only the occupation-in-village section and empties the
                // second-occupation and seasonal fields.
                mBinding.tilOccupationInVillage.visibility =View.VISIBLE
                mBinding.tilOccupation2.visibility =View.GONE
                mBinding.tvOccupation2.setText("")

                mBinding.tiltvSeasonalMigration.visibility =View.GONE
                mBinding.tilSeasonalMigration.visibility =View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }
            else if (it.name == "Regular") {

                // Regular shows only the second-occupation section and empties the village and
                // seasonal fields.
                mBinding.tilOccupationInVillage.visibility =View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility =View.VISIBLE
                mBinding.tiltvSeasonalMigration.visibility =View.GONE
                mBinding.tilSeasonalMigration.visibility =View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }else if (it.name == "Seasonal") {

                // Seasonal shows both seasonal containers and empties the two occupation fields,
                // but keeps the seasonal text itself.
                mBinding.tilOccupationInVillage.visibility =View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility =View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility =View.VISIBLE
                mBinding.tilSeasonalMigration.visibility =View.VISIBLE
            }
            else{
                // Any other name hides and empties all three sections. The only caller offers
                // Seasonal, Regular and NA, so it never reaches this branch.
                mBinding.tilOccupationInVillage.visibility =View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility =View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility =View.GONE
                mBinding.tilSeasonalMigration.visibility =View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }
    /**
     * Yes/No dialog for disability. Yes reveals the type field, and any other answer hides it and
     * empties its text so that an earlier type is not sent with the row.
     */
    private fun setDisabilityData(data: List<EditMember.StaticData>, tvAnyDisability: TextView, mBinding: NewMemberView3Binding ) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        header_text.text = "Select option"

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        var adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        adapter.onItemClick = {
            Log.e(TAG, "selectedGender  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvAnyDisability.text = it.name

            if (it.name == "Yes") {
                mBinding.tilDisabilityType.visibility =View.VISIBLE
                // Focus moves to the type field in both cases, even when it has just been hidden.
                mBinding.tvDisabilityType.requestFocus()
            }
            else{
                mBinding.tilDisabilityType.visibility =View.GONE
                mBinding.tvDisabilityType.setText("")
                mBinding.tvDisabilityType.requestFocus()
            }

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Generic single-choice picker used by the marital, bank, education level, education status
     * and disability-type fields. Unlike the three-argument overload, it changes only tvView and
     * then requests focus on it.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvView: TextView) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        header_text.text = "Select option"

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity!!)
        var adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The selected name replaces the text in tvView, and no other view in the row changes.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedGender  " + it.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvView.text = it.name
            tvView.requestFocus()
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Multi-select dialog over dialog_row_building for group membership. Done joins the names in
     * MultiAdapter3's selected list into one comma-separated string, writes it into
     * tvGroupMembership, and reveals only the detail fields of the chosen groups.
     */
    private fun getGroupMultiSelectionList(data: List<TestModel>, mBinding: NewMemberView3Binding) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        // This layout is searched for a select-all checkbox and a Done icon, which the
        // single-choice pickers do not use.
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // lay all views
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val close_image = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val search_item = dialog.findViewById<EditText>(R.id.etSearch)
        val rv_list = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)

        header_text.text = "Select Option"

        rv_list.setHasFixedSize(true)
        rv_list.layoutManager = LinearLayoutManager(activity!!)
        // The cast throws ClassCastException unless the caller passes an ArrayList, as the tap
        // handlers do. After it, data is smart-cast to ArrayList, which lets it go to
        // checkAllBuildingTypes below.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        rv_list.adapter = mAdapter
        // Emptied on open, whatever iconRes values the passed items carry.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        // Closing through the icon leaves the membership text and the detail fields unchanged.
        close_image.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }


        // Search builds a new MultiAdapter3 from the items of data whose names contain the typed
        // text, ignoring case, on each keystroke.
        search_item.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text
                val filteredList = ArrayList(data.filter { it.name.toString().contains(s.toString(), true) })
                rv_list.adapter = MultiAdapter3(activity!!, filteredList)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Select all rebuilds the list from copies of data with iconRes set to 1 or 0, on a fresh
        // adapter. Checking fills selected with every copy and unchecking leaves it empty. The
        // copies come from the full data list, so any search text is not applied again.
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            var tempList = arrayListOf<TestModel>()
            tempList.clear()
            if (isChecked) {
                // With the four groups, checking yields four copies with iconRes 1, and selected
                // then holds all four.
                tempList = checkAllBuildingTypes(data, isChecked)
                rv_list.setHasFixedSize(true)
                rv_list.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, tempList)
                rv_list.adapter = mAdapter
                // addAll fills selected with the new copies, not with the original items from
                // data.
                mAdapter.selected.addAll(tempList)
            } else {
                tempList = checkAllBuildingTypes(data, isChecked)
                rv_list.setHasFixedSize(true)
                rv_list.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, tempList)
                rv_list.adapter = mAdapter
                // Unchecking leaves selected empty, so pressing Done right after it shows the
                // no_selection alert.
                mAdapter.selected.clear()
            }
        }

        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                var selectedData = ""

                // Each name is added with a trailing comma, in the order of selected; SHG then SUG
                // gives "SHG,SUG,", and the final comma is cut to leave "SHG,SUG".
                for (i in 0 until mAdapter.selected.size) {

                    selectedData += "${mAdapter.selected[i].name}".plus(",")
                }
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : $selectedData")
                // The joined text overwrites the membership field and is not merged with what it
                // held before.
                mBinding.tvGroupMembership.setText(selectedData)
                // All four detail fields are hidden and emptied first, so a group left out of the
                // new selection loses its detail text before the chosen ones are shown again.
                mBinding.tilSHG.visibility =View.GONE
                mBinding.tilSUG.visibility =View.GONE
                mBinding.tilDFA.visibility =View.GONE
                mBinding.tilALC.visibility =View.GONE

                mBinding.tvSHG.setText("")
                mBinding.tvSUG.setText("")
                mBinding.tvDFA.setText("")
                mBinding.tvALC.setText("")

                // show the detail field of every selected group
                val dataList: List<String> = selectedData.split(",")
                // Splitting the string just built recovers each chosen name, and trimming removes
                // any surrounding spaces before the match.
                for (value: String in dataList){

                    val trimmedValue = value.trim()

                    // Names must match exactly after trimming; any other name falls to the empty
                    // else branch and reveals nothing.
                    when (trimmedValue) {
                        "Dairy Farmers Association" -> {
                            mBinding.tilDFA.visibility =View.VISIBLE
                        }
                        "SHG" -> {
                            mBinding.tilSHG.visibility =View.VISIBLE
                        }
                        "ALC" -> {
                            mBinding.tilALC.visibility =View.VISIBLE

                        }
                        "SUG" -> {
                            mBinding.tilSUG.visibility =View.VISIBLE
                        }
                        else -> {

                        }
                    }
                }
            } else {
                // With nothing selected, the membership text and the detail fields stay as they
                // were, but the dialog still closes after the alert.
                Constants.showAlertForValidation(
                        activity!!,
                        activity!!.resources.getString(R.string.no_selection)
                )
            }
            // Done closes the dialog on both paths and sets dialogShownOnce to true.
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Same multi-select dialog as the group picker, but Done writes the joined names into
     * tvCurrentView alone and changes no other view.
     */
    private fun getMultiSelectionList(data: List<TestModel>, tvCurrentView: EditText) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // lay all views
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val close_image = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val search_item = dialog.findViewById<EditText>(R.id.etSearch)
        val rv_list = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)

        header_text.text = "Select Option"

        rv_list.setHasFixedSize(true)
        rv_list.layoutManager = LinearLayoutManager(activity!!)
        // Same ArrayList cast and smart cast as in the group dialog; the tap handlers pass
        // ArrayList instances.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        rv_list.adapter = mAdapter
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        close_image.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }


        search_item.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text
                val filteredList = ArrayList(data.filter { it.name.toString().contains(s.toString(), true) })
                rv_list.adapter = MultiAdapter3(activity!!, filteredList)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            var tempList = arrayListOf<TestModel>()
            tempList.clear()
            if (isChecked) {
                tempList = checkAllBuildingTypes(data, isChecked)
                rv_list.setHasFixedSize(true)
                rv_list.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, tempList)
                rv_list.adapter = mAdapter
                mAdapter.selected.addAll(tempList)
            } else {
                tempList = checkAllBuildingTypes(data, isChecked)
                rv_list.setHasFixedSize(true)
                rv_list.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, tempList)
                rv_list.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        // Done with nothing selected shows the alert and closes without touching tvCurrentView.
        // Otherwise the field's text is overwritten, not merged, with the joined names.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                var selectedData = ""


                for (i in 0 until mAdapter.selected.size) {

                    selectedData += "${mAdapter.selected[i].name}".plus(",")
                }
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : $selectedData")
                tvCurrentView.setText(selectedData)
            } else {
                Constants.showAlertForValidation(
                        activity!!,
                        activity!!.resources.getString(R.string.no_selection)
                )
            }
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies in the same order, keeping id and name and setting iconRes to 1
     * when checkedStatus is true and 0 otherwise. The input items are not modified, and an empty
     * input gives an empty list.
     */
    private fun checkAllBuildingTypes(data: ArrayList<TestModel>, checkedStatus: Boolean): ArrayList<TestModel> {
        var types = arrayListOf<TestModel>()
        types.clear()

        for (items: TestModel in data) {
            // iconRes carries the checked mark here, 1 for checked and 0 for unchecked, the same
            // values the tap handlers use when pre-marking.
            types.add(TestModel(items.id, items.name, if (checkedStatus) 1 else 0))
        }

        return types

    }

    /**
     * Refills the shared occupation buffer with nine fixed options on each call and opens the
     * occupation picker.
     */
    private fun getOccupationListData(tvView: TextView) {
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
            setOccupationData(occupationList, tvView)
        }
    }

    /**
     * Single-choice occupation dialog titled with select_Occupation. A selection writes the name
     * into tvView without requesting focus.
     */
    private fun setOccupationData(data: List<EditMember.StaticData>, tvView: TextView) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        header_text.text = activity!!.resources.getString(R.string.select_Occupation)

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity)
        var adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        adapter.onItemClick = {
            Log.e(TAG, "selectedOccupation  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvView.text = it.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Writes a fixed list of twenty-one relationship options into the shared relationshipList and
     * shows them through setRelationShipData.
     */
    private fun getRelationshipListData(tvView: TextView) {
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
            setRelationShipData(relationshipList, tvView)
        }
    }

    /**
     * Eleven fixed options, female relationships including Wife plus Others, written into the
     * shared relationshipList before the picker opens.
     */
    private fun getHohMaleMemberFemaleRelationshipList(tvView: TextView) {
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
            setRelationShipData(relationshipList, tvView)
        }
    }

    /**
     * Ten fixed options, male relationships without Husband plus Others, written into the shared
     * relationshipList.
     */
    private fun getHohMaleMemberMaleRelationshipList(tvView: TextView) {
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
            setRelationShipData(relationshipList, tvView)
        }
    }

    /**
     * Eleven fixed options, male relationships including Husband plus Others, written into the
     * shared relationshipList.
     */
    private fun getHohFemaleMemberMaleRelationshipList(tvView: TextView) {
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
            setRelationShipData(relationshipList, tvView)
        }
    }
    /**
     * Ten fixed options, female relationships without Wife plus Others, written into the shared
     * relationshipList.
     */
    private fun getHohFemaleMemberFemaleRelationshipList(tvView: TextView) {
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
            setRelationShipData(relationshipList, tvView)
        }
    }

    /**
     * Single-choice relationship dialog. Every caller in this class passes relationshipList
     * itself, so the search filters that shared list as it stands at typing time.
     */
    internal fun setRelationShipData(data: List<EditMember.StaticData>, tvView: TextView) {

        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plans_list_recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header_text = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val right_header_icon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        // The header comes from relation_with_hoh, and the options are whatever data holds when
        // the dialog opens.
        header_text.text = activity!!.resources.getString(R.string.relation_with_hoh)

        plans_list_recycler.setHasFixedSize(true)
        plans_list_recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = StaticListAdapter(data)


        plans_list_recycler.adapter = adapter
        right_header_icon.setOnClickListener { dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show only the options matching the search text, with the same selection handling
                val searchAdapter = StaticListAdapter(data.filter { it.name.toString().contains(s.toString(), true) })
                plans_list_recycler.adapter = searchAdapter
                searchAdapter.onItemClick = adapter.onItemClick
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // A selection writes the name into tvView only; no other field in the row changes.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedRelationShip  " + it.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvView.text = it.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }



    }


    /**
     * Registers an observer tied to the owner's lifecycle that removes itself on its first
     * onChanged before forwarding the value, so the observer passed in sees at most one emission.
     * If the owner is destroyed before any value arrives, LiveData drops the registration and that
     * observer never runs.
     */
    private fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        liveData.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                // Removing before forwarding means a new value set from inside the observer cannot
                // reach this wrapper again.
                liveData.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    private fun saveData(dataModel: MembersTable, position: Int,name: String, fatherName: String, dob: String,
                         gender: String, relationship: String, occupation: String,field1: String, field2: String,
                         field3: String, field4: String,field5: String, field6: String, isMarried: String,
                         hasBank: String,educationLevel: String, educationStatus: String,anyDisability: String, disabilityType: String,
                         hospitalVisit3Mnth: String,migrationType: String, occupationInVillage: String,
                         occupation2: String,seasonalMigration: String,sectorAssociation: String,groupMembership: String,
                         dfaGroup: String,shgGroup: String,alcGroup: String,sugGroup: String,
                         tourismSelected: String,isSaved: Boolean) {

        if (position == 0){
            // For row 0 the edited name fills both the head-of-household slot and the member-name
            // slot. The name field is disabled and shows data.hoh, so both slots hold the head's
            // name. Like submitData and addData, it keeps the stored buildingId, userLatitude and
            // userLongitude. The current
            // date fills both slots after source, groupMembership fills two consecutive slots, and
            // the last two arguments are always false and the stored isSync.
            val updatedModelData = MembersTable(
                    dataModel.id,
                    dataModel.buildingId,
                    dataModel.buildingCode, name,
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
                    dataModel.memberId, name,
                    dob,
                    gender,
                    relationship,
                    occupation,
                    fatherName,
                    dataModel.source, DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor,
                    dataModel.need_to_update, field1, field2, field3, field4,  field5, field6, isMarried, hasBank,
                    educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth,
                    migrationType, occupationInVillage, occupation2,  seasonalMigration,sectorAssociation,
                    groupMembership,groupMembership, dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected,
                    dataModel.maritalStatus,dataModel.educationQualification,
                    dataModel.monthlyIncome,dataModel.beneficiaryCategory,dataModel.incomeSource,
                    dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,
                    dataModel.livelihoodOption,dataModel.sanitationStatus,dataModel.electricityConn, isSaved, false, dataModel.isSync)
            mListener.onSaveClick(updatedModelData, position)
        }else{
            // Other rows keep the stored hoh in the head slot, so editing a member's name changes
            // only the member-name slot. The arguments are positional, so inserting or moving one
            // shifts every later value into the wrong field.
            val updatedModelData = MembersTable(dataModel.id,dataModel.buildingId, dataModel.buildingCode,dataModel.hoh,
                    dataModel.hhCode, dataModel.state,dataModel.stateName, dataModel.district, dataModel.districtName,
                    dataModel.block, dataModel.blockName, dataModel.gp, dataModel.gpName,
                    dataModel.village, dataModel.villageName,  dataModel.buildingType, dataModel.buildingTypeName,
                    dataModel.memberId, name, dob, gender, relationship, occupation, fatherName, dataModel.source, DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor, dataModel.need_to_update,
                    field1, field2, field3, field4,  field5, field6, isMarried, hasBank, educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth,
                    migrationType, occupationInVillage, occupation2,  seasonalMigration,sectorAssociation, groupMembership,groupMembership, dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected,
                    dataModel.maritalStatus,dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,dataModel.incomeSource, dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,
                    dataModel.livelihoodOption,dataModel.sanitationStatus,dataModel.electricityConn, isSaved, false, dataModel.isSync)
            mListener.onSaveClick(updatedModelData, position)
        }




    }

    /**
     * Builds the record the same way as saveData and reports it through onSubmitClick.
     */
    private fun submitData(dataModel: MembersTable, position: Int,name: String, fatherName: String, dob: String,
                           gender: String, relationship: String, occupation: String,field1: String, field2: String,
                           field3: String, field4: String,field5: String, field6: String, isMarried: String,
                           hasBank: String,educationLevel: String, educationStatus: String,anyDisability: String,
                           disabilityType: String,hospitalVisit3Mnth: String,migrationType: String, occupationInVillage:
                           String, occupation2: String,
                           seasonalMigration: String, sectorAssociation: String,groupMembership: String,dfaGroup: String,shgGroup: String,alcGroup: String,
                           sugGroup: String,tourismSelected: String,isSaved: Boolean) {
        Log.e("AddMemberAdapter submitData", "onBindViewHolder gender : $gender" )

        if (position == 0){
            // This is built like saveData, keeping the stored buildingId and the stored
            // userLatitude and userLongitude. isSaved arrives as false from btnSubmit.
            val updatedModelData = MembersTable(dataModel.id,dataModel.buildingId, dataModel.buildingCode,name,
                    dataModel.hhCode, dataModel.state,dataModel.stateName, dataModel.district, dataModel.districtName,
                    dataModel.block, dataModel.blockName, dataModel.gp, dataModel.gpName,
                    dataModel.village, dataModel.villageName,  dataModel.buildingType, dataModel.buildingTypeName,
                    dataModel.memberId, name, dob, gender, relationship, occupation, fatherName, dataModel.source, DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor, dataModel.need_to_update,
                    field1, field2, field3, field4,  field5, field6, isMarried, hasBank, educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth,
                    migrationType, occupationInVillage, occupation2,  seasonalMigration,sectorAssociation, groupMembership,
                    groupMembership, dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected, dataModel.maritalStatus,
                    dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,dataModel.incomeSource,
                    dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,dataModel.livelihoodOption,dataModel.sanitationStatus,
                    dataModel.electricityConn, isSaved, false, dataModel.isSync)

            mListener.onSubmitClick(updatedModelData, position)
        }else{
            // Non-head rows keep dataModel.hoh in the head slot, as saveData does.
            val updatedModelData = MembersTable(dataModel.id,dataModel.buildingId, dataModel.buildingCode,dataModel.hoh,
                    dataModel.hhCode, dataModel.state,dataModel.stateName, dataModel.district, dataModel.districtName,
                    dataModel.block, dataModel.blockName, dataModel.gp, dataModel.gpName,
                    dataModel.village, dataModel.villageName,  dataModel.buildingType, dataModel.buildingTypeName,
                    dataModel.memberId, name, dob, gender, relationship, occupation, fatherName, dataModel.source, DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor, dataModel.need_to_update,
                    field1, field2, field3, field4,  field5, field6, isMarried, hasBank, educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth,
                    migrationType, occupationInVillage, occupation2,  seasonalMigration,sectorAssociation, groupMembership,
                    groupMembership, dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected, dataModel.maritalStatus,
                    dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,dataModel.incomeSource,
                    dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,dataModel.livelihoodOption,dataModel.sanitationStatus,dataModel.electricityConn, isSaved, false, dataModel.isSync)
            mListener.onSubmitClick(updatedModelData, position)
        }




    }

    /**
     * Builds the record the same way once more and reports it through onAddClick. The three
     * builders differ only in the callback they call and in the isSaved value their caller passes.
     */
    private fun addData(dataModel: MembersTable, position: Int,name: String, fatherName: String, dob: String,
                        gender: String, relationship: String, occupation: String,field1: String, field2: String,
                        field3: String, field4: String,field5: String, field6: String, isMarried: String,
                        hasBank: String,educationLevel: String, educationStatus: String,anyDisability: String,
                        disabilityType: String,hospitalVisit3Mnth: String,migrationType: String, occupationInVillage:
                        String, occupation2: String,
                        seasonalMigration: String, sectorAssociation: String,groupMembership: String,dfaGroup:
                        String,shgGroup: String,alcGroup: String,
                        sugGroup: String,tourismSelected: String,isSaved: Boolean) {
        if (position == 0){
            // isSaved arrives as true from btnAdd.
            val updatedModelData = MembersTable(dataModel.id,dataModel.buildingId, dataModel.buildingCode,name,
                    dataModel.hhCode, dataModel.state,dataModel.stateName, dataModel.district, dataModel.districtName,
                    dataModel.block, dataModel.blockName, dataModel.gp, dataModel.gpName,
                    dataModel.village, dataModel.villageName,  dataModel.buildingType, dataModel.buildingTypeName,
                    dataModel.memberId, name, dob, gender, relationship, occupation, fatherName, dataModel.source,
                    DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor,
                    dataModel.need_to_update,
                    field1, field2, field3, field4, field5, field6, isMarried, hasBank,
                    educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth, migrationType,
                    occupationInVillage, occupation2,  seasonalMigration,sectorAssociation, groupMembership,groupMembership,
                    dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected, dataModel.maritalStatus,
                    dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,
                    dataModel.incomeSource,dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,
                    dataModel.livelihoodOption,dataModel.sanitationStatus,dataModel.electricityConn,
                    isSaved, false, dataModel.isSync)
            mListener.onAddClick(updatedModelData, position)
        }else{
            val updatedModelData = MembersTable(dataModel.id,dataModel.buildingId, dataModel.buildingCode,dataModel.hoh,
                    dataModel.hhCode, dataModel.state,dataModel.stateName, dataModel.district, dataModel.districtName,
                    dataModel.block, dataModel.blockName, dataModel.gp, dataModel.gpName,
                    dataModel.village, dataModel.villageName,  dataModel.buildingType, dataModel.buildingTypeName,
                    dataModel.memberId, name, dob, gender, relationship, occupation, fatherName, dataModel.source, DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    dataModel.deletedAt, dataModel.photo, dataModel.userLatitude, dataModel.userLongitude, dataModel.usedFor, dataModel.need_to_update,
                    field1, field2, field3, field4, field5, field6, isMarried, hasBank, educationLevel, educationStatus,  anyDisability, disabilityType, hospitalVisit3Mnth,
                    migrationType, occupationInVillage, occupation2,  seasonalMigration,sectorAssociation, groupMembership,groupMembership, dfaGroup, shgGroup, alcGroup, sugGroup, tourismSelected,
                    dataModel.maritalStatus,dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,dataModel.incomeSource, dataModel.houseType,dataModel.houseOwnership,dataModel.landHoldingCap,
                    dataModel.livelihoodOption,dataModel.sanitationStatus,dataModel.electricityConn, isSaved, false, dataModel.isSync)
            mListener.onAddClick(updatedModelData, position)
        }




    }


    /**
     * Counts the adapter's own copy of the rows, not the list the caller passed to setAdapterData.
     */
    override fun getItemCount() = todosList.size

    /**
     * Holds the row's view binding; every view access in onBindViewHolder goes through it.
     */
    class CustomVH(val binding: NewMemberView3Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must run before the first bind, because it sets the context and the two lateinit fields that
     * binding and the click handlers dereference. It does not call notifyDataSetChanged, so rows
     * already on screen are not bound again.
     */
    fun setAdapterData(
            auditList: ArrayList<MembersTable>,
            activity: Context?,
            mListener: OnItemClickListener,
            moreInfo: Boolean,
            mRelationshipDBVM: RelationshipDBVM
    ) {
        /**
         * toMutableList makes a copy, so later changes to auditList never reach the adapter;
         * updateList is the way to change the rows afterwards.
         */
        this.todosList = auditList.toMutableList()
        /**
         * Stored for binding and for every dialog; a null value makes the first bind throw.
         */
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        /**
         * Needed only when the relationship field of a row other than row 0 is tapped.
         */
        this.mRelationshipDBVM = mRelationshipDBVM

        Log.e(TAG, "setAdapterData moreInfo : $moreInfo"  )
    }

    // update the list
    fun updateList(dataList: ArrayList<MembersTable>) {
        // Clears and refills the adapter's own list in place, so the object created by
        // setAdapterData stays the same one.
        todosList.clear()
        todosList.addAll(dataList)
        // Binds every row again, which also applies the current moreInfo and sync state to each.
        notifyDataSetChanged()
    }

    /**
     * Opens a date picker preset to the shared now calendar and writes the chosen date into tvDOB.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        // The listener writes into the tvDOB passed to this call, so each opening fills in its own
        // row.
        fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            now[Calendar.YEAR] = year
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged, and the
            // formatter prints index 0 as 01.
            now[Calendar.MONTH] = monthOfYear
            now[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Month and day are zero-padded, so day 5 becomes 05. Locale.US keeps the output in
            // ASCII digits whatever the device locale is.
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            tvDOB.setText(sdf.format(now.time).toString())
        }
        // Calendar.DATE is the same field as DAY_OF_MONTH, so the picker opens on the day last
        // picked in any row, or on today before any pick.
        val fromDateDialog: DatePickerDialog = DatePickerDialog(activity!!, fromDateSetListener, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE])


        // a date of birth cannot lie in the future
        fromDateDialog.datePicker.maxDate = System.currentTimeMillis()
        // This dialog does not touch dialogShownOnce, unlike the Dialog-based pickers.
        fromDateDialog.show()

    }

    /**
     * Member extension, so it is usable only inside this adapter. It sets isEnabled on each direct
     * child of the ChipGroup and leaves deeper descendants unchanged.
     */
    fun ChipGroup.setChildrenEnabled(enable: Boolean) {
        children.forEach { it.isEnabled = enable }
    }


    /**
     * Each position gets its own view type, and RecyclerView reuses a holder only for the same
     * view type, so a holder is only ever rebound at the position it was created for and holders
     * are not shared between rows.
     */
    override fun getItemViewType(position:Int):Int {
        return position
   }

    /**
     * Ids equal positions, so an item's id changes when a row before it is removed.
     */
    override fun getItemId(position:Int):Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        /**
         * Called by Save with a record built from the row's text and isSaved set to true.
         */
        fun onSaveClick(data: MembersTable, pos :Int)
        /**
         * Called by Submit with a record built the same way, but with isSaved set to false.
         */
        fun onSubmitClick(data: MembersTable, pos :Int)
        /**
         * Called by Add with isSaved set to true.
         */
        fun onAddClick(member: MembersTable , pos :Int)
        /**
         * Called only for positions above 0, with the bind-time record.
         */
        fun onRemoveClick(member: MembersTable , pos :Int)
        /**
         * Called with the bind-time record; the adapter leaves loading and storing the photo to
         * the listener.
         */
        fun onPhotoClick(member: MembersTable , pos :Int)
    }

}
