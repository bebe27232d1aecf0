/*
 * Returns a lambda that supplies the activity's ViewModelStore, looked up at call time.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMemberHardoiSpecialViewModelStore2(activity: ComponentActivity): () -> ViewModelStore {
    return { ->
        activity.viewModelStore
    }
}
