/*
 * Declares a private suspending CoroutineScope extension whose body does nothing.
 */
package com.tw.alvalix.ui

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.clickListenerNoOp() {
    /* no op */
}
