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

class GenderSearchWatcher(
    private  val genderList: List<EditMember.StaticData>,
    private val adapter: AddMemberExistBuildingAdapter,
    private val plansListRecycler: RecyclerView,
    private val genderDialog: Dialog,
    private val tvGender: TextView,
    private val tvRelationship: TextView
    )  :
    TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Filtering starts at two characters. With zero or one character the list already shown
        // stays.
        if (s.toString().length > 1) {
            if (genderList!!.size > 0) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        }
    }

    private fun filterStateList(searchKey: String) {
        var filteredList  = ArrayList<EditMember.StaticData>()

        if(genderList.size>0) {
            genderList?.forEach {
                // Case-insensitive substring match. Locale.ROOT keeps lowercasing independent of
                // the device locale, such as Turkish dotted and dotless i.
                if(it.name.lowercase(Locale.ROOT).contains(searchKey.lowercase(Locale.ROOT))) {filteredList.add(it) }
            }

            resetAdapter(filteredList)

        }

    }

    /**
     * A new adapter replaces the old one on every search. An empty filteredList shows an empty
     * list.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.setLayoutManager(
            LinearLayoutManager(
                adapter.activity!!
            )
        )
        val shownList: List<EditMember.StaticData> = filteredList
        val adapterNew = StaticListAdapter(shownList)
        plansListRecycler.setAdapter(adapterNew)
        adapterNew.onItemClick = { model: EditMember.StaticData ->

            Log.e(javaClass.simpleName, " selectedGender  " + model.name)
            genderDialog.dismiss()
            adapter.dialogShownOnce = false
            tvGender.setText(model.name)
            val stringHOH = tvRelationship.text.toString().lowercase(Locale.ROOT)
            val keyValue = "Self".lowercase(Locale.ROOT)
            // The relationship is reset to the prompt unless it is already Self, compared
            // case-insensitively.
            if (stringHOH != keyValue) {
                tvRelationship.setText("Select Relationship with HOH*")

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
