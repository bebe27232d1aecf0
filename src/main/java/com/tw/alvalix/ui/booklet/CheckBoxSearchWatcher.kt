/*
 * Filters a list of checkbox options as the user types, and shows the matching options in a
 * RecyclerView. onTextChanged chooses one of three paths: filter the list, show an alert when
 * there are no options, or restore the full list. filterOptionList does a case-insensitive
 * substring match and passes the result to resetAdapter. resetAdapter installs a new layout
 * manager and a new CheckedAdapter on every call. txns.activity must be non-null whenever text
 * changes.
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

class CheckBoxSearchWatcher(
    private val data: List<QuestionScreen.CheckBoxClass>,
    private val txns: MonthlyTxns,
    private val plansListRecycler: RecyclerView
): TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Needs two or more characters; shorter input shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            } else {
                // The alert appears only for input of two or more characters when data is empty;
                // shorter input with empty data does nothing.
                Constants.showAlertForValidation(
                    txns.activity!!,
                    txns.activity!!.resources.getString(R.string.no_option_available)
                )
            }
        } else if (data.size > 0) {
            // The full list is copied into a new ArrayList, so the adapter gets its own list and
            // not data itself.
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterOptionList(s: String) {
        val filteredList = ArrayList<QuestionScreen.CheckBoxClass>()
        if (data.size > 0) {
            for (option in data) {
                // Both sides are lowercased with Locale.ROOT, so the query "Ab" matches "cabin". A
                // query with no matches still replaces the adapter, which leaves the list empty.
                if (option.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(option)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(txns.activity!!)

        // A new adapter is built on every keystroke, so any state in the previous adapter is lost.
        plansListRecycler.adapter = CheckedAdapter(txns.activity!!, filteredList)

    }
}
