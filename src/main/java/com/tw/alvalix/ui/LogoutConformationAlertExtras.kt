/*
 * Supplies CreationExtras as a function object: the given producer's result when a producer is
 * passed, else the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutConformationAlertExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels : ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
