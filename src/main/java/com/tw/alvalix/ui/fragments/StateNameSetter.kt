/*
 * Writes a state record's name into the state view, ending the binder chain with no further
 * lookup.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable

internal class StateNameSetter(private val tvState: TextView) : Function1<StateTable, Unit> {
    override fun invoke(stateTable: StateTable) {
        tvState.text = stateTable.name
    }
}
