/*
 * Filters a list of answer rows as the user types and shows the results in a RecyclerView. Each
 * text change goes to onTextChanged, which does one of three things: it filters on question or
 * answer text, it shows the full list again, or it warns that no data was found. Every update
 * builds a fresh adapter and layout manager. Tapping a row logs it, dismisses the dialog and
 * clears dialogShownOnce on details.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.ui.adapters.ResponseListAdapter
import com.tw.alvalix.utils.Constants

class MonitoringResponseTextWatcher(
    private var data: List<AnswerTable>,
    private var details: BuildingDetails,
    private var plans_list_recycler:RecyclerView,
    var dialog : Dialog
) : TextWatcher {


    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // do nothing
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters. One character or cleared text shows
        // the full list again.
        if (charSequence.toString().length > 1) {
            // When two or more characters are typed but there are no rows, an alert is shown
            // instead of filtering.
            if(data.size>0) {
                filterResponseList(charSequence.toString())
            }else{
                var message=details.resources.getString(R.string.no_data_is_found)
                Constants.showAlertForValidation(details, message!!)
            }
        } else if (data.size > 0) {
            // The adapter gets a new ArrayList copy of data. When data is empty, the list is left
            // as it is.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // do nothing
    }

    private fun filterResponseList(charSequence: String) {
        val filteredList = ArrayList<AnswerTable>()
        if(data.size>0) {
            for (item in data) {
                // The match is a case-insensitive substring test, on the question first and then
                // on the answer. The else-if keeps a row from being added twice. For example,
                // typing "ro" keeps a row whose question is "Roof".
                if (item.question.lowercase().contains(charSequence.lowercase())) {
                    filteredList.add(item)
                }else if(item.answer.lowercase().contains(charSequence.lowercase())){
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call replaces the layout manager and the adapter, so the click handler is bound again
     * to the list just passed in.
     */
    fun resetAdapter(filteredList: ArrayList<AnswerTable>){
        plans_list_recycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(details)
        plans_list_recycler.layoutManager = mLayoutManager
        val adapter = ResponseListAdapter(filteredList)
        plans_list_recycler.adapter = adapter
        adapter.onItemClick = {item->
            Log.e(javaClass.simpleName,"selected question  ${item.question}")
            Log.e(javaClass.simpleName,"selected answer  ${item.answer}")
            dialog.dismiss()
            details.dialogShownOnce=false
        }
    }

}
