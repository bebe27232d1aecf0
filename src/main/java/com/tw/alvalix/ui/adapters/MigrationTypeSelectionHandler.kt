/*
 * Applies a tapped migration type to the member row. It closes the dialog, clears
 * memberAdapter.dialogShownOnce and writes the name into tvMigrationType. It then switches the
 * occupation and seasonal input groups to match the type. Names are compared exactly and with
 * case, so "NA", "Regular" and "Seasonal" each have their own branch. Any other value, "na"
 * included, falls through to hiding everything.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.view.View
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember

internal class MigrationTypeSelectionHandler(
    val watcher: MigrationTypeSearchWatcher,
    private val dialog: Dialog,
    private val memberAdapter: AddMemberAdapter3,
    private val binding: NewMemberView3Binding,
) : Function1<EditMember.StaticData, Unit> {
    override fun invoke(selectedMigrationType: EditMember.StaticData) {
        Log.e(
            watcher.javaClass.getSimpleName(),
            " selectedGender  " + selectedMigrationType.name
        )
        dialog.dismiss()
        memberAdapter.dialogShownOnce = false
        binding.tvMigrationType.setText(selectedMigrationType.name)

        // Show only the occupation / seasonal fields that apply to the chosen migration type
        if (selectedMigrationType.name == "NA") {
            // For "NA" only the in-village occupation stays. Its text is kept, while the second
            // occupation and the seasonal text are cleared.
            binding.tilOccupationInVillage.visibility = View.VISIBLE
            binding.tilOccupation2.visibility = View.GONE
            binding.tvOccupation2.setText("")
            binding.tiltvSeasonalMigration.visibility = View.GONE
            binding.tilSeasonalMigration.visibility = View.GONE
            binding.tvSeasonalMigration.setText("")
        } else if (selectedMigrationType.name == "Regular") {
            // For "Regular" the second occupation field is shown with whatever it held. The
            // in-village and seasonal values are emptied.
            binding.tilOccupationInVillage.visibility = View.GONE
            binding.tvOccupationInVillage.setText("")
            binding.tilOccupation2.visibility = View.VISIBLE
            binding.tiltvSeasonalMigration.visibility = View.GONE
            binding.tilSeasonalMigration.visibility = View.GONE
            binding.tvSeasonalMigration.setText("")


        } else if (selectedMigrationType.name == "Seasonal") {

            binding.tilOccupationInVillage.visibility = View.GONE
            binding.tvOccupationInVillage.setText("")
            binding.tilOccupation2.visibility = View.GONE
            binding.tvOccupation2.setText("")

            // Both seasonal containers are shown, and tvSeasonalMigration is not cleared, so an
            // earlier seasonal value remains.
            binding.tiltvSeasonalMigration.visibility = View.VISIBLE
            binding.tilSeasonalMigration.visibility = View.VISIBLE
        }else {
        // For any unrecognised name, all three groups are hidden and their text is cleared.
        binding.tilOccupationInVillage.visibility = View.GONE
        binding.tvOccupationInVillage.setText("")
        binding.tilOccupation2.visibility = View.GONE
        binding.tvOccupation2.setText("")
        binding.tiltvSeasonalMigration.visibility = View.GONE
        binding.tilSeasonalMigration.visibility = View.GONE
        binding.tvSeasonalMigration.setText("")
    }

    }
}
