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

/**
 * Filters the provided [staticData] list once more than one character is
 * typed into the modal's search bar, repopulates [plansListRecycler], and
 * on click of a row writes the picked gender into [tvGender]. Unless the
 * current relationship is Self, [tvRelationship] is reset to
 * "Select Relationship with HOH*".
 */
class GenderTextWatcher(
    private val staticData: List<EditMember.StaticData>,
    private val adapter: MemberOnlyExistBuildingAdapter,
    private val plansListRecycler: RecyclerView,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* no-op */ }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters. One character or cleared text leaves the shown list
        // unchanged.
        if (s.toString().length > 1) {
            if (staticData.size > 0) {
                filterStateList(s.toString())
            } else {
                // adapter.activity must be non-null here, or the !! throws.
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
            }
        }
    }

    override fun afterTextChanged(s: Editable) { /* no-op */ }

    private fun filterStateList(typedVal: String) {
        val filteredAlbumList = ArrayList<EditMember.StaticData>()
        if (staticData.size > 0) {
            for (model in staticData) {
                // The match is a case-insensitive substring test. For example, "al" matches both
                // "Male" and "Female".
                val text = typedVal.lowercase()
                if (model.name.lowercase().contains(text)) filteredAlbumList.add(model)
            }
            resetAdapter(filteredAlbumList)
        }
    }

    /**
     * Each call installs a new layout manager and list adapter, so click handlers from earlier
     * results are replaced.
     */
    fun resetAdapter(filteredAlbumList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity!!)
        plansListRecycler.layoutManager = layoutManager
        val albumAdapter = StaticListAdapter(filteredAlbumList)
        plansListRecycler.adapter = albumAdapter

        // Callback from the modal list: set the picked gender
        albumAdapter.onItemClick = { model ->
            Log.e(javaClass.getSimpleName(), " selectedGender  " + model.name)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.text = model.name
            // The comparison ignores case, so "self" or "SELF" keeps the relationship. Any other
            // value must be chosen again after a gender change.
            if (tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                tvRelationship.text = "Select Relationship with HOH*"
            }
        }
    }
}
