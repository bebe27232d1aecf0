/*
 * Each text change runs from onTextChanged either into filterOptionList or directly into
 * resetAdapter, which rebuilds the recycler's adapter and attaches the click handler. The public
 * constructors set exactly one of building and familyBuilding, and resetAdapter picks its path by
 * whichever is non-null. Both paths end a pick by dismissing the dialog and clearing
 * dialogShownOnce on that activity.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

/**
 * Filters data by the typed text; a pick only writes its name into tvCurrentView and closes the
 * dialog. Serves NewBuilding3 and NewFamilyExistingBuilding3.
 */
class SmartPhoneTextWatcher private constructor(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: NewBuilding3?,
    private val familyBuilding: NewFamilyExistingBuilding3?,
    private val tvCurrentView: EditText,
    private val dialog: Dialog
) : TextWatcher {

    /**
     * For NewBuilding3 callers; familyBuilding stays null.
     */
    constructor(
        data: List<TestModel>,
        plansListRecycler: RecyclerView,
        building: NewBuilding3,
        tvCurrentView: EditText,
        dialog: Dialog
    ) : this(data, plansListRecycler, building, null, tvCurrentView, dialog)

    /**
     * For NewFamilyExistingBuilding3 callers; building stays null, so resetAdapter defers to
     * resetFamilyAdapter.
     */
    constructor(
        data: List<TestModel>,
        plans_list_recycler : RecyclerView,
        building: NewFamilyExistingBuilding3,
        tvCurrentView : EditText,
        dialog: Dialog) : this(data, plans_list_recycler, null, building, tvCurrentView, dialog)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering needs at least two characters; shorter input shows the full list again, and
        // empty data leaves the recycler untouched.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            }
        } else if (data.size > 0) {
            // The copy is needed because resetAdapter's parameter is an ArrayList, not the
            // read-only data list.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOptionList(query: String) {
        val filteredList: ArrayList<TestModel> = arrayListOf()
        if (data.size > 0) {
            for (item in data) {
                // This is a case-insensitive substring test under Locale.ROOT; for data "Yes" and
                // "No", the query "NO" keeps only "No".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // A query that matches nothing installs an empty adapter instead of keeping the
            // previous list.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        if (familyBuilding != null) {
            resetFamilyAdapter(familyBuilding, filteredList)
            return
        }
        // building is non-null here because the private constructor is reached only through the
        // two public ones, and the other public one is the only path that sets familyBuilding.
        val building = building!!
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = TestAdapter(filteredList)
        plansListRecycler.adapter = adapter
        // The selection is logged with Log.e, so these lines appear at error level under the
        // activity's TAG.
        adapter.onItemClick = { item ->
            Log.e(building.TAG, "selected spaceOption  " + item.name)
            Log.e(building.TAG, "selected id  " + item.id)
            tvCurrentView.setText(item.name)
            dialog.dismiss()
            building.dialogShownOnce = false
        }
    }

    /**
     * Performs the same steps as the NewBuilding3 branch, but TAG and dialogShownOnce come from
     * the NewFamilyExistingBuilding3 activity passed in.
     */
    private fun resetFamilyAdapter(building: NewFamilyExistingBuilding3, filteredList:ArrayList<TestModel>)
    {

        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.setLayoutManager(layoutManager)

        val itemAdapter = TestAdapter(filteredList)
        plansListRecycler.setAdapter(itemAdapter)
        itemAdapter.onItemClick = {
            Log.e(building.TAG, "selected spaceOption  " + it.name)
            Log.e(building.TAG, "selected id  " + it.id)
            tvCurrentView.setText(it.name)

            dialog.dismiss()
            building.dialogShownOnce=false


        }
    }
}
