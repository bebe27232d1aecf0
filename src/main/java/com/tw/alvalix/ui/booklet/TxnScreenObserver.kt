/*
 * Adapts a plain function into an Observer that passes each changed value straight to it.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer

internal class TxnScreenObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers of the same function compare equal, and hashCode follows the function too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxnScreenObserver) return false
        return function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
