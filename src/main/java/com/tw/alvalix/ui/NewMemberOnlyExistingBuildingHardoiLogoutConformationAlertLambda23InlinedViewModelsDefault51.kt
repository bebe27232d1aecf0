/*
 * Combines an optional extras producer and an activity into one no-argument function whose result
 * is never null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the producer's CreationExtras, falling back to the activity's defaults.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault51(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * The activity's defaultViewModelCreationExtras are used when extrasProducer is null or
     * returns null; otherwise the producer's result wins, and it runs at most once per call.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
