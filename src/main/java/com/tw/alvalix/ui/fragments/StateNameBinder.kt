/*
 * Writes each received state table's name into the given TextView.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable

internal class StateNameBinder(private val tvState: TextView): Function1<StateTable, Unit> {
    override fun invoke(table: StateTable) {
        tvState.text = table.name
    }
}
