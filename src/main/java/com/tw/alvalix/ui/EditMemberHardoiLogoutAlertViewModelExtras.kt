/*
 * Returns a lambda that reads extras from the given producer on each call, and uses the activity's
 * default extras when the producer or its result is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun EditMemberHardoiLogoutAlertViewModelExtras(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return { ->
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
