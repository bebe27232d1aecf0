/*
 * Adapts a one-argument Kotlin function into an androidx lifecycle Observer, passing each changed
 * value straight to that function, and makes equality and hashing follow the wrapped function, so
 * two adapters around the same function compare equal.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class NewMemberOnlyExistingBuildingHardoiSamAndroidxLifecycleObserver0<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
   override fun onChanged(p: T) = function.invoke(p)
   override fun equals(other: Any?): Boolean {
      return when {
         // Equal only to something that is both an Observer and a FunctionAdapter whose delegate
         // equals this one's; any other object, null included, is unequal.
         other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
         else -> false
      }
   }
   /**
    * Hashing the delegate keeps hashCode consistent with equals.
    */
   override fun hashCode(): Int = getFunctionDelegate().hashCode()
   override fun getFunctionDelegate(): Function<*> = function
}
