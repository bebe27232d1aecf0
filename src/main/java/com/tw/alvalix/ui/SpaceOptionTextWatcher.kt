/*
 * Filters space-availability options by the typed text and lets a pick set tvSpaceAvailable and
 * show or hide the square-feet row. Each of the three public constructors accepts one activity
 * type: NewBuilding3, NewBuilding5 or NewFamilyExistingBuilding3. Each one reduces that activity
 * to a common AppCompatActivity, its TAG and an onPicked lambda that clears that activity's
 * dialogShownOnce, so resetAdapter needs only one code path. Text changes flow from onTextChanged
 * through filterOptionList to resetAdapter, which installs a fresh TestAdapter each time.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.TestAdapter
import java.util.Locale

class SpaceOptionTextWatcher private constructor(
    private val data: List<TestModel>,
    private val plansListRecycler: RecyclerView,
    private val building: AppCompatActivity,
    private val tag: String,
    private val onPicked: () -> Unit,
    private val tvSpaceAvailable: TextView,
    private val llAreaInSqFeet: View,
    private val dialog: Dialog
) : TextWatcher {

    /**
     * building.TAG is read once here and kept in tag, so later changes to that field do not reach
     * the log lines.
     */
    constructor(
        data: List<TestModel>,
        plansListRecycler: RecyclerView,
        building: NewBuilding3,
        tvSpaceAvailable: TextView,
        llAreaInSqFeet: View,
        dialog: Dialog
    ) : this(data, plansListRecycler, building, building.TAG, { building.dialogShownOnce = false },
        tvSpaceAvailable, llAreaInSqFeet, dialog)

    /**
     * The NewBuilding5 variant uses the same wiring as the NewBuilding3 constructor.
     */
    constructor(
        data: List<TestModel>,
        plansListRecycler: RecyclerView,
        building: NewBuilding5,
        tvSpaceAvailable: TextView,
        llAreaInSqFeet: View,
        dialog: Dialog
    ) : this(data, plansListRecycler, building, building.TAG, { building.dialogShownOnce = false },
        tvSpaceAvailable, llAreaInSqFeet, dialog)

    /**
     * The NewFamilyExistingBuilding3 variant; its lambda captures this activity, so onPicked
     * resets the flag on the activity that opened the dialog.
     */
    constructor(
        data: List<TestModel>,
        plans_list_recycler : RecyclerView,
        building: NewFamilyExistingBuilding3,
        tvSpaceAvailable : TextView,
        llAreaInSqFeet : View,
        dialog: Dialog
    ) : this(data, plans_list_recycler, building, building.TAG, { building.dialogShownOnce=false },
        tvSpaceAvailable, llAreaInSqFeet, dialog)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering needs at least two characters; shorter input shows the full list again, and
        // empty data leaves the current list shown.
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterOptionList(s.toString())
            }
        } else if (data.size > 0) {
            // The full list is copied into an ArrayList to match resetAdapter's parameter.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun filterOptionList(query: String) {
        val filteredList: ArrayList<TestModel> = arrayListOf()
        if (data.size > 0) {
            for (item in data) {
                // The match is a case-insensitive substring test with Locale.ROOT; for example,
                // the query "es" keeps "Yes".
                if (item.name.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            // Zero matches still installs an empty adapter.
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<TestModel>) {
        plansListRecycler.setHasFixedSize(true)
        // building serves as the Context for the layout manager, whichever of the three activity
        // types it is.
        val layoutManager = LinearLayoutManager(building)
        plansListRecycler.layoutManager = layoutManager
        val adapter = TestAdapter(filteredList)
        plansListRecycler.adapter = adapter
        adapter.onItemClick = { item ->
            Log.e(tag, "selected spaceOption  " + item.name)
            Log.e(tag, "selected id  " + item.id)
            tvSpaceAvailable.text = item.name
            // Only the exact name "Yes" shows the square-feet row; as with the land-holding choice,
            // hiding it clears the area.
            if (item.name == "Yes") {
                llAreaInSqFeet.visibility = View.VISIBLE
            } else {
                llAreaInSqFeet.visibility = View.GONE
                // The area field is looked up by id on the activity, and the safe call does
                // nothing if that activity's layout has no tvSpaceAreaSqFeet.
                building.findViewById<TextView>(R.id.tvSpaceAreaSqFeet)?.text = ""
            }
            dialog.dismiss()
            onPicked()
        }
    }

}
