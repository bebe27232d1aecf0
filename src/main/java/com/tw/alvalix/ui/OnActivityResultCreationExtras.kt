/*
 * Supplies view model CreationExtras, taking the caller's producer result if non-null and
 * otherwise falling back to the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OnActivityResultCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: this.activity.defaultViewModelCreationExtras
    }
}
