/*
 * Wraps an activity as a no-argument function returning its default ViewModelProvider.Factory,
 * read afresh on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class BookletMapLogoutProviderFactory31(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
