/*
 * Narrows a list of checkbox options to those whose name contains the typed text and shows them in
 * a RecyclerView. onTextChanged chooses between filtering and restoring the full list, and both
 * paths end in resetAdapter, which attaches a new layout manager and CheckedAdapter on each call.
 * The data list is never changed, so each change filters from the full set again.
 */
package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.adapters.CheckedAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class CheckBoxTextWatcher(
    private val data: List<QuestionScreen.CheckBoxClass>, private val editAnswer: EditAnswer,
    private val plansListRecycler: RecyclerView
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val searchText = s.toString()
        // Filtering starts only at two or more characters; shorter input shows the full list
        // again.
        if (searchText.length > 1) {
            if (data.isNotEmpty()) {
                filterOptionList(searchText)
            } else {
                // With enough text typed but no options at all, only an alert is shown and the
                // list stays as it was.
                Constants.showAlertForValidation(editAnswer, editAnswer.resources.getString(R.string.no_option_available))
            }
        } else if (data.isNotEmpty()) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int, after: Int
    ) {

    }

    private fun filterOptionList(data: String) {
        val filteredList = ArrayList<QuestionScreen.CheckBoxClass>()
        if (this.data.isNotEmpty()) {
            for (v in this.data) {
                // Case is ignored on both sides: typing "ap" keeps "Apple" and "Grape".
                if (v.name.lowercase(Locale.ROOT)
                        .contains(data.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(v)
                }
            }

            resetAdapter(filteredList)
        }
    }


    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler?.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(editAnswer)
        plansListRecycler.layoutManager = mLayoutManager
        val checkedAdapter = CheckedAdapter(editAnswer, filteredList)
        plansListRecycler.adapter = checkedAdapter

    }


}
