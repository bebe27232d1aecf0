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
class NewMemberExistingBuilding3SpecialViewModelsDefault6(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the activity default.
        // A non-null result is returned as is, and the default is never read.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
