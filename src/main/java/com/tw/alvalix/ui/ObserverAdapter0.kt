/*
 * Lets a one-argument lambda act as an Observer by handing each change straight to it; equality
 * and hashing follow the wrapped lambda, so two wrappers around one lambda match.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for a [Function1] instance to the [Observer] interface.
 */
internal class ObserverAdapter0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun equals(other: Any?): Boolean {
        // Any other adapter matches too, as long as it is an Observer and exposes an equal
        // delegate.
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> {
                val thisFun = getFunctionDelegate()
                val thatFun = other.getFunctionDelegate()
                thisFun == thatFun
            }
        }
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
