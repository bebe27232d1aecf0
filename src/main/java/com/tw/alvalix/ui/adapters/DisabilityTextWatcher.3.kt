package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class DisabilityTextWatcher(
    private val data: List<EditMember.StaticData>,
    private val adapter: AddMemberAdapter5,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvAnyDisability: TextView,
    private val binding: NewMemberViewHardoiBinding
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts only at two or more characters; shorter input leaves the current list
        // as it is.
        if (s.toString().length > 1) {
            if (data.isNotEmpty()) {
                val filteredList = filterStateList(s.toString())
                resetAdapter(filteredList)
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        }
    }

    // method for filter the recyclerview list
    private fun filterStateList(query: String): ArrayList<EditMember.StaticData> {

        // creating a new array list to filter our data.
        val filteredList = arrayListOf<EditMember.StaticData>()
        // running a for loop to compare elements.
        if (data.isNotEmpty()) {
            data.forEach {
                // Case-insensitive substring match, e.g. query "ye" keeps "Yes". An empty result
                // still resets the adapter, showing an empty list.
                if (it.name.lowercase().contains(query.lowercase())) { filteredList.add(it) }
            }
            return filteredList
        } else return arrayListOf()
    }

    // method for updating the list of recyclerview.
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        // Every reset installs a new layout manager and adapter, so only the latest click handler
        // stays attached.
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val customListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = customListAdapter
        customListAdapter.setOnItemClick { selectedGender ->
            Log.e(javaClass.simpleName, " selectedGender  " + selectedGender.name)
            dialog.dismiss()
            // The flag is cleared together with the dismiss, so the adapter's state matches the
            // closed dialog.
            adapter.dialogShownOnce = false
            tvAnyDisability.text = selectedGender.name
            // Only an exact, case-sensitive "Yes" shows the disability type field. Any other
            // choice hides it and clears its text so no stale type remains.
            if (selectedGender.name == "Yes") {
                binding.tilDisabilityType.visibility = View.VISIBLE
            } else {
                binding.tilDisabilityType.visibility = View.GONE
                binding.tvDisabilityType.text = ""
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /** Do nothing in this method. */ }

    override fun afterTextChanged(s: Editable) { /** Do nothing in this method. */ }
}
