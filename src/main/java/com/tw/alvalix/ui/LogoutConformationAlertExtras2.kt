/*
 * Returns the producer's CreationExtras if one was supplied; a null producer falls back to the
 * activity's default creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutConformationAlertExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels : ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
