package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.StaticListAdapter

/**
 * Filters the hospital-visit options as the user types; a pick from the filtered list does what
 * a pick from the full list does: the dialog closes and the choice goes to the view and the member.
 */
internal fun hospitalVisitWatcher(
    data: List<TestModelOne>,
    owner: AddMemberAdapter5,
    recyclerView: RecyclerView,
    dialog: Dialog,
    tvHospitalVisit3Months: TextView,
    dataModel: MembersTable
): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Filtering starts at two characters; shorter input shows the full list again.
            if (s.toString().length > 1 || data.isNotEmpty()) {
                if (data.isNotEmpty()) {
                    val query = if (s.toString().length > 1) s.toString().lowercase() else ""
                    val filteredList = ArrayList(data.filter { it.name.lowercase().contains(query) })
                    recyclerView.layoutManager = LinearLayoutManager(owner.activity)
                    val adapter = StaticListAdapter(filteredList)
                    recyclerView.adapter = adapter
                    adapter.onItemClick = {
                        dialog.dismiss()
                        owner.dialogShownOnce = false
                        tvHospitalVisit3Months.text = it.name
                        dataModel.hospitalVisit3Mth = it.name
                        tvHospitalVisit3Months.clearFocus()
                        (tvHospitalVisit3Months.parent as? View)?.requestFocus()
                    }
                } else {
                    Constants.showAlertForValidation(owner.activity!!, "No Hospital Visit List is initialized.")
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
