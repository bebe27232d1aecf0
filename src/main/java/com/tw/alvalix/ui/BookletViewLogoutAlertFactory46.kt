/*
 * Supplies the factory for creating view models; it takes no override and returns the activity's
 * default.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Resolves [androidx.lifecycle.ViewModelProvider.Factory] provider function. */
internal fun BookletViewLogoutAlertFactory46(
    activity: ComponentActivity,
): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
}
