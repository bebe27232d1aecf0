/*
 * Filters a dialog's list of static options as the user types, and saves the option the user taps.
 * Text of two or more characters filters by a case-insensitive substring match, shorter text
 * restores the full list, and an empty option list shows an alert. Every list change builds a new
 * StaticListAdapter through resetAdapter. The adapter's click handler writes the chosen name into
 * the given PassbookTable, saves it through the lazily obtained PassbookDBVM and calls back into
 * the host MonthlyTxnsNew.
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

class MonthlyTxnsNewSpinnerTextWatcher internal constructor(
    private val genders: List<EditMember.StaticData>,
    private val mtn: MonthlyTxnsNew,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val table: PassbookTable,
    private val mPassbookDBVM: Lazy<PassbookDBVM>
) : TextWatcher {
    /**
     * When the list is not empty, text of length 0 or 1 restores every option, so shortening the
     * search undoes the filter; for example, typing "ma" filters, and deleting back to "m" shows
     * all options again.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString().length > 1)
            if (genders.size > 0)
                filterOptionList(text.toString())
            else
                Constants.showAlertForValidation(mtn.activity!!, "No Gender List is initialized.")
        else if (genders.size > 0)
            resetAdapter(ArrayList(genders))
    }

    /**
     * Keeps each entry whose name contains filterText, ignoring case, in its original order. An
     * empty match still replaces the adapter, which leaves the list blank.
     */
    private fun filterOptionList(filterText: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList<EditMember.StaticData>()
        if (genders.size > 0) {
            for (gender: EditMember.StaticData in genders) {
                if (gender.name.lowercase(Locale.ROOT)
                        .contains(filterText.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(gender)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Every call replaces the layout manager and the adapter and attaches a fresh click handler,
     * so only the newest adapter's taps are handled.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(mtn.activity)
        val mAdapter: StaticListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = mAdapter
        // A tap dismisses the dialog and clears mtn.dialogShownOnce, then mutates table.answer
        // before passing that same table to updateAnswer. The first tap is where the Lazy view
        // model is resolved. Last, mtn.observerListeners is called with mtn.firstDate and
        // mtn.endDate.
        mAdapter.onItemClick = { model ->
            Log.e(mtn.TAG, " selectedGender  " + model.name)
            dialog.dismiss()
            mtn.dialogShownOnce = false
            table.answer = model.name
            mPassbookDBVM.value.updateAnswer(table)
            mtn.observerListeners(mtn.firstDate, mtn.endDate)
        }
    }

    /**
     * Only onTextChanged reacts to typing; these two callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
