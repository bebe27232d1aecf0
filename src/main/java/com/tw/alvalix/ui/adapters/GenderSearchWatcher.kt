/*
 * A TextWatcher is attached to the dialog's search field and keeps the RecyclerView in step with
 * what is typed. onTextChanged chooses between a case-insensitive substring filter and the full
 * list. Either path ends in resetAdapter, which builds a new StaticListAdapter each time. The only
 * state is the fixed constructor arguments, so the outcome depends only on the current text.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters the gender items as the user types and rebuilds the dialog's list. Without
 * tvRelationship a tap on an entry is handled by GenderItemClick; with it, the pick also resets a
 * relationship other than Self. Serves AddMemberAdapter3, AddMemberAdapter4,
 * AddMemberExistBuildingAdapter and AddMemberExistBuildingAdapter4.
 */
@Suppress("NAME_SHADOWING")
class GenderSearchWatcher(
    private val items: List<EditMember.StaticData>,
    private val memberAdapter: MemberDialogAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView?
) : TextWatcher {

    /**
     * This constructor is for callers that have no relationship field. The null it passes makes
     * resetAdapter use GenderItemClick.
     */
    constructor(
        items: List<EditMember.StaticData>,
        memberAdapter: MemberDialogAdapter,
        plansListRecycler: RecyclerView,
        dialog: Dialog,
        tvGender: TextView
    ) : this(items, memberAdapter, plansListRecycler, dialog, tvGender, null)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Filtering starts at two characters. Deleting back to one or none shows the full list
        // again.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterGenderList(s.toString())
            } else {
                // Only this alert path uses "!!" on activity, so it throws here if activity is
                // null.
                Constants.showAlertForValidation(memberAdapter.activity!!, "No Gender List is initialized.")
            }
        } else if (items.size > 0) {
            resetAdapter(ArrayList(items))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterGenderList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // Matching is by contained substring, so "ema" keeps "Female" but not "Male".
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }

            // With no matches an empty adapter is still installed, which clears the list.
            resetAdapter(filteredList)
        }
    }

    /**
     * This is public, so a caller can install a prepared list directly. Each call discards the
     * previous layout manager and adapter.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        // The activity is passed as it is, without a null check.
        val plansListLayoutManager = LinearLayoutManager(memberAdapter.activity)
        plansListRecycler.layoutManager = plansListLayoutManager
        val plansListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        if (tvRelationship == null) {
            plansListAdapter.onItemClick = GenderItemClick(
                    this, dialog, memberAdapter, tvGender)
            // The early return keeps the lambda below from replacing GenderItemClick.
            return
        }
        // tvRelationship is a val, so after the null check above it is smart-cast to non-null
        // inside this lambda.
        plansListAdapter.onItemClick = { model: EditMember.StaticData ->

            Log.e(javaClass.simpleName, " selectedGender  " + model.name)
            dialog.dismiss()
            memberAdapter.dialogShownOnce = false
            tvGender.setText(model.name)
            val stringHOH = tvRelationship.text.toString().lowercase(Locale.ROOT)
            val keyValue = "Self".lowercase(Locale.ROOT)
            if (stringHOH != keyValue) {
                // Any relationship other than "Self", in any case, is replaced with this prompt.
                tvRelationship.setText("Select Relationship with HOH*")

            }
        }
    }
}
