/*
 * Returns a lambda that reads the activity's ViewModelStore when it is invoked, not when this
 * function runs.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMemberHardoiOnActivityResultViewModelStore(activity: ComponentActivity): () -> ViewModelStore {
    return { ->
        activity.viewModelStore
    }
}
