package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.TestAdapter

class NewBuilding5 : AppCompatActivity() {

    lateinit var selectedStateID : String
    lateinit var selectedDisttID : String
    lateinit var selectedBlockID : String
    lateinit var selectedGpID : String
    lateinit var selectedVillageID : String
    lateinit var selectedBuildingID : String
    var dialogShownOnce = false


    private fun isFormValid(isSaveAction: Boolean): Boolean {

        val mandatoryFields = listOf(
            mBinding.tilHohName,
            mBinding.tilRespodent,
            mBinding.tilFamilyId,
        )
        for (field in mandatoryFields) {
            // Check if isn't valid
            if (!Constants.validateField(field)) {
                field.requestFocus()
                // The scroll is posted so it runs after pending layout. field.top is measured from
                // the field's parent.
                mBinding.scrollView.post { mBinding.scrollView.smoothScrollTo(0, field.top) }
                return false
            }
        }

        // This runs after the TextInputLayout checks. The trim here means a name made only of
        // spaces still counts as empty.
        if (mBinding.etHohName.text.toString().trim().isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.field_required))
            showErrorAndOpen(mBinding.etHohName, false)
            return false
        } else if (mBinding.etRespodent.text.toString().trim().isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.field_required))
            showErrorAndOpen(mBinding.etRespodent, false)
            return false
        } else if (!isSaveAction) {
            // The location selections are checked only when not saving, in state, district, block,
            // GP, village and building order. The first empty one stops the check. These lateinit
            // fields must be assigned before this runs, or reading them throws.
            if (selectedStateID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.state))
                showErrorAndOpen(mBinding.tvState, true)
                return false
            } else if (selectedDisttID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.distt))
                showErrorAndOpen(mBinding.tvDistt, true)
                return false
            } else if (selectedBlockID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.block))
                showErrorAndOpen(mBinding.tvBlock, true)
                return false
            } else if (selectedGpID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_gp))
                showErrorAndOpen(mBinding.tvGP, true)
                return false
            } else if (selectedVillageID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_village))
                showErrorAndOpen(mBinding.tvVillage, true)
                return false
            } else if (selectedBuildingID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_building))
                showErrorAndOpen(mBinding.tvBuilding, true)
                return false
            }
            val mobileNo = mBinding.etPhoneNo.text.toString().trim().orEmpty()
            // A blank phone number passes, but any other value shorter than 10 characters is
            // rejected. For example, 9 digits fails and 10 or more passes.
            if(mobileNo.length>0 && mobileNo.length<10){
                Constants.showAlertForValidation(this, "Enter valid phone number")
                showErrorAndOpen(mBinding.etPhoneNo, false)
                return false
            }

        }
        return true
    }

    private fun showErrorAndOpen(view: View, isDropdown : Boolean) {

        // Scroll to the field
        mBinding.scrollView.post {
            mBinding.scrollView.smoothScrollTo(
                0,
                view.top - 100
            ) // subtract to show label above
        }

        // Dropdown fields are TextViews, so focus moves off any EditText and the keyboard is
        // hidden rather than opened.
        if (isDropdown && view is TextView) {
            //Clear current focus from EditText
            mBinding.root.clearFocus()
            // Request focus on the field
            view.requestFocus()
            hideKeyboard(view)
        } else if (view is EditText) {
            // Request focus on the field
            view.requestFocus()
        }

    }


    private fun hideKeyboard(keyboardView: View) {
        val imm = keyboardView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(keyboardView.windowToken, 0)
    }

    private fun clearEditTextFocus() {
        mBinding.etHohName.clearFocus()
        mBinding.etRespodent.clearFocus()
        mBinding.etFamilyId.clearFocus()
        mBinding.etHhCode.clearFocus()
        mBinding.etPhoneNo.clearFocus()

        // Hide soft keyboard if visible
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    private fun showSelectedGeneralAssets(selectedAssets: List<String>,
                                          assetViewMap : Map<String, Int>,
                                          dialog : Dialog) {

        // Show only the layouts of the selected assets
        for ((model, layoutId) in assetViewMap) {
            val inputLayout = findViewById<TextInputLayout>(layoutId)
            // Every layout in the map is set, so any asset not in the list ends up GONE. The
            // lookup searches the activity's views, not the dialog passed in.
            inputLayout.visibility = if (model in selectedAssets as List<Any>) View.VISIBLE else View.GONE
        }

    }


    private fun getAyushmaanOptionList(tvAyushman: TextView , data : List<TestModelOne>) {

        val dialog = Dialog(this)
        // Back and outside taps are ignored, so only the cross or an item pick closes the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val crossImageView = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select Aayushmaan option"

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TestAdapter( data )
        recyclerView.adapter = adapter

        /* for Close the dialog on cross image click*/
        crossImageView.setOnClickListener {
            dialog.dismiss()
            // Closing with the cross leaves dialogShownOnce true, while picking an item sets it
            // back to false.
            dialogShownOnce = true
        }

        /* * Add TextWatcher to handle search functionality */
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val filteredList = data.filter {
                    // An empty query keeps every item, and a null name throws here. Each keystroke
                    // builds a new adapter from the full data list, not from the last filtered
                    // one.
                    it.name!!.contains(s?.toString() ?: "", ignoreCase = true)
                }
                recyclerView.adapter = TestAdapter(filteredList)
            }
        })


        // The click handler is set only on the first adapter built above.
        adapter.setOnItemClick { models: TestModelOne ->
            Log.e(TAG, "selected ayushmaanOption  " + models.name)
            Log.e(TAG, "selected id  " + models.id)
            ayushmaanOption = models.name
            tvAyushman.setText(models.name)
            dialog.dismiss()
            dialogShownOnce = false

        }

       // The dialog is shown only when it is not already on screen, which avoids a second show
       // call.
       if (!dialog.isShowing) {
           dialog.show()
           dialogShownOnce = true
       }
    }

}
