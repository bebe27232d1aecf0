package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters a check-box option list as the user types and shows the matches in a fresh
 * CheckedAdapter on the given RecyclerView.
 */
class CheckBoxTextWatcher(
    private val stateList: MutableList<QuestionScreen.CheckBoxClass>,
    private val adapter: ParentItemAdapter,
    private val plansListRecycler: RecyclerView,
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only text of two or more characters filters; shorter text leaves the last shown list
        // unchanged.
        if (s.toString().length > 1) {
            if (stateList.size > 0) {
                filterStateList(s.toString())
            } else {
                // The alert repeats on every keystroke while the option list is empty.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    adapter.activity!!.resources.getString(R.string.no_option_available)
                )

            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<QuestionScreen.CheckBoxClass> = ArrayList()
        if (stateList.size > 0) {
            for (item in stateList) {
                // Case-insensitive substring match; Locale.ROOT keeps lowercasing the same
                // whatever the device language.
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call builds a new layout manager and adapter, replacing the previous ones, so the old
     * list is dropped.
     */
    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager1: LinearLayoutManager =
            LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = layoutManager1
        val checkedAdapter = CheckedAdapter(adapter.activity!!, filteredList)
        plansListRecycler.adapter = checkedAdapter
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }


}
