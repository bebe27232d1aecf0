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

class RelationShipTextWatcher(
     private val data: MutableList<EditMember.StaticData>,
    private val adapter: AddMemberAdapter33,
    private val plansListRecycler: RecyclerView ,
    private val dialog: Dialog,
    private val tvRelationship: TextView
):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters; shorter input leaves the last filtered
        // list showing.
        if (s.toString().length >1){
            if (data.size >0) filterStateList(s.toString())
            else Constants.showAlertForValidation(adapter.activity!!, "No Relationship List is initialized.")
        }

    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterStateList(s: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (data.size>0) {
            // Case-insensitive substring match; Locale.ROOT keeps the case folding independent of
            // the device language.
            for (item in data) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // With no matches, the list is replaced by an empty one.
            resetAdapter(filteredList)
        }
    }

     /**
      * Each call installs a new layout manager and adapter, discarding the previous ones.
      */
     fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
         plansListRecycler.setHasFixedSize(true)
         plansListRecycler.setLayoutManager(LinearLayoutManager(adapter.activity))
        val staticListAdapter = StaticListAdapter(filteredList)
         plansListRecycler.adapter = staticListAdapter
        staticListAdapter.onItemClick = { model ->

            Log.e(javaClass.simpleName," selectedRelationShip  "+ model.name)
            dialog.dismiss()
            // Clearing this flag lets the relationship dialog open again after a pick.
            adapter.dialogShownOnce = false
            tvRelationship.text =  model.name

        }
    }

}
