/*
 * Filters a gender list as the user types in a dialog's search field and shows the matches in a
 * RecyclerView. onTextChanged sends two or more typed characters to filterGenderList, which keeps
 * names that contain the text in any case; shorter input sends a copy of the full list. Both paths
 * end in resetAdapter, which builds a new layout manager and StaticListAdapter on each call.
 * Tapping an item closes the dialog, clears the adapter's dialogShownOnce flag and writes the name
 * into the gender view.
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

class GenderWatcher(private val models: List<EditMember.StaticData>,
                    private val adapter: MemberOnlyExistBuildingAdapter4,
                    private val plansListRecycler: RecyclerView,
                    private val dialog: Dialog,
                    private val tvGender: TextView
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters, so a single character or a cleared
        // field shows the full list again.
        if (s.toString().length > 1) {
            // When the source list is empty, an alert is shown on the adapter's activity, and the
            // !! throws if that activity is null.
            if(models.isNotEmpty()){
                filterGenderList(s.toString())
            } else Constants.showAlertForValidation(adapter.activity!!,"No Gender List is initialized.")
        } else if (models.isNotEmpty()) {
            resetAdapter(ArrayList(models))
        }
    }
    private fun filterGenderList(text: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (models.isNotEmpty()) {
            for (item in models) {
                // Example: typing "ma" keeps both "Male" and "Female", because both lowercase
                // names contain "ma".
                if (item.name.lowercase().contains(text.lowercase())) filteredList.add(item)
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = layoutManager
        val plansAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = plansAdapter
        plansAdapter.onItemClick ={
            Log.e(this.javaClass.simpleName, " selectedGender  ${it.name}")
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = it.name
            tvGender.requestFocus()
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
