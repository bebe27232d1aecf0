/*
 * Adapts a Kotlin function to an androidx Observer, so each changed value is passed straight to
 * that function.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class PgQuestionFragSamAndroidxLifecycleObserver0(private val function: Function1<Any?, Unit>):  Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
    override  fun equals(other: Any?): Boolean {
        // Two wrappers are equal, and hash alike, when they wrap the same function. Two adapters
        // around one function therefore count as the same observer.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return  getFunctionDelegate().hashCode()
    }

}
