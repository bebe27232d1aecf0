/*
 * Chooses the creation extras used when building a view model.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Resolves [androidx.lifecycle.viewmodel.CreationExtras] provider function. */
internal fun BookletViewLogoutAlertCreationExtras6(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): CreationExtras {
    // Without a producer, the activity's default extras are used instead.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
