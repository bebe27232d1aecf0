/*
 * Returns a lambda that gives the activity's ViewModelStore, resolved on each invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMemberHardoiSpecialViewModelStore8(activity: ComponentActivity): () -> ViewModelStore {
    return { ->
        activity.viewModelStore
    }
}
