/*
 * Filters a dialog's gender list as the user types and writes the picked entry into tvGender. Both
 * branches of onTextChanged end in resetAdapter, which puts a fresh StaticListAdapter on
 * plansListRecycler whose click closes the dialog and clears the owning adapter's dialogShownOnce
 * flag.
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
import java.util.ArrayList
import java.util.Locale

class GenderTextWatcher2(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter4,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only from two characters. Shorter text shows the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGenderList(s.toString())
            } else {
                // Empty data with two or more characters typed shows an alert on the owning
                // adapter's activity, while empty data with shorter text does nothing at all.
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterGenderList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList()
        if (data.size > 0) {
            data.forEach {
                // Case-insensitive substring match with root-locale lowercasing, so typing "ma"
                // keeps both "Male" and "Female".
                if ((it.name.lowercase(Locale.ROOT)).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(it)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * Reset the list adapter with the filtered items
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        // Every call replaces the layout manager and adapter, so only the latest adapter's click
        // callback stays attached.
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val listAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = listAdapter
        // On selection the name is shown in tvGender and that view then takes focus.
        listAdapter.onItemClick = {
            Log.e(
                this@GenderTextWatcher2::class.java.simpleName,
                " selectedGender  " + it.name
            )
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = it.name
            tvGender.requestFocus()

        }
    }
}
