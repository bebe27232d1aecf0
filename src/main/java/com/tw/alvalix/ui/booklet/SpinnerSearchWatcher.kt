/*
 * Filters a list of static items as the user types and shows the matches in a RecyclerView inside
 * a dialog; tapping an item saves it as the answer. onTextChanged either filters the items, shows
 * an alert when the list is empty, or restores the full list. filterOptionList matches
 * case-insensitively and passes the result to resetAdapter. resetAdapter builds a new
 * StaticListAdapter and attaches a click handler. The handler closes the dialog, writes the chosen
 * name into table, saves it through the lazy PassbookDBVM, and reruns txns.observerListeners for
 * txns.firstDate to txns.endDate.
 */
package com.tw.alvalix.ui.booklet

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale
import kotlin.Lazy

class SpinnerSearchWatcher(
    private val items: List<EditMember.StaticData>,
    private val txns: MonthlyTxns,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val table: PassbookTable,
    private val passbookDbVmDelegate: Lazy<PassbookDBVM>
): TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs two or more characters; shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterOptionList(s.toString())
            } else {
                // The alert appears only for input of two or more characters when items is empty.
                Constants.showAlertForValidation(
                    txns.activity!!,
                    "No Gender List is initialized."
                )
            }
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }

    private fun filterOptionList(s: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // The query "ma" matches both "Male" and "Female", because matching is a lowercase
                // substring test.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

     fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(txns.activity)
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter

        // The handler modifies the passed-in table in place before updateAnswer, so the caller's
        // object also holds the new answer. Reading passbookDbVmDelegate.value creates the view
        // model on the first tap if nothing has created it before.
        adapter.onItemClick = {

            Log.e(txns.TAG," selectedGender  "+it.name)
            dialog.dismiss()
            txns.dialogShownOnce = false
            table.answer = it.name
            passbookDbVmDelegate.value.updateAnswer(table)
            txns.observerListeners(txns.firstDate,txns.endDate)
        }

    }
}
