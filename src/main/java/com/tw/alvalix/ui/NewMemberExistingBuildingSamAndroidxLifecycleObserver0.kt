package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * An [Observer] that forwards every change to the wrapped function.
 *
 */
internal class NewMemberExistingBuildingSamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * @return The wrapped function.
     *
     */
    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     *
     * Passes the changed value to the wrapped function.
     *
     * @param t  The new value.
     */
    override fun onChanged(t: Any?) {
        // The value is passed through unchanged, null included.
        function.invoke(t)
    }

    /**
     * @return Whether the other object is an observer adapter wrapping an equal function.
     *
     * @param  other  An object to compare with.
     *
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two adapters wrapping equal functions compare equal, so either can stand in for the
            // other in equality-based lookups.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * @return The hash code of the wrapped function.
     *
     */
    override fun hashCode(): Int {
        // Matches equals: equal delegates give equal hash codes.
        return getFunctionDelegate().hashCode()
    }

}
