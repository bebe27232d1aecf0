/*
 * Lets the user search a dialog's list of static options and apply the chosen one to a member row.
 * onTextChanged either filters the list or restores all of it. filterOptionList builds the
 * matches, and resetAdapter puts a fresh StaticListAdapter with a click handler into
 * plansListRecycler. Of binding and hardoiBinding, exactly one is non-null, depending on which
 * public constructor ran, and resetAdapter branches on that. A pick dismisses the dialog and
 * resets adapter.dialogShownOnce to false.
 */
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
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

import java.util.Locale

/**
 * Filters the StaticData options by name. When one is picked, it writes the choice to
 * tvAnyDisability and shows or hides the disability-type field of the row's binding
 * (NewMemberView3Binding for AddMemberAdapter3/AddMemberAdapter33, NewMemberViewHardoiBinding for
 * AddMemberAdapter5).
 */
class DisabilityTextWatcher private constructor(
    var multiList: List<EditMember.StaticData>,
    private var adapter: MemberDialogAdapter,
    var plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvAnyDisability: TextView,
    private val binding: NewMemberView3Binding?,
    private val hardoiBinding: NewMemberViewHardoiBinding?
) : TextWatcher {

    // AddMemberAdapter3 and AddMemberAdapter33 rows
    constructor(
        multiList: List<EditMember.StaticData>,
        adapter: MemberDialogAdapter,
        plansListRecycler: RecyclerView,
        dialog: Dialog,
        tvAnyDisability: TextView,
        binding: NewMemberView3Binding
    ) : this(multiList, adapter, plansListRecycler, dialog, tvAnyDisability, binding, null)

    // AddMemberAdapter5 rows
    constructor(
        data: List<EditMember.StaticData>,
        adapter: MemberDialogAdapter,
        plansListRecycler: RecyclerView,
        dialog: Dialog,
        tvAnyDisability: TextView,
        binding: NewMemberViewHardoiBinding
    ) : this(data, adapter, plansListRecycler, dialog, tvAnyDisability, null, binding)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters, so shorter input shows the full list again.
        if (s.toString().length > 1) {
            // An empty option list shows a validation alert instead of filtering; adapter.activity
            // must be non-null here or the !! throws.
            if (multiList.size > 0) {
                filterOptionList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        } else if (multiList.size > 0) {
            // The options are copied into a new ArrayList so resetAdapter gets the mutable list
            // type it takes.
            resetAdapter(ArrayList(multiList))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun filterOptionList(s: String) {
        val filteredList = ArrayList<EditMember.StaticData>()
        if (multiList.size > 0) {
            for (stateModel in multiList) {
                // Both sides are lowercased with Locale.ROOT, so the match ignores case and device
                // locale: typing "ye" or "YE" keeps "Yes".
                if (stateModel.name.lowercase(Locale.ROOT)
                        .contains(s.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(stateModel)
                }
            }
            // Runs even when nothing matches, so the recycler then shows an empty list.
            resetAdapter(filteredList)
        }
    }

    /**
     * Each call replaces the layout manager and the adapter, and sets the click handler again, so
     * a handler set from outside is lost on the next keystroke.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(adapter.activity)
        val multiAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = multiAdapter
        // A non-null hardoiBinding means the AddMemberAdapter5 constructor ran. The return below
        // keeps control from reaching the binding!! branch, where binding is null.
        if (hardoiBinding != null) {
            multiAdapter.onItemClick = { selectedGender ->
                Log.e(javaClass.simpleName, " selectedGender  " + selectedGender.name)
                dialog.dismiss()
                adapter.dialogShownOnce = false
                tvAnyDisability.text = selectedGender.name
                if (selectedGender.name == "Yes") {
                    hardoiBinding.tilDisabilityType.visibility = View.VISIBLE
                } else {
                    // Any other answer hides the type field and clears its text, so no earlier
                    // type stays behind after a "No".
                    hardoiBinding.tilDisabilityType.visibility = View.GONE
                    hardoiBinding.tvDisabilityType.setText("")
                }
            }
            return
        }
        multiAdapter.onItemClick = { name ->
            Log.e(javaClass.simpleName, " selectedGender  " + name.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvAnyDisability.text = name.name
            when(name.name) {
                "Yes" -> {
                    // Here binding is non-null because hardoiBinding is null. The match is exact
                    // and case-sensitive, so only "Yes" shows the field.
                    binding!!.tilDisabilityType.visibility = View.VISIBLE
                    binding.tvDisabilityType.requestFocus()
                }
                else -> {
                    binding!!.tilDisabilityType.visibility = View.GONE
                    binding.tvDisabilityType.setText("")
                    // Unlike the AddMemberAdapter5 branch, focus moves to the type field in both
                    // cases.
                    binding.tvDisabilityType.requestFocus()
                }
            }
        }
    }
}
