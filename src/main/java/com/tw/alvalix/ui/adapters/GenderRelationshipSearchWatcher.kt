/*
 * Narrows a picker dialog's gender list to the entries whose names contain the typed text,
 * ignoring case. onTextChanged chooses between filtering and restoring the full list.
 * filterGenderList builds the matching subset, and resetAdapter installs it in the RecyclerView.
 * Each rebuilt adapter sends taps to a GenderRelationshipSelectionHandler, which fills tvGender
 * and tvRelationship and closes the dialog. memberAdapter.activity must be non-null whenever the
 * list is rebuilt or an alert is shown.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

@Suppress("NAME_SHADOWING")
class GenderRelationshipSearchWatcher(
    private val items: List<EditMember.StaticData>,
    private val memberAdapter: AddMemberAdapter3,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Nothing is filtered until at least two characters are typed. Shorter text shows the
        // full list again.
        if (s.toString().length > 1) {
            if (items.size > 0) {
                filterGenderList(s.toString())
            } else {
                // This branch runs only with two or more characters typed and no items. Shorter
                // text with no items does nothing at all.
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
                // This is a substring match in lower case, so typing "al" keeps both "Male" and
                // "Female".
                if (item.name.lowercase().contains(text.lowercase())) {
                    filteredList.add(item)
                }
            }

            // A search with no matches still installs an adapter, an empty one, so the visible
            // list clears.
            resetAdapter(filteredList)
        }
    }

    /**
     * This runs on every qualifying keystroke. Each call replaces the RecyclerView's layout
     * manager, adapter and click handler with new ones.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        // The "!!" throws if the adapter's activity is null.
        val plansListLayoutManager = LinearLayoutManager(memberAdapter.activity!!)
        plansListRecycler.layoutManager = plansListLayoutManager
        val plansListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansListAdapter
        plansListAdapter.onItemClick = GenderRelationshipSelectionHandler(
                this, dialog, memberAdapter, tvGender, tvRelationship
            )
    }
}
