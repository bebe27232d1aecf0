package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable

/** Leaf observer closure: sets the state name. */
internal class StateNameHandler(private val tvState: TextView) : Function1<StateTable, Unit> {
    /**
     * Leaf of the chain; it registers no further observers.
     */
    override fun invoke(table: StateTable) {
        tvState.text = table.name
    }
}
