/*
 * Returns a lambda that yields the activity's default ViewModel factory, read when the lambda is
 * called rather than now.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMemberHardoiOnActivityResultViewModelFactory(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { ->
        activity.defaultViewModelProviderFactory
    }
}
