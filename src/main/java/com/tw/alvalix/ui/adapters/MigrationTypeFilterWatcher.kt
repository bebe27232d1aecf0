/*
 * Lets the user search a list of migration types in a dialog, then reshapes the member form in
 * mBinding around the pick. Two or more typed characters filter data by a case-insensitive
 * substring match. Fewer characters restore the full list. Both paths end in resetAdapter, which
 * installs a fresh StaticListAdapter whose click handler does the work. That handler writes the
 * name into tvMigrationType and compares it exactly, case included, against three names. It shows
 * the follow-up fields for the matching name, then hides the others and empties their text.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import java.util.Locale

class MigrationTypeFilterWatcher(
    val data: MutableList<EditMember.StaticData>,
    private val adapter: AddMemberAdapter33,
    private val plans_list_recycler: RecyclerView,
    val dialog: Dialog,
    private val mBinding: NewMemberView3Binding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering starts at two characters; for example "s" lists everything and "se" keeps
        // "Seasonal".
        if (s.toString().length > 1) {
            if (data.size > 0) {
                filterMigrationTypeList(s.toString())
            } else
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
        } else if (data.size > 0) {
            // A copy is taken because resetAdapter needs an ArrayList and data stays unchanged.
            resetAdapter(ArrayList(data))
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private fun filterMigrationTypeList(s: String) {
        val listGenders = ArrayList<EditMember.StaticData>()

        if (data.size > 0) {
            for (userLoc in data) {
                if (userLoc.name.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                    listGenders.add(userLoc)
                }
            }
            resetAdapter(listGenders)
        }
    }

    fun resetAdapter(listGenders: ArrayList<EditMember.StaticData>) {
        plans_list_recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plans_list_recycler.layoutManager = layoutManager
        // Shadows the adapter property; the member adapter is reached through
        // this@MigrationTypeFilterWatcher.
        val adapter = StaticListAdapter(listGenders)
        plans_list_recycler.adapter = adapter
        adapter.onItemClick = { data1 ->
            Log.e(javaClass.simpleName, " selectedGender  ${data1.name}")
            dialog.dismiss()
            this@MigrationTypeFilterWatcher.adapter.dialogShownOnce = false
            mBinding.tvMigrationType.setText(data1.name)

            if (data1.name == "NA") {
                // For "NA", only the in-village occupation field stays visible, and the fields it
                // hides are emptied, so none keeps an earlier choice.
                mBinding.tilOccupationInVillage.visibility  = View.VISIBLE
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility  = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }
            else if (data1.name == "Regular") {
                mBinding.tilOccupationInVillage.visibility  = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.VISIBLE
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility  = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }
            else if (data1.name == "Seasonal") {
                mBinding.tilOccupationInVillage.visibility  = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.VISIBLE
                mBinding.tilSeasonalMigration.visibility  = View.VISIBLE
            }
            else{
                mBinding.tilOccupationInVillage.visibility  = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility  = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }

        }
    }
}
