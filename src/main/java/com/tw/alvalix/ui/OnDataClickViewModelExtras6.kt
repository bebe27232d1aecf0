/*
 * Produces CreationExtras for ViewModel creation on demand. It defers to the supplied producer
 * when one exists and otherwise uses the activity's default creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

public  class OnDataClickViewModelExtras6(extrasProducer: Function0<CreationExtras>?,
                                         activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = extrasProducer
    private val activity: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        // A null producer is the only case shown that reaches the activity default; a present
        // producer's result is returned as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
