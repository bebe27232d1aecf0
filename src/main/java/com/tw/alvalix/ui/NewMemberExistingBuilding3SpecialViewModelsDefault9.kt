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
class NewMemberExistingBuilding3SpecialViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The elvis operator makes the fallback lazy: the activity's default extras are read only
        // after the producer is missing or returns null. The producer is called at most once per
        // call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
