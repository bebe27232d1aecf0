package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants

/**
 * Filters a check-box option list as the user types and shows the matches in a fresh
 * CheckedAdapter on the given RecyclerView. Serves the member rows (MemberNewAdapter) and the
 * survey question rows (ParentItemAdapter).
 */
class CheckBoxTextWatcher private constructor(private val items: MutableList<QuestionScreen.CheckBoxClass>, private val memberAdapter: MemberNewAdapter?, private val adapter: ParentItemAdapter?, private val plansListRecycler: RecyclerView) : TextWatcher {

    constructor(items: MutableList<QuestionScreen.CheckBoxClass>, memberAdapter: MemberNewAdapter, plansListRecycler: RecyclerView) : this(items, memberAdapter, null, plansListRecycler)

    constructor(
        stateList: MutableList<QuestionScreen.CheckBoxClass>,
        adapter: ParentItemAdapter,
        plansListRecycler: RecyclerView,
    ) : this(stateList, null, adapter, plansListRecycler)

    private val activity get() = if (memberAdapter != null) memberAdapter.activity else adapter!!.activity

    /**
     * Filtering starts only at two or more characters. A single character or cleared text shows
     * the full list again.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (items.size > 0)
                filterOptionList(s.toString())
            else
                Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.no_option_available))
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    private fun filterOptionList(searchTxt: String) {
        val stateListFiltered = ArrayList<QuestionScreen.CheckBoxClass>()
        if (items.size > 0) {
            for (subLine in items) {
                if (subLine.name.lowercase().contains(searchTxt.lowercase())) {
                    stateListFiltered.add(subLine)
                }
            }
            resetAdapter(stateListFiltered)
        }
    }

    /**
     * Each call sets a new layout manager and a new CheckedAdapter over the filtered subset. An
     * empty result shows an empty list, not the full one.
     */
    fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(activity!!)

        val adapter = CheckedAdapter(activity!!, filteredList)
        plansListRecycler.adapter = adapter

    }
}
