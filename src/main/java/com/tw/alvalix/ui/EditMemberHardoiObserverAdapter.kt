/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each changed value to that
 * function. Through FunctionAdapter it exposes the function as its delegate, and it bases equality
 * and hashing on that delegate, so two adapters around the same function compare equal.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class EditMemberHardoiObserverAdapter(
    private val function: (Any?) -> Unit
) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thatObserver =
            other as? Observer<*> ?: return false
        // An observer that is not a FunctionAdapter never equals this one, even if it behaves the
        // same.
        if (thatObserver !is FunctionAdapter) return false
        return functionDelegate == thatObserver.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, so equal adapters give equal hash codes.
        return functionDelegate.hashCode()
    }


}
