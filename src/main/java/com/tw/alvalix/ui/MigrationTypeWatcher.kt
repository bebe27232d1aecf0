/*
 * Narrows a fixed list of choices as the user types, and redraws a dialog's RecyclerView with the
 * matches. onTextChanged chooses between filtering and showing the full list again,
 * filterMigrationTypeList does a case-insensitive substring match, and resetAdapter installs a new
 * adapter whose click handler finishes the choice. Picking an item closes the dialog, writes the
 * name to the target view, and shows, hides or clears occupation and seasonal-migration fields on
 * the member screen. The items list is never changed, so each filter starts from the full set.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants

import java.util.ArrayList

class MigrationTypeWatcher(
    private val items: List<EditMember.StaticData>,
    private val member: EditMember3,
    private val plans_list_recycler: RecyclerView,
    private val dialog : Dialog,
    private val tvMigrationType : TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * With two or more characters and a non-empty list, it filters. With an empty list, it shows
     * an alert whose text names gender. With fewer characters and a non-empty list, it restores
     * every item. With fewer characters and an empty list, it does nothing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // With no braces, this check covers the whole if/else below. Input shorter than two
        // characters shows the full list again.
        if(s.toString().length>1)
        if(items.size>0){
            filterMigrationTypeList(s.toString())
        }
        else{
            Constants.showAlertForValidation(member,"No Gender List is initialized.");
        }
        else if(items.size>0)
            // A new ArrayList copy is passed because resetAdapter takes an ArrayList and items is
            // a read-only List.
            resetAdapter(ArrayList(items))
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Example: with items NA, Regular and Seasonal and the text "EA", only "seasonal" contains
     * "ea", so just Seasonal is shown. If nothing matches, an empty list is shown.
     */
    private fun filterMigrationTypeList(text: String) {
        val filteredlist: ArrayList<EditMember.StaticData> = java.util.ArrayList()

        // running a for loop to compare elements.
        if(items.size>0){
            for (item in items) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase().contains(text.lowercase())) {
                    // if the item is matched we are adding it to our filtered list.
                    filteredlist.add(item)
                }
            }
            resetAdapter(filteredlist);
        }
    }

    /**
     * Each call builds a new layout manager and adapter instead of updating the old one, so the
     * earlier click handler goes away with the old adapter.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(member)
        plans_list_recycler.layoutManager = linearLayoutManager
        val memberListAdapter = StaticListAdapter(filteredList)

        plans_list_recycler.adapter = memberListAdapter

        // The names are compared exactly and case-sensitively. A field that is hidden also has its
        // text cleared, so no stale value stays in a field the user can no longer see.
        memberListAdapter.onItemClick = {
            Log.e(javaClass.simpleName,  " selectedGender  " + it.name)
            dialog.dismiss()
            member.dialogShownOnce = false
            tvMigrationType.text = it.name

            if(it.name == "NA"){

                member.mBinding.tilOccupationInVillage.visibility = View.VISIBLE
                member.mBinding.tilOccupation2.visibility = View.GONE
                member.mBinding.tvOccupation2.setText("")
                member.mBinding.tiltvSeasonalMigration.visibility = View.GONE
                member.mBinding.tilSeasonalMigration.visibility = View.GONE
                member.mBinding.tvSeasonalMigration.setText("")
            }
            else if(it.name == "Regular"){

                member.mBinding.tilOccupationInVillage.visibility = View.GONE
                member.mBinding.tvOccupationInVillage.setText("")
                member.mBinding.tilOccupation2.visibility = View.VISIBLE
                member.mBinding.tiltvSeasonalMigration.visibility = View.GONE
                member.mBinding.tilSeasonalMigration.visibility = View.GONE
                member.mBinding.tvSeasonalMigration.setText("")
            }
            else if(it.name == "Seasonal"){

                member.mBinding.tilOccupationInVillage.visibility = View.GONE
                member.mBinding.tvOccupationInVillage.setText("")
                member.mBinding.tilOccupation2.visibility = View.GONE
                member.mBinding.tvOccupation2.setText("")
                member.mBinding.tiltvSeasonalMigration.visibility = View.VISIBLE
                member.mBinding.tilSeasonalMigration.visibility = View.VISIBLE
            }
            else{
                // Any other name hides all three field groups and empties their text.
                member.mBinding.tilOccupationInVillage.visibility = View.GONE
                member.mBinding.tvOccupationInVillage.setText("")
                member.mBinding.tilOccupation2.visibility = View.GONE
                member.mBinding.tvOccupation2.setText("")
                member.mBinding.tiltvSeasonalMigration.visibility = View.GONE
                member.mBinding.tilSeasonalMigration.visibility = View.GONE
                member.mBinding.tvSeasonalMigration.setText("")

            }
        }
    }
}
