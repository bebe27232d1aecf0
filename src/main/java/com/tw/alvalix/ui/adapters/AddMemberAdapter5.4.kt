package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

/**
 * Adapter over memberList whose rows use NewMemberViewHardoiBinding. It also builds the pick-list
 * dialogs, and those dialogs need activity to be set first.
 */
class AddMemberAdapter5(
    var memberList: MutableList<TestModel>
) : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {
    var activity: Context? = null
    /**
     * Set to true whenever a dialog is shown, or closed by its header icon or Done. An occupation
     * pick sets it back to false.
     */
    var dialogShownOnce: Boolean = false

    /**
     * Every relationship builder below clears this list and refills it, so it only ever holds the
     * most recent set.
     */
    var relationshipList: MutableList<EditMember.StaticData> = ArrayList()
    private var occupationList: MutableList<EditMember.StaticData> = ArrayList()
    private val TAG: String = "AddMemberAdapter5"

    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder(binding.root)

    private fun getMultiSelectionList(
        buildingList: List<TestModel>,
        tvCurrentView: EditText
    ) {
        /**
         * activity must be non-null before any dialog is built, or the !! throws.
         */
        val dialog = Dialog(activity!!)
        /**
         * Back presses and outside touches do not close the dialog. Only the header icon, Done or
         * an item pick dismiss it.
         */
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        val window = dialog.window

        /**
         * Clears the default window background so only the layout's own background shows.
         */
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView

        val tvHeader = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText

        val imageHeader = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val ivSelectAll = dialog.findViewById(R.id.ivSelectAll) as CheckBox
        tvHeader.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        /**
         * buildingList must be an ArrayList at runtime, or this cast throws ClassCastException.
         */
        var mAdapter = MultiAdapter3(activity!!, buildingList as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        /**
         * The dialog always opens with nothing selected, whatever the items' own flags say.
         */
        mAdapter.selected.clear()
        Log.e(
            TAG,
            "setBuildingData mAdapter.selected : " + mAdapter.selected.size
        )

        imageHeader.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // show only the options whose name contains the search text
                val filteredList = ArrayList<TestModel>()
                for (model in buildingList) {
                    // Items with a null name never match. Empty search text matches every non-null
                    // name, so clearing the box restores the full list.
                    if (model.name?.contains(s.toString(), ignoreCase = true) == true) {
                        filteredList.add(model)
                    }
                }
                // This adapter is built fresh from the matches. mAdapter is not reassigned here;
                // only the Select All handler replaces it, and Done reads mAdapter.selected.
                recyclerView.adapter = MultiAdapter3(activity!!, filteredList)
            }
        })

        /**
         * Toggling rebuilds from the full buildingList, so any search filter in the list view is
         * dropped.
         */
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            var filteredList = ArrayList<TestModel>()

            if (isChecked) {
                filteredList.clear()
                filteredList = checkAllBuildingTypes(buildingList as ArrayList<TestModel>, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, filteredList)
                recyclerView.adapter = mAdapter
                // Every copy goes into selected, so Done sees all items without any being tapped.
                mAdapter.selected.addAll(filteredList)
            } else {
                filteredList.clear()
                filteredList = checkAllBuildingTypes(buildingList as ArrayList<TestModel>, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity!!)
                mAdapter = MultiAdapter3(activity!!, filteredList)
                recyclerView.adapter = mAdapter
                // Unchecking empties selected, so Done shows the no-selection alert unless items
                // are picked again.
                mAdapter.selected.clear()
            }
        }

        ivDone.setOnClickListener {
            // With nothing selected the field is left unchanged and an alert is shown. The dialog
            // still closes either way.
            if (mAdapter.selected.size > 0) {
                val data = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    data.append(mAdapter.selected[i].name)
                    data.append(",")
                }
                val finalData = data.toString()
                // Each name is followed by a comma, so the last one is trimmed. For example, names
                // A and B give "A,B," and then "A,B".
                val finalJSON = if (finalData.endsWith(",")) {
                    finalData.substring(0, finalData.length - 1)
                } else {
                    finalData
                }
                Log.e(TAG, "multi selectedData : $finalJSON")
                tvCurrentView.setText(finalJSON)
            } else {
                Constants.showAlertForValidation(
                    activity!!,
                    activity!!.resources.getString(R.string.no_selection)
                )
            }
            dialog.dismiss()
            dialogShownOnce = true

            // Focus moves to the parent view, so the field no longer holds focus after the dialog
            // closes.
            tvCurrentView.clearFocus()
            (tvCurrentView.parent as? View)?.requestFocus()
        }

        /**
         * Guards against calling show on a dialog that is already visible.
         */
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Returns new TestModel copies whose third argument is 1 when selectAll is true, else 0. The
     * objects in buildingList are not changed. An empty input gives an empty list.
     */
    private fun checkAllBuildingTypes(
        buildingList: ArrayList<TestModel>,
        selectAll: Boolean
    ): ArrayList<TestModel> {
        val filteredList = ArrayList<TestModel>()
        filteredList.clear()
        for (list in buildingList) {
            filteredList.add(TestModel(list.id, list.name, if (selectAll) 1 else 0))
        }
        return filteredList
    }

    private fun getOccupationListData(tvOccupation: TextView) {
        // The list is cleared first so repeated opens do not pile up duplicate entries.
        occupationList.clear()

        occupationList.add(EditMember.StaticData("Unemployed Youth"))
        occupationList.add(EditMember.StaticData("Farmer"))
        occupationList.add(EditMember.StaticData("Business"))
        occupationList.add(EditMember.StaticData("Private Job"))
        occupationList.add(EditMember.StaticData("Govt. Job"))
        occupationList.add(EditMember.StaticData("Daily Labour"))
        occupationList.add(EditMember.StaticData("House Wife"))
        occupationList.add(EditMember.StaticData("Student"))
        occupationList.add(EditMember.StaticData("Others"))


        if (occupationList.size > 0) {
            setOccupationData(occupationList, tvOccupation)
        }
    }

    private fun setOccupationData(
        data: MutableList<EditMember.StaticData>,
        tvOccupation: TextView
    ) {
        // custom dialog
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window

        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView

        val tvHeader = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText

        val imageHeader = dialog.findViewById(R.id.right_header_icon) as ImageView

        tvHeader.text = activity!!.resources.getString(R.string.select_Occupation)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the list passed in as data, the same object as occupationList.
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        imageHeader.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // show only the occupations whose name contains the search text
                val filteredList = ArrayList<EditMember.StaticData>()
                for (item in data) {
                    // Null names never match, and empty search text keeps every named occupation.
                    if (item.name?.contains(s.toString(), ignoreCase = true) == true) {
                        filteredList.add(item)
                    }
                }
                val filteredAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // The filtered adapter replaces mAdapter in the view, so it needs its own click
                // handler. The one set on mAdapter below does not carry over.
                filteredAdapter.setOnItemClick { selectedData ->
                    Log.e(TAG, "selectedOccupation  " + selectedData.name)
                    dialog.dismiss()
                    // A pick resets the flag to false, unlike closing by the header icon, which
                    // sets it to true.
                    dialogShownOnce = false
                    tvOccupation.text = selectedData.name
                    tvOccupation.clearFocus()
                    (tvOccupation.parent as? View)?.requestFocus()
                }
            }
        })

        // Handles picks made before any search text is typed.
        mAdapter.setOnItemClick { selectedData ->
            Log.e(TAG, "selectedOccupation  " + selectedData.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvOccupation.text = selectedData.name
            tvOccupation.clearFocus()
            (tvOccupation.parent as? View)?.requestFocus()
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    private fun getRelationshipListData(tvRelationship: TextView) {
        // Full set of relationships, used when no subset applies.
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Wife"))
        relationshipList.add(EditMember.StaticData("Husband"))
        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))

        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))

        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Others"))


        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    /**
     * Each of these variants clears the shared relationshipList and fills it with a shorter set.
     * All of them end with "Others" so there is always a fallback choice.
     */
    private fun getHohMaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Wife"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Others"))

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    private fun getHohMaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Others"))

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    private fun getHohFemaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Husband"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Others"))

        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }

    private fun getHohFemaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Others"))


        if (relationshipList.size > 0) {
            setRelationShipData(relationshipList, tvRelationship)
        }
    }
}
