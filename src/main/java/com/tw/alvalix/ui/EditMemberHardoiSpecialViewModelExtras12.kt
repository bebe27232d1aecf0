/*
 * Returns a lambda that prefers extras from the caller's producer and uses the activity's default
 * extras whenever the producer or its result is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun EditMemberHardoiSpecialViewModelExtras12(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return { ->
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
