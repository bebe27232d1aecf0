/*
 * Turns an optional extras producer into a function that returns non-null CreationExtras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsScreenViewModelExtras21(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity

) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Uses the activity's defaults when the producer is absent or yields null.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
