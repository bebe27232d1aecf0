/*
 * Does the same typed filtering of gender entries into a dialog's RecyclerView, but a selection is
 * written into the member screen's own state and view binding rather than a separate TextView.
 * onTextChanged chooses between filtering, an alert for an empty list, and restoring the full
 * list; each list update goes through resetAdapter, which rebuilds the adapter. Choosing an item
 * also clears the relationship field unless it currently reads Self.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList
import java.util.Locale

class GenderFilterWatcher(
    private val genderList: List<EditMember.StaticData>,
    private val member: EditMember3,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog
) : TextWatcher {
    /**
     * Left empty, as is beforeTextChanged; only onTextChanged reacts to input.
     */
    override fun afterTextChanged(p0: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter text shows the full list again.
        if (text.toString().length > 1) {
            if (genderList.size > 0) {
                filterGenderList(text.toString())
            } else {
                // Reached only with two or more characters and an empty list; shorter text with an
                // empty list does nothing.
                Constants.showAlertForValidation(
                    member,
                    "No Gender List is initialized."
                )
            }
        } else if (genderList.size > 0) {
            // Copied into a new ArrayList because resetAdapter takes an ArrayList, not a List.
            resetAdapter(ArrayList(genderList))
        }
    }

    private fun filterGenderList(s: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList()
        if (genderList.size > 0) {
            for (item in genderList) {
                // Case-insensitive substring match using Locale.ROOT: typing "AL" becomes "al" and
                // keeps an item named "Male".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // Runs even when nothing matched, so no match shows an empty list.
            resetAdapter(filteredList)
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, replacing the previous ones; member
     * is used as the Context.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(member)
        plansListRecycler.layoutManager = layoutManager

        val objAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = objAdapter
        // On selection, stores the name in member.selectedGender, dismisses the dialog, clears
        // dialogShownOnce and shows the name in the bound tvGender.
        objAdapter.onItemClick = { it ->
            Log.e(
                javaClass.simpleName,
                " selectedGender  ${it.name}"
            )
            member.selectedGender = "${it.name}"
            dialog.dismiss()
            member.dialogShownOnce = false
            member.mBinding.tvGender.setText(it.name)

            val selectedoption =
                member.mBinding.tvRelationship.text.toString().lowercase(Locale.ROOT)
            val tobeChecked = "Self".lowercase(Locale.ROOT)
            if (selectedoption != tobeChecked) {
                // Any relationship text other than "self" is replaced by this prompt. The
                // comparison is lowercased, so "SELF" is kept as well.
                member.mBinding.tvRelationship.setText("Select Relationship with HOH*")

            }

        }
    }
}
