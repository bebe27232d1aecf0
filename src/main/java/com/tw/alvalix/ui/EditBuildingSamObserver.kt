package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Bridges [Observer] callbacks to a Kotlin function (same role as Kotlin's generated SAM converters). */
internal class EditBuildingSamObserver<T>(
    private val onValueChanged: (T?) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        // The callback accepts T?, so any value, null included, is passed on without a check.
        onValueChanged(value)
    }

    override fun getFunctionDelegate(): Function<*> = onValueChanged

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Matches equals: adapters around the same function hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
