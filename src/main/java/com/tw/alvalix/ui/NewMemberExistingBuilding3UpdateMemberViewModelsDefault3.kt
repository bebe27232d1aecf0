package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the `CreationExtras` for a `viewModels` delegate used in `updateMember`.
 *
 * @param extrasProducer optional producer of `CreationExtras`.
 * @param activity the `ComponentActivity` whose `defaultViewModelCreationExtras` is used
 *                 when extrasProducer is null or returns null.
 */
class NewMemberExistingBuilding3UpdateMemberViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Any non-null extras from the producer win outright. Only a missing producer or a null
        // result makes this read the activity's default extras, and the producer runs on every
        // call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
