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

/**
 * Filters the gender list shown in the dialog as the user types, and writes the picked gender into
 * tvGender. With tvRelationship (AddMemberAdapter33) a pick also resets a relationship other than
 * Self; without it (AddMemberExistBuildingAdapter4) only the name is shown.
 */
class GenderFilterWatcher(
    val data: List<EditMember.StaticData>,
    private val adapter: MemberDialogAdapter,
    private val plans_list_recycler: RecyclerView,
    val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView?
) : TextWatcher {

    constructor(
        data: List<EditMember.StaticData>,
        adapter: MemberDialogAdapter,
        plans_list_recycler: RecyclerView,
        dialog: Dialog,
        tvGender: TextView
    ) : this(data, adapter, plans_list_recycler, dialog, tvGender, null)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; shorter input, including clearing the field, shows
        // the full list again.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterGenderList(s.toString())
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        } else if (data.size > 0) {
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterGenderList(s: String) {
        val listGenders = ArrayList<EditMember.StaticData>()

        if (data.size > 0) {
            for (userLoc in data) {
                // Case-insensitive substring match under Locale.ROOT, so results don't depend on
                // the device language; source order is kept.
                if (userLoc.name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                    listGenders.add(userLoc)
                }
            }
            resetAdapter(listGenders)
        }
    }

    fun resetAdapter(listGenders: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity!!)
        plans_list_recycler.layoutManager = layoutManager
        val adapter = StaticListAdapter(listGenders)
        plans_list_recycler.adapter = adapter
        if (tvRelationship == null) {
            // Picking a row closes the dialog and clears adapter.dialogShownOnce before writing
            // the name.
            adapter.onItemClick = { model: EditMember.StaticData ->
                val selectedGender = model.name
                Log.e(javaClass.simpleName, " selectedGender  $selectedGender")
                dialog.dismiss()
                this@GenderFilterWatcher.adapter.dialogShownOnce = false
                tvGender.text = selectedGender
            }
            return
        }
        // The local adapter hides the constructor one, so the member adapter is reached through
        // this@GenderFilterWatcher.
        adapter.onItemClick = { data1 ->
            Log.e(javaClass.simpleName, " selectedGender  ${data1.name}")
            dialog.dismiss()
            // Clearing the flag lets the dialog be shown again.
            this@GenderFilterWatcher.adapter.dialogShownOnce = false
            tvGender.text = data1.name
            // A changed gender invalidates any relationship other than "Self"
            if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
    }
}
