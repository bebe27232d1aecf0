/*
 * Yields the CreationExtras for building a view model: the producer's result when there is one,
 * otherwise the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class EditMemberViewModelExtras12(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer == null) {
            return activity.defaultViewModelCreationExtras
        }
        // The producer runs again on every invoke, and a null result from it also falls back to
        // the defaults.
        val extrasInvoke: CreationExtras? = extrasProducer.invoke()
        if (extrasInvoke == null) {
            return activity.defaultViewModelCreationExtras
        }
        return extrasInvoke
    }
}
