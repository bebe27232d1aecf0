package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters the gender list of a member row's dialog as the user types. Serves the member adapters
 * (AddMemberAdapter, AddMemberAdapter4, AddMemberAdapter5, MemberOnlyExistBuildingAdapter,
 * MemberOnlyExistBuildingAdapter4): with tvRelationship a pick resets a relationship other than
 * Self; with member the pick is also written to the member record; with neither, only tvGender
 * is set.
 */
class GenderTextWatcher(
    private val options: List<EditMember.StaticData>,
    private val adapter: MemberDialogAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val member: MembersTable?,
    private val tvRelationship: TextView?
): TextWatcher {

    constructor(
        options: List<EditMember.StaticData>,
        adapter: MemberDialogAdapter,
        plansListRecycler: RecyclerView,
        dialog: Dialog,
        tvGender: TextView,
        tvRelationship: TextView
    ) : this(options, adapter, plansListRecycler, dialog, tvGender, null, tvRelationship)

    constructor(
        options: List<EditMember.StaticData>,
        adapter: MemberDialogAdapter,
        plansListRecycler: RecyclerView,
        dialog: Dialog,
        tvGender: TextView
    ) : this(options, adapter, plansListRecycler, dialog, tvGender, null, null)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two typed characters; shorter input leaves the shown list as it is.
        if (s.toString().length > 1) {
            if (options.size > 0) {
                filterGenderList(s.toString())
            } else {
                // adapter.activity must be non-null here, as it must in resetAdapter.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterGenderList(newText: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<EditMember.StaticData>()

        // running a for loop to compare elements.
        if (options.size > 0) {
            // Case-insensitive substring match that keeps the original order, so typing "ale"
            // keeps both "Male" and "Female".
            for (item in options) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item)
                }
            }

            // passing our filtered list to our adapter class.
            resetAdapter(filteredlist)
        }
    }

    /**
     * Each call installs a new layout manager and list adapter, so click handlers from earlier
     * results are replaced.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val staticAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = staticAdapter
        if (tvRelationship == null) {
            // Gender only: the pick is written to tvGender, which takes the focus.
            staticAdapter.onItemClick = GenderItemClick(this, dialog, adapter, tvGender)
        } else if (member == null) {
            // Picking a gender resets any relationship other than Self, compared ignoring case,
            // back to the prompt.
            staticAdapter.onItemClick = GenderSelectionCallback(this, dialog, adapter, tvGender, tvRelationship)
        } else {
            staticAdapter.onItemClick = { selectedGender ->
                Log.e(javaClass.simpleName, " selectedGender  " + selectedGender.name)
                dialog.dismiss()
                adapter.dialogShownOnce = false
                tvGender.text = selectedGender.name
                // The choice is written to the member record as well as shown, unlike the
                // display-only gender watcher.
                member.gender = selectedGender.name
                Log.e("FIX_DEBUG", "Saved gender = ${member.gender}")
                // Reset the relationship prompt unless it is "Self"
                if (tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                    tvRelationship.text = "Select Relationship with HOH*"
                }
            }
        }
    }
}
