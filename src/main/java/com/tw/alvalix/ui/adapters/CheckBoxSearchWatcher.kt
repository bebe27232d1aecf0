/*
 * Filters a list of checkbox options as the user types in a search field and rebuilds a
 * RecyclerView with the matches. Only onTextChanged does work: it hands the text to
 * filterOptionList, which matches against each option's name, and resetAdapter then installs a new
 * LinearLayoutManager and CheckedAdapter. The activity comes from the shared
 * MemberEditAnswerAdapter, so it must be non-null once typing starts. An empty option list shows
 * an alert instead of filtering.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants

internal class CheckBoxSearchWatcher(
    private val data: List<QuestionScreen.CheckBoxClass>,
    var adapter: MemberEditAnswerAdapter,
    var plansListRecycler: RecyclerView
) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from two characters; at one or zero characters the recycler shows
        // the full list again.
        if (charSequence.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(charSequence.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    adapter.activity!!.resources.getString(R.string.no_option_available)
                )
            }
        } else if (data.size > 0) {
            // The full list is passed as a new ArrayList copy because resetAdapter takes an
            // ArrayList.
            resetAdapter(ArrayList(data))
        }
    }

    private fun filterOptionList(filterText: String) {
        val filteredList = ArrayList<QuestionScreen.CheckBoxClass>()
        if (data.size > 0) {
            for (item in data) {
                // Both sides are lowercased, so the match ignores case; for example, "ap" matches
                // "Apple" and "Grape".
                if (item.name.lowercase()
                        .contains(filterText.lowercase())
                ) {
                    filteredList.add(item)
                }
            }
            // An empty result still replaces the adapter, which leaves the recycler showing no
            // rows.
            resetAdapter(filteredList)
        }
    }


    /**
     * Each call replaces both the layout manager and the adapter instead of updating the current
     * adapter's data.
     */
    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = layoutManager
        val checkedAdapter = CheckedAdapter(adapter.activity!!, filteredList)
        plansListRecycler.adapter = checkedAdapter
    }


}
