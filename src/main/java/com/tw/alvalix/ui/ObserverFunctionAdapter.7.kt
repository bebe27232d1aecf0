package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality and hash follow the wrapped function
internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit?>,
) :
    Observer<Any?>,
    FunctionAdapter {

    /**
     * Two adapters are equal when they wrap the same function, whichever adapter instance holds
     * it.
     */
    override fun equals(other: Any?): Boolean {
        val otherFunctionAdapter =
            if (other is Observer<*> && other is FunctionAdapter) {
                other.getFunctionDelegate()
            } else {
                null
            }

        // Anything but an Observer adapter yields null, which never equals the non-null delegate.
        return this.getFunctionDelegate() == otherFunctionAdapter
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(p: Any?) {
        function.invoke(p)
    }
}
