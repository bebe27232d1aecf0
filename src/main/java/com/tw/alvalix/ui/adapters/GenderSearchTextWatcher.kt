/*
 * Filters a fixed gender list as the user types and shows the matches in a dialog's RecyclerView.
 * onTextChanged chooses between filtering and restoring the full list, and both paths end in
 * resetAdapter. resetAdapter installs a fresh StaticListAdapter whose click handler closes the
 * dialog, fills the gender field and may reset the relationship field. data is only read here and
 * never modified.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

class GenderSearchTextWatcher (
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Queries shorter than two characters show the full list again; an empty gender list
        // shows an alert instead of filtering.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGenderList(s.toString())
            } else
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized.",
                )
        } else if (data.size > 0) {
            // ArrayList(data) copies the list, so the list adapter gets its own list rather than
            // data itself.
            resetAdapter(ArrayList(data))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterGenderList(text: String) {
        val tempList = ArrayList<EditMember.StaticData>()
        if (data.size > 0) {
            for (model: EditMember.StaticData in data) {
                // Matching is a case-insensitive substring test, so typing "al" keeps both "Male"
                // and "Female".
                if (model.name.lowercase().contains(text.lowercase())) {
                    tempList.add(model)
                }
            }
            resetAdapter(tempList)
        }
    }

    /**
     * Each call sets a new LinearLayoutManager and a new adapter, replacing the previous ones
     * instead of updating their items; activity!! throws if the adapter has no activity.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val manager = LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = manager
        val genderAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = genderAdapter

        genderAdapter.onItemClick = { model ->
            Log.e(this.javaClass.simpleName, " selectedGender  " + model.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = model.name
            // Any relationship other than "Self" has to be chosen again after a gender change
            if (tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
    }

}
