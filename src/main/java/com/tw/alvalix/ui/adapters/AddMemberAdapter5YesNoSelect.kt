/*
 * Generic choice handler: shows the chosen name in the given TextView, passes it to onSelected,
 * then closes the dialog.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.widget.TextView
import com.tw.alvalix.responses.TestModelOne

class AddMemberAdapter5YesNoSelect(private val tvView: TextView, private val onSelected: (String) -> Unit, private val dialog: Dialog) : (TestModelOne) -> Unit {
    override fun invoke(data: TestModelOne) {
        tvView.setText(data.name)
        onSelected(data.name)
        dialog.dismiss()
    }
}
