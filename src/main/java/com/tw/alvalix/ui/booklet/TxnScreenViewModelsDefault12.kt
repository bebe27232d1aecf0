/*
 * Supplies CreationExtras on demand, falling back to the activity's defaults.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class TxnScreenViewModelsDefault12(val extrasProducer : Function0<CreationExtras?>?,
					  val activity : ComponentActivity) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        // The fallback is used when the producer is absent or returns null.
        return ((extrasProducer?.invoke()) ?: (activity.defaultViewModelCreationExtras))
    }
}
