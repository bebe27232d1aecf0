package com.tw.alvalix.ui

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a lifecycle Observer. Equality depends only on the wrapped function.
 */
class EditMemberObserverWrapper(private val function: (t: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Wrappers around the same function are equal, so an observer can be removed again
    override fun equals(other: Any?): Boolean {
        if (other is EditMemberObserverWrapper) {
            return function == other.function
        }
        return false
    }

    /**
     * Uses the function's hash so that wrappers which are equal also hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
