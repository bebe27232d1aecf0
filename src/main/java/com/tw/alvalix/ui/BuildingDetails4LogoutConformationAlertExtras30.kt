/*
 * Supplies ViewModel creation extras on demand: a non-null producer is called on each call,
 * otherwise the activity's default extras are returned.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BuildingDetails4LogoutConformationAlertExtras30(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
