/*
 * Filters a list of static options in a dialog as the user types and lets one be picked.
 * onTextChanged either narrows the options by case-insensitive substring or, below two characters,
 * restores the full list, and both paths go through resetAdapter. Each reset builds a new
 * StaticListAdapter and attaches a SpinnerItemClick bound to this watcher's dialog, TextView and
 * answer, which closes the dialog, shows the picked name and passes it to updateMyAnswer.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class SpinnerTextWatcher(
    private val data: List<EditMember.StaticData>, private val editAnswer: EditAnswer,
    private val plansListRecycler: RecyclerView, private val dialog: Dialog,
    private val tvOption: TextView, private val answer: AnswerTable
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        if (text.length > 1) {
            if (data.isNotEmpty()) {
                filterOptionList(text)
            } else {
                // With enough text typed but an empty option list, only an alert is shown and the
                // list is left unchanged.
                Constants.showAlertForValidation(editAnswer, "No Gender List is initialized.")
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

    private fun filterOptionList(query: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (data.isNotEmpty()) {
            for (option in data) {
                // Case is ignored on both sides: "ma" keeps "Male" and "Female".
                if (option.name.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(option)
                }
            }

            resetAdapter(filteredList)
        }
    }


    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler?.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(editAnswer)
        plansListRecycler.layoutManager = mLayoutManager
        val staticListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = staticListAdapter
        // Set anew on every reset, because each call replaces the adapter and the old handler goes
        // with it.
        staticListAdapter.onItemClick =
            SpinnerItemClick(
                this, dialog, editAnswer, tvOption, answer
            )
    }


}
