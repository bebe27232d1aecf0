/*
 * Returns a lambda that defers reading the activity's default ViewModel factory until it is
 * called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMemberHardoiSpecialViewModelFactory13(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { ->
        activity.defaultViewModelProviderFactory
    }
}
