/*
 * Supplies the store that holds view models, taken directly from the given activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Resolves [androidx.lifecycle.ViewModelStore] provider function. */
internal fun BookletViewSpecialStore2(
    activity: ComponentActivity,
): ViewModelStore {
    return activity.viewModelStore
}
