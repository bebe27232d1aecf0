/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and passes every new value straight
 * to that function.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MonthlyTxnsNewObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
        FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap equal functions, so the same function wrapped twice
     * counts as one observer. hashCode uses the same function so that it stays consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return other is Observer<*> && other is FunctionAdapter &&
                thisFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
