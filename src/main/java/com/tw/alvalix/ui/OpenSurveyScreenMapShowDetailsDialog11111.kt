/*
 * Ends the details chain by writing the state's name into the state label and starting no further
 * lookup.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable

internal class OpenSurveyScreenMapShowDetailsDialog11111(private val tvState: TextView) :
    Function1<StateTable, Unit> {
    override fun invoke(table: StateTable) {
        tvState.text = table.name
    }
}
