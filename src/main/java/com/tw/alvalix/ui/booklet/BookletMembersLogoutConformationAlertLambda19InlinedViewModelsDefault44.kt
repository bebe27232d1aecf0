/*
 * Lazily supplies the ViewModelStore owned by the given activity.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookletMembersLogoutConformationAlertLambda19InlinedViewModelsDefault44(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Looked up per call, not cached.
        return activity.viewModelStore
    }
}
