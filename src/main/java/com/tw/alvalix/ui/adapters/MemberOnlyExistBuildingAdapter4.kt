/*
 * Shows one editable form per household member in a RecyclerView, filling each row from a
 * MembersTable and sending edits back through OnItemClickListener. Taps on the form's fields open
 * pickers: single-choice list dialogs, a multi-choice dialog that joins picks with commas, a date
 * picker, and a relationship dialog whose options come from RelationshipDBVM queries. On Save,
 * Submit or Add, the adapter reads every field and builds a fresh MembersTable that keeps the
 * row's identity and location columns, then hands it to the matching listener callback.
 * setAdapterData must run before any row is bound, because the listener and view model are
 * lateinit and the dialogs force-unwrap activity. Every dialog writes the shared dialogShownOnce
 * flag.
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
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
import java.util.Calendar
import java.util.Locale

/**
 * Implements MemberDialogAdapter through the overridden activity and dialogShownOnce properties,
 * so code that holds this adapter as that interface can read or set them.
 */
class MemberOnlyExistBuildingAdapter4() :
    RecyclerView.Adapter<MemberOnlyExistBuildingAdapter4.CustomVH>(), MemberDialogAdapter {
    /**
     * Built fresh on every initializeDateDialog call, so it always writes into the TextView of the
     * row whose date field was tapped last.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Shared by every row and rebuilt by getGenderListData on each tap; clear first keeps the
     * three options from piling up over repeated taps.
     */
    private val genderList: MutableList<EditMember.StaticData> = ArrayList()
    /**
     * Shared by every row, so a relationship tap on one row replaces whatever another row loaded.
     * Both the database observers and the fixed-list builders clear it before filling it.
     */
    var relationshipList: MutableList<EditMember.StaticData> = ArrayList()
    /**
     * Set to true when a picker dialog opens or is closed with the header icon, and set to false
     * when an option is picked in a single-choice dialog.
     */
    override var dialogShownOnce: Boolean = false
    /**
     * Rebuilt from scratch by getOccupationListData on each occupation tap.
     */
    private val occupationList: MutableList<EditMember.StaticData> = ArrayList()
    /**
     * Highest position setAnimation has animated so far; starting at -1 lets position 0 count as
     * unseen.
     */
    private var lastPosition = -1
    /**
     * Used as the Context for every Dialog, Toast and date picker. The dialogs force-unwrap it, so
     * opening a picker while it is null throws a NullPointerException.
     */
    override var activity: Context? = null
    private val TAG = this::class.java.simpleName
    /**
     * Backs getItemCount and every bind; the click handlers read rows from it by the position
     * captured at bind time.
     */
    var todosList: MutableList<MembersTable> = mutableListOf()
    var tempList: MutableList<MembersTable> = mutableListOf()
    var moreInfo: Boolean = false
    /**
     * Offset added to each row's displayed member number, so the rows here continue counting after
     * existing members.
     */
    var membersSize: Int = 0
    lateinit var mListener: OnItemClickListener
    /**
     * Shared Calendar that both seeds and receives the date picker, so the next picker opens on
     * the date last chosen in any row.
     */
    val now: Calendar = Calendar.getInstance()
    lateinit var mRelationshipDBVM: RelationshipDBVM
    /**
     * Must be called before the RecyclerView binds any row, because onBindViewHolder reads
     * mListener and mRelationshipDBVM, which are lateinit and throw
     * UninitializedPropertyAccessException if unset.
     */
    fun setAdapterData(
        membersSize: Int,
        auditList: ArrayList<MembersTable>,
        activity: Context?,
        mListener: OnItemClickListener,
        moreInfo: Boolean,
        mRelationshipDBVM: RelationshipDBVM
    ) {
        this.membersSize = membersSize
        // toMutableList gives the adapter its own list, so later add or remove calls on the
        // caller's ArrayList do not change what is shown until updateList is called.
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        this.moreInfo = moreInfo
        this.mRelationshipDBVM = mRelationshipDBVM
        Log.e(TAG, "setAdapterData moreInfo : $moreInfo")
    }

    /**
     * Generic single-choice picker used by the marital status, education, income, beneficiary,
     * house, land, sanitation and electricity fields. The picked name is written into tvGender,
     * which is whichever field the caller passes despite the parameter name.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView) {
        // activity?.let yields null when there is no context, and the next line's !! then throws,
        // so a context is required.
        val dialog = activity?.let { Dialog(it) }
        // Because the dialog is not cancelable, back press and outside taps do nothing; it closes
        // only through the header icon or by picking an option.
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val headerIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        // Fixed header text for every list this overload shows.
        headerText.text = "Select option"

        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity!!)
        val adapter = StaticListAdapter(data)
        recycler.adapter = adapter

        // The header icon closes without changing the field, and leaves dialogShownOnce true.
        headerIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the options by the typed text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each change builds a new adapter from the full data list, so deleting characters
            // brings options back. An empty query matches every option because contains("") is
            // true. The new adapter needs its own onItemClick, since the handler set on the first
            // adapter does not carry over.
            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.orEmpty().contains(s.toString(), ignoreCase = true) }
                val searchAdapter = StaticListAdapter(filtered)
                recycler.adapter = searchAdapter
                searchAdapter.onItemClick = {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = it.name
                    tvGender.requestFocus()
                }
            }
        })

        // Handles picks from the unfiltered list; requestFocus moves focus onto the field just
        // filled.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedGender  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false

            tvGender.text = it.name
            tvGender.requestFocus()

        }

        // The isShowing check is false for a dialog that was just built, so the dialog is always
        // shown here.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true

        }
    }

    /**
     * Every row inflates the same NewMemberView4 layout, even though getItemViewType returns a
     * different value for each position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = NewMemberView4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val auditData = todosList[position]
        Log.e(TAG, "onBindViewHolder memberName: ${auditData.memberName}")
        Log.e(TAG, "onBindViewHolder fatherName : ${auditData.fatherName}")
        Log.e(TAG, "onBindViewHolder gender : ${auditData.gender}")
        Log.e(TAG, "onBindViewHolder relationship : ${auditData.relationWithHoh}")
        Log.e(TAG, "onBindViewHolder dob : ${auditData.dob}")
        Log.e(TAG, "onBindViewHolder occupation : ${auditData.occupation}")

        // A single adapter-wide flag decides whether the extra section shows in every row.
        if (moreInfo) {
            holder.binding.llMoreInfo.visibility = View.VISIBLE
        } else {
            holder.binding.llMoreInfo.visibility = View.GONE
        }
        // Counting starts after the existing members: with membersSize 3, position 0 shows "Member
        // 4" and position 1 shows "Member 5".
        holder.binding.tvMemberNo.text = "Member ${membersSize + position + 1}"
        holder.binding.etName.setText(auditData.memberName)
        holder.binding.etFatherName.setText(auditData.fatherName)
        holder.binding.tvGender.setText(auditData.gender)
        holder.binding.tvOccupation.setText(auditData.occupation)
        holder.binding.tvIsMarried.setText(auditData.maritalStatus)
        holder.binding.tvEducationQualification.setText(auditData.educationQualification)
        holder.binding.tvMonthlyIncome.setText(auditData.monthlyIncome)
        holder.binding.tvBeneficiaryCategory.setText(auditData.beneficiaryCategory)
        holder.binding.tvIncomeSource.setText(auditData.incomeSource)
        holder.binding.tvHouseType.setText(auditData.houseType)
        holder.binding.tvHouseOwnership.setText(auditData.houseOwnership)
        holder.binding.tvLandingCapacity.setText(auditData.landHoldingCap)
        holder.binding.tvLivelihoodOption.setText(auditData.livelihoodOption)
        holder.binding.tvSanitationStatus.setText(auditData.sanitationStatus)
        holder.binding.tvHaveElectricity.setText(auditData.electricityConn)

        holder.binding.etField1.setText(auditData.q1)
        holder.binding.etField2.setText(auditData.q2)
        holder.binding.etField3.setText(auditData.q3)
        holder.binding.etField4.setText(auditData.q4)
        holder.binding.etField5.setText(auditData.q5)
        holder.binding.etField6.setText(auditData.q6)


        // A missing or empty photo shows the no_image drawable. Otherwise the stored string is
        // decoded as base64 into a bitmap through PathUtil.
        if (auditData.photo.isNullOrEmpty()) {
            holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image));
        } else {
            val bitmap = PathUtil.base64ToBitmap(auditData.photo)
            holder.binding.ivPhoto.setImageBitmap(bitmap)
        }

        // A null or empty gender becomes an empty string, so a recycled view never keeps the
        // previous row's text.
        if (auditData.gender.isNullOrEmpty()) {
            holder.binding.tvGender.setText("");
        } else {
            holder.binding.tvGender.setText(auditData.gender);
        }

        if (auditData.relationWithHoh.isNullOrEmpty()) {
            holder.binding.tvRelationship.setText("");
        } else {
            holder.binding.tvRelationship.setText(auditData.relationWithHoh);
        }
        // The date of birth is shown exactly as stored, in whatever format it was saved, with no
        // parsing.
        if (auditData.dob.isNullOrEmpty()) {
            holder.binding.tvDOB.setText("");
        } else {
            holder.binding.tvDOB.setText(auditData.dob);
        }

        if (auditData.occupation.isNullOrEmpty()) {
            holder.binding.tvOccupation.setText("");
        } else {
            holder.binding.tvOccupation.setText(auditData.occupation);
        }


        Log.e(TAG, "onBindViewHolder size : ${todosList.size}")
        Log.e(TAG, "onBindViewHolder position : $position")
        // Synced rows hide the action buttons, so Save, Submit, Add and Remove cannot be reached
        // for them.
        if (auditData.isSync) {
            holder.binding.llActions.visibility = View.GONE
        } else {
            holder.binding.llActions.visibility = View.VISIBLE
        }
        // The relationship picker is wired for every row except position 0 when that row has no
        // hhCode. In that case no click listener is attached to the relationship field.
        if (position!=0 || !auditData.hhCode.isNullOrEmpty()) {
            holder.binding.tvRelationship.setOnClickListener {
                // The gender is read at tap time from the field, not from auditData, so a gender
                // picked but not yet saved decides which relationships are offered.
                val memberGender = holder.binding.tvGender.text.toString()
                this.relationshipList.clear()
                Log.e(
                    TAG,
                    "onBindViewHolder todosList.size " + todosList.size + " "
                )
                Log.e(
                    TAG,
                    "onBindViewHolder todosList[0]!!.gender " + todosList[0].gender + " "
                )
                Log.e(
                    TAG,
                    "onBindViewHolder memberGender " + memberGender + " "
                )
                if (todosList.size > 0) {
                    if (memberGender == "Male") {
                        // itemView.context must be a LifecycleOwner or this cast throws
                        // ClassCastException. The observer removes itself on its first emission,
                        // which clears relationshipList, refills it and opens a relationship
                        // dialog.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        // The cast assumes itemView.context is a LifecycleOwner and throws
                        // ClassCastException otherwise. Removing the observers on the first
                        // emission makes each tap open at most one dialog, even if the query emits
                        // again later.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer {
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            it.let {
                                Log.e(TAG, "relationshipsObserver searchDatabase Male : ${it.size}")

                                relationshipList.clear()
                                it.map {
                                    relationshipList.add(
                                        EditMember.StaticData(it.name)
                                    )
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)

                            }
                        })
                    } else if (memberGender == "Female") {
                        // Same flow as the Male branch, but the query asks for the relationships
                        // stored for the Female gender.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer {
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            it.let {
                                Log.e(TAG, "relationshipsObserver searchDatabase Female: ${it.size}")

                                relationshipList.clear()
                                it.map {
                                    relationshipList.add(
                                        EditMember.StaticData(it.name)
                                    )
                                }
                                setRelationShipData(relationshipList, holder.binding.tvRelationship)

                            }
                        })
                    } else {
                        if (memberGender == "Male") {
                            val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                            relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer {
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                it.let {
                                    Log.e(TAG, "relationshipsObserver searchDatabase Male : ${it.size}")

                                    relationshipList.clear()
                                    it.map {
                                        relationshipList.add(
                                            EditMember.StaticData(it.name)
                                        )
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)

                                }
                            })
                        } else if (memberGender == "Female") {
                            val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                            relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer {
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                it.let {
                                    Log.e(TAG, "relationshipsObserver searchDatabase Female: ${it.size}")

                                    relationshipList.clear()
                                    it.map {
                                        relationshipList.add(
                                            EditMember.StaticData(it.name)
                                        )
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)

                                }
                            })
                        } else {
                            // For any gender text other than exactly "Male" or "Female", including
                            // an empty field or "Others", the list comes from searchWithoutSelf.
                            val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                            relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer {
                                relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                                it.let {
                                    relationshipList.clear()
                                    it.map {
                                        relationshipList.add(
                                            EditMember.StaticData(it.name)
                                        )
                                    }
                                    setRelationShipData(relationshipList, holder.binding.tvRelationship)

                                }
                            })
                        }
                    }
                }

            }
        }

        // Passing the relationship field lets the gender picker clear a relationship that no
        // longer fits the new gender.
        holder.binding.tvGender.setOnClickListener {
            Log.e(TAG, "onBindViewHolder tvRelationship: ${holder.binding.tvRelationship.text.toString()}")
            getGenderListData(holder.binding.tvGender, holder.binding.tvRelationship)
        }
        // Occupation uses its own picker with an occupation header, rather than the generic
        // "Select option" dialog.
        holder.binding.tvOccupation.setOnClickListener {
            getOccupationListData(holder.binding.tvOccupation)
        }



        // The list is rebuilt on each tap and is never empty, so the size check always passes and
        // the generic picker opens.
        holder.binding.tvIsMarried.setOnClickListener {
            val houseTypeList = ArrayList<EditMember.StaticData>()
            houseTypeList.clear()

            houseTypeList.add(EditMember.StaticData("Married"))
            houseTypeList.add(EditMember.StaticData("Single"))
            houseTypeList.add(EditMember.StaticData("Divorced"))
            houseTypeList.add(EditMember.StaticData("Widowed"))
            houseTypeList.add(EditMember.StaticData("Others"))

            if (houseTypeList.size > 0) {
                setGenderData(houseTypeList, holder.binding.tvIsMarried)
            }
        }
        // Same pattern as marital status: a fresh fixed list handed to the generic single-choice
        // picker.
        holder.binding.tvEducationQualification.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Illiterate"))
            data.add(EditMember.StaticData("Literate but no formal education"))
            data.add(EditMember.StaticData("Primary (up to Class 5)"))
            data.add(EditMember.StaticData("Secondary (Class 6 to 10)"))
            data.add(EditMember.StaticData("Higher Secondary (Class 11 and 12)"))
            data.add(EditMember.StaticData("Graduate / Diploma"))
            data.add(EditMember.StaticData("Postgraduate"))
            data.add(EditMember.StaticData("Above Postgraduate"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvEducationQualification)
            }
        }
        // The chosen range label is stored as display text in the income field, and later saved as
        // that text.
        holder.binding.tvMonthlyIncome.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Below ₹5,000"))
            data.add(EditMember.StaticData("₹5,001 – ₹15,000"))
            data.add(EditMember.StaticData("₹15,001 – ₹25,000"))
            data.add(EditMember.StaticData("₹25,001 – ₹60,000"))
            data.add(EditMember.StaticData("₹60,001 – ₹1,00,000"))
            data.add(EditMember.StaticData("Above ₹1,00,000"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvMonthlyIncome)
            }
        }
        // Eighteen fixed categories shown in the generic single-choice picker; only one can be
        // chosen.
        holder.binding.tvBeneficiaryCategory.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()


            data.add(EditMember.StaticData("Farmers"))
            data.add(EditMember.StaticData("Unemployed Youth"))
            data.add(EditMember.StaticData("Vulnerable Community Group"))
            data.add(EditMember.StaticData("Malnourished Children"))
            data.add(EditMember.StaticData("Anemic Adolacent"))
            data.add(EditMember.StaticData("Front Line Worker - Teacher"))
            data.add(EditMember.StaticData("Front Line Worker - Sanitation"))
            data.add(EditMember.StaticData("Front Line Worker - WHV"))
            data.add(EditMember.StaticData("Agri - Entrepreneur"))
            data.add(EditMember.StaticData("Other Entrepreneur"))
            data.add(EditMember.StaticData("Community Volunteer"))
            data.add(EditMember.StaticData("SHG members"))
            data.add(EditMember.StaticData("Dairy Farmer"))
            data.add(EditMember.StaticData("Other On Farm Livelihood Family"))
            data.add(EditMember.StaticData("Other Non Farm Livelihood Family"))
            data.add(EditMember.StaticData("IHHT Family"))
            data.add(EditMember.StaticData("Farmer - Prosopis Removal"))
            data.add(EditMember.StaticData("Other Volunteer"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvBeneficiaryCategory)
            }
        }


        // Unlike the single-choice fields, income source allows several picks. Each option is a
        // TestModel whose third value starts at 0 and is set to 1 below when it is already
        // selected.
        holder.binding.tvIncomeSource.setOnClickListener {
            val data = ArrayList<TestModel>()
            data.clear()

            data.add(TestModel(1, "MGNREGS", 0))
            data.add(TestModel(2, "Kalaignar Magalir Urimai Thogai", 0))
            data.add(TestModel(3, "Animal Husbandry", 0))
            data.add(TestModel(4, "Petty Shop", 0))
            data.add(TestModel(5, "Old Age Pension", 0))
            data.add(TestModel(6, "Disability Pension", 0))
            data.add(TestModel(7, "Widow Pension", 0))
            data.add(TestModel(8, "Agriculture", 0))
            data.add(TestModel(9, "Business / Enterprises", 0))
            data.add(TestModel(10, "Daily Wage Labor (Non-agricultural)", 0))
            data.add(TestModel(11, "Handicrafts / Artisanal Work", 0))
            data.add(TestModel(12, "Fishing / Inland Aquaculture", 0))
            data.add(TestModel(13, "SHG Activities", 0))
            data.add(TestModel(14, "Rental Income", 0))
            data.add(TestModel(15, "Others: Specify", 0))

            // Holds the trimmed names parsed from the current field text.
            val arrayList = ArrayList<String>()

            // Pre-select the options already present in the field
            if (holder.binding.tvIncomeSource.text.toString().length > 0) {
                for (ids in holder.binding.tvIncomeSource.text.toString().split(",")) {
                    arrayList.add(ids.trim())
                }
                for (selectedData in data) {
                    for (i in arrayList) {
                        if (i == selectedData.name) {
                            selectedData.iconRes = 1
                        }
                    }
                }
            }

            // The field itself is passed in, so the dialog's Done button writes the joined picks
            // straight into it.
            getMultiSelectionList(data, holder.binding.tvIncomeSource)
        }




        // House type, ownership and land holding each build a short fixed list and reuse the
        // generic single-choice picker.
        holder.binding.tvHouseType.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Kutcha"))
            data.add(EditMember.StaticData("Pucca"))
            data.add(EditMember.StaticData("Semi-Pucca"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvHouseType)
            }
        }
        holder.binding.tvHouseOwnership.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Own"))
            data.add(EditMember.StaticData("Rented"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvHouseOwnership)
            }
        }
        holder.binding.tvLandingCapacity.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Nil"))
            data.add(EditMember.StaticData("0-2 Acres"))
            data.add(EditMember.StaticData("2-5 Acres"))
            data.add(EditMember.StaticData("5-8 Acres"))
            data.add(EditMember.StaticData("Above 8 Acres"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvLandingCapacity)
            }
        }

        // Another multi-choice field with two options, pre-marked from the field text the same way
        // as income source.
        holder.binding.tvLivelihoodOption.setOnClickListener {
            val data = ArrayList<TestModel>()
            data.clear()

            data.add(TestModel(1, "Crop farming", 0))
            data.add(TestModel(2, "Animal husbandry/livestock rearing", 0))


            val arrayList = ArrayList<String>()

            // Pre-select the options already present in the field
            if (holder.binding.tvLivelihoodOption.text.toString().length > 0) {
                for (ids in holder.binding.tvLivelihoodOption.text.toString().split(",")) {
                    arrayList.add(ids.trim())
                }
                for (selectedData in data) {
                    for (i in arrayList) {
                        if (i == selectedData.name) {
                            selectedData.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(data, holder.binding.tvLivelihoodOption)
        }
        // Sanitation and electricity also reuse the generic single-choice picker with fixed
        // options.
        holder.binding.tvSanitationStatus.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Functional toilet available and in use"))
            data.add(EditMember.StaticData("Toilet available but not functional"))
            data.add(EditMember.StaticData("No toilet facility available"))
            data.add(EditMember.StaticData("Use of shared/community toilet"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvSanitationStatus)
            }
        }
        holder.binding.tvHaveElectricity.setOnClickListener {
            val data = ArrayList<EditMember.StaticData>()
            data.clear()

            data.add(EditMember.StaticData("Yes"))
            data.add(EditMember.StaticData("No"))

            if (data.size > 0) {
                setGenderData(data, holder.binding.tvHaveElectricity)
            }
        }

        /*DATE OF BIRTH*/

        holder.binding.tvDOB.setOnClickListener {
            val auditData = todosList[position]
            // The date picker writes straight into this row's date field; the row data looked up
            // just before is not passed on.
            initializeDateDialog(holder.binding.tvDOB)
        }

        // The camera tap sends the row's current MembersTable and its position to the listener;
        // the photo is shown again only after the list is rebound.
        holder.binding.flCamera.setOnClickListener {
            val auditData = todosList[position]
            mListener.onPhotoClick(auditData, position)

        }


        // Save reads every field at tap time and passes it to saveData with isSaved true. The
        // questions this form does not show are sent as empty strings.
        holder.binding.btnSave.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "save onBindViewHolder gender : $selectedGender")
            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")

            val auditData = todosList[position]

            // Both branches pass the same arguments; saveData itself chooses how to treat the
            // first row.
            if (position == 0) {
                saveData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    field1 = holder.binding.etField1.text.toString(),
                    field2 = holder.binding.etField2.text.toString(),
                    field3 = holder.binding.etField3.text.toString(),
                    field4 = holder.binding.etField4.text.toString(),
                    field5 = holder.binding.etField5.text.toString(),
                    field6 = holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = true,
                )

            } else {
                saveData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    field1 = holder.binding.etField1.text.toString(),
                    field2 = holder.binding.etField2.text.toString(),
                    field3 = holder.binding.etField3.text.toString(),
                    field4 = holder.binding.etField4.text.toString(),
                    field5 = holder.binding.etField5.text.toString(),
                    field6 = holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = true,
                )
            }

        }
        // Submit collects the same values as Save but passes isSaved false and goes through
        // submitData, which also keeps the row's buildingId and coordinates.
        holder.binding.btnSubmit.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $selectedGender")
            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")
            val auditData = todosList[position]
            if (position == 0) {
                submitData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    field1 = holder.binding.etField1.text.toString(),
                    field2 = holder.binding.etField2.text.toString(),
                    field3 = holder.binding.etField3.text.toString(),
                    field4 = holder.binding.etField4.text.toString(),
                    field5 = holder.binding.etField5.text.toString(),
                    field6 = holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = false,
                )
            } else {
                submitData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    field1 = holder.binding.etField1.text.toString(),
                    field2 = holder.binding.etField2.text.toString(),
                    field3 = holder.binding.etField3.text.toString(),
                    field4 = holder.binding.etField4.text.toString(),
                    field5 = holder.binding.etField5.text.toString(),
                    field6 = holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = false,
                )
            }
        }
        // Add collects the same values as Save, passing field1 to field6 by position instead of by
        // name, and hands them to addData with isSaved true.
        holder.binding.btnAdd.setOnClickListener {
            val selectedGender = holder.binding.tvGender.text.toString()
            Log.e(TAG, "submit onBindViewHolder gender : $selectedGender")

            val selectedOccupation = holder.binding.tvOccupation.text.toString()
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")

            val auditData = todosList[position]



            // Same arguments in both branches.
            if (position == 0) {
                addData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = true,
                )
            } else {
                addData(
                    auditData,
                    position,
                    holder.binding.etName.text.toString(),
                    holder.binding.etFatherName.text.toString(),
                    holder.binding.tvDOB.text.toString(),
                    selectedGender,
                    holder.binding.tvRelationship.text.toString(),
                    selectedOccupation,
                    holder.binding.etField1.text.toString(), holder.binding.etField2.text.toString(), holder.binding.etField3.text.toString(), holder.binding.etField4.text.toString(), holder.binding.etField5.text.toString(), holder.binding.etField6.text.toString(),
                    isMarried = holder.binding.tvIsMarried.text.toString(),
                    hasBank = "",
                    educationLevel = "",
                    educationStatus = "",
                    anyDisability = "",
                    disabilityType = "",
                    hospitalVisit3Mnth = "",
                    migrationType = "",
                    occupationInVillage = "",
                    occupation2 = "",
                    seasonalMigration = "",
                    sectorAssociation = "",
                    groupMembership = "",
                    dfaGroup = "",
                    shgGroup = "",
                    alcGroup = "",
                    sugGroup = "",
                    tourismSelected = "",
                    educationQualification = holder.binding.tvEducationQualification.text.toString(),
                    monthlyIncome = holder.binding.tvMonthlyIncome.text.toString(),
                    beneficiaryCategory = holder.binding.tvBeneficiaryCategory.text.toString(),
                    incomeSource = holder.binding.tvIncomeSource.text.toString(),
                    houseType = holder.binding.tvHouseType.text.toString(),
                    houseOwnership = holder.binding.tvHouseOwnership.text.toString(),
                    landHoldingCap = holder.binding.tvLandingCapacity.text.toString(),
                    livelihoodOption = holder.binding.tvLivelihoodOption.text.toString(),
                    sanitationStatus = holder.binding.tvSanitationStatus.text.toString(),
                    electricityConn = holder.binding.tvHaveElectricity.text.toString(),
                    isSaved = true,
                )
            }
        }
        // Only rows after the first can be removed; the listener decides what removal does.
        holder.binding.btnRemove.setOnClickListener {
            val auditData = todosList[position]
            Log.e(javaClass.simpleName, "onBindViewHolder position $position: ")
            if (position > 0) {
                mListener.onRemoveClick(auditData, position)

            } else {
                // Position 0 cannot be removed, so a short toast explains why and the listener is
                // never called.
                Toast.makeText(
                    activity!!,
                    activity!!.resources.getString(R.string.cant_delete_initial_member),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Multi-choice dialog: options are ticked in MultiAdapter3, and Done joins the names in its
     * selected list with commas and writes them into tvCurrentView. Done always closes the dialog,
     * even when nothing was picked.
     */
    private fun getMultiSelectionList(data: List<TestModel>, tvCurrentView: EditText) {
        val dialog = activity?.let { Dialog(it) }
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val headerIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val done = dialog.findViewById<ImageView>(R.id.ivDone)
        val selectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        headerText.text = "Select Option"

        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity!!)
        // The cast needs the caller to pass an ArrayList, which both callers do; any other List
        // type would throw ClassCastException here.
        var mAdapter = MultiAdapter3(activity!!, data as ArrayList<TestModel>)
        recycler.adapter = mAdapter
        // The selected list starts empty even when options were pre-marked with iconRes 1, so only
        // options the adapter adds to it during this dialog reach the Done handler.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")
        headerIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the options by the typed text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filtering shows a new MultiAdapter3 built from the matching options, with empty text
            // matching all of them. mAdapter is not reassigned here.
            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.orEmpty().contains(s.toString(), ignoreCase = true) }
                recycler.adapter = MultiAdapter3(activity!!, ArrayList(filtered))
            }
        })

        // Toggling select-all rebuilds every option with its third value set to 1 or 0 and swaps
        // in a new adapter. When checked, all rebuilt items are put into selected, so Done then
        // joins every option.
        selectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val arrTest = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, arrTest)
                recycler.adapter = mAdapter
                mAdapter.selected.addAll(arrTest)
            } else {
                val arrTest = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, arrTest)
                recycler.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        // Reads mAdapter.selected, which is whichever adapter was last assigned to mAdapter at
        // creation or by select-all.
        done.setOnClickListener {

            if (mAdapter.selected.size > 0) {
                val ids = StringBuilder()
                // Each name is followed by a comma. For example, picks A and B build "A,B,", and
                // the trailing comma is cut below to give "A,B".
                for (i in 0 until mAdapter.selected.size) {
                    val selectedId = mAdapter.selected.get(i).name
                    ids.append(selectedId).append(",")
                }

                var selectedData = ids.toString()
                // The check guards the case where the builder ends with a comma, which is true
                // whenever at least one name was appended.
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }

                Log.e(TAG, "multi selectedData : $selectedData")
                tvCurrentView.setText(selectedData)


            } else {
                // With nothing selected the field is left as it was, a validation alert is shown,
                // and the dialog still closes below.
                Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.no_selection))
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
     * Returns new TestModel copies with the same id and name and the third value forced to 1 or 0.
     * The input items are left unchanged, and an empty input gives an empty list.
     */
    private fun checkAllBuildingTypes(data: ArrayList<TestModel>, isChecked: Boolean): ArrayList<TestModel> {

        val arrTest = ArrayList<TestModel>()
        arrTest.clear()
        for (i in data) {
            arrTest.add(TestModel(i.id, i.name, if (isChecked) 1 else 0))
        }
        return arrTest
    }

    /**
     * Fills the shared gender list with three fixed options and opens the gender picker that also
     * sees the relationship field.
     */
    private fun getGenderListData(tvGender: TextView, tvRelationship: TextView) {
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.size > 0) {
            setGenderData(genderList, tvGender, tvRelationship)
        }
    }

    /**
     * Gender picker. It writes the picked option into tvGender and resets tvRelationship to its
     * placeholder unless the relationship is currently "Self".
     */
    private fun setGenderData(
        data: List<EditMember.StaticData>,
        tvGender: TextView,
        tvRelationship: TextView
    ) {
        val dialog = activity?.let { Dialog(it) }
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val headerIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        // The header comes from the string resource, so it follows the app's locale, unlike the
        // fixed text in the generic picker.
        headerText.text = activity!!.resources.getString(R.string.gender)

        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity!!)
        val adapter = StaticListAdapter(data)
        recycler.adapter = adapter

        headerIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the options by the typed text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.orEmpty().contains(s.toString(), ignoreCase = true) }
                val searchAdapter = StaticListAdapter(filtered)
                recycler.adapter = searchAdapter
                // Picks from the filtered list clear the relationship the same way as picks from
                // the full list, but they do not request focus.
                searchAdapter.onItemClick = {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvGender.text = it.name
                    if (!tvRelationship.text.toString().lowercase(Locale.ROOT)
                            .equals("Self".lowercase(Locale.ROOT))
                    ) {
                        tvRelationship.text = "Select Relationship with HOH*"
                    }
                }
            }
        })

        // Relationship options depend on gender, so a new gender sends the relationship back to
        // the placeholder. The comparison lowercases both sides with Locale.ROOT: a field holding
        // "SELF" or "self" is kept, while "Son" becomes "Select Relationship with HOH*".
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedGender  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false

            tvGender.text = it.name
            // A changed gender invalidates the chosen relationship unless it is "Self"
            if (!tvRelationship.text.toString().lowercase(Locale.ROOT)
                    .equals("Self".lowercase(Locale.ROOT))
            ) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Eight fixed occupations, rebuilt on every tap and shown in the occupation picker.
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
        if (occupationList.size > 0) {
            setOccupationData(occupationList, tvOccupation)
        }
    }

    /**
     * Single-choice dialog for occupation; a pick replaces the field text and leaves focus where
     * it was.
     */
    private fun setOccupationData(
        data: List<EditMember.StaticData>,
        tvOccupation: TextView
    ) {
        val dialog = activity?.let { Dialog(it) }
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val headerIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.select_Occupation)

        recycler.setHasFixedSize(true)
        // activity is passed without !! here; it was already force-unwrapped further up the
        // method, so it is not null at this point.
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = StaticListAdapter(data)
        recycler.adapter = adapter

        headerIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the options by the typed text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.orEmpty().contains(s.toString(), ignoreCase = true) }
                val searchAdapter = StaticListAdapter(filtered)
                recycler.adapter = searchAdapter
                searchAdapter.onItemClick = {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOccupation.text = it.name
                }
            }
        })

        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedOccupation  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false

            tvOccupation.text = it.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Fills the shared relationship list with the full fixed set, not split by gender, and opens
     * the relationship picker.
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
     * Fixed female relationships including "Wife", for use when the head of household is male and
     * the member is female.
     */
    private fun getHohMaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()
        /*female*/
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
     * Fixed male relationships without "Husband", for use when the head of household is male and
     * the member is male.
     */
    private fun getHohMaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()
        /*Male*/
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
     * Fixed male relationships including "Husband", for use when the head of household is female
     * and the member is male.
     */
    private fun getHohFemaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()
        /*Male*/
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
     * Fixed female relationships without "Wife", for use when the head of household is female and
     * the member is female.
     */
    private fun getHohFemaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()
        /*female*/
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
     * Relationship picker opened both by the database observers and by the fixed-list builders; it
     * writes the picked name into tvRelationship. data is the shared relationshipList, so a later
     * rebuild of that list by another row changes the list this dialog filters against.
     */
    internal fun setRelationShipData(
        data: List<EditMember.StaticData>,
        tvRelationship: TextView
    ) {
        val dialog = activity?.let { Dialog(it) }
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEdit = dialog.findViewById<EditText>(R.id.etSearch)
        val headerIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.relation_with_hoh)

        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)
        val adapter = StaticListAdapter(data)
        recycler.adapter = adapter

        headerIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Filters the options by the typed text
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.orEmpty().contains(s.toString(), ignoreCase = true) }
                val searchAdapter = StaticListAdapter(filtered)
                recycler.adapter = searchAdapter
                // As in the other pickers, the filtered adapter needs its own click handler so
                // picks made after typing still reach the field.
                searchAdapter.onItemClick = {
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvRelationship.text = it.name
                }
            }
        })

        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selectedRelationShip  ${it.name}")
            dialog.dismiss()
            dialogShownOnce = false

            tvRelationship.text = it.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }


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
        // For the first row the typed name also fills the head-of-household slot, because that row
        // stands for the head of household.
        if (position == 0) {
            // Save sends 0 as buildingId and empty strings for the two coordinate slots, while
            // Submit and Add keep the row's own values. Both date slots get the current date from
            // DateUtill. groupMembership and isMarried are each passed into two slots. The false
            // just before isSync is fixed for every save.
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            // The position is passed on unchanged, so the listener can match the record to its
            // row.
            mListener.onSaveClick(temp, position)
        } else {
            // Rows after the first keep the stored head-of-household value instead of the typed
            // name; the other arguments match the first-row case.
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            mListener.onSaveClick(temp, position)
        }


    }

    /**
     * Builds the Submit record the same way as saveData, but keeps buildingId and the stored
     * coordinates, and sends it to onSubmitClick. The Submit button always passes isSaved false.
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
        Log.e("AddMemberAdapter submitData", "onBindViewHolder gender : $gender")

        if (position == 0) {
            // The first row again uses the typed name as head of household, while buildingId,
            // userLatitude and userLongitude are copied from the stored row.
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            // The listener gets the rebuilt record; this adapter does not change its own list
            // after submitting.
            mListener.onSubmitClick(temp, position)
        } else {
            // Rows after the first keep dataModel.hoh, so renaming a member never changes the head
            // of household.
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            mListener.onSubmitClick(temp, position)
        }

    }

    /**
     * Builds the record for Add with the same columns as submitData and sends it to onAddClick.
     * The Add button passes isSaved true.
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
        // The first row's typed name fills the head-of-household slot, matching Save and Submit.
        if (position == 0) {
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            mListener.onAddClick(temp, position)
        } else {
            // Rows after the first keep the stored head of household, and buildingId and
            // coordinates are copied from the row.
            val temp = MembersTable(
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
                dob,
                gender,
                relationship,
                occupation,
                fatherName,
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
            mListener.onAddClick(temp, position)
        }

    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Replaces the contents in place and redraws every row. Because bound click handlers capture
     * positions, a full rebind keeps those positions matched to the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Uses the position as the item id, so an id follows the slot rather than the member.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView only recycles a
     * holder into the same position it came from, and per-row listeners and field text stay with
     * their row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holds the view binding, which gives typed access to every field that binding and the click
     * handlers use.
     */
    class CustomVH(val binding: NewMemberView4Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Slides a row in from the left only the first time a higher position is reached. Scrolling
     * back to rows already seen does not animate them again, since lastPosition only grows.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Opens a date picker for the given field, starting on the shared now date and limited to
     * dates up to the moment it opens.
     */
    fun initializeDateDialog(tvDOB: TextView) {

        // Copies the picked values into now and writes it as yyyy-MM-dd. monthOfYear is
        // zero-based, which Calendar.MONTH also uses, so monthOfYear 0 with dayOfMonth 5 formats
        // as month 01 and day 05.
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = monthOfYear
                now[Calendar.DAY_OF_MONTH] = dayOfMonth
                tvDOB.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time)
            }

        // Taken when the picker opens, so the current day is the last one that can be chosen and
        // later dates are blocked.
        val maxDate = Calendar.getInstance()

        // Opens on the date held in now, which is today at first and the last picked date after
        // that.
        val DO_Picker = DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]
        )

        DO_Picker.datePicker.maxDate = maxDate.timeInMillis

        DO_Picker.show()
    }

    /**
     * Callbacks this adapter uses for every row action. Each receives the member and its adapter
     * position; save, submit and add get a freshly built MembersTable, while remove and photo get
     * the stored row.
     */
    interface OnItemClickListener {
        fun onSaveClick(member: MembersTable, pos: Int)
        fun onAddClick(member: MembersTable, pos: Int)
        fun onRemoveClick(member: MembersTable, pos: Int)
        fun onSubmitClick(member: MembersTable, pos: Int)
        fun onPhotoClick(member: MembersTable, pos: Int)

    }


    /**
     * Makes the income, house, land, livelihood, sanitation and electricity field containers
     * visible in the given row.
     */
    private fun showAllQuestions(holder: CustomVH) {
        holder.binding.tilMonthlyIncome.visibility = View.VISIBLE
        holder.binding.tilIncomeSource.visibility = View.VISIBLE
        holder.binding.tilHouseType.visibility = View.VISIBLE
        holder.binding.tilHouseOwnership.visibility = View.VISIBLE
        holder.binding.tilLandingCapacity.visibility = View.VISIBLE
        holder.binding.tilLivelihoodOption.visibility = View.VISIBLE
        holder.binding.tilSanitationStatus.visibility = View.VISIBLE
        holder.binding.tilHaveElectricity.visibility = View.VISIBLE

    }


}
