/*
 * Filters the checkbox options shown in a RecyclerView as the user types a search text. Each text
 * change does one of three things: it filters the options by a case-insensitive substring match,
 * it restores the full list, or it shows an alert when there are no options. Any change to the
 * list goes through resetAdapter, which replaces the recycler's layout manager and adapter.
 * mtn.activity is dereferenced with !!, so a text change that arrives while it is null throws.
 */
package com.tw.alvalix.ui.booklet

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.ui.adapters.CheckedAdapter
import com.tw.alvalix.utils.Constants
import java.util.Locale

class MonthlyTxnsNewCheckBoxTextWatcher internal constructor(
    private val checkBoxes: List<QuestionScreen.CheckBoxClass>,
    private val mtn: MonthlyTxnsNew,
    private val plansListRecycler: RecyclerView
) : TextWatcher {
    /**
     * Filtering starts at two characters; shorter text shows the full list again. An empty option
     * list shows an alert instead of filtering.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString().length > 1)
            if (checkBoxes.size > 0)
                filterOptionList(text.toString())
            else
                Constants.showAlertForValidation(
                    mtn.activity!!,
                    mtn.activity!!.resources.getString(R.string.no_option_available)
                )
        else if (checkBoxes.size > 0)
            // Copies checkBoxes into a new ArrayList because resetAdapter takes that mutable type.
            resetAdapter(ArrayList(checkBoxes))
    }

    /**
     * Keeps each option whose name contains filterText, ignoring case, in its original order; for
     * example "ab" matches "Cab" and "ABC". An empty result still resets the adapter, so the
     * recycler then shows no rows.
     */
    private fun filterOptionList(filterText: String) {
        val filteredList: ArrayList<QuestionScreen.CheckBoxClass> =
            ArrayList<QuestionScreen.CheckBoxClass>()
        if (checkBoxes.size > 0) {
            for (option: QuestionScreen.CheckBoxClass in checkBoxes) {
                if (option.name.lowercase(Locale.ROOT)
                        .contains(filterText.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(option)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Builds a new layout manager and a new CheckedAdapter on every call instead of updating the
     * current adapter, so the list is shown again from the top.
     */
    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(mtn.activity!!)
        val mAdapter: CheckedAdapter = CheckedAdapter(mtn.activity!!, filteredList)
        plansListRecycler.adapter = mAdapter
    }

    /**
     * Only onTextChanged reacts to typing; these two callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
