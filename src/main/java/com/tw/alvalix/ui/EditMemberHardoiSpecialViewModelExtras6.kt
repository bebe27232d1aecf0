/*
 * Returns a lambda that resolves extras at call time, using the activity's default extras when the
 * producer or its result is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun EditMemberHardoiSpecialViewModelExtras6(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return { ->
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
