/*
 * Returns CreationExtras from the optional producer, else from the activity's default creation
 * extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider30(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProduced = extrasProducer?.invoke()
        // The defaults apply both when no producer was passed and when the producer returns null.
        val creationExtras = extrasProduced ?: this.activity.defaultViewModelCreationExtras
        return creationExtras
    }
}
