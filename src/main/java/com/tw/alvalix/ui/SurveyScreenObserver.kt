package com.tw.alvalix.ui

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer that passes each value straight through.
 */
class SurveyScreenObserver constructor(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?): Unit = function.invoke(value)

    // Observers wrapping the same function are treated as equal.
    override fun equals(other: Any?): Boolean =
        other is SurveyScreenObserver && function == other.function

    /**
     * Hash follows the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
