/*
 * Returns a lambda that fetches the activity's ViewModelStore when it runs, not earlier.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMemberHardoiSpecialViewModelStore5(activity: ComponentActivity): () -> ViewModelStore {
    return { ->
        activity.viewModelStore
    }
}
