/*
 * Lazily supplies the ViewModel factory of the given activity.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookletMembersLogoutConformationAlertLambda19InlinedViewModelsDefault4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read anew on each call; nothing is cached at construction.
        return activity.defaultViewModelProviderFactory
    }
}
