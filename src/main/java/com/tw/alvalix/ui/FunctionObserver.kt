package com.tw.alvalix.ui

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as an untyped Observer; null values are passed straight through.
 */
internal class FunctionObserver(private val function: (T: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
