package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.widget.TextView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember

/**
 * Single tap in the migration occupation list, used for the Seasonal and NA migration types: the
 * picked name is shown and stored in the field of the member's migration type (uplq14 for
 * Seasonal, occupationInVillage for NA), the other two fields are cleared, as Done does for the
 * multi-select list, and the dialog closes.
 */
class MigrationItemClick(
    private val tvMigrationOccupation: TextView,
    private val data1: MembersTable,
    private val dialog: Dialog
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        when (data1.migrationType) {
            "NA" -> {
                data1.occupationInVillage = model.name
                data1.uplq13 = null
                data1.uplq14 = null
            }

            "Seasonal" -> {
                data1.uplq14 = model.name
                data1.uplq13 = null
                data1.occupationInVillage = ""
            }
        }
        tvMigrationOccupation.text = model.name
        dialog.dismiss()
    }
}
