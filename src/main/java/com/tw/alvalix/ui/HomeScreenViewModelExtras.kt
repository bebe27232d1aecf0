/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when a producer is given,
 * otherwise the activity's default creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeScreenViewModelExtras(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
