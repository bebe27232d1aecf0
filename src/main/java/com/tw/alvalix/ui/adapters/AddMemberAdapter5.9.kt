package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

/**
 * Adapter for the member entry form rows. setAdapterData must be called before any dialog is
 * opened, because the dialogs need activity.
 */
class AddMemberAdapter5() : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {
    private var todosList: MutableList<MembersTable>? = null
    /**
     * Stays null until setAdapterData runs. The dialog builders depend on it.
     */
    internal var activity: Context? = null


    class CustomVH(val binding: NewMemberViewHardoiBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Always returns false, right away, so a validator can return this call as its failed result.
     * The highlight, alert and focus change happen later, on the posted callback.
     */
    private fun focusError(recyclerView: RecyclerView, position: Int, view: View, message: String, holder: CustomVH): Boolean {
        recyclerView.smoothScrollToPosition(position)
        // The 200 ms delay lets the smooth scroll bring the row on screen before the view is
        // tinted and focused.
        recyclerView.postDelayed({
            val defaultBg = view.background
            view.setBackgroundColor(Color.parseColor("#FFEBEE"))

            // Puts back the background saved above after 800 ms, so the tint is only a brief
            // flash.
            view.postDelayed({ view.background = defaultBg }, 800)

            Constants.showAlertForValidation(view.context, message)
            if (view is EditText) {
                clearAllEditTextFocus(holder)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.requestFocus()
                hideKeyboard(view) // ✅ hides keyboard after focus
            } else if (view is TextView){
                clearAllEditTextFocus(holder)
                // A TextView only takes focus while it is empty or still shows a "Select" prompt,
                // so a field that already has a value is not refocused.
                if(view.text.toString().isEmpty() || view.text.toString().contains("Select")) {
                    view.requestFocus()
                    hideKeyboard(view) // ✅ hides keyboard after focus
                }
            }

        }, 200)
        return false
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0) // Hides the keyboard
    }

    /**
     * Hides every conditional section of the row. Each one stays hidden until code shows it again.
     */
    private fun resetViews(b: NewMemberViewHardoiBinding) {
        Log.e("hiiiii","helllooooo")
        b.tilDFA.visibility = View.GONE
        b.tilSHG.visibility = View.GONE
        b.tilSHGEA.visibility = View.GONE
        b.tilEAName.visibility = View.GONE
        b.tilALC.visibility = View.GONE
        b.llQ11.visibility = View.GONE
        b.llQ12.visibility = View.GONE
        b.tilDisabilityType.visibility = View.GONE
        b.llMigrationOccupation.visibility = View.GONE
        b.tilQ13.visibility = View.GONE
        b.llSeasonalMigration.visibility = View.GONE
    }

    private fun bindEditText(editText: TextInputEditText, value: String?, onChanged: (String) -> Unit) {
        // Text is only set when it differs, so an unchanged field keeps its cursor. A null value
        // shows as empty.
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

    fun saveAllFields(holder: CustomVH, data: MembersTable, isSave: Boolean, isSubmit: Boolean) {
        val b = holder.binding

        // Only the two names are trimmed. Every other field is copied exactly as shown, including
        // any "Select" prompt text.
        data.memberName = b.etName.text.toString().trim()
        data.fatherName = b.etFatherName.text.toString().trim()
        data.gender = b.tvGender.text.toString()
        data.relationWithHoh = b.tvRelationship.text.toString()
        data.dob = b.tvDOB.text.toString()
        data.occupation = b.tvOccupation.text.toString()
        data.married = b.tvIsMarried.text.toString()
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
        if (isSave) data.saved = true
        // If both flags are true, submit wins and saved ends up false. With neither flag set,
        // saved keeps its old value.
        if (isSubmit) data.saved = false
    }


    internal var dialogShownOnce = false

    private fun setDisabilityData(
        data: List<EditMember.StaticData>,
        tvAnyDisability: TextView,
        binding: NewMemberViewHardoiBinding
    ) {
        // Needs setAdapterData to have set activity first, otherwise the !! throws.
        val dialog = Dialog(activity!!)
        // The dialog cannot be cancelled, so it closes only through the header icon or by picking
        // an item.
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
            // Closing with the icon leaves dialogShownOnce true. Picking an item resets it to
            // false.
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

        adapter.setOnItemClick { selectedGender ->
            isUpdatingUI = true
            Log.e(TAG, "selectedGender  ${selectedGender.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvAnyDisability.text = selectedGender.name

            // Any answer other than "Yes" hides the disability type field and clears it, so no
            // stale type is saved.
            if (selectedGender.name == "Yes"){
                binding.tilDisabilityType.visibility = View.VISIBLE
            }else {
                binding.tilDisabilityType.visibility = View.GONE
                binding.tvDisabilityType.text = ""
            }

            // Focus moves to the parent so the selector does not keep focus after the choice.
            tvAnyDisability.clearFocus()
            val parentView = tvAnyDisability.parent as? View
            parentView?.requestFocus()
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    private var isUpdatingUI = false
    private var moreInfo: Boolean = false
    /**
     * Same dialog flow as setDisabilityData, but it only writes the chosen name into tvGender.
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

        adapter.setOnItemClick { selectedGender ->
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
     * Row actions, each reported with the member record and its adapter position.
     */
    interface OnItemClickListener {
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onPhotoClick(examData: MembersTable, pos: Int)
        fun onAddClick(examData: MembersTable, pos: Int)
        fun onRemoveClick(examData: MembersTable, pos: Int)
    }

    private var blockQuestions: List<String>? = null
    private var isFromUpdate = ""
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

        // Uses the row's window token, so the keyboard is hidden even when the focused field was
        // not one of those cleared above.
        val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
    }

    private val TAG = javaClass.simpleName

    fun setAdapterData(
        auditList: ArrayList<MembersTable>,
        activity: Context?,
        mListener: OnItemClickListener,
        moreInfo: Boolean,
        mRelationshipDBVM: RelationshipDBVM,
        questions: List<String>,
        isFromUpdate: String?
    ) {
        // Keeps a copy of the list, so later changes to auditList are not seen by the adapter.
        todosList = auditList.toMutableList()
        this.activity = activity
        setMListener(mListener)
        this.moreInfo = moreInfo
        setMRelationshipDBVM(mRelationshipDBVM)
        this.blockQuestions = questions
        // A null isFromUpdate throws here.
        this.isFromUpdate = isFromUpdate!!
        Log.e(TAG, "isFromUpdate : $isFromUpdate")

    }


}
