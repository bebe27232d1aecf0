/*
 * Returns a lambda that reads the activity's default ViewModel factory when invoked, not when
 * created.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMemberHardoiSpecialViewModelFactory10(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { ->
        activity.defaultViewModelProviderFactory
    }
}
