/*
 * Returns a lambda that gives the activity's default ViewModel factory, looked up each time it is
 * called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMemberHardoiSpecialViewModelFactory1(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { ->
        activity.defaultViewModelProviderFactory
    }
}
