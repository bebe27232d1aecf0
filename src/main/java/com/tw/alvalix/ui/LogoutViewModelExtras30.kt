/*
 * Yields CreationExtras on each call, taking the optional producer's result and falling back to
 * the activity's default extras, so it never returns null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras


public class LogoutViewModelExtras30(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity): Function0<CreationExtras> {

    override public operator fun invoke(): CreationExtras {
        var creationExtras: CreationExtras?
        if (this.extrasProducer == null) creationExtras = null else creationExtras = this.extrasProducer.invoke()
        // Reached both when no producer was given and when the producer returned null.
        if (creationExtras == null) {
            var defaultViewModelCreationExtras = this.activity.defaultViewModelCreationExtras
            return defaultViewModelCreationExtras
        } else {
            return creationExtras
        }
    }

}
