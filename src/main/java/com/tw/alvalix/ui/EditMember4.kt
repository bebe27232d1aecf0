/*
 * Loads one member row through the view model, fills the form from it, and writes the edited form
 * back as a copy of that row. The row arrives through a LiveData observer that sets
 * memberSearched, and both buttons depend on that field. Save checks only the name and stores with
 * isSaved true. Submit runs the full checks and stores with isSaved false. After the update, an
 * alert is shown, and its OK button closes the screen.
 */
package com.tw.alvalix.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.databinding.EditMember4Binding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil

/**
 * Edits one stored member with the household fields of the m-editnew-tn permission (beneficiary
 * category, house, income, livelihood, sanitation, electricity). Opened from the members list and
 * the member rows with the local id in the MEMBER_ID extra, as a string; Save keeps the row as
 * saved, Submit marks it ready to upload.
 */
class EditMember4 : AppCompatActivity() {

    val TAG = this.javaClass.simpleName
    lateinit var mBinding: EditMember4Binding
    private lateinit var memberSearched: MembersTable
    private val mMembersDBVM: MembersDBVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EditMember4Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root view by the system bar insets so the form stays clear of the status and
        // navigation bars under edge-to-edge. The listener returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        mBinding.include.title.text = resources.getString(R.string._update_member)
        // The home shortcut is hidden on this screen, so the left header icon is the only way out
        // besides the system back.
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // Starts the load before the buttons are wired. A click still has to wait for the first
        // emission, because updateMemberInLocal reads memberSearched.
        getIntentmemberData()

        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                updateMemberInLocal(true)
            }
        }
        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                updateMemberInLocal(false)
            }
        }
    }

    private fun getIntentmemberData() {
        // The extra must hold a decimal integer in text form, for example "42", which becomes id
        // 42. If the extra is missing, the template yields the text "null", which toInt cannot
        // parse.
        val memberIDFromIntent = "${intent.getStringExtra(Constants.MEMBER_ID)}"
        // Every emission replaces memberSearched and overwrites all the form fields with the
        // stored values, including any edits not yet saved.
        mMembersDBVM.getMemberByID(memberIDFromIntent.toInt()).observe(this@EditMember4) {
            memberSearched = it
            mBinding.apply {
                etName.setText(it.memberName)
                etFatherName.setText(it.fatherName)
                tvDOB.setText(it.dob)
                tvGender.setText(it.gender)
                tvRelationship.setText(it.relationWithHoh)
                tvOccupation.setText(it.occupation)
                tvIsMarried.setText(it.maritalStatus)
                tvEducationQualification.setText(it.educationQualification)
                tvMonthlyIncome.setText(it.monthlyIncome)
                tvBeneficiaryCategory.setText(it.beneficiaryCategory)
                tvIncomeSource.setText(it.incomeSource)
                tvHouseType.setText(it.houseType)
                tvHouseOwnership.setText(it.houseOwnership)
                tvLandingCapacity.setText(it.landHoldingCap)
                tvLivelihoodOption.setText(it.livelihoodOption)
                tvSanitationStatus.setText(it.sanitationStatus)
                tvHaveElectricity.setText(it.electricityConn)
                // Decodes the photo only when the column holds real data. An empty value or "na"
                // leaves the image view at its layout default.
                if (it.photo.isNotEmpty() && it.photo != "na") {
                    ivPhoto.setImageBitmap(PathUtil.base64ToBitmap(it.photo))
                }
            }
        }
    }

    /**
     * The draft save needs only a name, so a partly filled form can still be stored.
     */
    private fun validationSave(): Boolean {
        if (mBinding.etName.text.toString().isEmpty()) {
            mBinding.etName.error = resources.getString(R.string.field_required)
            mBinding.etName.requestFocus()
            Constants.showAlertForValidation(this@EditMember4, "Member's name is required")
            return false
        }
        return true
    }

    /**
     * The name check runs first, then father's name, DOB and gender. The first missing field
     * focuses its view, shows one alert and stops the remaining checks.
     */
    private fun validation(): Boolean {
        if (!validationSave()) {
            return false
        }
        mBinding.apply {
            if (etFatherName.text.toString().isEmpty()) {
                etFatherName.error = resources.getString(R.string.field_required)
                etFatherName.requestFocus()
                Constants.showAlertForValidation(this@EditMember4, "Father's name is required")
                return false
            }
            if (tvDOB.text.toString().isEmpty()) {
                tvDOB.requestFocus()
                Constants.showAlertForValidation(this@EditMember4, "DOB is required")
                return false
            }
            if (tvGender.text.toString().isEmpty()) {
                tvGender.requestFocus()
                Constants.showAlertForValidation(this@EditMember4, "Gender is required")
                return false
            }
        }
        return true
    }

    /** Writes the screen's fields over the stored row; every other column is kept. */
    private fun updateMemberInLocal(isSaved: Boolean) {
        // copy keeps every column the form does not show, such as id and photo. The source, update
        // time and saved flag are set freshly on every write.
        val membersTableObj = mBinding.run {
            memberSearched.copy(
                memberName = etName.text.toString(),
                fatherName = etFatherName.text.toString(),
                dob = tvDOB.text.toString(),
                gender = tvGender.text.toString(),
                relationWithHoh = tvRelationship.text.toString(),
                occupation = tvOccupation.text.toString(),
                maritalStatus = tvIsMarried.text.toString(),
                educationQualification = tvEducationQualification.text.toString(),
                monthlyIncome = tvMonthlyIncome.text.toString(),
                beneficiaryCategory = tvBeneficiaryCategory.text.toString(),
                incomeSource = tvIncomeSource.text.toString(),
                houseType = tvHouseType.text.toString(),
                houseOwnership = tvHouseOwnership.text.toString(),
                landHoldingCap = tvLandingCapacity.text.toString(),
                livelihoodOption = tvLivelihoodOption.text.toString(),
                sanitationStatus = tvSanitationStatus.text.toString(),
                electricityConn = tvHaveElectricity.text.toString(),
                source = FROM_LOCAL,
                updatedAt = DateUtill.getCurrentDate().toString(),
                isSaved = isSaved
            )
        }
        // Logs the row id and flag at error level, so the entry shows up even under strict log
        // filters.
        Log.e(TAG, "updateMemberInLocal: ${membersTableObj.id} isSaved $isSaved")
        mMembersDBVM.updateData(membersTableObj)
        showSuccessAlert(this, resources.getString(R.string.member_updated))
    }

    private fun showSuccessAlert(ctx: Context, msg: String) {
        val builder = AlertDialog.Builder(ctx)
        // Because the dialog is cancelable, dismissing it with back or an outside tap keeps this
        // screen open. Only OK finishes the activity.
        builder.setCancelable(true)
        builder.setTitle(ctx.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // OK dismisses the dialog and then finishes the activity, returning to the screen that
        // opened it.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            dialogInterface.dismiss()
            finish()
        }
        builder.create().show()
    }
}
