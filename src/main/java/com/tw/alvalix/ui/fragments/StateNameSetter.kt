package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable
import kotlin.jvm.internal.Lambda

internal class StateNameSetter(private val tvState: TextView) : Lambda<Unit>(1),
    Function1<StateTable, Unit> {
    /**
     * Last step of the chain: it fills only the state view.
     */
    override fun invoke(stateTable: StateTable) {
        tvState.text = stateTable.name
    }
}
