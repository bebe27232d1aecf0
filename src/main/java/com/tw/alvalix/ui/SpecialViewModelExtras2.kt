/*
 * Uses the producer's extras when it exists and returns non-null; otherwise the activity's default
 * creation extras are returned.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelExtras2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels : ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
