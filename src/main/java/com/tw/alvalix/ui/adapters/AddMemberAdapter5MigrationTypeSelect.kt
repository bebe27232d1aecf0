package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.TestModelOne

/**
 * Click handler for a migration type row. It dismisses the dialog, then writes the picked name to
 * the label, to table.migrationType and to onSelect.
 */
class AddMemberAdapter5MigrationTypeSelect(private val filter: AddMemberAdapter5MigrationTypeFilter, private val dialog: Dialog, private val owner: AddMemberAdapter5, private val tvMigrationType: TextView, private val table: MembersTable, private val onSelect: (String) -> Unit) : (TestModelOne) -> Unit {
    override fun invoke(model: TestModelOne) {
        Log.e(filter.javaClass.simpleName, " selectedOccupation  ${model.name}")
        dialog.dismiss()
        owner.dialogShownOnce = false
        tvMigrationType.setText(model.name)
        table.migrationType = model.name
        onSelect(model.name)
    }
}
