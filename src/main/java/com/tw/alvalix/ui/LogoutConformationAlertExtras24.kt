/*
 * Supplies CreationExtras when invoked: the given producer's result, or the activity's default
 * creation extras when the producer is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutConformationAlertExtras24 (private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
