/*
 * Returns a lambda that fetches the activity's default ViewModel factory each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMemberHardoiSpecialViewModelFactory7(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return { ->
        activity.defaultViewModelProviderFactory
    }
}
