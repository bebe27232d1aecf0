/*
 * Lazily supplies the ViewModel factory of the given activity.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookletMembersSpecialInlinedViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fetched on each call rather than held in a field.
        return activity.defaultViewModelProviderFactory
    }
}
