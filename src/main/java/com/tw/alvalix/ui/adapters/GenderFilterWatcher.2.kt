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
import java.util.Locale

/**
 * Narrows the gender list in plans_list_recycler as the user types. Tapping a row shows its name
 * in tvGender.
 */
class GenderFilterWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val plans_list_recycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. Typing one character or clearing the field leaves
        // the last shown list as it is.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterStateList(s.toString())
            } else {
                // An empty source list shows an alert instead. adapter.activity must be non-null
                // here.
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = arrayListOf()

        if (data.size > 0) {
            for (item in data) {
                // Case-insensitive substring match. Locale.ROOT keeps it independent of device
                // language, so "ma" matches both "Male" and "Female".
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val planLinearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(adapter.activity)
        plans_list_recycler.layoutManager = planLinearLayoutManager
        val planSelectorAdapter = StaticListAdapter(filteredList)
        plans_list_recycler.adapter = planSelectorAdapter
        // Picking a row closes the dialog and clears adapter.dialogShownOnce before writing the
        // name.
        planSelectorAdapter.onItemClick = { model: EditMember.StaticData ->
            val selectedGender = model.name
            Log.e(javaClass.simpleName, " selectedGender  $selectedGender")
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = selectedGender
        }
    }

}
