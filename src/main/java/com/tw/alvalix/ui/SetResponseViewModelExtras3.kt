/*
 * Provides CreationExtras for building a ViewModel. It uses the optional producer's output when a
 * producer is given, and the activity's default creation extras otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SetResponseViewModelExtras3(extrasProducer: Function0<CreationExtras>?,
                                  private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = extrasProducer

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
