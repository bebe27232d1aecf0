/*
 * Last step of the location chain: writes the loaded state's name into its text view.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.StateTable

internal class BookletMapShowDetailsState(
    private val tvState: TextView
) : (StateTable) -> Unit {
    override fun invoke(state: StateTable) {
        tvState.text = state.name
    }

}
