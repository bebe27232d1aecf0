/*
 * Writes a state's name into its text view; the chain ends here.
 */
package com.tw.alvalix.ui.booklet

import android.widget.TextView

import com.tw.alvalix.data.models.StateTable

class StateNameListener(
    private val tvState: TextView
) : (StateTable) -> Unit {

    override fun invoke(data: StateTable) {
        tvState.text = data.name
    }
}
