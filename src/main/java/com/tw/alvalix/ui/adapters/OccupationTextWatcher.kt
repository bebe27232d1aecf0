package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

/**
 * Filters the occupation list of a member row's dialog as the user types; a pick is handled by
 * OccupationItemClick. Serves AddMemberAdapter, AddMemberAdapter4, AddMemberExistBuildingAdapter
 * and the MemberOnlyExistBuilding adapters, which show a short toast instead of an alert when the
 * list is empty.
 */
class OccupationTextWatcher(
    private val options: List<EditMember.StaticData>,
    private val adapter: MemberDialogAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvOccupation: TextView
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two typed characters; shorter input leaves the shown list as it is.
        if (s.toString().length > 1) {
            if (options.size > 0) {
                filterOccupationList(s.toString())
            } else if (adapter is MemberOnlyExistBuildingAdapter || adapter is MemberOnlyExistBuildingAdapter4) {
                Toast.makeText(adapter.activity, "No Occupation List is initialized.", Toast.LENGTH_SHORT).show()
            } else {
                // adapter.activity must be non-null here; resetAdapter passes it without the !!
                // check.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Occupation List is initialized."
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterOccupationList(newText: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<EditMember.StaticData>()

        // running a for loop to compare elements.
        if (options.size > 0) {
            // Case-insensitive substring match, so typing "ARM" keeps every name containing "arm"
            // in any case, in original order.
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

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        // Each pass replaces the layout manager and adapter, so the click handler always belongs
        // to the list on screen.
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val staticAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = staticAdapter
        // Picking an item fills the occupation field and closes the dialog
        staticAdapter.onItemClick = OccupationItemClick(this, dialog, adapter, tvOccupation)
    }
}
