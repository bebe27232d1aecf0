/*
 * Returns a lambda that supplies the producer's extras, or the activity's default extras when the
 * producer is null or yields null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun EditMemberHardoiSpecialViewModelExtras9(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return { ->
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
