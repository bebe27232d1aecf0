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

class GenderTextWatcher(
    private val options: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two typed characters; shorter input leaves the shown list as it is.
        if (s.toString().length > 1) {
            if (options.size > 0) {
                filterStateList(s.toString())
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

    private fun filterStateList(newText: String) {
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

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity!!)
        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = {
            Log.e(this::class.java.simpleName," selectedGender  "+it.name)
            dialog.dismiss()
            // this.adapter is the AddMemberAdapter field; the bare adapter above is the new
            // StaticListAdapter.
            this.adapter.dialogShownOnce = false
            tvGender.text = it.name
            // Picking a gender resets any relationship other than Self, compared ignoring case,
            // back to the prompt.
            if (tvRelationship.text.toString().lowercase(Locale.ROOT) !=
                "Self".lowercase(Locale.ROOT)) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
    }
}
