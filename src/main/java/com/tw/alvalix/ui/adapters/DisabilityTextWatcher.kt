package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

import java.util.Locale

/**
 * Filters the StaticData options by name. When one is picked, it writes the choice to
 * tvAnyDisability and shows or hides the disability-type field.
 */
class DisabilityTextWatcher(
    var multiList: List<EditMember.StaticData>,
    private var adapter: AddMemberAdapter3,
    var plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvAnyDisability: TextView,
    private val binding: NewMemberView3Binding
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters, so shorter input keeps the current list.
        if (s.toString().length > 1) {
            if (multiList.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterStateList(s: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (multiList.size > 0) {
            for (stateModel in multiList) {
                // This is a case-insensitive substring match. Locale.ROOT keeps the results the
                // same whatever the device locale.
                if (stateModel.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(stateModel)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val multiAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = multiAdapter
        // Each call builds a new StaticListAdapter and registers this handler on it.
        multiAdapter.setOnItemClick { name ->
            Log.e(javaClass.simpleName, " selectedGender  " + name.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvAnyDisability.text = name.name
            // The match is exact and case-sensitive. Only "Yes" reveals the type field. Any other
            // choice hides the field and clears its text so that no earlier type remains.
            when(name.name) {
                "Yes" -> {
                    binding.tilDisabilityType.visibility = View.VISIBLE
                    binding.tvDisabilityType.requestFocus()
                }
                else -> {
                    binding.tilDisabilityType.visibility = View.GONE
                    binding.tvDisabilityType.setText("")
                    binding.tvDisabilityType.requestFocus()
                }
            }
        }
    }
}
