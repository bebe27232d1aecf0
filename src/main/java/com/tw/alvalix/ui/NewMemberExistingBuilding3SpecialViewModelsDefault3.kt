package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the `CreationExtras` for a `viewModels` delegate.
 *
 * @param extrasProducer optional producer of `CreationExtras`.
 * @param activity the `ComponentActivity` whose `defaultViewModelCreationExtras` is used
 *                 when extrasProducer is null or returns null.
 */
class NewMemberExistingBuilding3SpecialViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity)
    : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer runs on every call and its result is not cached. The activity default is
        // read only when the producer is absent or yields null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
