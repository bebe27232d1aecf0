package com.tw.alvalix.ui

import androidx.lifecycle.Observer

/**
 * Passes every emitted value, including null, unchanged to the wrapped function.
 */
class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
