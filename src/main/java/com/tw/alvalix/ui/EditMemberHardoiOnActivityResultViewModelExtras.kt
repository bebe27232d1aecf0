/*
 * Returns a lambda that takes extras from the producer when it is invoked, and falls back to the
 * activity's defaults when the producer or its result is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun EditMemberHardoiOnActivityResultViewModelExtras(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return { ->
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
