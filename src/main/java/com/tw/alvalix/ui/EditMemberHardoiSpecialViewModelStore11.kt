/*
 * Returns a lambda that reads the activity's ViewModelStore each time it is called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMemberHardoiSpecialViewModelStore11(activity: ComponentActivity): () -> ViewModelStore {
    return { ->
        activity.viewModelStore
    }
}
